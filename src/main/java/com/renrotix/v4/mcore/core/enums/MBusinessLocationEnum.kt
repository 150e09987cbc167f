/*
 * Business locations, each paired with a numeric id.
 */
package com.renrotix.v4.mcore.core.enums

enum class MBusinessLocationEnum(val id: Int) {
    PERU (10000),
    ECUADOR(10001)
}
