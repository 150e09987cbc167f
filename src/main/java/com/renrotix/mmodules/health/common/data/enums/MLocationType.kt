/*
 * Location levels, each carrying an integer type from 0 (COUNTRY) to 3 (DISTRICT).
 */
package com.renrotix.mmodules.health.common.data.enums

enum class MLocationType(val type: Int) {
    COUNTRY(0),
    DEPARTMENT(1),
    PROVINCE(2),
    DISTRICT(3)
}
