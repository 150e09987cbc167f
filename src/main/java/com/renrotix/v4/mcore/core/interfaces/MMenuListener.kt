package com.renrotix.v4.mcore.core.interfaces

/**
 * Implemented by the host activity that opens the menu for its fragments.
 */
interface MMenuListener {
    fun onOpenMenu()
}
