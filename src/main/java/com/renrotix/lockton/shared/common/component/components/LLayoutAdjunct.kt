/*
 * Shows one attached file's name in a text label next to a delete icon and keeps that file in
 * mFile. setFile fills the label and shows the icon, and by default tapping the icon clears the
 * file, resets the label and hides the icon.
 */
package com.renrotix.lockton.shared.common.component.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.renrotix.lockton.shared.common.component.databinding.LayoutLWidgetAdjunctBinding
import com.renrotix.lockton.shared.common.data.storage.LFileInfo

class LLayoutAdjunct @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

  private var _binding: LayoutLWidgetAdjunctBinding? = null
  /**
   * Non-null accessor that relies on init inflating the binding before any other member reads it.
   */
  private val binding get() = _binding!!

  private var mFile: LFileInfo? = null

  init {
    _binding = LayoutLWidgetAdjunctBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    setUpEvents()
  }

  private fun setUpEvents() {
    binding.ivDeleteAttached.setOnClickListener {
      removeFile()
    }
  }

  fun setFile( file: LFileInfo ){
    mFile = file
    binding.tvAttached.text = file.fileName
    binding.ivDeleteAttached.isVisible = true
  }

  fun getFile() = mFile

  fun actionAttached( action: () -> Unit ){
    binding.tvAttached.setOnClickListener {
      action()
    }
  }
  fun actionDelete( action: () -> Unit ){
    // This replaces the listener set in setUpEvents, so after this call the icon runs only the
    // given action and no longer clears mFile or the label.
    binding.ivDeleteAttached.setOnClickListener {
      action()
    }
  }

  private fun removeFile() {
    mFile = null
    binding.tvAttached.text = "Adjuntar"
    binding.ivDeleteAttached.isVisible = false
  }
}
