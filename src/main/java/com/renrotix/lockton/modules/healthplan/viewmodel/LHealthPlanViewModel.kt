/*
 * Feeds the health plan screen with sub-functionalities, the raw analyze plan and a list of
 * progress cards built from that plan plus a count of services. Each load runs in viewModelScope
 * and reports through LiveData: results go to the public fields and errors to _mOnMessageError. A
 * MTokenRemoteException from the plan repository clears the local session and raises _mLogout. The
 * progress path chains getProgressAnalyzePlan into getSpecialties, which appends a services card
 * and names the first six cards from the stored language; changeColorProgress then sets the
 * gradients and publishes the list.
 */
package com.renrotix.lockton.modules.healthplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealthplan.data.MAverageAnalyzePlan
import com.renrotix.mmodules.mhealthplan.data.MHealthPlanRepository
import com.renrotix.mmodules.mhealthplan.data.utils.mCalculateProgressStatistics
import com.renrotix.mmodules.mhealthplan.data.utils.MTypeProgressEnum
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAnalyzePlan
import com.renrotix.v4.mcore.domain.MFunctionality

import kotlinx.coroutines.launch

class LHealthPlanViewModel(private val repositorySection: MFunctionalityRepository,
                           private val repositoryHealthPlan: MHealthPlanRepository,
                           private val repositorySpecialties: MServiceRepository,
                           private val localRepository: MLocalRepository): MViewModel() {

    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> get() = _functionalityList
    private val _retrieveProgressAnalyzePlan = MSingleLiveEvent<List<MAverageAnalyzePlan>>()
    val retrieveProgressAnalyzePlan: MSingleLiveEvent<List<MAverageAnalyzePlan>> get() = _retrieveProgressAnalyzePlan
    private val _retrieveAnalyzePlan = MSingleLiveEvent<MAnalyzePlan>()
    val retrieveAnalyzePlan: MSingleLiveEvent<MAnalyzePlan> get() = _retrieveAnalyzePlan
    /**
     * Can yield null, in which case getSpecialties keeps the card titles it already has.
     */
    fun getLanguage() = localRepository.language()

    fun retrieveSubFunctionalities(idFunctionality: Long) {
        viewModelScope.launch {
            val response = repositorySection.fetchSubFunctionalities(idFunctionality)
            when(response) {
                is MDataListResult.Success -> _functionalityList.value = response.data
                is MDataListResult.Failure -> {
                    // Failures here only post the message; there is no token check and no loading
                    // flag on this call.
                    _mOnMessageError.value = response.e.message
                }
            }
        }
    }

    fun getAnalyzePlan() {
        // Set before the launch and cleared at the end of the coroutine after either outcome.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repositoryHealthPlan.getAnalyzePlan()
            when(response) {
                is MDataResult.Success -> _retrieveAnalyzePlan.value = response.data
                is MDataResult.Failure -> {
                    when(response.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before _mLogout is raised, so observers
                            // reacting to logout find no stored session.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = response.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getProgressAnalyzePlan() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repositoryHealthPlan.getAnalyzePlan()
            when(response) {
                is MDataResult.Success -> getSpecialties(response.data.mCalculateProgressStatistics().toMutableList())
                is MDataResult.Failure -> {
                    when(response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = response.e.message
                    }
                }
            }
            // On success the flag stays on because getSpecialties takes over and clears it when
            // the services call ends; only a failure clears it here.
            if (response is MDataResult.Failure) _mIsViewLoading.value = false
        }
    }

    /**
     * Assigns gradient pairs by position, two cards per pair; cards at index 6 and beyond keep the
     * colours they already carry. Items are changed in place before the list is published.
     */
    private fun changeColorProgress(dataList: List<MAverageAnalyzePlan>) {
        dataList.forEachIndexed { index, item ->

            when(index) {
                0, 1 -> {
                    item.color1 = "#00ae5e"
                    item.color2 = "#01945b"
                }
                2, 3 -> {
                    item.color1 = "#00aeef"
                    item.color2 = "#0083c2"
                }
                4, 5 -> {
                    item.color1 = "#ef5399"
                    item.color2 = "#afd4408a"
                }
                else -> Unit
            }

        }
        _retrieveProgressAnalyzePlan.value = dataList
    }

    /**
     * The services count becomes one extra card appended after the statistics cards, so its index
     * equals the number of statistics cards.
     */
    private fun getSpecialties(dataAnalyze: MutableList<MAverageAnalyzePlan>) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val response = repositorySpecialties.fetchServices()
            when(response) {
                is  MDataListResult.Success -> {
                    dataAnalyze.add(MAverageAnalyzePlan("Especialidades\nmédicas", "", response.data.size, MTypeProgressEnum.NONE.type, "", "#ef5399", "#afd4408a", true))
                    // For each of the first six positions every language entry is checked: ids 8
                    // to 15 set the subtitle or title of cards 0 to 3, and ids 16 and 17 set only
                    // the title of cards 4 and 5. If two entries share an id, the later one wins.
                    // getOrNull leaves absent cards alone. For example, with three statistics
                    // cards the services card sits at index 3 and takes its subtitle from id 14
                    // and its title from id 15.
                    getLanguage()?.healthPlan?.let { listName ->
                        dataAnalyze.forEachIndexed { index, item ->
                            listName.forEach {
                                when(index) {
                                    0 -> {
                                        if (it.id == 8) dataAnalyze.getOrNull(0)?.subTitle = it.name
                                        else if (it.id == 9) dataAnalyze.getOrNull(0)?.title = it.name
                                    }
                                    1 -> {
                                        if (it.id == 10) dataAnalyze.getOrNull(1)?.subTitle = it.name
                                        else if (it.id == 11) dataAnalyze.getOrNull(1)?.title = it.name
                                    }
                                    2 -> {
                                        if (it.id == 12) dataAnalyze.getOrNull(2)?.subTitle = it.name
                                        else if (it.id == 13) dataAnalyze.getOrNull(2)?.title = it.name
                                    }
                                    3 -> {
                                        if (it.id == 14) dataAnalyze.getOrNull(3)?.subTitle = it.name
                                        else if (it.id == 15) dataAnalyze.getOrNull(3)?.title = it.name
                                    }
                                    4 -> if (it.id == 16) dataAnalyze.getOrNull(4)?.title = it.name
                                    5 -> if (it.id == 17) dataAnalyze.getOrNull(5)?.title = it.name
                                }
                            }
                        }
                    }
                    changeColorProgress(dataAnalyze.toList())
                }
                is MDataListResult.Failure -> {
                    // The list is still published on failure, but without the services card and
                    // without language titles.
                    changeColorProgress(dataAnalyze.toList())
                    _mOnMessageError.value = response.e.message
                }
            }
            // Clears the flag that getProgressAnalyzePlan left set, which ends the whole chain.
            _mIsViewLoading.value = false
        }
    }

}
