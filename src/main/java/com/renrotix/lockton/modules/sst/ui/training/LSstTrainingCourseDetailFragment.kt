/*
 * Shows one training course's content, received as a serializable argument, either in an embedded
 * WebView or as a PDF, and lets the user mark the course as finished. onCreate reads the argument.
 * onCreateView inflates the binding only once and raises a reload flag in the view model.
 * onViewCreated then wires the observers, loads content only when that flag is set, and binds the
 * clicks. The finish button asks the view model to check the course. Its reply opens a dialog, and
 * accepting that dialog posts a fragment result and navigates up.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingCourseDetailBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LTrainingContentDetail
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.rajat.pdfviewer.PdfRendererView

/**
 * Fragment que muestra el detalle de un curso.
 */
class LSstTrainingCourseDetailFragment : RenrotixFragment(),
    LMessageDialogInterface, PdfRendererView.StatusCallBack {

    /**
     * Created only when null, so a later onCreateView returns the same root instead of inflating a
     * new one.
     */
    private var _binding: FragmentLSstTrainingCourseDetailBinding? = null
    /**
     * Built through a factory from the SST repository and a local repository; being
     * fragment-scoped, its isReloadView flag lives as long as this fragment instance.
     */
    private val viewModel: LSstTrainingViewModel by viewModels { LSstTrainingViewModel(SstModule.provideRepository(), MLocalRepository()).createFactory() }
    /**
     * Throws if read before onCreateView sets _binding, so observers and callbacks must only touch
     * views after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Null when there are no arguments or the stored value has another type; every use goes
     * through ?.run, so nothing loads or is sent then.
     */
    private var mTrainingContentDetail: LTrainingContentDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        if (arguments != null) {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a wrong type gives null, not an exception.
            mTrainingContentDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    "stt_training_course_content_arg",
                    LTrainingContentDetail::class.java
                )
            } else {
                (requireArguments().getSerializable("stt_training_course_content_arg")) as? LTrainingContentDetail?
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (_binding == null) {
            _binding = FragmentLSstTrainingCourseDetailBinding.inflate(inflater, container, false)
            // Marks that a freshly inflated view still needs its content loaded.
            viewModel.isReloadView = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // The flag lives in the view model and is cleared before loading, so content is requested
        // only once per inflated binding and not again when a reused view is shown.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        }
        setupEvents()
    }

    private fun setupObservers() {
        // A non-null response is a message string, shown in a success dialog whose acceptance
        // returns to the previous screen.
        viewModel.retrieveTrainingContentCheck.observe(viewLifecycleOwner) { response ->
            response?.let {
                showDefaultDialog(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { msg ->
            msg?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }
        // A null value counts as not loading, so the bar is hidden.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { response ->
            response?.let {
                mSignOff()
            }
        }
    }

    /**
     * Picks the viewer by content type: 1 loads contentUrl in a JavaScript-enabled WebView and
     * shows the fullscreen icon, 2 renders a PDF, and any other value leaves both hidden. The
     * status listener is set first so PDF success or failure can hide the progress bar.
     */
    private fun setupUI() {
        binding.vpPdf.statusListener = this@LSstTrainingCourseDetailFragment
        mTrainingContentDetail?.run {
            when (this.type) {
                1 -> {
                    binding.wvVideo.mSettingsDefault()
                    binding.wvVideo.settings.javaScriptEnabled = true
                    binding.wvVideo.loadUrl(this.contentUrl)
                    binding.wvVideo.webViewClient = WebViewClient()
                    binding.wvVideo.visibility = View.VISIBLE
                    binding.ivFillScreen.visibility = View.VISIBLE
                }
                2 -> {
                    // Shown at once because the PDF loads asynchronously; onPdfLoadSuccess or
                    // onError hides it again.
                    binding.pb.visibility = View.VISIBLE
                    // The fragment's lifecycle scope and lifecycle tie the PDF download and
                    // rendering to this fragment.
                    binding.vpPdf.initWithUrl(
                        url = this.contentUrl,
                        lifecycleCoroutineScope = lifecycleScope,
                        lifecycle = lifecycle
                    )
                    binding.vpPdf.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupEvents() {
        binding.ivFillScreen.setOnClickListener {
            toggleFullscreen()
        }
        binding.btFinish.setOnClickListener {
            // Only courseId is sent; the reply arrives through retrieveTrainingContentCheck.
            mTrainingContentDetail?.run { viewModel.sendTrainingContentCheck(this.courseId) }
        }
    }

    private fun toggleFullscreen() {
        mTrainingContentDetail?.run {
            // Opens the same contentUrl through mOpenWebPage rather than resizing the embedded
            // WebView.
            requireContext().mOpenWebPage(this.contentUrl)
        }
    }

    override fun onPdfLoadSuccess(absolutePath: String) {
        binding.pb.visibility = View.GONE
    }

    override fun onError(error: Throwable) {
        binding.pb.visibility = View.GONE
    }

    private fun showDefaultDialog(message: String) {
        val dialog = LMessageDialog().newInstance(
            title = "",
            message = message,
            code = -1,
            icon = R.drawable.ic_l_check_green00
        )
        // This fragment is the listener, so accepting the dialog calls onAcceptMessage.
        dialog.setListener(this)
        dialog.show(childFragmentManager, LMessageDialog.TAG)
    }

    override fun onAcceptMessage(code: Int) {
        // The code is ignored, so any accepted dialog triggers the return.
        returnResultUpdate()
    }

    private fun returnResultUpdate() {
        // The bundle is empty, so the key alone is delivered; it is set before navigateUp so it is
        // pending when the previous screen resumes.
        setFragmentResult(
            "update_sst_course_detail_key_arg",
            bundleOf()
        )
        findNavController().navigateUp()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
