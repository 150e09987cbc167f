/*
 * Gives each question kind an integer type code; codes run 0–7, then 9.
 */
package com.renrotix.lockton.shared.common.data.enums

enum class LQuestionEnum(val type: Int) {
    TEXT_VIEW_SHORT(0),
    TEXT_VIEW_LONG(1),
    MULTIPLE(2),
    CHECK_BOX(3),
    SCALE_LINEAL(4),
    DROP_DOWN_LIST(5),
    FACES(6),
    ADJUNCT(7),
    MULTIPLE_ADJUNCT(9);
}
