package com.renrotix.v4.mcore.ui.fragment

/**
 * Other name of [RenrotixFragment], used by the medical rest and provider detail screens.
 */
typealias RenrotixBaseFragment = RenrotixFragment
