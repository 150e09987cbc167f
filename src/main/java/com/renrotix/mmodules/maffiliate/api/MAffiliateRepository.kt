package com.renrotix.mmodules.maffiliate.api

import com.renrotix.v4.mcore.data.callback.MDataResult

/**
 * Información adicional del afiliado servida por un socio externo. La aplicación registra su
 * implementación en MPluginManager.
 */
interface MAffiliateRepository {

    /**
     * Obtiene la información del afiliado en sesión y la guarda en preferencias.
     */
    suspend fun getInfo(): MDataResult<*>
}
