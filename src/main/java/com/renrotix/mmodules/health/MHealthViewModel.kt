/*
 * Loads the sub-functionalities of a chosen functionality and records actions taken on one.
 * retrieveSubFunctionalityList follows the loading pattern: it raises the flag, fetches in
 * viewModelScope, publishes data or an error message, then lowers the flag.
 * saveActionFunctionality runs on its own, with no loading state or error reporting.
 */
package com.renrotix.mmodules.health

import androidx.lifecycle.viewModelScope

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.launch

class MHealthViewModel(
    private val repository: MFunctionalityRepository
) : MViewModel() {

    private val _functionalityList: MSingleLiveEvent<List<MFunctionality>> = MSingleLiveEvent()
    val functionalityList: MSingleLiveEvent<List<MFunctionality>>
        get() = _functionalityList

    fun retrieveSubFunctionalityList(idFunctionality: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The id passed in selects whose children are fetched, so the same call serves any
            // level of the hierarchy.
            val dataList = repository.fetchSubFunctionalities(idFunctionality)
            when (dataList) {
                is MDataListResult.Success -> _functionalityList.value = dataList.data
                is MDataListResult.Failure -> _mOnMessageError.value = dataList.e.message
            }
            // Runs after both Success and Failure, so the loading indicator never stays on after a
            // result.
            _mIsViewLoading.value = false
        }
    }

    fun saveActionFunctionality(idFunctionality: Long) {
        // The repository result is discarded, so a failed save does not reach the view.
        viewModelScope.launch { repository.saveActionFunctionality(idFunctionality) }
    }
}
