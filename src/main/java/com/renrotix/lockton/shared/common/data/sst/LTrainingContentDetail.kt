/*
 * Serializable training content model; isCompleted compares the mutable completed code against
 * LSstTrainingStateEnum.COMPLETED's state.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LTrainingContentDetail(
    val courseId: Long,
    val title: String,
    val image: String,
    val description: String,
    val iniDate: String,
    val endDate: String,
    val indications: String,
    var completed: Int,
    val contentUrl: String,
    var type: Int
) : Serializable {
    /**
     * The no-argument form sets courseId, completed and type to -1 and every text field to empty.
     */
    constructor() : this(
        -1, "", "", "",
        "", "",  "", -1, "", -1
    )

    fun isCompleted(): Boolean {
        return completed == LSstTrainingStateEnum.COMPLETED.state
    }
}
