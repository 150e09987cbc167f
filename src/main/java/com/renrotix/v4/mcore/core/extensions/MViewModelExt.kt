/*
 * Builds a factory that hands back the receiver ViewModel for any requested class, via an
 * unchecked cast.
 */
package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> T.createFactory(): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = this@createFactory as VM
    }
