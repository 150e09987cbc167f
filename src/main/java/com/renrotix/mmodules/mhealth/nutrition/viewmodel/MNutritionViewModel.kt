/*
 * Loads nutrition content for several screens and hands each result to observable values the UI
 * watches. Every loader follows the same steps: raise the base class's loading flag, launch a
 * coroutine in viewModelScope, call a repository, then publish the data or handle the failure, and
 * finally lower the flag. A failure carrying MTokenRemoteException clears the local session and
 * signals logout; any other failure posts the exception message. The JSON-backed loaders fetch one
 * response per functionality id. List-shaped responses are narrowed to the entry whose languageId
 * matches the stored language flag, or fall back to an empty default object.
 */
package com.renrotix.mmodules.mhealth.nutrition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutritionResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MHomeNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MHomeNutritionResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlanLanguage
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlansResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionLanguage
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalDiagnosis
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionalResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutritionLanguage
import com.renrotix.mmodules.mhealth.nutrition.data.MTipNutritionResponse
import com.renrotix.mmodules.mhealth.nutrition.data.MVirtualNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MVirtualNutritionResponse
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
 * Each repository has one role: repositorySection handles sub-functionalities and action logging,
 * repository handles diagnosis list, save and delete, repositoryJson handles the JSON content
 * screens, and localRepository handles session clearing and language lookup.
 */
