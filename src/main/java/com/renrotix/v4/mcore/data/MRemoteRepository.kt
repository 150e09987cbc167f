package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.remote.client.MRemoteClient
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Repositorio base para la capa de datos remota.
 * 
 * Proporciona funcionalidad común para la comunicación con APIs,
 * incluyendo clientes HTTP, manejo de parámetros, y sesiones.
 */
abstract class MRemoteRepository {
    
    // ===== CONFIGURACIÓN =====
    
    protected var compatibilityV3: Boolean = false
    
    protected var urlExternal: String = ""
    
    // ===== DEPENDENCIAS LAZY =====
    
    protected val log: MGlobalLog by lazy { MDataInjector.provideGlobalLog() }
    
    protected val appInfo: MAppInfo by lazy { MDataInjector.provideAppInfo() }
    
    protected val preferences: MPreferences by lazy { MDataInjector.provideMPreferences() }
    
    // ===== CLIENTES REMOTOS (LAZY) =====
    
    protected val remote: MRemoteClient by lazy {
        // `coreHostUrl` is read only once, on first access. Setting `compatibilityV3` after that
        // does not move this client to the other URL.
        MDataInjector.provideCoreRemoteClient().apply {
            setUp(coreHostUrl)
        }
    }
    
    // En modo compatibilidad V3 solo se usa el host, sin la ruta del core.
    private val coreHostUrl: String
        get() = if (compatibilityV3) {
            appInfo.apiUrls.coreHost
        } else {
            // Host and path are joined as they are, with no separator added. Any slash between
            // them has to come from one of the two values.
            appInfo.apiUrls.coreHost + appInfo.apiUrls.corePath
        }
    
