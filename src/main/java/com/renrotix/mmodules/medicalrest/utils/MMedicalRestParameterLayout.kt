/*
 * A collapsible group for one MMedicalRestParameter. Tapping the category header toggles the list
 * of attachment rows, and loadData creates one MMedicalRestAttachedLayout for each parameter item.
 * When a row is tapped, it is recorded in mRefundAttachedLayout and the caller's action runs; the
 * caller then returns the picked file through setFileEncoded, which goes to the last-tapped row.
 * getParameterItems and validateParameterItems walk the rows to collect items that have a file and
 * to check required and all-or-nothing rules, reporting each problem through a message callback.
 */
package com.renrotix.mmodules.medicalrest.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameter
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.databinding.LayoutMMedicalRestParamterBinding
import java.io.File
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

class MMedicalRestParameterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var mParameter = MMedicalRestParameter()
    private var mTitleAttached = "Adjuntar"
    /**
     * This stays null until a row is tapped, and setFile and setFileEncoded do nothing while it is
     * null.
     */
    private var mRefundAttachedLayout: MMedicalRestAttachedLayout? = null

    private var _binding: LayoutMMedicalRestParamterBinding? = null
    private val binding get() = _binding!!

    init {
        _binding =
            LayoutMMedicalRestParamterBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvCategory.setOnClickListener {
            showHideContent()
        }
    }

    /**
     * Rows are added after whatever lyAttached already holds.
     */
    fun loadData(entity: MMedicalRestParameter, titleAttached: String, action: () -> Unit) {
        mParameter = entity
        mTitleAttached = titleAttached
        // Flipping the current visibility here rebuilds the header text with the newly loaded
        // title.
        showHideContent()
        mParameter.items.forEach { item ->
            val refundAttached = MMedicalRestAttachedLayout(context).also {
                it.loadData(item)
                it.setTitleAttached(titleAttached)
                it.actionAttached {
                    // remember which row requested the file so setFile/setFileEncoded can target it
                    mRefundAttachedLayout = it;
                    action()
                }
            }
            binding.lyAttached.addView(refundAttached)
        }
    }

    private fun showHideContent(){
        // Collapsed shows "+ title" at alpha 0.74; expanded shows "- title: " at full opacity.
        if (binding.lyAttached.isVisible) {
            binding.lyAttached.visibility = View.GONE
            binding.tvCategory.alpha = 0.74f
            binding.tvCategory.text = "+ ${mParameter.title}"
        } else {
            binding.lyAttached.visibility = View.VISIBLE
            binding.tvCategory.alpha = 1f
            binding.tvCategory.text = "- ${mParameter.title}: "
        }
    }

    @Deprecated(
        message = "file not accessed",
        replaceWith = ReplaceWith("setFileEncoded()"),
        level = DeprecationLevel.WARNING
    )
    fun setFile(file: File) {
        mRefundAttachedLayout?.setFile(file)
    }

    fun setFileEncoded(file: String, name: String) {
        mRefundAttachedLayout?.setFileEncoded(file, name)
    }

    @Deprecated(
        message = "file not accessed",
        replaceWith = ReplaceWith("getParameterItems()"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Collects the same way as getParameterItems, but tests the File field.
     */
    fun getAttached(): List<MMedicalRestParameterItem> {
        val data: MutableList<MMedicalRestParameterItem> = mutableListOf()
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                if (it.getFile() != null) {
                    data.add(it.getParameterItem())
                }
            }
        }
        return data
    }

    fun getParameterItems(): List<MMedicalRestParameterItem> {
        val data: MutableList<MMedicalRestParameterItem> = mutableListOf()
        // Rows without an encoded file are skipped, so the list can be empty; each entry is the
        // row's own item object, so later edits to the row show through.
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                if (it.getFileEncoded() != null) {
                    data.add(it.getParameterItem())
                }
            }
        }
        return data
    }


    /**
     * Applies the same rules as validateParameterItems, but tests the File field instead of the
     * encoded string.
     */
    @Deprecated("file not accessed", replaceWith = ReplaceWith("validateParameterItems()"), level = DeprecationLevel.WARNING)
    fun validateAttached(message: (String) -> Unit): Boolean {
        var validation = true
        var validateQuant = 0
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                if (it.getParameterItem().isRequired && it.getFile() == null) {
                    message("$mTitleAttached ${it.getParameterItem().label.replace(":", "")}")
                    validation = false
                } else if (it.getFile() != null) {
                    validateQuant++;
                }
            }
        }
        if (validation && validateQuant > 0 && validateQuant != mParameter.items.size) {
            message("$mTitleAttached ${mParameter.title}")
            return false
        }
        return validation
    }

    /**
     * Worked case: with three optional items and two files, validateQuant is 2, which differs from
     * 3, so the group message is sent and the result is false. With zero files or with all three,
     * the result is true.
     */
    fun validateParameterItems(message: (String) -> Unit): Boolean {
        var validation = true
        var validateQuant = 0
        binding.lyAttached.children.forEach {
            if (it is MMedicalRestAttachedLayout) {
                // Each required item without a file sends its own message with colons removed from
                // the label; for example, label "Receta:" under the default title gives "Adjuntar
                // Receta", and checking continues with the other rows.
                if (it.getParameterItem().isRequired && it.getFileEncoded() == null) {
                    message("$mTitleAttached ${it.getParameterItem().label.replace(":", "")}")
                    validation = false
                } else if (it.getFileEncoded() != null) {
                    validateQuant++;
                }
            }
        }
        // once any item has a file, every item of the parameter must have one
        if (validation && validateQuant > 0 && validateQuant != mParameter.items.size) {
            message("$mTitleAttached ${mParameter.title}")
            return false
        }
        return validation
    }

}
