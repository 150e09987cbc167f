package com.renrotix.lockton.shared.common.data.loveyourselfmore

import java.io.Serializable

/**
 * Represents the point-related details for a training course certificate,
 * including the state description, color, and a numerical state value.
 *
 * @property state A descriptive text representing the certificate's state.
 * @property stateColor The color associated with the certificate state.
 * @property numberState A numerical representation of the certificate's state.
 */
data class LTrainingCourseCertificatePoint (
    val state: String,
    val stateColor: String,
    val numberState: Int
): Serializable {
    /**
     * With numberState at -1, both showState and showFile return false.
     */
    constructor() : this("", "", -1)

    /**
     * Determines whether the certificate's state should be shown.
     *
     * @return True if `numberState` is 0 or higher, False otherwise.
     */
    fun showState(): Boolean {
        return numberState >= 0
    }

    /**
     * Determines whether a file related to the certificate should be displayed.
     *
     * @return True if `numberState` is 1 or higher, False otherwise.
     */
    fun showFile(): Boolean {
        // Any value that shows the file also shows the state; 0 shows only the state.
        return numberState >= 1
    }
}
