/*
 * Loads incident types, incidents, one incident's detail, Cstr entries and language-specific
 * parameters for this screen, and submits new incidents. Every public method sets the inherited
 * loading flag, runs one repository call in viewModelScope, and clears the flag after the result
 * is handled. List results go into a public var before a Boolean event fires, so observers should
 * read the var once the event arrives. Detail and save results are posted on their events as they
 * are. Failures post the error message, and a token failure also clears the local session and
 * signals logout.
 */
package com.renrotix.lockton.modules.sst.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.data.sst.LCstr
import com.renrotix.lockton.shared.common.data.sst.LIncident
import com.renrotix.lockton.shared.common.data.sst.LIncidentSendResponse
import com.renrotix.lockton.shared.common.data.sst.LIncidentType
import com.renrotix.lockton.shared.common.data.sst.LSstJsonResponse
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.lockton.shared.common.data.sst.LSstRepositoryInterface
import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

/**
 * The repository serves incident and Cstr calls, repositoryJson serves the functionality JSON, and
 * localRepository supplies the session and the user's language flag.
 */
class LSstIncidentViewModel(private val repository: LSstRepositoryInterface,
                            private val repositoryJson: MJsonRepository,
                            private val localRepository: MLocalRepository) : MViewModel() {

    /**
     * The private event is exposed read-only through the getter, and the same pattern is used for
     * every event below. It fires true only after mListParameter has been replaced.
     */
    private val mRetrieveDataJson = MSingleLiveEvent<Boolean>()
    val retrieveDataJson : MSingleLiveEvent<Boolean>
        get() { return mRetrieveDataJson }

    /**
     * Empty until getJsonFunctionality succeeds. It stays empty when no entry matches the user's
     * language.
     */
    var mListParameter : List<LSstParameter> = emptyList()

    private val mRetrieveIncidentType = MSingleLiveEvent<Boolean>()
    val retrieveIncidentType : MSingleLiveEvent<Boolean>
        get() { return mRetrieveIncidentType }

    /**
     * Filled by getIncidentType just before retrieveIncidentType fires.
     */
    var mListIncidentType : List<LIncidentType> = emptyList()

    private val mRetrieveIncident = MSingleLiveEvent<Boolean>()
    val retrieveIncident : MSingleLiveEvent<Boolean>
        get() { return mRetrieveIncident }

    /**
     * Filled by getIncident just before retrieveIncident fires.
     */
    var mListIncident : List<LIncident> = emptyList()
    /**
     * Carries the detail object itself instead of a flag, so no list field backs it.
     */
    private val mRetrieveIncidentDetail = MSingleLiveEvent<LIncident>()
    val retrieveIncidentDetail : MSingleLiveEvent<LIncident>
        get() { return mRetrieveIncidentDetail }

    /**
     * Carries the repository's response to a save so the view can act on it.
     */
    private val mRetrieveSaveIncident = MSingleLiveEvent<LIncidentSendResponse>()
    val retrieveSaveIncident : MSingleLiveEvent<LIncidentSendResponse>
        get() { return mRetrieveSaveIncident }

    private val mRetrieveCstr = MSingleLiveEvent<Boolean>()
    val retrieveCstr : MSingleLiveEvent<Boolean>
        get() { return mRetrieveCstr }

    /**
     * Filled by getCstr just before retrieveCstr fires.
     */
    var mListCstr : List<LCstr> = emptyList()


    /**
     * This class never reads or changes it. It starts as true.
     */
    var isReloadView: Boolean = true

    fun getIncidentType(){
        // Set before launching so the view shows the busy state while the call is pending.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repository.getIncidentType()){
                is MDataListResult.Success -> {
                    // The list is assigned before the event is set, so an observer reacting to the
                    // event reads the new data.
                    mListIncidentType = result.data as List<LIncidentType>
                    mRetrieveIncidentType.value = true
                }
                is MDataListResult.Failure -> {
                    // Token failures show the message, clear the stored session, then raise
                    // logout. Any other failure only shows the message.
                    if(result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else _mOnMessageError.value = result.e.message
                }
            }
            // Runs after either branch, so loading ends on both success and a returned failure.
            _mIsViewLoading.value = false
        }
    }

    fun getIncident(){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repository.getIncident()){
                is MDataListResult.Success -> {
                    mListIncident = result.data as List<LIncident>
                    mRetrieveIncident.value = true
                }
                is MDataListResult.Failure -> {
                    if(result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Requests one incident by its id and posts the result on retrieveIncidentDetail.
     */
    fun getIncidentDetail(incidentId: Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repository.getIncidentDetail(incidentId)){
                is MDataResult.Success -> {
                    mRetrieveIncidentDetail.value = result.data
                }
                is MDataResult.Failure -> {
                    if(result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * All fields, including the attached files, are passed to the repository unchanged and in the
     * same order.
     */
    fun saveIncident(title : String,
                     date: String,
                     hour: String,
                     type: Int,
                     typeDescription: String,
                     place: String,
                     description: String,
                     listFile: List<LFileInfo>){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repository.saveIncident(title,
                                                                 date,
                                                                 hour,
                                                                 type,
                                                                 typeDescription,
                                                                 place,
                                                                 description,
                                                                 listFile)){
                is MDataResult.Success -> {
                    // The save response is forwarded unchanged.
                    mRetrieveSaveIncident.value = result.data
                }
                is MDataResult.Failure -> {
                    if(result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Fetches the JSON for functionalityId from the URL_JSON path, decoded as LSstJsonResponse.
     */
    fun getJsonFunctionality(functionalityId: Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repositoryJson.getDataJson(functionalityId,MUrlEnum.URL_JSON.path, LSstJsonResponse::class.java)){
                is MDataResult.Success -> {
                    // The safe cast yields null if the data has another type. The chain below then
                    // gives an empty list, and the event still fires true.
                    val response = result.data as? LSstJsonResponse

                    // Example: if the response holds entries for languageIds 1 and 2 and the
                    // user's flag has languageId 2, mListParameter becomes entry 2's content. A
                    // null flag matches no entry unless an entry's languageId is itself null.
                    val languageParameters = response
                        ?.data
                        ?.map { it.toLanguage() } ?: emptyList()

                    // Keep only the parameters for the user's current language
                    mListParameter = languageParameters
                        .firstOrNull { it.languageId == localRepository.languageFlag()?.languageId }
                        ?.content ?: listOf()
                    mRetrieveDataJson.value = true
                }
                is MDataResult.Failure -> {
                    // Unlike the other methods, a token failure here posts no error message. It
                    // only clears the session and signals logout.
                    if(result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Follows the same pattern as getIncidentType, storing the Cstr list before firing
     * retrieveCstr.
     */
    fun getCstr(){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repository.getCstr()){
                is MDataListResult.Success -> {
                    mListCstr = result.data as List<LCstr>
                    mRetrieveCstr.value = true
                }
                is MDataListResult.Failure -> {
                    if(result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
