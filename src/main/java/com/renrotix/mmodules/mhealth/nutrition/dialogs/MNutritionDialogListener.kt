package com.renrotix.mmodules.mhealth.nutrition.dialogs

/**
 * Told when the user accepts the nutrition alert dialog.
 */
interface MNutritionDialogListener {
    fun onAcceptMessage()
}
