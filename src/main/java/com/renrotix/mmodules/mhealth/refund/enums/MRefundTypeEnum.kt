/*
 * Maps the two refund types to the integer codes 0 and 1.
 */
package com.renrotix.mmodules.mhealth.refund.enums

internal enum class MRefundTypeEnum(val type: Int) {
    NEW_DIAGNOSIS(0), SCOPE(1)
}
