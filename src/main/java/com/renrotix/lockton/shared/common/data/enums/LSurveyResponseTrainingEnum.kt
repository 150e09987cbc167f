/*
 * Pairs each training survey outcome with an integer case code from 1 to 4.
 */
package com.renrotix.lockton.shared.common.data.enums

enum class LSurveyResponseTrainingEnum(val case: Int) {
    DISAPPROVED_ONE_ATTEMPT(1),
    APPROVED_ONE_ATTEMPT(2),
    APPROVED(3),
    DISAPPROVED(4);
}
