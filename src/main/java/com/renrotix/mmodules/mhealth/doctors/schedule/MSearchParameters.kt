package com.renrotix.mmodules.mhealth.doctors.schedule

/**
 * Filtros de la búsqueda por horarios, como los recibe la lista de médicos; "-1" = sin filtro.
 * date is the weekday ("1" Monday to "7" Sunday); providers and specialties are comma-joined ids.
 */
data class MSearchParameters(
    val date: String,
    val startHour: String,
    val endHour: String,
    val providers: String,
    val specialties: String
)
