/*
 * Declares the storage contract for session, token, health plan, language and free-form keyed
 * values, with save, read, presence-check and removal operations. MLocalPreferences implements it
 * over SharedPreferences, where reading an absent entry gives null or an empty string.
 */
package com.renrotix.v4.mcore.data.local

import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan
import main.java.com.renrotix.v4.mcore.domain.MLanguage
import main.java.com.renrotix.v4.mcore.domain.MLanguageData
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

interface MPreferences {
    /**
     * In MLocalPreferences, true only when session, health plan and token are all stored.
     */
    fun isActiveSession(): Boolean
    fun saveSession(user: MAffiliate)
    fun session(): MAffiliate?
    fun saveUserInfo(user: MAffiliateInfo)
    fun saveSessionInvited(user: MAffiliate)
    fun sessionInvited(): MAffiliate?
    fun userInfo(): MAffiliateInfo?
    fun saveDynamicProperty(key: String, value: Any)
    /**
     * T is unbounded, so a missing entry can come back as null.
     */
    fun <T: Any?> dynamicProperty(key: String, value: Class<T>): T
    fun saveDynamicValue(key: String, value: String)
    fun dynamicValue(key: String, value: String): String
    fun isTokenSaved(): Boolean
    fun saveToken(token: String)
    fun token(): String
    fun isTokenExternalSaved(): Boolean
    fun saveTokenExternal(tokenExternal: String)
    fun tokenExternal(): String
    fun saveTokenInvited(token: String)
    fun tokenInvited(): String
    fun saveHealthPlan(healthPlan: MPlan)
    fun healthPlan(): MPlan?
    fun isHealthPlanSaved(): Boolean
    fun saveLanguage(language: MLanguage)
    fun language(): MLanguage?
    fun isLanguageSaved(): Boolean
    fun removeLanguage()
    fun saveAllLanguage(languageAll: MLanguageData)
    fun allLanguage(): MLanguageData?
    fun isAllLanguageSaved(): Boolean
    fun saveLanguageFlag(languageFlag: MLanguageFlag)
    fun languageFlag(): MLanguageFlag?
    fun isLanguageFlagSaved(): Boolean
    fun removeLanguageFlag()
    fun saveHealthPlanInvited(healthPlan: MPlan)
    fun healthPlanInvited(): MPlan?
    fun isHealthPlanInvitedSaved(): Boolean
    /**
     * MLocalPreferences wipes the whole preferences file, dynamic and language keys included.
     */
    fun clearSession()
}
