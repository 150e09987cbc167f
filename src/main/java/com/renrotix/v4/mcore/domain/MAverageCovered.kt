/*
 * Average covered amount of one service; idService defaults to "-1".
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageCovered(
    val idService: String = "-1",
    val service: String = "",
    val avgCovered: Int = 0
) : Serializable
