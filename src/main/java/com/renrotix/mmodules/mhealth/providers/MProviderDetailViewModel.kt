/*
 * Loads one provider and its specialties by id and publishes them through read-only LiveData for a
 * screen to observe. Each retrieve method sets the shared loading flag, runs the repository call
 * in viewModelScope, stores the data on success or the exception message on failure, and then
 * clears the flag. The two calls are independent but share that one flag, so the flag turns false
 * as soon as either call finishes. Preferences supply the plan and language helpers.
 */
package com.renrotix.mmodules.mhealth.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.launch

class MProviderDetailViewModel(private val repository: MProviderRepository) : MViewModel() {

    private val _provider = MutableLiveData<MProvider?>()
    val provider: LiveData<MProvider?> get() = _provider

    private val _specialties = MutableLiveData<List<MSpecialty>?>()
    val specialties: LiveData<List<MSpecialty>?> get() = _specialties

    /**
     * Lazy, so the injector is asked for preferences only on first use, not when the ViewModel is
     * built.
     */
    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    fun currentPlan() = preferences.healthPlan()

    fun getLanguage() = preferences.language()

    /**
     * Returns true only when a health plan is stored and its languageId equals the English id.
     * With no stored plan it returns false, whatever getLanguage() reports.
     */
    fun isLanguageEnglish(): Boolean{
        preferences.healthPlan()?.let {plan ->
            return plan.languageId == MLanguageEnum.ENGLISH.id
        }?: run {
            return false
        }
    }

    fun retrieveSpecialties(providerId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result: MDataListResult<MSpecialty> = repository.fetchSpecialties(providerId)) {
                is MDataListResult.Success -> {
                    // The previous list is replaced, not merged, so observers always see the
                    // latest fetch for the last requested provider.
                    _specialties.value = result.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
            // Sits after both branches, so the loading flag is cleared on success and on failure
            // alike.
            _mIsViewLoading.value = false
        }
    }

    fun retrieveProviderDetail(providerId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result: MDataResult<MProvider?> = repository.fetchProvider(providerId)) {
                is MDataResult.Success -> {
                    // The result type allows null, so a successful fetch can still publish null
                    // and observers must handle it.
                    _provider.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
