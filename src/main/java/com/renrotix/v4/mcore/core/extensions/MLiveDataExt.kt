/*
 * Observes the LiveData for the owner's lifecycle and calls observer only for non-null values,
 * silently dropping nulls.
 */
package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    observe(owner) { it?.let { t -> observer(t) } }
}
