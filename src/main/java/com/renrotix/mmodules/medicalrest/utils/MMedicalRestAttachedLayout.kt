/*
 * A single attachment row that shows a parameter item's label and message, a tappable attachment
 * text, and a delete icon that appears once a file is set. The row keeps the
 * MMedicalRestParameterItem given to loadData and writes file, fileName and filedEncoded straight
 * into that same object, so anyone holding the item from getParameterItem sees the changes. The
 * caller sets a tap handler with actionAttached and later passes the chosen file to
 * setFileEncoded. Tapping the delete icon clears all three file fields and puts back the
 * attachment title.
 */
package com.renrotix.mmodules.medicalrest.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.mmodules.medicalrest.data.MMedicalRestParameterItem
import com.renrotix.mmodules.medicalrest.databinding.LayoutMMedicalRestAttachedBinding
import java.io.File
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

class MMedicalRestAttachedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * loadData replaces this default item; setFileEncoded writes into the default if it runs
     * before loadData.
     */
    private var mParameterItems = MMedicalRestParameterItem()
    private var mAttachedTitle = "Adjuntar"

    private var _binding: LayoutMMedicalRestAttachedBinding? = null
    /**
     * _binding is set in init and is not cleared anywhere in this class, so the assertion holds
     * once construction is done.
     */
    private val binding get() = _binding!!

    init {
        _binding =
            LayoutMMedicalRestAttachedBinding.inflate(LayoutInflater.from(context), this, true)

        // Wiring the delete icon during construction lets removeFile work even before loadData
        // runs.
        setUpEvents()
    }

    private fun setUpEvents() {
        binding.ivDeleteAttached.setOnClickListener {
            removeFile()
        }
    }

    fun loadData(entity: MMedicalRestParameterItem) {
        mParameterItems = entity
        // An empty label or message hides its view rather than leaving a blank line.
        if (entity.label.isNotEmpty()) {
            binding.tvTitle.text = entity.label
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        if (entity.message.isNotEmpty()) {
            binding.tvDescription.text = entity.message
            binding.tvDescription.visibility = View.VISIBLE
        } else {
            binding.tvDescription.visibility = View.GONE
        }
    }

    fun setTitleAttached(attached: String) {
        mAttachedTitle = attached
        // The title is stored so that removeFile can restore this text after a file is cleared.
        binding.tvAttached.text = mAttachedTitle
    }

    @Deprecated(
        message = "file not accessed",
        replaceWith = ReplaceWith("setFileEncoded()"),
        level = DeprecationLevel.WARNING
    )
    fun setFile(file: File) {
        mParameterItems.file = file
        binding.tvAttached.text = file.name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }


    fun setFileEncoded(file: String, name: String) {
        mParameterItems.fileName = name
        mParameterItems.filedEncoded = file
        binding.tvAttached.text = name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    @Deprecated(
        message = "file not accessed",
        replaceWith = ReplaceWith("getFileEncoded()"),
        level = DeprecationLevel.WARNING
    )
    fun getFile() = mParameterItems.file

    fun getFileEncoded() = mParameterItems.filedEncoded

    fun getParameterItem() = mParameterItems

    /**
     * Each call replaces the previous click listener on the attachment text.
     */
    fun actionAttached(action: () -> Unit){
        binding.tvAttached.setOnClickListener {
            action()
        }
    }

    private fun removeFile(){
        mParameterItems.file = null
        mParameterItems.fileName = null
        mParameterItems.filedEncoded = null
        binding.tvAttached.text = mAttachedTitle
        binding.ivDeleteAttached.visibility = View.GONE
    }





}
