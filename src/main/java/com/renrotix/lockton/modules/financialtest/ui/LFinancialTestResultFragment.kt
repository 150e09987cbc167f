/*
 * Shows the result of a financial test. It reads a survey id from the fragment arguments and a
 * title from the activity arguments, then asks the view model to fetch the result. When the view
 * model's retrieveResult emits, it fills text views and a two-column list. The result itself is
 * read from viewModel.mResult, which both loadResult and the download button use. Observers are
 * registered before setUpUI starts the fetch. Back presses return to the LFinancialTestFragment
 * destination.
 */
package com.renrotix.lockton.modules.financialtest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.financialtest.R
import com.renrotix.lockton.modules.financialtest.databinding.FragmentLFinancialTestResultBinding
import com.renrotix.lockton.modules.financialtest.ui.adapter.LResultPairAdapter
import com.renrotix.lockton.modules.financialtest.viewmodel.LFinancialTestViewModel
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.mToInt
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LFinancialTestResultFragment : RenrotixFragment() {

    private var _binding: FragmentLFinancialTestResultBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<Pair<String, String>>

    private val viewModel: LFinancialTestViewModel by viewModels {
        LFinancialTestViewModel(
            LFinancialTestRepository(),
            MLocalRepository()
        ).createFactory()
    }

    /**
     * Falls back to an empty string when the argument is missing, and that value is passed
     * unchanged to the fetch.
     */
    private var mIdSurvey = ""
    private var mFunctionalityName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()

        // The callback is tied to this fragment's lifecycle. Popping with inclusive false leaves
        // LFinancialTestFragment on top and drops every screen above it, including this one.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack(R.id.LFinancialTestFragment, false)
        }
    }

    private fun verifyExtras() {
        mIdSurvey = arguments?.getString("test_survey_id_arg") ?: ""
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // _binding is never cleared here, so a recreated view reuses the first inflated root
        // instead of inflating again.
        if (_binding == null) {
            _binding = FragmentLFinancialTestResultBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()

        // The UI setup and the fetch run only while the view model's flag is set. Clearing it
        // stops a recreated view from fetching again. A new fragment instance that skips this
        // path still gets its adapter here.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = LResultPairAdapter().getAdapter()
            binding.rv.adapter = adapter
        }

        setupEvents()
    }

    private fun setUpObservers() {
        // The emitted value only acts as a non-null signal. The displayed content comes from
        // viewModel.mResult.
        viewModel.retrieveResult.observe(viewLifecycleOwner) { result ->
            result?.let { loadResult() }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { error ->
            error?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.isVisible = isLoading == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { logout ->
            logout?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        adapter = LResultPairAdapter().getAdapter()
        binding.rv.adapter = adapter

        viewModel.getResultFinancialTest(mIdSurvey)
    }

    private fun setupEvents() {
        binding.btDownload.setOnClickListener {
            // Opens the pdf field of whatever result the view model holds at the moment of the
            // click.
            requireContext().mOpenWebPage(viewModel.mResult.pdf)
        }
    }

    private fun loadResult() {
        val result = viewModel.mResult
        binding.tvTitle.text = result.title
        binding.tvMandatoryTitle.text = result.mandatoryText
        binding.tvOptionalTitle.text = result.optionalText
        binding.btDownload.text = result.textButtonDownload
        // points goes through mToInt before being formatted with the singular "punto" and the
        // suffix "s".
        binding.tvPoints.text = result.points.mToInt().mSingularOrPluralFormat("punto", "s")
        binding.tvDescription.text = result.description
        // The longer list sets the row count, and the shorter column is padded with empty strings.
        // For example, mandatory [a, b, c] with optional [x] gives (a, x), (b, ""), (c, ""). On a
        // tie the mandatory list is picked, which gives the same count. Two empty lists give no
        // rows.
        val optionsList = if (result.mandatory.size >= result.optional.size) result.mandatory else result.optional
        val listOptions = mutableListOf<Pair<String, String>>()
        for (i in optionsList.indices) {
            val mandatoryOption = if (result.mandatory.size > i) result.mandatory[i] else ""
            val optionalOption = if (result.optional.size > i) result.optional[i] else ""
            listOptions.add(Pair(mandatoryOption, optionalOption))
        }
        adapter.update(listOptions)
        // The download button becomes visible only after a result has been loaded into the views.
        binding.btDownload.visibility = View.VISIBLE
    }
}
