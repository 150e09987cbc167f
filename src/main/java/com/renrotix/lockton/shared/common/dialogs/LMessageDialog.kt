/*
 * Shows a titled message dialog whose texts, icon, button labels and cancel visibility go into an
 * arguments Bundle in newInstance and are read back in onViewCreated. Tapping OK reports the
 * stored code to the listener and then dismisses, while cancel only dismisses. The listener comes
 * from setListener or, on attach, from a host context that implements LMessageDialogInterface, and
 * is dropped on detach.
 */
package com.renrotix.lockton.shared.common.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.lockton.shared.common.databinding.DialogLMessageBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class LMessageDialog: RenrotixDialogFragment() {

    private var _binding: DialogLMessageBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: LMessageDialogInterface? = null

    companion object{

        private const val ARG_CODE = "code_arg"
        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_ICON = "icon_arg"
        private const val ARG_TEXT_BUTTON_POSITIVE = "text_button_positive_arg"
        private const val ARG_TEXT_BUTTON_CANCEL = "text_button_cancel_arg"
        private const val ARG_SHOW_CANCEL = "show_cancel_arg"

        val TAG = LMessageDialog::class.java.simpleName
    }

    /**
     * Builds a fresh dialog rather than configuring this one, so the receiver's own arguments are
     * untouched. Empty button titles and an icon of -1 mean the layout's defaults are kept.
     */
    fun newInstance(
        code: Int = -1,
        title: String,
        message: String,
        icon: Int = -1,
        titleButtonPositive: String = "",
        titleButtonCancel: String = "",
        showButtonCancel: Boolean = false
    ): LMessageDialog{

        val fragment = LMessageDialog()
        val args = Bundle()
        args.putInt(ARG_CODE,code)
        args.putString(ARG_TITLE,title)
        args.putString(ARG_MESSAGE,message)
        args.putInt(ARG_ICON,icon)
        args.putString(ARG_TEXT_BUTTON_POSITIVE,titleButtonPositive)
        args.putString(ARG_TEXT_BUTTON_CANCEL,titleButtonCancel)
        args.putBoolean(ARG_SHOW_CANCEL,showButtonCancel)

        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLMessageBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The -1 fallback applies only when arguments is null; a Bundle that lacks the key gives 0
        // from getInt.
        val code = arguments?.getInt(ARG_CODE) ?: -1
        val title = arguments?.getString(ARG_TITLE) ?: ""
        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        val icon = arguments?.getInt(ARG_ICON) ?: -1
        val titleButtonPositive = arguments?.getString(ARG_TEXT_BUTTON_POSITIVE) ?: ""
        val titleButtonCancel = arguments?.getString(ARG_TEXT_BUTTON_CANCEL) ?: ""
        val showCancel = arguments?.getBoolean(ARG_SHOW_CANCEL) ?: false

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        if (message.isEmpty()) binding.tvMessage.visibility = View.GONE else binding.tvMessage.visibility = View.VISIBLE
        if (icon != -1) binding.ivIcon.setImageResource(icon)
        if (titleButtonPositive.isNotEmpty()) binding.btOk.text = titleButtonPositive
        if (titleButtonCancel.isNotEmpty()) binding.btCancel.text = titleButtonCancel
        // Cancel is only ever shown here, never hidden, so with false it keeps the visibility set
        // in the layout.
        if(showCancel) binding.btCancel.visibility = View.VISIBLE

        binding.btCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btOk.setOnClickListener {
            // The code given to newInstance comes back unchanged, so passing 2 there leads to
            // onAcceptMessage(2).
            onSelectedListener?.onAcceptMessage(code)
            dismissAllowingStateLoss()
        }

    }

    fun setListener(listener: LMessageDialogInterface){
        this.onSelectedListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the interface replaces any listener set earlier through
        // setListener, so setListener must be called after attach to override it.
        if (context is LMessageDialogInterface) {
            this.onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host, so a listener given through setListener must be set
        // again after a later attach.
        onSelectedListener = null
    }
}
