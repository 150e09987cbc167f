/*
 * Response envelope that passes status and message to MResponse; its data still holds DTOs, each
 * turned into LActiveBreakLanguage by toActiveBreakLanguage.
 */
package com.renrotix.lockton.shared.common.data.activebreaks

import com.renrotix.v4.mcore.data.remote.model.MResponse

class LActiveBreakResponse (
    status: Int,
    message: String?,
    val data: List<LActiveBreakLanguageDTO>?,
    val externaldata: Any?
) : MResponse(status, message)
