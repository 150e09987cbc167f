/*
 * Holds a doctor's profile with linked health centers, schedules and comments. Its rating and
 * comment fields are var, so callers can update them after construction. isLikeAffiliate derives a
 * flag from ratingAffiliate.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

/**
 * Doctor data class
 */
data class MDoctor(
    val idDoctor: Long = -1,
    val idSpecialty: Long = -1,
    val specialty: String = "",
    val lastName: String = "",
    val name: String = "",
    val photo: String = "",
    val birthDate: String = "",
    val phone: String = "",
    val email: String = "",
    val address: String = "",
    val gender: String = "",
    val rate: String = "",
    val cmp: String = "",
    val id: String = "",
    val typeId: String = "",
    var ratings: Int = 0,
    val healthCenters: List<MHealthCenter> = emptyList(),
    var comments: List<MComment> = emptyList(),
    var countComments: Int = 0,
    var ratingAffiliate: Int = -1,
    val doctorSchedules: List<MDoctorSchedules> = emptyList()
) : Serializable {

    /**
     * Check if user likes this doctor
     */
    fun isLikeAffiliate(): Boolean {
        // Only the value 1 counts as liked; the default -1 and any other value return false.
        return ratingAffiliate == 1
    }
}
