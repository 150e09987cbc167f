/*
 * Wraps an existing fragment as a function that returns that same instance.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
