/*
 * Nullable transfer form of a training content item, whose fields all default to -1 or empty text
 * and which toContentDetail turns into LTrainingContentDetail.
 */
package com.renrotix.lockton.shared.common.data.sst

data class LTrainingContentDetailDTO(
    val idcourse: Long? = -1,
    val title: String? = "",
    val image: String? = "",
    val description: String? = "",
    val inidate: String? = "",
    val enddate: String? = "",
    val indications: String? = "",
    val completed: Int? = -1,
    val contenturl: String? = "",
    val type: Int? = -1
){
    /**
     * Each null becomes -1 or empty text, so the result holds no nulls; arguments go by position,
     * so idcourse fills courseId and contenturl fills contentUrl.
     */
    fun toContentDetail(): LTrainingContentDetail{
        return LTrainingContentDetail(
            idcourse ?: -1,
            title ?: "",
            image ?: "",
            description ?: "",
            inidate ?: "",
            enddate ?: "",
            indications ?: "",
            completed ?: -1,
            contenturl ?: "",
            type ?: -1
        )
    }
}
