/*
 * Material button that turns all-caps off at creation, so labels show in the case they were given.
 */
package com.renrotix.v4.mcore.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class MButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(
    context,
    attrs
) {


    init {
        setSupportAllCaps(false)
    }
}
