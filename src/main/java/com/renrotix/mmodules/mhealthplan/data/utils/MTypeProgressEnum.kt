/*
 * Progress display kinds, each carrying the integer code stored in cards.
 */
package com.renrotix.mmodules.mhealthplan.data.utils

enum class MTypeProgressEnum(val type: Int) {
    PERCENTAGE(0),
    COIN(1),
    TEXT(2),
    NONE(-1)
}