    protected val secureRemote: MRemoteClient by lazy {
        MDataInjector.provideCoreSecureRemoteClient().apply {
            setClientUrl(coreHostUrl)
            // The token is read once, when the client is first built. If the stored token changes
            // later, this instance keeps sending the old one.
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val secureRemoteInvited: MRemoteClient by lazy {
        MDataInjector.provideCoreSecureRemoteClient().apply {
            setClientUrl(coreHostUrl)
            // This client uses the invited user's token, not the main session token, so calls made
            // through it act on the invited session.
            setToken(preferences.tokenInvited())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val adminSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideCoreAdminSecureRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.coreAdminURL)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val wlRemote: MRemoteClient by lazy {
        MDataInjector.provideWLRemoteClient().apply {
            setUp(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
        }
    }
    
    protected val wlSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLSecureRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val wlAdminSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLAdminRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.wlAdminURL)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val remoteExternal: MRemoteClient by lazy {
        MDataInjector.provideExternalRemoteClient().apply {
            // `urlExternal` is taken on first access. It must be set before then, or the client
            // keeps the empty default.
            setUp(urlExternal)
        }
    }
    
    protected val secureRemoteExternal: MRemoteClient by lazy {
        MDataInjector.provideExternalSecureRemoteClient().apply {
            setClientUrl(urlExternal)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            log.d("urlExternal $urlExternal")
            rebuild()
        }
    }
    
    protected val okHttpRemote: MRemoteClient by lazy {
        MDataInjector.provideOkHttpRemoteClient().apply {
            // This always uses host plus path, whatever `compatibilityV3` holds, unlike the
            // clients built from `coreHostUrl`.
            setClientUrl(appInfo.apiUrls.coreHost + appInfo.apiUrls.corePath)
            rebuild()
        }
    }
    
    protected val okHttpSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideOkHttpSecureRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.coreHost + appInfo.apiUrls.corePath)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val okHttpSecureRemoteWl: MRemoteClient by lazy {
        MDataInjector.provideOkHttpSecureRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val okHttpExternalRemote: MRemoteClient by lazy {
        MDataInjector.provideOkHttpExternalRemoteClient().apply {
            setUp(urlExternal)
        }
    }
    
    protected val wlUnsafeRemote: MRemoteClient by lazy {
        MDataInjector.provideWLUnsafeRemoteClient().apply {
            setUp(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
        }
    }
    
    protected val wlUnsafeSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLUnsafeSecureRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.wlHost + appInfo.apiUrls.wlPath)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val wlUnsafeAdminSecureRemote: MRemoteClient by lazy {
        MDataInjector.provideWLUnsafeAdminRemoteClient().apply {
            setClientUrl(appInfo.apiUrls.wlAdminURL)
            setToken(preferences.token())
            log.d("secureRemote token configured")
            rebuild()
        }
    }
    
    protected val remoteUnsafeExternal: MRemoteClient by lazy {
        MDataInjector.provideExternalUnsafeRemoteClient().apply {
            setUp(urlExternal)
        }
    }
    
    // ===== HELPERS DE SESIÓN =====
    
    /**
     * Obtiene la sesión actual del usuario.
     * @return Afiliado actual o null si no hay sesión activa.
     */
    protected fun currentSession(): MAffiliate? {
        // A stored affiliate is only returned while the active-session flag is set, so it reads as
        // null after logout even if data remains.
        return if (preferences.isActiveSession()) preferences.session() else null
    }
    
    /**
     * Obtiene el plan de salud actual.
     * @return Plan actual o null si no está guardado.
     */
    protected fun mCurrentPlan(): MPlan? {
        return if (preferences.isHealthPlanSaved()) preferences.healthPlan() else null
    }
    
    /**
     * Obtiene el plan de salud del usuario invitado.
     * @return Plan del invitado o null si no está guardado.
     */
    protected fun mCurrentPlanInvited(): MPlan? {
        return if (preferences.isHealthPlanInvitedSaved()) preferences.healthPlanInvited() else null
    }
    
    /**
     * Obtiene el token de autenticación actual.
     * @return Token o null si no está guardado.
     */
    protected fun mCurrentToken(): String? {
        return if (preferences.isTokenSaved()) preferences.token() else null
    }
    
    /**
     * Obtiene configuración white-label dinámica.
     * @param key Clave de la propiedad.
     * @param value Tipo esperado de la propiedad.
     */
    protected fun <T : Any> mCurrentWL(key: String, value: Class<T>): T? {
        return preferences.dynamicProperty(key, value)
    }
    
    // ===== HELPERS DE PARÁMETROS =====
    
    /**
     * Genera parámetros requeridos para V3.
     * @return Mapa con parámetros de sesión V3.
     */
    protected fun requiredV3SessionParameters(): MutableMap<String, String> {
        return requiredParameters().apply {
            put("dni", currentSession()?.docNum ?: "")
            // With no plan saved, `?.` yields null and `toString()` turns it into the text "null",
            // not an empty string. So idempresa and idplan are then sent as "null", unlike dni,
            // which falls back to "".
            put("idempresa", mCurrentPlan()?.companyId.toString())
            put("idplan", mCurrentPlan()?.id.toString())
            // The token is taken without checking `isTokenSaved()`, unlike `mCurrentToken()`.
            put("token", preferences.token())
        }
    }
    
    /**
     * Genera parámetros de sesión estándar.
     * @return Mapa con parámetros de sesión.
     */
    protected fun requiredSessionParameters(): MutableMap<String, String> {
        return requiredParameters().apply {
            put("idbusiness", mCurrentPlan()?.companyId.toString())
            put("idplan", mCurrentPlan()?.id.toString())
        }
    }
    
    /**
     * Genera parámetros para usuario invitado.
     * @return Mapa con parámetros de sesión de invitado.
     */
    protected fun requiredSessionInvitedParameters(): MutableMap<String, String> {
        return requiredParameters().apply {
            put("idbusiness", mCurrentPlanInvited()?.companyId.toString())
            put("idplan", mCurrentPlanInvited()?.id.toString())
        }
    }
    
    /**
     * Genera parámetros básicos requeridos.
     * @return Mapa con parámetros básicos.
     */
    protected fun requiredParameters(): MutableMap<String, String> {
        // Each call returns a new map. The helpers that build on it can add keys without changing
        // other callers' maps.
        return mutableMapOf<String, String>().apply {
            put("so", appInfo.os.toString())
            put("idowner", appInfo.ownerId.toString())
        }
    }
    
    /**
     * Genera parámetros de sesión.
     * @return Mapa con parámetros de sesión.
     */
    protected fun sessionParameters(): MutableMap<String, String> {
        return requiredParameters().apply {
            // Without a session the dni key is left out entirely. The V3 helper sends it as an
            // empty string instead.
            currentSession()?.let { put("dni", it.docNum) }
        }
    }
    
    /**
     * Genera parámetros completos de sesión afiliado.
     * @return Mapa con parámetros completos.
     */
    protected fun sessionAffiliateParameters(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // The map is typed `Any` so callers can add non-string values. The session keys are
            // copied in first, so a later put with the same key replaces them.
            putAll(requiredSessionParameters())
            // idaffiliate takes the document number, the same value other helpers send as dni.
            currentSession()?.let { put("idaffiliate", it.docNum) }
        }
    }
    
    // ===== HELPERS DE ARCHIVOS =====
    
    /**
     * Crea parte multipart para imágenes.
     * @param name Nombre del campo.
     * @param file Archivo a enviar.
     * @return Parte multipart configurada.
     */
    protected fun mGetMultiPartImage(name: String, file: File): MultipartBody.Part {
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The file's own name is sent as the part's filename. OkHttp reads the content only when
        // the request body is written, so the file must still exist at that point.
        return MultipartBody.Part.createFormData(name, file.name, reqFile)
    }
    
    /**
     * Crea cuerpo de texto para multipart.
     * @param text Texto a enviar.
     * @return RequestBody con el texto.
     */
    protected fun mGetPartBody(text: String): RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }
    
    // ===== CONFIGURACIÓN =====
    
    protected val defaultErrorMessage: String = "Error interno del servidor."
}
