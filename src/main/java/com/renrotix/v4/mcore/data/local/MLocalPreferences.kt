/*
 * Persists session, token, health-plan and language data in a private SharedPreferences file named
 * after appId, with every key built from appId plus a fixed suffix. Objects are stored as JSON
 * text: writers pass them through Gson and org.json before putString, and readers parse the stored
 * string back with Gson. Readers yield null when the key is absent, because the default empty
 * string parses to null. All writes go through one lazily created Editor and use apply(), so
 * changes show in memory at once and reach disk asynchronously. Separate invited keys hold a
 * second session, plan and token that the active-session check ignores.
 */
package com.renrotix.v4.mcore.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan
import main.java.com.renrotix.v4.mcore.domain.MLanguage
import main.java.com.renrotix.v4.mcore.domain.MLanguageData
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag
import org.json.JSONObject

/**
 * Clase para generar todas las operaciones CRUD en el SharedPreferences
 */
class MLocalPreferences(context: Context, appId: String): MPreferences {

    /**
     * Key suffixes, each appended to appId, so appId "demo" with SESSION gives the key
     * "demo.session.user"; contains checks match whole keys, so suffixes sharing a prefix do not
     * collide.
     */
    companion object {
        const val SESSION = ".session.user"
        const val HEALTH_PLAN = ".session.healthplan"
        const val TOKEN = ".session.token"
        const val TOKEN_EXTERNAL = ".session.token.external"
        const val USER_INFO = ".session.user.info"

        const val SESSION_INVITED = ".session.user.invited"
        const val HEALTH_PLAN_INVITED = ".session.healthplan.invited"
        const val TOKEN_INVITED = ".session.token.invited"
        const val LANGUAGE_INFO = ".session.user.language"
        const val LANGUAGE_FLAG_INFO = ".session.user.language.flag"
        const val LANGUAGE_ALL = ".session.user.language.all"
    }

    /**
     * Opened on first use rather than in the constructor; every read and the shared editor depend
     * on it.
     */
    private val preferences: SharedPreferences by lazy { createPreferences(context, appId) }
    /**
     * A single Editor is shared by all writes, and each write ends in apply(), which publishes the
     * change in memory and flushes it in the background.
     */
    private val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    private val keySession = appId + SESSION
    private val keyHealthPlan = appId + HEALTH_PLAN
    private val keyToken = appId + TOKEN
    private val keyTokenExternal = appId + TOKEN_EXTERNAL
    private val keyUserInfo = appId + USER_INFO

    private val keySessionInvited = appId + SESSION_INVITED
    private val keyHealthPlanInvited = appId + HEALTH_PLAN_INVITED
    private val keyTokenInvited = appId + TOKEN_INVITED
    private val keyLanguageInfo = appId + LANGUAGE_INFO
    private val keyLanguageFlagInfo = appId + LANGUAGE_FLAG_INFO
    private val keyLanguageAll =  appId + LANGUAGE_ALL

    private val gson: Gson =  GsonBuilder().create()

    /**
     * Requires the session, health plan and token keys all to be present; after saveSession and
     * saveToken alone it is still false. Invited keys are not consulted, and stored contents are
     * not inspected.
     */
    override fun isActiveSession() = preferences.contains(keySession) && preferences.contains(keyHealthPlan) && preferences.contains(keyToken)

    override fun saveSession(user: MAffiliate) {
        editor.putString(keySession, user.generateJSONObject().toString()).apply()
    }

    /**
     * An absent key yields "", which Gson parses to null, so null means nothing was saved;
     * malformed stored text makes Gson throw instead.
     */
    override fun session(): MAffiliate? {
        return (preferences.getString(keySession, "") ?: "").convertJsonToClass(MAffiliate::class.java)
    }

    override fun saveUserInfo(user: MAffiliateInfo) {
        editor.putString(keyUserInfo, user.generateJSONObject().toString()).apply()
    }

    override fun saveSessionInvited(user: MAffiliate) {
        editor.putString(keySessionInvited, user.generateJSONObject().toString()).apply()
    }

    override fun sessionInvited(): MAffiliate? {
        return (preferences.getString(keySessionInvited, "") ?: "").convertJsonToClass(MAffiliate::class.java)
    }

    override fun userInfo(): MAffiliateInfo? {
        return (preferences.getString(keyUserInfo, "") ?: "").convertJsonToClass(MAffiliateInfo::class.java)
    }

    override fun saveDynamicProperty(key: String, value: Any) {
        // Values that do not serialize to a JSON object fall back to plain Gson output; a list [1,
        // 2] is rejected by JSONObject and stored as "[1,2]".
        editor.putString(key, value.generateJSONObject()?.toString() ?: gson.toJson(value)).apply()
    }

