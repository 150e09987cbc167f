/*
 * Each create call returns a new MProviderDetailViewModel with a fresh MProviderRepository, cast
 * to whatever class was requested.
 */
package com.renrotix.mmodules.mhealth.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository

/**
 * Builds [MProviderDetailViewModel] with its remote repository.
 */
class MProviderDetailViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MProviderDetailViewModel(MProviderRepository()) as T
}
