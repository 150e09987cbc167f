/*
 * Maps a login response payload whose fields may be null to MLoginInformationResponse, putting
 * defaults in place of missing values.
 */
package com.renrotix.v4.mmodules.authentication.data

data class MLoginInformationResponseDTO(
    val idaffiliate: String?,
    val email: String?,
    val state: Int?,
    val idowner: Int?,
    val case: Int?,
    val information: MLoginInformationDTO?
) {
    /**
     * Null strings become empty and a null state or case becomes -1, the same values the
     * no-argument constructor uses.
     */
    fun toLoginResponse(): MLoginInformationResponse {
        return MLoginInformationResponse(
            affiliateId = idaffiliate ?: "",
            email = email ?: "",
            state = state ?: -1,
            case = case ?: -1,
            information = information?.toInformation() ?: MLoginInformation()
        )
    }
}
