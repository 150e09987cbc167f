/*
 * Receives the Bitmap produced when the signature dialog's save completes.
 */
package com.renrotix.lockton.shared.common.dialogs

import android.graphics.Bitmap

interface LSignatureDialogListener {
    fun onSignature(bitmap: Bitmap)
}
