/*
 * Shows a wellness survey's result. onCreate reads the survey and its label texts from the
 * fragment arguments; the first time the view is created, the fragment sets up a WebView and asks
 * the view model for the result by survey id. LiveData from the view model then drives the screen:
 * a result loads its PDF into the WebView and is kept for the PDF card, an email reply opens a
 * message dialog, errors show a message bar, the loading flag toggles the progress bar, and a
 * logout signal signs the user off. Sending by email first checks that the typed address is filled
 * in and well formed.
 */
package com.renrotix.lockton.modules.wellness.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.wellness.databinding.FragmentLWellnessResultBinding
import com.renrotix.lockton.modules.wellness.viewmodel.LWellnessViewModel
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyLanguage
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.lockton.shared.common.data.wellness.LWellnessResult
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mcore.ui.extensions.mIsValidEmail
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LWellnessResultFragment : RenrotixFragment(), LMessageDialogInterface {
    private var _binding: FragmentLWellnessResultBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentLWellnessResultBinding
        get() = _binding!!
    private var mSurvey: LSurvey? = null
    private val viewModel: LWellnessViewModel by viewModels { LWellnessViewModel(LWellnessRepository(), MLocalRepository()).createFactory() }
    /**
     * Replaced by each loaded result, so the PDF card opens whichever result arrived last.
     */
    private var mResult: LWellnessResult = LWellnessResult()
    private var mSurveyLanguage: LSurveyLanguage = LSurveyLanguage()
    private val email: String
        get() {
            return if (binding.etEmail.text.isNullOrEmpty()) {
                ""
            } else binding.etEmail.text.toString().trim()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }


    /**
     * Android 13 (TIRAMISU) and later use the typed getSerializable; older versions use a safe
     * cast. On both, a missing or wrong-typed argument leaves the survey null and the labels at a
     * default LSurveyLanguage.
     */
    private fun verifyExtras() {
        mSurvey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
            "wellness_survey_arg", LSurvey::class.java)
        else arguments?.getSerializable(
            "wellness_survey_arg"
        ) as? LSurvey

        mSurveyLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable("wellness_result_label_key", LSurveyLanguage::class.java) ?: LSurveyLanguage()
        else arguments?.getSerializable("wellness_result_label_key") as? LSurveyLanguage ?: LSurveyLanguage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This class never resets the binding, so a recreated view reuses the first inflated
        // layout, along with the texts already set on it.
        if (_binding == null) {
            _binding = FragmentLWellnessResultBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they end with each view and must be added
        // again on every onViewCreated.
        setUpObservers()
        // The flag lives in the view model, which outlives the view, so the WebView setup and the
        // result request run once. Clearing it stops a later return to this screen from fetching
        // again.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveResultSurvey.observe(viewLifecycleOwner) {
            if (it != null) {
                loadDataResult(it)
            }
        }
        viewModel.retrieveSendEmailResult.observe(viewLifecycleOwner) {
            if (it != null) {
                showDialog(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null)
                showMessageBar(it)
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null)
                mSignOff()
        }
    }

    private fun setUpUI() {
        binding.wvDoc.mSettingsDefault()
        // A plain WebViewClient keeps link navigation inside the WebView rather than passing it to
        // another app.
        binding.wvDoc.webViewClient = WebViewClient()
        binding.wvDoc.settings.javaScriptEnabled = true
        binding.wvDoc.settings.displayZoomControls = false
        binding.wvDoc.requestFocus()
        binding.tvResultSurveyTitle.text = mSurveyLanguage.result.textPdf
        binding.tvEmailTitle.text = mSurveyLanguage.result.textEmail
        binding.btSendEmail.text = mSurveyLanguage.result.textButtonSend
        binding.etEmail.hint = mSurveyLanguage.result.placeHolderIntro
        // Without a survey argument, no result is requested and the WebView stays empty.
        mSurvey?.let {
            viewModel.getResultSurvey(it.id)
        }
    }

    private fun setUpEvents() {
        binding.cvPdf.setOnClickListener {
            requireContext().mOpenWebPage(mResult.pdf)
        }
        binding.btSendEmail.setOnClickListener {
            if (validateFields()) {
                // A failed validation has already shown its message, so nothing is sent in that
                // case.
                mSurvey?.let {
                    viewModel.setEmailSurvey(it.id, email)
                }

            }
        }
    }

    private fun loadDataResult(entity: LWellnessResult) {
        mResult = entity
        // The PDF is shown through the embedded Google Docs viewer. Its address is a query value,
        // so everything but ':' and '/' outside the unreserved characters is encoded.
        binding.wvDoc.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(entity.pdf, ":/"))
    }

    private fun validateFields(): Boolean {
        val fieldRequired = mSurveyLanguage.result.messageRequired
        val emailBadFormatted = mSurveyLanguage.result.emailFormatIncorrect

        // Runs before both checks, so the keyboard closes whether or not the address passes.
        binding.etEmail.mHideKeyboard()

        // The empty check comes first, so a blank field shows the required-field text rather than
        // the format-error text.
        if (email.isEmpty()) {
            showMessageBar(fieldRequired)
            return false
        }

        if (!email.mIsValidEmail()) {
            showMessageBar(emailBadFormatted)
            return false
        }
        return true
    }


    private fun showMessageBar(message: String) {
        mShowBaseError(message, binding.rlContainer)
    }

    /**
     * The dialog uses the check-circle icon and the survey's accept label. Its listener is this
     * fragment, and onAcceptMessage takes no action.
     */
    private fun showDialog(message: String) {
        val dialog = LMessageDialog().newInstance(
            -1,
            message,
            "",
            com.renrotix.lockton.shared.common.R.drawable.ic_l_check_white_circle_azure,
            mSurveyLanguage.textButtonAccept
        )
        dialog.show(childFragmentManager, LMessageDialog.TAG)
        dialog.setListener(this)
    }

    override fun onAcceptMessage(code: Int) {
    }
}
