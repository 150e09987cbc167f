/*
 * Pairs the in-person and virtual event kinds with integer codes 0 and 1.
 */
package com.renrotix.lockton.shared.common.data.enums

enum class LTypeEventEnum(val type: Int) {
    IN_PERSON(0),
    VIRTUAL(1),
}
