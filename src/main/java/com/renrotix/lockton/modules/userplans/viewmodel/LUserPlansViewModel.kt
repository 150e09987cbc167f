/*
 * Lists the stored session's plans limited to Spanish, and saves a chosen plan along with its
 * language data. saveHealthPlan runs in viewModelScope: it stores the plan, then saves the flag
 * and the translation whose languageId matches the plan's, and finally posts true on
 * retrieveSavePlan.
 */
package com.renrotix.lockton.modules.userplans.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MPlan
import kotlinx.coroutines.launch

class LUserPlansViewModel(private val localRepository: MLocalRepository) : MViewModel() {
    private val _retrieveSavePlan = MSingleLiveEvent<Boolean>()
    val retrieveSavePlan: MSingleLiveEvent<Boolean> get() = _retrieveSavePlan

    /**
     * With no session or no plans this gives an empty list, so getListPlan returns an empty list
     * rather than null.
     */
    private fun getPlans() = localRepository.session()?.plans ?: listOf()

    fun getListPlan() = getPlans().filter { it.languageId == MLanguageEnum.SPANISH.id }

    fun saveHealthPlan(plan: MPlan) {
        viewModelScope.launch {
            localRepository.apply {
                savePlan(plan)
                // Example: for a plan with languageId 2, the flag with languageId 2 is saved. If
                // no flag matches or the language data is null, removeLanguageFlag runs instead.
                allLanguage()?.languages?.flags?.firstOrNull { it.languageId == plan.languageId }
                    ?.let {
                        saveLanguageFlag(it)
                    } ?: removeLanguageFlag()
                allLanguage()?.translations?.firstOrNull { it.languageId == plan.languageId }?.let {
                    saveLanguage(it)
                } ?: removeLanguage()
            }

            // This is set only after the plan, flag and translation steps above have run in order.
            _retrieveSavePlan.value = true
        }
    }
}
