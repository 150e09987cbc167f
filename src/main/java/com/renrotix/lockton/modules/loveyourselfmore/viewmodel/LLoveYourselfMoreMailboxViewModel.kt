/*
 * Sends a mailbox suggestion through the repository inside viewModelScope and reports back through
 * LiveData. Success posts the server's text; failure posts an error message. A token failure also
 * clears the local session and raises logout.
 */
package com.renrotix.lockton.modules.loveyourselfmore.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreRepositoryInterface
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

/**
 * Buzón SST: envía una sugerencia y publica el mensaje del servidor.
 */
class LLoveYourselfMoreMailboxViewModel(
    private val repository: LLoveYourselfMoreRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _retrieveSendMailbox = MSingleLiveEvent<String>()
    val retrieveSendMailbox: MSingleLiveEvent<String> = _retrieveSendMailbox

    fun sendSuggestionMailbox(from: Int, message: String) {
        // Loading is set before the coroutine starts and cleared after the when on both result
        // branches, so the indicator turns off once a result arrives.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.sendSuggestionBox(from, message)) {
                is MDataResult.Success -> _retrieveSendMailbox.value = result.data
                is MDataResult.Failure -> {
                    // The error message is posted even for a token failure, before the session is
                    // cleared and logout is raised.
                    _mOnMessageError.value = result.e.message
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
