/*
 * Loads and saves medical rests for a screen: sub-functionalities, language-specific init data and
 * label sets from JSON endpoints, the saved list, one detail, and new saves. Each fetch or save
 * sets the inherited loading flag, runs its repository call in viewModelScope, and publishes a
 * success to a LiveData or single event. On a failure it either clears the session and signals
 * logout for MTokenRemoteException or posts the error message, then resets the flag.
 * filterMedicalRest reads state left by getMedicalRest and getRequestResponse, so it returns data
 * with loaded labels only after both have succeeded.
 */
package com.renrotix.mmodules.medicalrest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestDataParameter
import com.renrotix.mmodules.medicalrest.data.MMedicalRestInit
import com.renrotix.mmodules.medicalrest.data.MMedicalRestInitResponse
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterResponse
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRepository
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRequest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRequestResponse
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.launch

import main.java.com.renrotix.v4.mcore.domain.MLanguage

/**
 * The section and JSON repositories are nullable. When one is null, calls that use it publish
 * nothing, but the loading flag is still set and reset.
 */
class MMedicalRestViewModel(
    private val repositorySection: MFunctionalityRepository?,
    private val repositoryJson: MJsonRepository?,
    private val repository: MMedicalRestRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {
  private val _functionalityList = MutableLiveData<List<MFunctionality>>()
  val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

  private val _retrieveDataInit = MSingleLiveEvent<MMedicalRestInit>()
  val retrieveDataInit get() = _retrieveDataInit

  private val _retrieveSaveMedicalRest = MSingleLiveEvent<String>()
  val retrieveSaveMedicalRest get() = _retrieveSaveMedicalRest

  private val _retrieveMedicalRest = MSingleLiveEvent<Boolean>()
  val retrieveMedicalRest get() = _retrieveMedicalRest

  private val _retrieveDetailMedicalRest = MSingleLiveEvent<MMedicalRest>()
  val retrieveDetailMedicalRest get() = _retrieveDetailMedicalRest

  private val _retrieveParameter = MSingleLiveEvent<MMedicalRestDataParameter>()
  val retrieveParameter get() = _retrieveParameter

  private val _retrieveParameterRequest = MSingleLiveEvent<MMedicalRestRequest>()
  val retrieveParameterRequest get() = _retrieveParameterRequest

  /**
   * Holds the last list loaded by getMedicalRest and stays empty until then. filterMedicalRest
   * filters from this list, not from a new fetch.
   */
  var listMedicalRest = emptyList<MMedicalRest>()
  /**
   * Cached copy of the last label set that getParameter chose, so it can still be read after the
   * single event has been sent.
   */
  var mDataLabelLanguage = MMedicalRestDataParameter()
  var isReloadView: Boolean = true
  /**
   * Cached request labels that getRequestResponse chose. filterMedicalRest reads the title from
   * here, so it gets default labels until that call succeeds.
   */
  var mDataRequestLabelLanguage = MMedicalRestRequest()

  val language: MLanguage get() = localRepository.language()

  /**
   * Sets the loading flag before the launch so the view shows loading while the suspend fetch
   * runs.
   */
  fun retrieveSubFunctionalityList(functionalityId: Long) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val result = repositorySection?.fetchSubFunctionalities(functionalityId)) {
        is MDataListResult.Success -> _functionalityList.value = result.data
        is MDataListResult.Failure -> {
          (result.e as? MTokenRemoteException)?.let {
            // The session is cleared before the logout signal, so observers that react to logout
            // see no session left.
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = result.e.message }
        }
        // Reached only when repositorySection is null. Nothing is published, but the flag below is
        // still reset.
        null -> {}
      }
      _mIsViewLoading.value = false
    }
  }

  fun saveActionFunctionality(idFunctionality: Long) {
    // With a null section repository the apply block is skipped and nothing is launched. No
    // loading flag is touched here.
    repositorySection?.apply {
      viewModelScope.launch { saveActionFunctionality(idFunctionality) }
    }
  }

  fun getDataInit(functionalityId: Long) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val resultDataInit = repositoryJson?.getDataJson(
        functionalityId,
          MUrlEnum.URL_INIT.path,
        MMedicalRestInitResponse::class.java)) {
        is MDataResult.Success -> {
          // Maps every entry and keeps the first whose languageId equals the stored language
          // flag's id. Elvis binds tighter than ==, so a null flag compares against -1L. For
          // example, entries with ids 1 and 2 and a flag of 2 pick entry 2. Missing data or no
          // match publishes an empty MMedicalRestInit.
          _retrieveDataInit.value = (resultDataInit.data as? MMedicalRestInitResponse)?.data?.map {
            it.toInit()
          }?.firstOrNull {
            it.languageId == localRepository.languageFlag()?.languageId ?: -1L
          } ?: MMedicalRestInit()
        }
        is MDataResult.Failure -> {
          (resultDataInit.e as? MTokenRemoteException)?.let {
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = resultDataInit.e.message }
        }
        null -> {}
      }
      _mIsViewLoading.value = false
    }
  }

  fun getParameter(functionalityId: Long) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val resultDataInit = repositoryJson?.getDataJson(
          functionalityId,
          MUrlEnum.URL_JSON.path,
          MMedicalRestParameterResponse::class.java)) {
        is MDataResult.Success -> {
          // Same language pick as the init data. The result is stored in mDataLabelLanguage before
          // it is published, so the cache and the event hold the same object.
          mDataLabelLanguage = (resultDataInit.data as? MMedicalRestParameterResponse)?.data?.map {
            it.toDataParameter()
          }?.firstOrNull {
            it.languageId == localRepository.languageFlag()?.languageId ?: -1L
          } ?: MMedicalRestDataParameter()
          _retrieveParameter.value = mDataLabelLanguage
        }
        is MDataResult.Failure -> {
          (resultDataInit.e as? MTokenRemoteException)?.let {
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = resultDataInit.e.message }
        }
        null -> {}
      }
      _mIsViewLoading.value = false
    }
  }

  fun saveMedicalRest(
    dateStar: String,
    dateEnd: String,
    diagnosis: String,
    medicalCenter: String,
    doctor: String,
    email: String,
    phone: String,
    files: List<MMedicalRestParameterItem>
  ) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      // The repository is not nullable, so unlike the JSON loaders this when has no null branch.
      when (val result =
          repository.saveMedicalRest(dateStar, dateEnd, diagnosis, medicalCenter, doctor, email, phone, files)) {
        is MDataResult.Success -> {
          _retrieveSaveMedicalRest.value = result.data
        }
        is MDataResult.Failure -> {
          (result.e as? MTokenRemoteException)?.let {
            // Unlike the JSON loaders, a token failure here posts the error message before it
            // clears the session and logs out.
            _mOnMessageError.value = result.e.message
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = result.e.message }
        }
      }
      _mIsViewLoading.value = false
    }
  }

  fun getMedicalRest() {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val result = repository.getMedicalRest()) {
        is MDataListResult.Success -> {
          // The list is stored before the Boolean event fires, so observers read listMedicalRest
          // rather than getting the data in the event.
          listMedicalRest = result.data
          _retrieveMedicalRest.value = true
        }
        is MDataListResult.Failure -> {
          (result.e as? MTokenRemoteException)?.let {
            _mOnMessageError.value = result.e.message
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = result.e.message }
        }
      }
      _mIsViewLoading.value = false
    }
  }

  /**
   * Keeps only rests whose state equals the argument and pairs each with the same title label. For
   * example, states [1, 2, 1] with state 1 give two pairs that share one title. An empty or
   * unloaded list gives an empty result.
   */
  fun filterMedicalRest(state: Int): List<Pair<String, MMedicalRest>> {
    return listMedicalRest
        .filter { it.state == state }
        .map {
          Pair(mDataRequestLabelLanguage.labels.tittle, it)
        }
  }

  fun getDetailMedicalRest(idMedicalRest: Long) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      when (val result = repository.getDetailMedicalRest(idMedicalRest)) {
        is MDataResult.Success -> {
          // The detail object itself goes out through the single event and is not cached in a
          // field.
          _retrieveDetailMedicalRest.value = result.data
        }
        is MDataResult.Failure -> {
          (result.e as? MTokenRemoteException)?.let {
            _mOnMessageError.value = result.e.message
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = result.e.message }
        }
      }
      _mIsViewLoading.value = false
    }
  }

  fun getRequestResponse(functionalityId: Long) {
    _mIsViewLoading.value = true
    viewModelScope.launch {
      // Uses the same URL_JSON path as getParameter but parses the response into
      // MMedicalRestRequestResponse. The chosen labels feed mDataRequestLabelLanguage.
      when (val resultDataInit = repositoryJson?.getDataJson(
          functionalityId,
          MUrlEnum.URL_JSON.path,
          MMedicalRestRequestResponse::class.java)) {
        is MDataResult.Success -> {
          mDataRequestLabelLanguage = (resultDataInit.data as? MMedicalRestRequestResponse)?.data?.map {
            it.toRequestLabel()
          }?.firstOrNull {
            // A null language flag falls back to -1L. With no match or no data, the defaults of
            // MMedicalRestRequest are used.
            it.languageId == localRepository.languageFlag()?.languageId ?: -1L
          } ?: MMedicalRestRequest()
          _retrieveParameterRequest.value = mDataRequestLabelLanguage
        }
        is MDataResult.Failure -> {
          (resultDataInit.e as? MTokenRemoteException)?.let {
            localRepository.clearSession()
            _mLogout.value = true
          } ?: run { _mOnMessageError.value = resultDataInit.e.message }
        }
        null -> {}
      }
      _mIsViewLoading.value = false
    }
  }

}
