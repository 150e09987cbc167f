/*
 * Forwards session, plan, affiliate info, language and language-flag reads and writes to lazily
 * created preferences, and returns app info from the injector. Getters using ?: give a fresh
 * default-constructed object when preferences return null, so those getters never hand back null.
 * Saves and removes only forward.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan

import main.java.com.renrotix.v4.mcore.domain.MLanguage
import main.java.com.renrotix.v4.mcore.domain.MLanguageData
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

class MLocalRepository
{
    // MARK: - Data Providers
    private val preferences : MPreferences by lazy {  MDataInjector.providePreferences() }
    // Resolved on the first appInfo call and reused after that.
    private val appInfoData : MAppInfo by lazy {  MDataInjector.provideAppInfo() }

    // MARK: - Preferences
    fun clearSession(){ preferences.clearSession() }
    fun isActiveSession() : Boolean = preferences.isActiveSession()
    fun saveSession(user : MAffiliate){ preferences.saveSession(user) }
    // A missing session gives an empty MAffiliate rather than null, so callers can't tell "no
    // session" from a blank user by type.
    fun session() : MAffiliate = preferences.session() ?: MAffiliate()

    fun saveWLSession(key: String, value:Any){preferences.saveDynamicProperty(key, value)}
    // Reads the value that saveWLSession stored under the same key, typed by the given class.
    fun <T: Any>getWLSession(key: String, value: Class<T>): T = preferences.dynamicProperty(key, value)

    fun savePlan(plan : MPlan){ preferences.saveHealthPlan(plan) }
    fun plan() : MPlan = preferences.healthPlan() ?: MPlan()

    fun affiliateInfo() : MAffiliateInfo = preferences.userInfo() ?: MAffiliateInfo()

    fun appInfo()           : MAppInfo = appInfoData

    //-------------------------------language-----------------------------------
    fun saveLanguage(language: MLanguage) {preferences.saveLanguage(language)}
    fun language(): MLanguage = preferences.language() ?: MLanguage()
    fun removeLanguage() = preferences.removeLanguage()

    fun saveLanguageFlag(languageFlag: MLanguageFlag) {preferences.saveLanguageFlag(languageFlag)}
    fun languageFlag(): MLanguageFlag = preferences.languageFlag() ?: MLanguageFlag()
    fun removeLanguageFlag() = preferences.removeLanguageFlag()

    fun allLanguage(): MLanguageData = preferences.allLanguage() ?: MLanguageData()
}
