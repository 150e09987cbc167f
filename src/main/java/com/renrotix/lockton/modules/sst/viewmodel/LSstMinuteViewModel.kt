/*
 * Backs a screen for meeting minutes: it loads a language-specific parameter list from a JSON
 * source, loads proceeding types, searches affiliates, merges search hits with the chosen
 * participants, saves a proceeding and loads minute lists and single minutes. Each loader sets the
 * loading flag, starts a coroutine in viewModelScope, calls a repository, stores the result in a
 * public field and then fires a single-live event, so observers read the field only after the
 * event arrives. Every failure goes through the same path: a token exception clears the session
 * and raises logout, and any other exception posts its message. mListAffiliate and
 * mListParticipant are shared by validateParticipant and saveMinuteProceeding.
 */
package com.renrotix.lockton.modules.sst.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.data.sst.LSstJsonResponse
import com.renrotix.lockton.shared.common.data.sst.LSstMinute
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteParticipant
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.lockton.shared.common.data.sst.LSstRepositoryInterface
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LSstMinuteViewModel (
    private val repository: LSstRepositoryInterface,
    private val repositoryJson: MJsonRepository,
    private val localRepository: MLocalRepository
) : MViewModel(){

    /**
     * Holds only the most recently launched affiliate search, so cancelSearchAffiliate can reach
     * that one job.
     */
    private var searchAffiliateJob: Job? = null
    /**
     * Events only signal completion; the data lives in the m-prefixed fields, which each loader
     * assigns before firing the event.
     */
    private val _retrieveDataJson = MSingleLiveEvent<Boolean>()
    val retrieveDataJson: MSingleLiveEvent<Boolean>  get() = _retrieveDataJson

    private val _retrieveTypeProceeding = MSingleLiveEvent<Boolean>()
    val retrieveTypeProceeding: MSingleLiveEvent<Boolean>  get() = _retrieveTypeProceeding

    private val _retrieveAffiliate = MSingleLiveEvent<Boolean>()
    val retrieveAffiliate: MSingleLiveEvent<Boolean>  get() = _retrieveAffiliate

    /**
     * Carries the string returned by a successful save, which may be null, rather than a flag.
     */
    private val _retrieveSaveMinute = MSingleLiveEvent<String>()
    val retrieveSaveMinute: MSingleLiveEvent<String>  get() = _retrieveSaveMinute

    private val _retrieveMinute = MSingleLiveEvent<Boolean>()
    val retrieveMinute: MSingleLiveEvent<Boolean>  get() = _retrieveMinute

    private val _retrieveMinuteDetail = MSingleLiveEvent<Boolean>()
    val retrieveMinuteDetail: MSingleLiveEvent<Boolean>  get() = _retrieveMinuteDetail

    /**
     * Each list keeps its last successful value; a failed call leaves it unchanged.
     */
    var mListParameter = listOf<LSstParameter>()
    var mListTypeProceeding = listOf<String>()
    var mListAffiliate = listOf<LSstMinuteAffiliate>()
    var mListMinute = listOf<LSstMinute>()
    var mMinuteDetail = LSstMinute()

    var isReloadView = true
    /**
     * The chosen participants: their affiliate ids are sent on save and are used to mark search
     * hits as selected.
     */
    var mListParticipant = LSstMinuteParticipant()

    val affiliateSession: MAffiliate
        get() {
            // Reads the session on every access; nothing is cached in the view model.
            return localRepository.session()
        }

    /**
     * Fetches the JSON for the given functionality id and keeps only the parameter block for the
     * current language.
     */
    fun getJsonFunctionality(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositoryJson.getDataJson(functionalityId, MUrlEnum.URL_JSON.path, LSstJsonResponse::class.java)) {
                is MDataResult.Success<*> -> {
                    // A safe cast, so data of another type becomes null instead of throwing.
                    val response: LSstJsonResponse? = result.data as? LSstJsonResponse
                    // Converts every entry, then takes the first whose languageId equals the
                    // current language flag's id.
                    val languageParameter = response?.data?.map {
                        it.toLanguage()
                    }?.find { lateParameter ->
                        lateParameter.languageId == localRepository.languageFlag()?.languageId
                    }
                    // If the response, the match or its content is missing, the list becomes empty
                    // and the event below still fires true.
                    mListParameter = languageParameter?.content ?: listOf()

                    _retrieveDataJson.value = true
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> { // Acceso a servicios incorrecto.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> { // Ocurrio un error al conectar con API
                            _mOnMessageError.value = result.e.message
                        }
                    }
                }
            }
            // Runs after either branch, so the loading flag clears only once the call has
            // returned.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Loads the proceeding types into mListTypeProceeding.
     */
    fun getIncidentType() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getMinutesTypeProceeding()) {
                is MDataListResult.Success<*> -> {
                    // The cast is unchecked because of erased generics, so a wrong element type
                    // would only fail later, when an element is read.
                    mListTypeProceeding = result.data as List<String>
                    _retrieveTypeProceeding.value = true
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> { // Acceso a servicios incorrecto.
                            // Unlike getJsonFunctionality, a token failure here also posts the
                            // message before logging out.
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
     * Searches affiliates by the raw query and replaces mListAffiliate with the hits.
     */
    fun getMinutesAffiliate(query: String) {
        _mIsViewLoading.value = true
        // The job is kept so the search can be stopped, for example when the query changes.
        searchAffiliateJob = viewModelScope.launch {
            when (val result = repository.getMinutesAffiliate(query)) {
                is MDataListResult.Success<*> -> {
                    mListAffiliate = result.data as List<LSstMinuteAffiliate>
                    _retrieveAffiliate.value = true
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> { // Acceso a servicios incorrecto.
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

    fun cancelSearchAffiliate() {
        searchAffiliateJob?.let {
            if (it.isActive) {
                it.cancel()
                // A cancelled coroutine never reaches the final line that clears the flag, so it
                // is cleared here instead.
                _mIsViewLoading.value = false
            }
        }
    }

    // Marks current participants as selected, appends those missing from the search and puts selected first
    fun validateParticipant(): List<LSstMinuteAffiliate> {
        // A new list holding the same affiliate objects, so setting isSelected below also changes
        // the items in mListAffiliate.
        val nList = mListAffiliate.toMutableList()
        if (mListParticipant.listAffiliate.isNotEmpty()) {
            // Matching uses affiliateId only; other fields are not compared.
            mListParticipant.listAffiliate.map {
                it.affiliateId
            }.let { mListId ->
                nList.mapIndexed { index, mAffiliate ->
                    if (mListId.contains(mAffiliate.affiliateId)) {
                        nList[index].isSelected = true
                    }
                }
            }
        }
        // Participants not among the search hits are appended unchanged, so they keep the
        // isSelected value they already carry.
        nList.map {
            it.affiliateId
        }.let { mListId ->
            mListParticipant.listAffiliate.filter {
                !mListId.contains(it.affiliateId)
            }
        }.let {
            nList.addAll(it)
        }
        // false sorts before true, and the sort is stable. For example, hits [A, B, C] and
        // participants [B, D] with D already selected give [A, B, C, D], then [B, D, A, C].
        return nList.sortedBy {
            !it.isSelected
        }
    }

    /**
     * Sends the text fields as given, together with the ids of the current participants.
     */
    fun saveMinuteProceeding(title: String, type: String, date: String, starTime: String, endTime: String, reason: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The ids are read when the coroutine runs, so they reflect mListParticipant at that
            // moment.
            mListParticipant.listAffiliate.map { it.affiliateId }.let { mListAffiliateId ->
                when (val result = repository.saveMinuteProceeding(title, type, date, starTime, endTime, reason, mListAffiliateId)) {
                    is MDataResult.Success<*> -> {
                        // Posted as is, so observers must handle a null value.
                        _retrieveSaveMinute.value = result.data as String?
                    }
                    is MDataResult.Failure -> {
                        when (result.e) {
                            is MTokenRemoteException -> { // Acceso a servicios incorrecto.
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
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Loads the minutes between the two dates into mListMinute.
     */
    fun getMinute(starDate: String, endDate: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getMinute(starDate, endDate)) {
                is MDataListResult.Success<*> -> {
                    mListMinute = result.data as List<LSstMinute>
                    _retrieveMinute.value = true
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> { // Acceso a servicios incorrecto.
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
     * Writes the same mListMinute and fires the same event as getMinute, so observers cannot tell
     * which call filled the list, and the call that finishes last wins.
     */
    fun getMinuteParticipation(starDate: String, endDate: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getMinuteParticipation(starDate, endDate)) {
                is MDataListResult.Success<*> -> {
                    mListMinute = result.data as List<LSstMinute>
                    _retrieveMinute.value = true
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> { // Acceso a servicios incorrecto.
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
     * Loads one minute by its proceeding id into mMinuteDetail.
     */
    fun getMinuteDetail(proceedingId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getMinuteDetail(proceedingId)) {
                is MDataResult.Success<*> -> {
                    // Unlike the safe cast in getJsonFunctionality, this cast throws if the data
                    // is not an LSstMinute.
                    mMinuteDetail = result.data as LSstMinute
                    _retrieveMinuteDetail.value = true
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> { // Acceso a servicios incorrecto.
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
