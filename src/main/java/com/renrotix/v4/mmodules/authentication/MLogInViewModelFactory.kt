package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Crea [MLogInViewModel] con sus repositorios por defecto.
 */
class MLogInViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MLogInViewModel() as T
}
