/*
 * Keeps the user's language, flag and plan in a local repository and switches them together.
 * changeLanguage runs in the view model scope, stores the new language and then the matching plan,
 * and then notifies observers.
 */
package com.renrotix.lockton.shared.common.component.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MPlan
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

class LBasicLocalViewModel constructor(
    private val localRepository: MLocalRepository
): MViewModel() {
    private val _retrieveChangeLanguage = MSingleLiveEvent<Boolean>()
    val retrieveChangeLanguage = _retrieveChangeLanguage

    fun getLanguage() = localRepository.language()

    fun getLanguageFlag() = localRepository.languageFlag()

    fun getAllLanguage() = localRepository.allLanguage()

    /**
     * Falls back to an empty list when no session is stored.
     */
    private fun getPlans() = localRepository.session()?.plans ?: emptyList()
    fun getPlan() = localRepository.plan() ?: MPlan()

    fun changeLanguage(entity: MLanguageFlag){
        viewModelScope.launch {
            // The flag and the translation are saved only when the translation set has an entry
            // with the same languageId.
            getAllLanguage()?.translations?.find {
                it.languageId == entity.languageId
            }?.let {
                localRepository.saveLanguageFlag(entity)
                localRepository.saveLanguage(it)
            }
            // Picks the session plan that shares the current plan's matchId and has the new
            // languageId; if there is none, the stored plan stays.
            getPlans().filter {
                it.matchId == getPlan().matchId
            }.find {
                it.languageId == entity.languageId
            }?.let {
                localRepository.savePlan(it)
            }
            // Observers are notified whether or not anything was saved.
            retrieveChangeLanguage.value = true
        }
    }
}
