package com.renrotix.mmodules.health.common.data.enums

/**
 * Enumeración que describe el tipo de calificación que se quiere realizar
 * PROVIDER: Calificación sobre el proveedor
 * DOCTOR: Calificación sobre el doctor
 */
enum class TypeQualificationEnum(val type: Int) {
    /**
     * The type value matches the ordinal only while this order is kept, so read type.
     */
    PROVIDER(0),
    DOCTOR(1)
}