    /**
     * Returns null when the key is absent, despite the T return type, because empty input parses
     * to null; the stored text must match the shape of the requested class.
     */
    override fun <T> dynamicProperty(key: String, value: Class<T>): T {
        return (preferences.getString(key, "") ?: "").convertJsonToClass(value)
    }

    override fun saveDynamicValue(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    /**
     * Reads raw text saved by saveDynamicValue, and an absent key gives an empty string.
     */
    override fun dynamicValue(key: String, value: String) = preferences.getString(key, "") ?: ""

    /**
     * Lets callers tell an absent token from a saved empty one, which token() cannot do since both
     * return "".
     */
    override fun isTokenSaved() = preferences.contains(keyToken)

    override fun saveToken(token: String) {
        editor.putString(keyToken, token).apply()
    }

    override fun token() = preferences.getString(keyToken, "") ?: ""

    override fun isTokenExternalSaved() = preferences.contains(keyTokenExternal)

    override fun saveTokenExternal(tokenExternal: String) {
        editor.putString(keyTokenExternal, tokenExternal).apply()
    }

    override fun tokenExternal() = preferences.getString(keyTokenExternal, "") ?: ""

    override fun saveTokenInvited(token: String) {
        editor.putString(keyTokenInvited, token).apply()
    }

    override fun tokenInvited() = preferences.getString(keyTokenInvited, "") ?: ""

    override fun saveHealthPlan(healthPlan: MPlan) {
        editor.putString(keyHealthPlan, healthPlan.generateJSONObject().toString()).apply()
    }

    override fun healthPlan(): MPlan? {
        return (preferences.getString(keyHealthPlan, "") ?: "").convertJsonToClass(MPlan::class.java)
    }

    override fun isHealthPlanSaved() = preferences.contains(keyHealthPlan)

    override fun saveLanguage(language: MLanguage) {
        editor.putString(keyLanguageInfo, language.generateJSONObject().toString()).apply()
    }
    override fun language(): MLanguage? {
        return (preferences.getString(keyLanguageInfo, "") ?: "").convertJsonToClass(MLanguage::class.java)
    }
    override fun isLanguageSaved() = preferences.contains(keyLanguageInfo)
    /**
     * Removes only the selected language; the flag and the full language data stay stored.
     */
    override fun removeLanguage() {
        editor.remove(keyLanguageInfo).apply()
    }

    override fun saveAllLanguage(languageAll: MLanguageData) {
        editor.putString(keyLanguageAll, languageAll.generateJSONObject().toString()).apply()
    }
    override fun allLanguage(): MLanguageData? {
        return (preferences.getString(keyLanguageAll, "") ?: "").convertJsonToClass(MLanguageData::class.java)
    }
    override fun isAllLanguageSaved() = preferences.contains(keyLanguageAll)

    override fun saveLanguageFlag(languageFlag: MLanguageFlag) {
        editor.putString(keyLanguageFlagInfo, languageFlag.generateJSONObject().toString()).apply()
    }
    override fun languageFlag(): MLanguageFlag? {
        return (preferences.getString(keyLanguageFlagInfo, "") ?: "").convertJsonToClass(MLanguageFlag::class.java)
    }
    override fun isLanguageFlagSaved() = preferences.contains(keyLanguageFlagInfo)
    override fun removeLanguageFlag() {
        editor.remove(keyLanguageFlagInfo).apply()
    }

    override fun saveHealthPlanInvited(healthPlan: MPlan) {
        editor.putString(keyHealthPlanInvited, healthPlan.generateJSONObject().toString()).apply()
    }

    override fun healthPlanInvited(): MPlan? {
        return (preferences.getString(keyHealthPlanInvited, "") ?: "").convertJsonToClass(MPlan::class.java)
    }

    override fun isHealthPlanInvitedSaved() = preferences.contains(keyHealthPlanInvited)

    /**
     * Clears every key in this appId file, including invited, language and dynamic entries, not
     * only the session keys.
     */
    override fun clearSession() {
        editor.clear().apply()
    }

    /**
     * Converts the object to Gson text, then parses that into a JSONObject; any failure, such as
     * Gson output that is not a JSON object, is printed and gives null.
     */
    private fun Any.generateJSONObject(): JSONObject? {
        var objectJson: JSONObject? = null

        try {
            objectJson = JSONObject(gson.toJson(this))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return objectJson
    }

    /**
     * Generic so readers can pass a Class token; Gson returns null for empty text and throws on
     * malformed text.
     */
    private fun <T: Any?> String.convertJsonToClass(cls: Class<T>): T {
        return gson.fromJson(this, cls)
    }

    /**
     * Archivo privado de preferencias con el nombre del appId.
     */
    private fun createPreferences(context: Context, appId: String): SharedPreferences =
        context.getSharedPreferences(appId, Context.MODE_PRIVATE)
}
