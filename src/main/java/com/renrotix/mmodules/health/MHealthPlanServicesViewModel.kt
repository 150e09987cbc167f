/*
 * Loads the health plan's service list for a view and answers language questions from stored
 * preferences. retrieveServiceList raises the loading flag, fetches in viewModelScope, then
 * publishes either the list to serviceList or the failure message, and finally clears the flag.
 * The language methods read preferences, which are fetched from MDataInjector only on first use.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MService

import kotlinx.coroutines.launch

import main.java.com.renrotix.v4.mcore.domain.MLanguage

class MHealthPlanServicesViewModel(
    private val repository: MServiceRepository
) : MViewModel() {

    /**
     * Resolved lazily, so the injector is not touched unless a language method is called.
     */
    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    private val _serviceList: MutableLiveData<List<MService>> = MutableLiveData()
    val serviceList: LiveData<List<MService>>
        get() = _serviceList

    fun getLanguage(): MLanguage? {
        return preferences.language()
    }

    fun isLanguageEnglish(): Boolean {
        val healthPlan = preferences.healthPlan()
        // A missing health plan gives false rather than throwing, so a user without a stored plan
        // is treated as non-English.
        return healthPlan != null && healthPlan.languageId == MLanguageEnum.ENGLISH.id
    }

    fun retrieveServiceList() {
        // Set before launching so the view shows loading while the fetch runs.
        _mIsViewLoading.value = true
        // Work in viewModelScope is cancelled when the view model is cleared, so no result is
        // published afterwards.
        viewModelScope.launch {
            val dataList = repository.fetchServices()
            // On Failure the earlier serviceList value is left unchanged and only the error
            // message is emitted.
            when (dataList) {
                is MDataListResult.Success -> _serviceList.value = dataList.data
                is MDataListResult.Failure -> _mOnMessageError.value = dataList.e.message
            }
            // Reached after either branch, so loading always ends once a result arrives.
            _mIsViewLoading.value = false
        }
    }
}