class MNutritionViewModel(
    private val repositorySection: MFunctionalityRepository,
    private val repository: MNutritionRepository,
    private val repositoryJson: MJsonRepository,
    private val localRepository: MLocalRepository,
) : MViewModel() {

    // logic functionality
    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    /**
     * This is plain LiveData, so a newly attached observer receives the last list loaded.
     */
    val functionalityList: LiveData<List<MFunctionality>> get() = _functionalityList

    // logic meal plans
    private val _retrieveMealPlans = MSingleLiveEvent<MMealPlanLanguage>()
    val retrieveMealPlans: MSingleLiveEvent<MMealPlanLanguage> get() = _retrieveMealPlans

    // logic balanced nutrition plates
    private val _retrieveBalancedNutrition = MSingleLiveEvent<MBalancedNutrition>()
    val retrieveBalancedNutrition: MSingleLiveEvent<MBalancedNutrition> get() = _retrieveBalancedNutrition

    // logic nutritional diagnosis
    private val _retrieveNutritionalDiagnosis = MutableLiveData<List<MNutritionalDiagnosis>>()
    val retrieveNutritionalDiagnosis: LiveData<List<MNutritionalDiagnosis>> get() = _retrieveNutritionalDiagnosis

    /**
     * Mirrors the last successfully loaded diagnosis list and is replaced wholesale on each
     * success. After a failure it keeps its previous contents.
     */
    var listResultMNutritionalDiagnosis: MutableList<MNutritionalDiagnosis> = mutableListOf()

    private val _retrieveSaveNutritionalDiagnosis = MSingleLiveEvent<MNutritionalDiagnosis>()
    val retrieveSaveNutritionalDiagnosis: MSingleLiveEvent<MNutritionalDiagnosis> get() = _retrieveSaveNutritionalDiagnosis

    private val _retrieveDeleteNutritionalDiagnosis = MSingleLiveEvent<String>()
    val retrieveDeleteNutritionalDiagnosis: MSingleLiveEvent<String> get() = _retrieveDeleteNutritionalDiagnosis

    // logic Tips
    private val _retrieveTips = MSingleLiveEvent<MTipNutritionLanguage>()
    val retrieveTips: MSingleLiveEvent<MTipNutritionLanguage> get() = _retrieveTips

    // logic nutrition label
    private val _retrieveNutritionLanguage = MSingleLiveEvent<MNutritionLanguage>()
    val retrieveNutritionLanguage: MSingleLiveEvent<MNutritionLanguage> get() = _retrieveNutritionLanguage

    /**
     * Holds the label entry chosen by the last successful getNutritionLabel call. Until then it is
     * a default-constructed MNutritionLanguage.
     */
    var mNutritionLanguage = MNutritionLanguage()

    private val _retrieveHomeNutrition = MSingleLiveEvent<MHomeNutrition>()
    val retrieveHomeNutrition: MSingleLiveEvent<MHomeNutrition> get() = _retrieveHomeNutrition

    private val _retrieveVirtualNutrition = MSingleLiveEvent<MVirtualNutrition>()
    val retrieveVirtualNutrition: MSingleLiveEvent<MVirtualNutrition> get() = _retrieveVirtualNutrition

    /**
     * Starts true and is never changed inside this class, so its value depends only on callers.
     */
    var isReloadView = true

    /**
     * Loads the children of functionalityId. On success the whole list replaces
     * _functionalityList; on failure the list keeps its prior value.
     */
    fun retrieveSubFunctionalityList(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repositorySection.fetchSubFunctionalities(functionalityId)) {
                is MDataListResult.Success -> _functionalityList.value = response.data
                is MDataListResult.Failure -> {
                    // The session is cleared before _mLogout is set, so an observer reacting to
                    // logout already finds the session gone.
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            // This runs inside the coroutine after the when block, so the flag drops only once the
            // response has been handled, on both branches.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Fire-and-forget: no loading flag is set and the repository result is ignored, so the UI
     * never hears about success or failure.
     */
    fun saveActionFunctionality(idFunctionality: Long) {
        viewModelScope.launch {
            repositorySection.saveActionFunctionality(idFunctionality)
        }
    }

    /**
     * Synchronous read of the stored language, with no coroutine or loading flag involved.
     */
    fun getLanguage(): MLanguage {
        return localRepository.language()
    }

    fun getNutritionalDiagnosis() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getNutritionalDiagnosis()) {
                is MDataListResult.Success -> {
                    // The list is cleared before addAll, so repeated loads replace the entries
                    // rather than append duplicates.
                    listResultMNutritionalDiagnosis.clear()
                    listResultMNutritionalDiagnosis.addAll(response.data)
                    _retrieveNutritionalDiagnosis.value = response.data
                }
                is MDataListResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * The four values go to the repository as given, as strings, with no parsing or checks here.
     * On success the saved diagnosis is emitted through _retrieveSaveNutritionalDiagnosis.
     */
    fun saveNutritionalDiagnosis(
        weight: String,
        height: String,
        gender: String,
        date: String
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.saveNutritionalDiagnosis(
                weight,
                height,
                gender,
                date
            )) {
                is MDataResult.Success -> _retrieveSaveNutritionalDiagnosis.value = response.data
                is MDataResult.Failure -> {
                    // Unlike the loaders, a token failure here also posts its message before the
                    // session is cleared and logout is signalled.
                    if (response.e is MTokenRemoteException) {
                        _mOnMessageError.value = response.e?.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * On success the String returned by the repository is emitted. listResultMNutritionalDiagnosis
     * is left untouched, so it still holds the deleted entry until the list is reloaded.
     */
    fun deleteNutritionalDiagnosis(id: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.deleteNutritionalDiagnosis(id)) {
                is MDataResult.Success -> _retrieveDeleteNutritionalDiagnosis.value = response.data
                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        // Same ordering as in saveNutritionalDiagnosis: message first, then
                        // session clearing, then logout.
                        _mOnMessageError.value = response.e?.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Fetches the meal-plan JSON for functionalityId and keeps only the entry for the current
     * language.
     */
    fun getMealPlans(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val url = MUrlEnum.URL_JSON.path
            when (val response =
                repositoryJson.getDataJson(functionalityId, url, MMealPlansResponse::class.java)) {
                is MDataResult.Success -> {
                    // The safe cast and the Elvis operator turn a response of another type, or a
                    // null data field, into an empty list. Selection then finds nothing and emits
                    // the default.
                    val data = (response.data as? MMealPlansResponse)?.data?.map {
                        it.toMealPlanLanguage()
                    } ?: listOf() // Proporcionar un valor predeterminado

                    val result = data.firstOrNull {
                        // languageFlag() is read again for every item tested. With no stored flag,
                        // every item is rejected.
                        val language = localRepository.languageFlag()
                        language != null && it.languageId == language.languageId
                    }

                    // Example: items with languageId 1 and 2 and a stored flag of 2 emit the
                    // second item. A stored flag of 3, or none, emits an empty MMealPlanLanguage.
                    _retrieveMealPlans.value = result ?: MMealPlanLanguage()
                }
                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same fetch-and-select flow as getMealPlans, applied to balanced-nutrition plate data.
     */
    fun getBalancedNutrition(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val url = MUrlEnum.URL_JSON.path
            when (val response = repositoryJson.getDataJson(
                functionalityId,
                url,
                MBalancedNutritionResponse::class.java
            )) {
                is MDataResult.Success -> {
                    val data = (response.data as? MBalancedNutritionResponse)?.data?.map {
                        it.toBalancedNutrition()
                    } ?: listOf() // Proporcionar un valor predeterminado

                    val result =
                        data.firstOrNull {
                            val language = localRepository.languageFlag()
                            language != null && it.languageId == language.languageId
                        }

                    // An empty MBalancedNutrition is emitted when no item matches, so observers
                    // always receive a non-null value on success.
                    _retrieveBalancedNutrition.value = result ?: MBalancedNutrition()
                }
                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same flow again for tips. Each item is mapped with toTipLanguage before the language match.
     */
    fun getTips(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val url = MUrlEnum.URL_JSON.path
            when (val response =
                repositoryJson.getDataJson(functionalityId, url, MTipNutritionResponse::class.java)) {
                is MDataResult.Success -> {
                    val data = (response.data as? MTipNutritionResponse)?.data?.map {
                        it.toTipLanguage()
                    } ?: listOf() // Proporcionar un valor predeterminado

                    val result = data.firstOrNull {
                        val language = localRepository.languageFlag()
                        language != null && it.languageId == language.languageId
                    }

                    _retrieveTips.value = result ?: MTipNutritionLanguage()
                }
                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same flow for the nutrition label. The result is also stored in mNutritionLanguage so it can
     * be read later without observing.
     */
    fun getNutritionLabel(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val url = MUrlEnum.URL_JSON.path
            when (val response =
                repositoryJson.getDataJson(functionalityId, url, MNutritionalResponse::class.java)) {
                is MDataResult.Success -> {
                    val data = (response.data as? MNutritionalResponse)?.data?.map {
                        // Items of MNutritionalResponse are mapped with a method named
                        // toTipLanguage. Their results are compared by languageId and stored as
                        // MNutritionLanguage.
                        it.toTipLanguage()
                    } ?: listOf() // Proporcionar un valor predeterminado

                    // The field is assigned before the event fires, so an observer reading
                    // mNutritionLanguage inside its callback sees the new value.
                    mNutritionLanguage =
                        data.firstOrNull {
                            val language = localRepository.languageFlag()
                            language != null && it.languageId == language.languageId
                        }
                            ?: MNutritionLanguage()

                    _retrieveNutritionLanguage.value = mNutritionLanguage
                }
                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * The home response carries a single object rather than a list, so no language selection
     * happens here.
     */
    fun getHomeNutrition(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val url = MUrlEnum.URL_JSON.path
            when (val response = repositoryJson.getDataJson(functionalityId, url, MHomeNutritionResponse::class.java)) {
                is MDataResult.Success -> {
                    // A wrong response type or a null data field yields an empty MHomeNutrition
                    // instead of null.
                    val data = (response.data as? MHomeNutritionResponse)?.data?.toHomeNutrition()
                        ?: MHomeNutrition()

                    _retrieveHomeNutrition.value = data
                }

                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Same single-object flow as getHomeNutrition, for virtual nutrition data. A mismatched type
     * or null data field yields an empty MVirtualNutrition.
     */
    fun getVirtualNutrition(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val url = MUrlEnum.URL_JSON.path
            when (val response =
                repositoryJson.getDataJson(functionalityId, url, MVirtualNutritionResponse::class.java)) {
                is MDataResult.Success -> {
                    val data = (response.data as? MVirtualNutritionResponse)?.data?.toVirtualNutrition()
                        ?: MVirtualNutrition()

                    _retrieveVirtualNutrition.value = data
                }

                is MDataResult.Failure -> {
                    if (response.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else
                        _mOnMessageError.value = response.e?.message
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
