/*
 * Loads the sub-functionalities of one functionality and logs each opening of one, both inside
 * viewModelScope. Results go to a single-shot LiveData. A token failure clears the session and
 * signals logout instead of showing an error, and the loading flag wraps only the fetch.
 */
package com.renrotix.lockton.modules.loveyourselfmore.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

/**
 * Menú de "Quiérete más": carga las sub-funcionalidades de una funcionalidad y registra cada
 * apertura.
 */
class LLoveYourselfMoreViewModel(
    private val repository: MFunctionalityRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveSubFunctionalities = MSingleLiveEvent<List<MFunctionality>>()
    /**
     * The getter returns the same object as the private event, so observers see every value posted
     * to it.
     */
    val retrieveSubFunctionalities: MSingleLiveEvent<List<MFunctionality>>
        get() = _retrieveSubFunctionalities

    fun retrieveSubFunctionalityList(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> _retrieveSubFunctionalities.value = response.data
                is MDataListResult.Failure -> {
                    // A token failure shows no error text: the session is cleared and logout is
                    // raised. Any other failure only posts its message.
                    if (response.e is MTokenRemoteException) {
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

    /**
     * Registro sin respuesta: el resultado no se muestra.
     */
    fun saveActionFunctionality(id: Long) {
        // No loading flag is set here and the result is not posted, so a failure leaves the screen
        // unchanged.
        viewModelScope.launch { repository.saveActionFunctionality(id) }
    }
}
