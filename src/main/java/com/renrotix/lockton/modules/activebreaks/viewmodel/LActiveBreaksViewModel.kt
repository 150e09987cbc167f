/*
 * Fetches the active-break JSON for a functionality and publishes the entry for the user's
 * language as an event. getJsonFunctionality raises the loading flag and runs the fetch in
 * viewModelScope. On success it emits the matching LActiveBreakLanguage. On a token failure it
 * clears the session and signals logout, and on any other failure it posts the error message. The
 * loading flag is lowered only after one of these outcomes.
 */
package com.renrotix.lockton.modules.activebreaks.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.lockton.shared.common.data.activebreaks.LActiveBreakLanguage
import com.renrotix.lockton.shared.common.data.activebreaks.LActiveBreakResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

class LActiveBreaksViewModel(private val repositoryJson: MJsonRepository, private val localRepository: MLocalRepository) : MViewModel() {

    var isReloadView = true

    private val _retrieveDataJson = MSingleLiveEvent<LActiveBreakLanguage>()
    val retrieveDataJson: MSingleLiveEvent<LActiveBreakLanguage> = _retrieveDataJson

    fun getJsonFunctionality(functionalityId: Long) {

        _mIsViewLoading.value = true
        val type = MUrlEnum.URL_JSON.path

        viewModelScope.launch {

            when (val dataResult = repositoryJson.getDataJson(functionalityId, type, LActiveBreakResponse::class.java)) {
                is MDataResult.Success -> {
                    // This safe cast gives null if the data has another type. That null leads to
                    // an empty list and then to an empty LActiveBreakLanguage.
                    val response = (dataResult.data as? LActiveBreakResponse)
                    val languageDataResponse = response?.data?.map { it.toActiveBreakLanguage() } ?: emptyList()
                    // Entry for the user's current language, or an empty one if none matches
                    val dataResponse = languageDataResponse.firstOrNull { language -> language.languageId == localRepository.languageFlag()?.languageId } ?: LActiveBreakLanguage()
                    _retrieveDataJson.value = dataResponse
                }

                is MDataResult.Failure -> {

                    when (dataResult.e) {

                        is MTokenRemoteException -> {
                            // The session is cleared before logout is signalled, so it is already
                            // gone when the logout value changes.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }

                        else -> _mOnMessageError.value = dataResult.e.message
                    }
                }
            }

            // This runs after both the success and the failure branches, so the loading indicator
            // is reset in either case.
            _mIsViewLoading.value = false

        }

    }

}
