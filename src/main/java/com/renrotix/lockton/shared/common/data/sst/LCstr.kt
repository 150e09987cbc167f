/*
 * Non-null entry of id, image, line color and three styles, defaulting to -1 and empty values;
 * Java-serializable.
 */
package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

data class LCstr(
    val id: Int = -1,
    val image: String = "",
    val title: LCstrStyle = LCstrStyle(),
    val subtitle: LCstrStyle = LCstrStyle(),
    val lineColor: String = "",
    val description: LCstrStyle = LCstrStyle(),
) : Serializable
