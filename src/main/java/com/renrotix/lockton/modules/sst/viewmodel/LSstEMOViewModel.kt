/*
 * A view model that loads occupational medical exam data through a repository and sends requests
 * back, publishing each outcome as a one-shot event for the screen. Each public method follows the
 * same path: it raises the inherited loading flag and launches a coroutine in viewModelScope. It
 * awaits one repository call, sends success to its own event or field and failure to the shared
 * error message, then clears the loading flag. The list and detail calls store their data in
 * fields before signalling true, so observers read mListMedicalExam or mMedicalExam once the event
 * fires.
 */
package com.renrotix.lockton.modules.sst.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.data.sst.LMedicalExam
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamSendResponse
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamTerms
import com.renrotix.lockton.shared.common.data.sst.LSstRepositoryInterface
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

/**
 * The repository serves every remote call, while localRepository is used here only to clear the
 * session after a token failure.
 */
class LSstEMOViewModel(
    private val repository: LSstRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Carries only true as a signal, because the fetched list is held in mListMedicalExam, which
     * is assigned just before this event is set.
     */
    private val _retrieveMedicalExam = MSingleLiveEvent<Boolean>()
    val retrieveMedicalExam: MSingleLiveEvent<Boolean> = _retrieveMedicalExam

    /**
     * Signals true after mMedicalExam has been replaced by a successful detail fetch.
     */
    private val _retrieveMedicalExamDetail = MSingleLiveEvent<Boolean>()
    val retrieveMedicalExamDetail: MSingleLiveEvent<Boolean> = _retrieveMedicalExamDetail

    /**
     * Unlike the list and detail events, this one carries the fetched terms object itself and
     * keeps no cached copy.
     */
    private val _retrieveTerms = MSingleLiveEvent<LMedicalExamTerms>()
    val retrieveTerms: MSingleLiveEvent<LMedicalExamTerms> = _retrieveTerms

    /**
     * Emits the String that the repository returns when the terms are accepted.
     */
    private val _retrieveAcceptTerms = MSingleLiveEvent<String>()
    val retrieveAcceptTerms: MSingleLiveEvent<String> = _retrieveAcceptTerms

    private val _retrieveSendMedicalExam = MSingleLiveEvent<LMedicalExamSendResponse>()
    val retrieveSendMedicalExam: MSingleLiveEvent<LMedicalExamSendResponse> = _retrieveSendMedicalExam

    /**
     * Stays null until a detail fetch succeeds, and a failed fetch leaves the previous value in
     * place.
     */
    var mMedicalExam: LMedicalExam? = null
    /**
     * Starts empty and is replaced whole on each successful list fetch, so it is never merged with
     * earlier results.
     */
    var mListMedicalExam: List<LMedicalExam> = listOf()
    var isReloadView = true

    fun getMedicalExam() {
        // Set before the coroutine starts so the view shows loading at once, even though the
        // result arrives later.
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getMedicalExam()) {
                is MDataListResult.Success -> {
                    mListMedicalExam = result.data
                    _retrieveMedicalExam.value = true
                }
                is MDataListResult.Failure -> {
                    // A token exception triggers three steps in order: the error message is set,
                    // the local session is cleared and logout is raised. Any other exception only
                    // sets the message.
                    when (result.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = result.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            // Reached after either branch of the result, so loading ends after a success and after
            // a handled failure.
            _mIsViewLoading.value = false
        }

    }

    /**
     * The id is passed unchanged to the repository, and the loaded exam replaces mMedicalExam.
     */
    fun getMedicalExamDetail(occupationalExamId: Long) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getMedicalExamDetail(occupationalExamId)) {
                is MDataResult.Success -> {
                    mMedicalExam = result.data
                    _retrieveMedicalExamDetail.value = true
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = result.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }

    }

    fun getTermsMedicalExam() {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.getTermsMedicalExam()) {
                is MDataResult.Success -> {
                    // The event value is the terms object, so a screen can render it without
                    // reading a field.
                    _retrieveTerms.value = result.data

                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = result.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }

    }

    /**
     * Sends acceptance for the given exam id and emits the repository's String reply on
     * retrieveAcceptTerms.
     */
    fun sendAcceptTerms(occupationalExamId: Long) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.sendAcceptTerms(occupationalExamId)) {
                is MDataResult.Success -> {
                    _retrieveAcceptTerms.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = result.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }

    }

    /**
     * Sends the exam id together with the email address, then emits the send response on
     * retrieveSendMedicalExam. Failures follow the same token and logout handling as the other
     * calls.
     */
    fun sendMedicalExam(occupationalExamId: Long, email: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {
            when (val result = repository.sendMedicalExam(occupationalExamId, email)) {
                is MDataResult.Success -> {
                    _retrieveSendMedicalExam.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = result.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }

    }
}
