/*
 * Loads the sub-functionalities of one functionality in a coroutine, stores them in a public list
 * and then fires a one-shot event to tell observers. A loading flag from the base view model is
 * raised before the fetch and lowered after either outcome. A token failure clears the local
 * session and requests logout. Any other failure publishes the error message.
 */
package com.renrotix.lockton.modules.sst.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class LSstViewModel(
    private val repositorySection: MFunctionalityRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveFunctionality = MSingleLiveEvent<Boolean>()
    val retrieveFunctionality: MSingleLiveEvent<Boolean>
        get() = _retrieveFunctionality

    /**
     * Assigned before retrieveFunctionality fires, so an observer that reads it when the event
     * arrives sees the new list.
     */
    var mListFunctionality = listOf<MFunctionality>()

    fun retrieveSubFunctionalities(idFunctionality: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repositorySection.fetchSubFunctionalities(idFunctionality)) {
                is MDataListResult.Success -> {
                    mListFunctionality = response.data
                    _retrieveFunctionality.value = true
                }
                is MDataListResult.Failure -> {
                    // An expired or rejected token ends the session instead of showing an error
                    // message.
                    if(response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = response.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
