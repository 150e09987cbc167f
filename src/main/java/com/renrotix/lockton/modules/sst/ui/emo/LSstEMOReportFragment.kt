/*
 * Shows the PDF report of one medical exam passed in the fragment arguments under
 * LSstEMOFragment.ARG_SST_MEDICAL_EXAM. The fragment registers itself as the status listener of
 * the PdfRendererView and shows the progress bar while the exam's URL loads. It hides the bar
 * again when the viewer reports either success or an error.
 */
package com.renrotix.lockton.modules.sst.ui.emo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstEmoReportBinding
import com.renrotix.lockton.shared.common.data.sst.LMedicalExam
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.rajat.pdfviewer.PdfRendererView

class LSstEMOReportFragment : RenrotixFragment(), PdfRendererView.StatusCallBack {

    private var _binding: FragmentLSstEmoReportBinding? = null
    private var mMedicalExam: LMedicalExam? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        arguments?.let { args ->
            mMedicalExam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    LSstEMOFragment.ARG_SST_MEDICAL_EXAM,
                    LMedicalExam::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(LSstEMOFragment.ARG_SST_MEDICAL_EXAM) as? LMedicalExam
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (_binding == null) {
            _binding = FragmentLSstEmoReportBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        binding.vpPdf.statusListener = this
        // With no exam in the arguments, nothing is loaded and this code never shows the progress
        // bar.
        mMedicalExam?.apply {
            binding.pb.visibility = View.VISIBLE
            binding.vpPdf.initWithUrl(
                url = this.url,
                lifecycleCoroutineScope = lifecycleScope,
                lifecycle = lifecycle,
            )
        }
    }

    override fun onPdfLoadSuccess(absolutePath: String) {
        binding.pb.visibility = View.GONE
    }

    /**
     * The error is not shown to the user; the bar is hidden just as it is on success.
     */
    override fun onError(error: Throwable) {
        binding.pb.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
