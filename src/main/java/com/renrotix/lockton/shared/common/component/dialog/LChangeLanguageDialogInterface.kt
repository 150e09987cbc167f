package com.renrotix.lockton.shared.common.component.dialog

/**
 * Interface to receive language change events.
 */
interface LChangeLanguageDialogInterface {
  /**
   * Called after the language has been changed.
   */
  fun onChangeLanguage()
}
