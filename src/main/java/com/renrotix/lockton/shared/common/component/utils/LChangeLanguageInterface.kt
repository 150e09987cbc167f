/*
 * Declares a callback that a component implements to react when the language changes.
 */
package com.renrotix.lockton.shared.common.component.utils

interface LChangeLanguageInterface {
    fun onChangeLanguage()
}
