package com.renrotix.v4.mcore.data.di

import android.content.Context
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.remote.client.MRemoteClient

/**
 * Proveedor único de dependencias de la capa de datos. RenrotixApplication.startConfig llama a
 * [setUp] con el contexto y la configuración de la app antes de que se use cualquier repositorio.
 *
 * Each provide*RemoteClient call returns a new client. The Secure ones carry the stored token,
 * the Unsafe ones validate certificates like the others.
 */
object MDataInjector {

    private lateinit var appInfo: MAppInfo
    private lateinit var preferences: MPreferences

    @JvmStatic
    fun getInstance() = this

    fun setUp(context: Context, appInfo: MAppInfo) {
        this.appInfo = appInfo
        preferences = MLocalPreferences(context.applicationContext, appInfo.appId)
    }

    fun providePreferences(): MPreferences = preferences

    fun provideMPreferences(): MPreferences = preferences

    fun provideAppInfo(): MAppInfo = appInfo

    fun getMAppInfo(): MAppInfo = appInfo

    fun provideGlobalLog(): MGlobalLog = MGlobalLog()

    private fun secure(client: MRemoteClient) = client.apply { setToken(preferences.token()) }

    fun provideCoreRemoteClient() = MRemoteClient()
    fun provideCoreSecureRemoteClient() = secure(MRemoteClient())
    fun provideCoreAdminSecureRemoteClient() = secure(MRemoteClient())
    fun provideWLRemoteClient() = MRemoteClient()
    fun provideWLSecureRemoteClient() = secure(MRemoteClient())
    fun provideWLAdminRemoteClient() = secure(MRemoteClient())
    fun provideExternalRemoteClient() = MRemoteClient()
    fun provideExternalSecureRemoteClient() = secure(MRemoteClient())
    fun provideOkHttpRemoteClient() = MRemoteClient()
    fun provideOkHttpSecureRemoteClient() = secure(MRemoteClient())
    fun provideOkHttpExternalRemoteClient() = MRemoteClient()
    fun provideWLUnsafeRemoteClient() = MRemoteClient()
    fun provideWLUnsafeSecureRemoteClient() = secure(MRemoteClient())
    fun provideWLUnsafeAdminRemoteClient() = secure(MRemoteClient())
    fun provideExternalUnsafeRemoteClient() = MRemoteClient()
}
