/*
 * Shows a signature pad dialog in which close dismisses, clear wipes the pad, and save hands the
 * pad's result to the listener as a Bitmap before dismissing. The listener comes from setCallBack
 * or, on attach, from a host context that implements LSignatureDialogListener, and is cleared on
 * detach.
 */
package com.renrotix.lockton.shared.common.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.lockton.shared.common.databinding.DialogLSignatureBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LSignatureDialog: RenrotixDialogFragment() {

    companion object{
        val TAG = LSignatureDialog::class.java.simpleName
    }

    private var _binding: DialogLSignatureBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private var listener: LSignatureDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLSignatureBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvClear.setOnClickListener {
            binding.cvFirm.clear()
        }
        binding.tvSave.setOnClickListener {
            // Dismissal happens inside the save callback, so the dialog stays open until the pad
            // reports its result.
            binding.cvFirm.save({
                this.listener?.onSignature(it)
                dismissAllowingStateLoss()
            })
        }
    }

    fun setCallBack(callback: LSignatureDialogListener){
        this.listener = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Overrides any callback passed to setCallBack before attach.
        if (context is LSignatureDialogListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

}
