/*
 * Builds a collapsible section for one refund parameter, with one MRefundAttachedLayout row per
 * item under a header that toggles the rows on tap. Each row's attach tap records that row as the
 * current target and then runs the shared action, so a later setFileEncoded call goes to the row
 * tapped last. getParameterItems and validateParameterItems read the rows back by walking the
 * children of lyAttached. Validation reports each required item that has no content, and it
 * rejects a parameter where only some items are attached.
 */
package com.renrotix.mmodules.mhealth.refund.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.databinding.LayoutMRefundParamterBinding
import java.io.File

class MRefundParameterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until a row is tapped, so setFile or setFileEncoded called before any tap changes
     * nothing.
     */
    private var mRefundAttachedLayout: MRefundAttachedLayout? = null

    private var _binding: LayoutMRefundParamterBinding? = null
    private val binding get() = _binding!!
    private var mParameter = MRefundParameter()
    private var mTitleAttached = ""

    init {
        _binding = LayoutMRefundParamterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvCategory.setOnClickListener { showHideContent() }
    }

    fun loadData(entity: MRefundParameter, titleAttached: String, action: () -> Unit) {
        mParameter = entity
        mTitleAttached = titleAttached
        // Flips visibility from the layout's starting state and writes the header with the title.
        // For example, if lyAttached starts visible, this collapses it and the header reads "+
        // title".
        showHideContent()
        mParameter.items.forEach { item ->
            val mAttachedLayout = MRefundAttachedLayout(context)
            mAttachedLayout.loadData(item)
            mAttachedLayout.setTitleAttached(titleAttached)
            // Each listener captures its own row, so the target becomes whichever row was tapped.
            mAttachedLayout.actionAttached {
                mRefundAttachedLayout = mAttachedLayout
                action.invoke()
            }
            binding.lyAttached.addView(mAttachedLayout)
        }
    }

    private fun showHideContent() {
        // A collapsed header shows "+" at 0.74 alpha, and an expanded one shows "- title: " at
        // full alpha.
        if (binding.lyAttached.visibility == VISIBLE) {
            binding.lyAttached.visibility = GONE
            binding.tvCategory.alpha = 0.74f
            binding.tvCategory.text = "+ ${mParameter.title}"
        } else {
            binding.lyAttached.visibility = VISIBLE
            binding.tvCategory.alpha = 1f
            binding.tvCategory.text = "- ${mParameter.title}: "
        }
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("setFileEncoded()"))
    fun setFile(file: File) {
        mRefundAttachedLayout?.setFile(file)
    }

    fun setFileEncoded(file: String, name: String) {
        mRefundAttachedLayout?.setFileEncoded(file, name)
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("getParameterItems()"))
    fun getAttached(): List<MRefundParameterItems> {
        val mList = arrayListOf<MRefundParameterItems>()
        binding.lyAttached.children.forEach {
            if(it is MRefundAttachedLayout) {
                if(it.getFile() != null) mList.add(it.getParameterItem())
            }
        }
        return mList
    }

    /**
     * Returns the rows' own item objects, not copies, and only those that hold encoded content.
     */
    fun getParameterItems(): List<MRefundParameterItems> {
        val mList = arrayListOf<MRefundParameterItems>()
        binding.lyAttached.children.forEach {
            if(it is MRefundAttachedLayout) {
                if(it.getFileEncoded() != null) mList.add(it.getParameterItem())
            }
        }
        return mList
    }

    @Deprecated(message = "file not accessed", replaceWith = ReplaceWith("validateParameterItems()"))
    fun validateAttached(message: (String) -> Unit): Boolean {
        var isValid = true
        var mTotal = 0

        binding.lyAttached.children.forEach {
            if (it is MRefundAttachedLayout) {
                if (it.getParameterItem().isRequired && it.getFile() == null){
                    message.invoke("$mTitleAttached ${it.getParameterItem().label.replace(":", "")}")
                    isValid = false
                } else{
                    if(it.getFile() != null) mTotal++
                }
            }
        }

        // Either every item of the parameter is attached or none of them
        if(isValid && (mTotal > 0 && mTotal != mParameter.items.size)) {
            message.invoke("$mTitleAttached ${mParameter.title}")
            isValid = false
        }

        return isValid
    }

    /**
     * Returns false and calls message for each problem found; true means nothing was reported.
     */
    fun validateParameterItems(message: (String) -> Unit): Boolean {
        var isValid = true
        var mTotal = 0

        binding.lyAttached.children.forEach {
            if (it is MRefundAttachedLayout) {
                // Strips colons from the label. With titleAttached "Attach" and label "Invoice:",
                // the message is "Attach Invoice"; each missing required row sends its own
                // message.
                if (it.getParameterItem().isRequired && it.getFileEncoded() == null){
                    message.invoke("$mTitleAttached ${it.getParameterItem().label.replace(":", "")}")
                    isValid = false
                } else{
                    // Only filled rows are counted, and rows that failed the required check are
                    // never reached here.
                    if(it.getFileEncoded() != null) mTotal++
                }
            }
        }

        // Either every item of the parameter is attached or none of them
        if(isValid && (mTotal > 0 && mTotal != mParameter.items.size)) {
            // For example, with 3 items and 1 attached, mTotal 1 differs from 3, so one message
            // names the parameter title. With 0 attached the check passes.
            message.invoke("$mTitleAttached ${mParameter.title}")
            isValid = false
        }

        return isValid
    }
}
