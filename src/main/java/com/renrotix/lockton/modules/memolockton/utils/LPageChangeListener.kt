/*
 * Callback receiving the index of the newly selected pager page.
 */
package com.renrotix.lockton.modules.memolockton.utils

interface LPageChangeListener {
    fun onPageSelected(position: Int)
}
