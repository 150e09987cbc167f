/*
 * Shows the financial test intro screen and starts its survey. When the view is created, it sets
 * the title from the activity arguments, attaches the LiveData observers and then requests the
 * init data, which loadDataInit renders into the header, texts and buttons. Start requests the
 * survey detail, whose arrival runs validateSurvey; that either reports a completed survey or
 * navigates to the survey fragment. Download opens the test's PDF link as a web page. Errors,
 * loading state and logout signals from the view model reach the base fragment's helpers.
 */
package com.renrotix.lockton.modules.financialtest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.financialtest.R
import com.renrotix.lockton.modules.financialtest.databinding.FragmentLFinancialTestBinding
import com.renrotix.lockton.modules.financialtest.viewmodel.LFinancialTestViewModel
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestInit
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestRepository
import com.renrotix.lockton.shared.common.data.survey.LQuestion
import com.renrotix.lockton.shared.common.data.survey.LSurveyEntity
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LFinancialTestFragment : RenrotixFragment() {

    /**
     * The factory builds the view model with a fresh financial test repository and a local
     * repository.
     */
    private val viewModel: LFinancialTestViewModel by viewModels {
        LFinancialTestViewModel(LFinancialTestRepository(), MLocalRepository()).createFactory()
    }

    private var _binding: FragmentLFinancialTestBinding? = null
    /**
     * Valid only while _binding is set; reading it earlier throws.
     */
    private val binding get() = _binding!!

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only once, so later onCreateView calls return the same view hierarchy.
        if (_binding == null) {
            _binding = FragmentLFinancialTestBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     *  Function to verify if there is a bundle
     */
    private fun verifyExtras() {
        // Null only when mActivityArguments is null; otherwise Bundle.getLong gives 0 for a
        // missing key.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpUI()
        setUpEvents()
    }

    /**
     *  Function for observers
     */
    private fun setUpObservers() {
        viewModel.retrieveDataInit.observe(this) { data ->
            data?.let { loadDataInit(it) }
        }

        // Only a non-null survey detail triggers the check, and the check reads viewModel.mSurvey
        // rather than the emitted value.
        viewModel.retrieveSurveyDetail.observe(this) { data ->
            data?.let {
                validateSurvey()
            }
        }

        viewModel.mOnMessageError.observe(this) { message ->
            message?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(this) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        // Any non-null value signs the user out.
        viewModel.mLogout.observe(this) { verifyToken ->
            if (verifyToken != null) mSignOff()
        }
    }

    /**
     *  Function to load the initial call UI
     */
    private fun setUpUI() {
        viewModel.getFinancialTestInit()
    }

    /**
     *  Function to load the events
     */
    private fun setUpEvents() {
        binding.btStart.setOnClickListener {
            // Uses the survey id held by mFinancialTest, so the tap only works as intended after
            // the init data has filled it in.
            viewModel.getSurveyDetail(viewModel.mFinancialTest.surveyId)
        }
        binding.btDownload.setOnClickListener {
            requireContext().mOpenWebPage(viewModel.mFinancialTest.pdf)
        }
    }

    /**
     *  Function to print the initial data
     */
    private fun loadDataInit(response: LFinancialTestInit) {
        MAppImageLoader.load(binding.ivHeader, binding.pbImg, response.image)
        binding.tvTitle.text = response.title
        binding.tvDescription.text = response.description
        binding.btStart.text = response.button1
        binding.btDownload.text = response.button2
        binding.btDownload.isVisible = true
        binding.btStart.isVisible = true
        // The two buttons are mutually exclusive: a completed test enables only Download, and an
        // incomplete one enables only Start.
        if (response.isComplete()) {
            binding.btStart.isEnabled = false
            binding.btDownload.isEnabled = true
        } else {
            binding.btStart.isEnabled = true
            binding.btDownload.isEnabled = false
        }
    }

    /**
     *  Function to validate survey start
     */
    private fun validateSurvey() {
        if (viewModel.mSurvey.isComplete()) {
            mShowBaseError("Encuesta completada", binding.rlContainer)
        } else {
            // Groups the questions in pairs, one LQuestion per group, so 5 questions give 3 groups
            // of sizes 2, 2 and 1.
            val listQuestion = viewModel.mSurvey.questions.chunked(2).map { LQuestion(it) }
            val data = LSurveyEntity(viewModel.mSurvey, listQuestion, emptyList())
            // Starts the survey at group index 0 and passes the financial test along with it.
            goToView(
                R.id.action_LFinancialTestFragment_to_LFinancialTestSurveyFragment,
                bundleOf(
                    "test_survey_arg" to data,
                    "test_index_question_arg" to 0,
                    "financial_test_data_arg" to viewModel.mFinancialTest
                )
            )
        }
    }

    /**
     *  Function to navigate to another view
     */
    private fun goToView(actionId: Int, args: Bundle? = null) {
        // Any navigation exception is logged and swallowed, so a failed navigation leaves the user
        // on this screen.
        try {
            navigation.goToView(findNavController(), actionId, args)
        } catch (e: Exception) {
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }


}
