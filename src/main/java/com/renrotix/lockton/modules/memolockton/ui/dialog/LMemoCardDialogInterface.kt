/*
 * Callback that LMemoCardDialog's OK button calls, returning the flags, card and position it
 * received.
 */
package com.renrotix.lockton.modules.memolockton.ui.dialog

import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCard

interface LMemoCardDialogInterface {

    fun onCardDialog(
        isFirstCard: Boolean,
        isMatch: Boolean,
        card: LPlayFulGameCard?,
        positionSelectedCard: Int
    )
}
