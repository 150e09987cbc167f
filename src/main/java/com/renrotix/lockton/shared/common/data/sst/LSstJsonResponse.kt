/*
 * Passes status and message on to MResponse and adds a nullable list of language-parameter DTOs
 * that defaults to empty.
 */
package com.renrotix.lockton.shared.common.data.sst

import com.renrotix.v4.mcore.data.remote.model.MResponse

class LSstJsonResponse(
    status: Int,
    message: String?,
    val data: List<LSstLanguageParameterDTO>? = emptyList()
) : MResponse(status, message)
