/*
 * Fetches benefits from the remote repository in viewModelScope, keeps them in mListBenefit and
 * fires a single event when they arrive. Loading, error and logout states go through the inherited
 * LiveData fields. A token exception clears the stored session before logout is signalled.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.mhealth.specialbenefits.data.MSpecialBenefitsRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MBenefit

import kotlinx.coroutines.launch

import main.java.com.renrotix.v4.mcore.domain.MLanguage

class MSpecialBenefitsViewModel(
    private val repository: MSpecialBenefitsRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Carries only true; observers read the data itself from mListBenefit.
     */
    private val _benefitList = MSingleLiveEvent<Boolean>()
    val benefitList: MSingleLiveEvent<Boolean> = _benefitList
    var mListBenefit: List<MBenefit> = listOf()
    /**
     * Starts true and is cleared by the fragment after its first setup, so the fetch is not
     * repeated for this ViewModel.
     */
    var isReloadView = true

    val language: MLanguage?
        get() = localRepository.language()

    fun retrieveBenefits() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.fetchBenefits()) {


                is MDataListResult.Success -> {
                    // Replaces the whole list, and searches filter from this copy.
                    mListBenefit = result.data
                    _benefitList.value = true
                }



                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before the logout event fires, so the
                            // observer signs off with no stored session left.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mIsViewLoading.value = false
                            _mOnMessageError.value =
                                result.e.message
                        }
                    }
                }

            }
            // Runs after every branch, so loading ends on success, on token failure and on other
            // errors.
            _mIsViewLoading.value = false
        }
    }

}
