/*
 * Ties each medical rest state to an integer code, 0 through 2.
 */
package com.renrotix.mmodules.medicalrest.enums

enum class MMedicalRestEnums (val state: Int) {
    REGISTERED(0), APPROVED(1), REJECTED(2)
}
