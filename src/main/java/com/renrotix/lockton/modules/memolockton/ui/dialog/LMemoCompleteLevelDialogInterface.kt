/*
 * Callback that LMemoCompleteDialog calls, without data, when OK is pressed.
 */
package com.renrotix.lockton.modules.memolockton.ui.dialog

interface LMemoCompleteLevelDialogInterface {

    fun onCompleteLevel()
}
