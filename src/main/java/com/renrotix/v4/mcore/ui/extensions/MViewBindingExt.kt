/*
 * A property delegate that keeps a value, typically a view binding, only while the fragment's view
 * lives. It follows each new view lifecycle owner from viewLifecycleOwnerLiveData and clears the
 * value on that owner's ON_DESTROY.
 */
package com.renrotix.v4.mcore.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Holds a value that is cleared when the fragment's view lifecycle is destroyed
fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T>, LifecycleObserver {

    private var binding: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        // Moves this observer from the previous view lifecycle to the new one, so only the current
        // view's destruction clears the value.
        viewLifecycleOwnerLiveData.observe(this@viewLifecycle) { owner ->
            viewLifecycleOwner?.lifecycle?.removeObserver(this)

            owner.lifecycle.addObserver(this)
            viewLifecycleOwner = owner
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binding = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws NullPointerException if the value is read before it is set or after the view is
        // destroyed.
        return binding!!
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        binding = value
    }
}
