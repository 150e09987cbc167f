/*
 * A FrameLayout that inflates its progress-bar layout into itself when constructed.
 */
package com.renrotix.v4.mcore.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.v4.mcore.ui.databinding.MLayoutProgressBarBinding

class MProgressBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: MLayoutProgressBarBinding? = null
    /**
     * Throws if read while _binding is null; init sets it, so it is non-null after construction.
     */
    private val binding get() = _binding!!

    init {
        // Passing this with true adds the inflated views as children here.
        _binding = MLayoutProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        // Consumes clicks so they don't reach the views underneath
        binding.lyProgressBar.setOnClickListener {}
    }
}
