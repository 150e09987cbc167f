package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.domain.MAffiliate

interface MAuthenticationSecureRepositoryInterface {

    /**
     * Obtiene el afiliado del token en sesión.
     */
    suspend fun getAffiliateInfo(): MDataResult<MAffiliate>
}
