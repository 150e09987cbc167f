/*
 * Inflates a layout whose root is a single CheckBox, used as one option row inside
 * LCheckListAnswer. getViewCheckBox hands that root out so the caller can set its label and read
 * its checked state.
 */
package com.renrotix.lockton.shared.common.component.answer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout

import com.renrotix.lockton.shared.common.component.databinding.LayoutLCheckBoxAnswerBinding

class LCheckBoxAnswer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {

    // region fields

    private var _binding: LayoutLCheckBoxAnswerBinding? = null

    /**
     * This can be dereferenced safely after construction because init sets the binding.
     */
    private val mBinding get() = _binding!!

    // endregion

    // region init

    init {
        _binding = LayoutLCheckBoxAnswerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // endregion

    // region functions

    fun getViewCheckBox(): CheckBox = mBinding.root

    // endregion
}
