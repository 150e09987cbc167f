/*
 * Shows one refund parameter item as a row with its label and message, an attach text and a delete
 * icon. The item passed to loadData is kept by reference, and setFileEncoded, setFile and
 * removeFile change its fields in place, so getParameterItem returns that same changed object.
 * Once content is set, the attach text shows the file name and the delete icon appears; deleting
 * puts the stored title back and hides the icon. This view does not pick files: tapping the attach
 * text only runs the callback given to actionAttached.
 */
package com.renrotix.mmodules.mhealth.refund.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.databinding.LayoutMRefundAttachedBinding
import java.io.File

class MRefundAttachedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMRefundAttachedBinding? = null
    /**
     * Throws if _binding is null, but init sets it before any other member runs, so reads are
     * valid for the view's whole life.
     */
    private val binding get() = _binding!!
    private var mParameterItems = MRefundParameterItems()
    /**
     * Text put back on the attach label by removeFile, unless setTitleAttached replaced it first.
     */
    private var mAttachedTitle = "Adjuntar"

    init {
        _binding = LayoutMRefundAttachedBinding.inflate(LayoutInflater.from(context), this, true)
        setUpEvents()
    }

    private fun setUpEvents() {
        binding.ivDeleteAttached.setOnClickListener {
            removeFile()
        }
    }

    fun loadData(entity: MRefundParameterItems) {
        mParameterItems = entity
        // An empty label hides the title view instead of leaving a blank line; the message below
        // follows the same rule.
        if(entity.label.isNotEmpty()) {
            binding.tvTitle.text = entity.label
            binding.tvTitle.visibility = VISIBLE
        }else binding.tvTitle.visibility = GONE

        if(entity.message.isNotEmpty()) {
            binding.tvDescription.text = entity.message
            binding.tvDescription.visibility = VISIBLE
        }else binding.tvDescription.visibility = GONE
    }

    fun setTitleAttached(attached: String) {
        mAttachedTitle = attached
        binding.tvAttached.text = mAttachedTitle
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("setFileEncoded()"))
    fun setFile(file: File) {
        mParameterItems.file = file
        binding.tvAttached.text = file.name
        binding.ivDeleteAttached.visibility = VISIBLE
    }

    /**
     * A non-null encoded value is what the parent layout counts as attached when it collects and
     * validates items.
     */
    fun setFileEncoded(file: String, name: String) {
        mParameterItems.fileName = name
        mParameterItems.filedEncoded = file
        binding.tvAttached.text = name
        binding.ivDeleteAttached.visibility = VISIBLE
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("getFileEncoded()"))
    fun getFile() = mParameterItems.file

    fun getFileEncoded() = mParameterItems.filedEncoded

    fun getParameterItem(): MRefundParameterItems = mParameterItems

    /**
     * Replaces any listener set earlier, so only the last action passed here runs on tap.
     */
    fun actionAttached(action: () -> Unit) {
        binding.tvAttached.setOnClickListener { action.invoke() }
    }

    /**
     * Clears all three fields, so both getFile and getFileEncoded report null afterwards.
     */
    private fun removeFile(){
        mParameterItems.file = null
        mParameterItems.fileName = null
        mParameterItems.filedEncoded = null
        binding.tvAttached.text = mAttachedTitle
        binding.ivDeleteAttached.visibility = GONE
    }
}
