/*
 * Gson-mapped, serializable game list with a points string. The no-argument constructor gives
 * empty points and an empty list.
 */
package com.renrotix.lockton.shared.common.data.memo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LPlayFulGame(
    @SerializedName("points") val points: String,
    @SerializedName("playfulgame") val playfulgame: List<LPlayFulGameItem>
) : Serializable{
    constructor() : this("", emptyList())
}
