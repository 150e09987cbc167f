/*
 * Medical exam states, each paired with the integer code held in type.
 */
package com.renrotix.lockton.shared.common.data.sst

enum class LSstMedicalExamEnum(val type: Int) {
    PENDING(0),
    RECEIVED(1)
}
