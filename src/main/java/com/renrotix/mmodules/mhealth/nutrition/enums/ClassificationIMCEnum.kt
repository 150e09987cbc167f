/*
 * Body-mass classes, each tagged with an integer type code from 0 to 3.
 */
package com.renrotix.mmodules.mhealth.nutrition.enums

enum class ClassificationIMCEnum(val type: Int) {
    UNDERWEIGHT(0),
    NORMAL(1),
    OVERWEIGHT(2),
    OBESITY(3)
}
