/*
 * Maps the refund request states to the integer codes 0, 1 and 2.
 */
package com.renrotix.mmodules.mhealth.refund.enums

internal enum class MRefundTypeRequest(val state: Int) {
    REGISTERED(0), APPROVED(1), REJECTED(2)
}
