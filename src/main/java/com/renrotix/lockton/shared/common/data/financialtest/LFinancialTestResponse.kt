/*
 * Response body for the financial-test init call, holding the init DTO and an untyped externaldata
 * field.
 */
package com.renrotix.lockton.shared.common.data.financialtest

import com.renrotix.v4.mcore.data.remote.model.MResponse

class LFinancialTestResponse(
    status: Int,
    message: String?,
    val data: LFinancialTestInitDTO? = LFinancialTestInitDTO(),
    val externaldata: Any?
) : MResponse(status, message)
