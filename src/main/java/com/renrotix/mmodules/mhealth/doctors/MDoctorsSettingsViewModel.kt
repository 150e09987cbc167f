/*
 * Loads medical specialties and provider locations from their repositories in coroutines on
 * viewModelScope. It puts a synthetic "all" entry with -1 ids at the front of each list, then
 * publishes the list to LiveData and also stores it in a public var. The label for that entry
 * comes from the stored language's doctors texts. A failed fetch posts the exception message to
 * the inherited error LiveData.
 */
package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage

class MDoctorsSettingsViewModel(
    private val repositoryLocation: MLocationRepository,
    private val repositorySpeciality: MSpecialtiesRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _specialityList = MutableLiveData<List<MSpecialty>>()
    val specialityList: LiveData<List<MSpecialty>>
        get() {
            return _specialityList
        }

    private val _locationList = MutableLiveData<List<MProviderLocation>>()
    val locationList: LiveData<List<MProviderLocation>>
        get() {
            return _locationList
        }

    /**
     * These hold the same lists the LiveData carries, including the -1 "all" entry at index 0, and
     * stay empty until a fetch succeeds.
     */
    var mListSpeciality: List<MSpecialty> = emptyList()
    var mListLocation: List<MProviderLocation> = emptyList()

    fun getLanguage(): MLanguage? {
        return localRepository.language()
    }

    fun isLanguageEnglish(): Boolean {
        val plan = localRepository.plan()
        // A missing plan gives a null languageId, so the result is false.
        return plan?.languageId == MLanguageEnum.ENGLISH.id
    }

    fun retrieveSpeciality() {
        // The flag is set before launching so the view sees loading at once; it is cleared after
        // either result branch.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repositorySpeciality.fetchSpecialties()) {
                is MDataListResult.Success -> {
                    val list = mutableListOf<MSpecialty>()
                    // If no doctors text with id 3 exists, this stays empty; if several match, the
                    // last one wins.
                    var allTextTranslate = ""
                    // Translated label for the "all" entry comes from the doctors text with id 3
                    getLanguage()?.doctors?.forEach { doctorsMText ->
                        if (doctorsMText.id == 3) {
                            allTextTranslate = doctorsMText.name
                        }
                    }
                    // Prepending shifts the fetched items by one, so 4 fetched specialties give a
                    // list of 5.
                    list.add(MSpecialty(-1, -1, "Todos", -1, allTextTranslate))
                    list.addAll(result.data)
                    mListSpeciality = list
                    _specialityList.value = mListSpeciality
                }

                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun retrieveLocationsParent(mProviderLocationType: MLocationType) {
        // Unlike retrieveSpeciality, this never touches the loading flag.
        viewModelScope.launch {
            // Without a plan, the business id passed is -1.
            when (val result = repositoryLocation.fetchLocations(mProviderLocationType, localRepository.plan()?.businessIdLocation ?: -1)) {
                is MDataListResult.Success -> {
                    val list = mutableListOf<MProviderLocation>()
                    var allTextTranslate = "Todos"
                    // Translated label for the "all" entry comes from the doctors text with id 5
                    getLanguage()?.doctors?.forEach { doctorsMText ->
                        if (doctorsMText.id == 5) {
                            allTextTranslate = doctorsMText.name
                        }
                    }
                    list.add(MProviderLocation(-1, -1, allTextTranslate, -1))
                    list.addAll(result.data)
                    mListLocation = list
                    _locationList.value = mListLocation
                }

                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
        }
    }
}
