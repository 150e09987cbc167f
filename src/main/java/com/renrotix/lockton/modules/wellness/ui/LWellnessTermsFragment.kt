/*
 * Shows a wellness term passed in the fragment arguments and lets the user accept or cancel it.
 * The term is read in onCreate. Its button labels and PDF are loaded into the view once, through
 * the view model's reload flag. Accepting sends the term id to the view model. When the update
 * result arrives, the fragment posts an empty result under KEY_WELLNESS_TERM and pops itself off
 * the back stack.
 */
package com.renrotix.lockton.modules.wellness.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.wellness.databinding.FragmentLWellnessTermsBinding
import com.renrotix.lockton.modules.wellness.viewmodel.LWellnessViewModel
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.lockton.shared.common.data.wellness.LWellnessTerm
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mSettingsDefault
import com.renrotix.v4.mcore.ui.extensions.mWebChromeClient
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LWellnessTermsFragment : RenrotixFragment() {

    companion object{
        const val KEY_WELLNESS_TERM = "term_wellness_key"
        const val ARG_WELLNESS_TERM = "term_wellness_arg"
        const val ARG_WELLNESS_TERM_FINISH = "term_wellness_finish_arg"
    }

    private var mWellnessTerm: LWellnessTerm? = null
    private var isFinish: Boolean = false


    private var _binding: FragmentLWellnessTermsBinding? = null
    /**
     * Throws if used before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, and built through the factory with new repository instances.
     */
    private val viewModel: LWellnessViewModel by viewModels {
        LWellnessViewModel(
            LWellnessRepository(),
            MLocalRepository()
        ).createFactory()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mWellnessTerm =
            arguments?.run {
                when {
                    // From API 33 the typed overload is used. Older versions fall back to a cast
                    // with as?, which gives null on a missing key or another type.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        getSerializable(ARG_WELLNESS_TERM, LWellnessTerm::class.java)
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        getSerializable(ARG_WELLNESS_TERM) as? LWellnessTerm
                    }
                }
            }

        // Missing arguments or a missing key both give false.
        isFinish =  arguments?.getBoolean(ARG_WELLNESS_TERM_FINISH) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once and then kept, so a later view creation reuses the
        // same view and the WebView it already loaded.
        if (_binding == null) {
            _binding = FragmentLWellnessTermsBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpObservers()

        // setUpUI runs only while the view model flag is true, and then clears it. Because the
        // view model outlives the view, later view creations skip reloading the page and rely on
        // the kept binding.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        }

        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveUpdateTerm.observe(viewLifecycleOwner) {
            // Only a non-null update result counts as a successful acceptance and closes the
            // screen.
            if (it != null){
                navigateBack()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null){
                mShowBaseError(it)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            binding.pb.visibility =
                when(it == true){
                    true -> View.VISIBLE
                    else -> View.GONE
                }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null){
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        // Without a term, the labels and WebView are left as inflated.
        mWellnessTerm?.let {

            binding.btAccept.text = it.buttons.accept
            binding.btCancel.text = it.buttons.cancel


            binding.wvTerms.mSettingsDefault()
            binding.wvTerms.settings?.displayZoomControls = false
            binding.wvTerms.settings?.javaScriptEnabled = true

            binding.wvTerms.webViewClient = WebViewClient()

            // The PDF is shown through the Google Docs embedded viewer. Its address is a query
            // value, so everything but ':' and '/' outside the unreserved characters is encoded.
            binding.wvTerms.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(it.pdf, ":/")}")
            binding.wvTerms.mWebChromeClient(binding.pb)
        }
    }

    private fun setUpEvents() {
        binding.btCancel.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btAccept.setOnClickListener {
            // Accept does nothing when no term was passed.
            mWellnessTerm?.let {
                viewModel.updateTerms(it.id)
            }
        }
    }

    private fun navigateBack(){
        // The bundle is empty, so listeners only learn that the term was accepted. Cancel pops
        // without posting any result.
        setFragmentResult(KEY_WELLNESS_TERM, bundleOf())
        findNavController().popBackStack()
    }



}
