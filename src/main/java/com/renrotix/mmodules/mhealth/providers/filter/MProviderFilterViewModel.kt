/*
 * Loads the option lists for a provider filter screen and publishes each one through a read-only
 * LiveData backed by a private MutableLiveData. Each retrieve method starts its own coroutine on
 * viewModelScope, awaits one repository fetch and then sets exactly one list or, on failure, puts
 * the exception message into the inherited _mOnMessageError. The calls do not depend on one
 * another and can run in any order. Most successful fetches get a placeholder entry with id -1 put
 * ahead of the fetched items, so an observer's position 0 is that placeholder.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.providers.data.MProviderFilterRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

import kotlinx.coroutines.launch

import main.java.com.renrotix.v4.mcore.domain.MLanguage

class MProviderFilterViewModel(
    private val repository: MProviderFilterRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Re-read from localRepository on every access rather than cached, so it reflects the current
     * stored value.
     */
    val language: MLanguage?
        get() = localRepository.language()

    /**
     * Returns false when no plan is stored, because a null languageId never equals the enum id.
     */
    fun isLanguageEnglish(): Boolean {
        val plan = localRepository.plan()
        return plan?.languageId == MLanguageEnum.ENGLISH.id
    }

    private val _locationList = MutableLiveData<List<MProviderLocation>>()
    val locationList: LiveData<List<MProviderLocation>> get() = _locationList

    private val _locationDepartmentList = MutableLiveData<List<MProviderLocation>>()
    val locationDepartmentList: LiveData<List<MProviderLocation>> get() = _locationDepartmentList

    private val _locationProvinceList = MutableLiveData<List<MProviderLocation>>()
    val locationProvinceList: LiveData<List<MProviderLocation>> get() = _locationProvinceList

    private val _locationDistrictList = MutableLiveData<List<MProviderLocation>>()
    val locationDistrictList: LiveData<List<MProviderLocation>> get() = _locationDistrictList

    private val _providerTypeList = MutableLiveData<List<MProviderType>>()
    val providerTypeList: LiveData<List<MProviderType>> get() = _providerTypeList

    private val _coverageList = MutableLiveData<List<MService>>()
    val coverageList: LiveData<List<MService>> get() = _coverageList

    /**
     * Only DEPARTMENT results get a leading placeholder; PROVINCE and DISTRICT lists are published
     * exactly as fetched, and any other type is fetched but publishes nothing.
     */
    fun retrieveLocationsParent(mProviderLocationType: MLocationType) {
        viewModelScope.launch {
            // With no stored plan the fetch is made with -1 instead of failing.
            val businessIdLocation = localRepository.plan()?.businessIdLocation ?: -1
            when (val result = repository.fetchLocations(mProviderLocationType, businessIdLocation)) {
                is MDataListResult.Success -> when (mProviderLocationType) {
                    MLocationType.DEPARTMENT -> {
                        val data = mutableListOf<MProviderLocation>()
                        // Localized "all" label is the coverage entry with id 5
                        val name = language?.coverage?.firstOrNull {
                            it.id == 5
                        }?.name ?: "Todos"
                        // The placeholder sits at index 0, so three fetched departments produce a
                        // four-item list whose real entries start at index 1.
                        data.add(MProviderLocation(-1, -1, name, -1))
                        data.addAll(result.data)
                        _locationDepartmentList.value = data
                    }
                    MLocationType.PROVINCE -> _locationProvinceList.value = result.data
                    MLocationType.DISTRICT -> _locationDistrictList.value = result.data
                    else -> {}
                }
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
        }
    }

    fun retrieveLocations(mProviderLocationType: MLocationType) {
        viewModelScope.launch {
            // Unlike retrieveLocationsParent, the business id is always -1 here and the plan is
            // not consulted.
            when (val result = repository.fetchLocations(mProviderLocationType, -1)) {
                is MDataListResult.Success -> {
                    val data = mutableListOf<MProviderLocation>()
                    // This label is a fixed literal and is not looked up from the language data.
                    data.add(MProviderLocation(-1, -1, "Países", -1))
                    data.addAll(result.data)
                    _locationList.value = data.toList()
                }
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
        }
    }

    fun retrieveServices() {
        viewModelScope.launch {
            when (val result = repository.fetchServices()) {
                is MDataListResult.Success -> {
                    val data = mutableListOf<MService>()
                    // The placeholder is position 0 of the spinner list; MServiceFilterAdapter
                    // shows it through getNameService like any other entry.
                    data.add(MService(-1, "Todos", "", "All"))
                    data.addAll(result.data)
                    _coverageList.value = data
                }
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
        }
    }

    fun retrieveProviderTypes() {
        viewModelScope.launch {
            when (val result = repository.fetchProviderType()) {
                is MDataListResult.Success -> {
                    val data = mutableListOf<MProviderType>()
                    // Leading "none" entry with id -1, so fetched types begin at index 1.
                    data.add(MProviderType(-1, "Ninguno"))
                    data.addAll(result.data)
                    _providerTypeList.value = data.toList()
                }
                is MDataListResult.Failure -> _mOnMessageError.value = result.e.message
            }
        }
    }
}
