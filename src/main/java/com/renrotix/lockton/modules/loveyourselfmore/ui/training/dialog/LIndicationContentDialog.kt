/*
 * Shows a training course popup as a dialog with a title, a message loaded into a WebView, and a
 * button that closes it. newInstance puts the popup into the fragment arguments, onViewCreated
 * reads it back, and the view binding exists only from onCreateView until onDestroyView.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.lockton.modules.loveyourselfmore.databinding.DialogLContentIndicationBinding
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCoursePopup
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mLoadData
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebViewClient

class LIndicationContentDialog : RenrotixDialogFragment() {

    companion object {

        var TAG: String = LIndicationContentDialog::class.java.simpleName
        private const val ARG_INDICATION = "indication_arg"
    }

    private var _binding: DialogLContentIndicationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!


    /**
     * Builds a fresh dialog and stores the popup as a Serializable argument, which the framework
     * keeps when the fragment is recreated.
     */
    fun newInstance(popup: LTrainingCoursePopup): LIndicationContentDialog {
        return LIndicationContentDialog().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_INDICATION, popup)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLContentIndicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33+ uses the typed getSerializable overload. Older versions cast with as?, so a
        // missing or mismatched argument gives null instead of a crash.
        val popup: LTrainingCoursePopup? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_INDICATION,
                    LTrainingCoursePopup::class.java
                )
            } else {
                it.getSerializable(ARG_INDICATION) as? LTrainingCoursePopup
            }
        }

        // With a null popup, both texts become null and the WebView stays unloaded, but the button
        // still dismisses.
        binding.tvTitle.text = popup?.title

        popup?.let {

            if (!it.message.isNullOrEmpty()){
                binding.wvDetail.mSettingsDefault()
                // Wide viewport with overview mode scales the page to fit the view's width, and
                // the on-screen zoom buttons stay hidden.
                binding.wvDetail.settings.apply {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    displayZoomControls = false
                }

                binding.wvDetail.mWebViewClient(requireContext())
                binding.wvDetail.mLoadData(it.message)
            }
        }

        binding.tvButton.text = popup?.buttonText
        binding.tvButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
