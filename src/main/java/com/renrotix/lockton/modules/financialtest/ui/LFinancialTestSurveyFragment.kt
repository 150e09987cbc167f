/*
 * Shows one page of a financial-test survey and moves through the pages by navigating back to
 * itself. It reads the survey, the page index and the test data from its arguments in onCreate. It
 * then builds one answer view per question on that page and passes the filled container to the
 * view model when Next is pressed. Through its observers, the view model either emits the next
 * survey, which reopens this fragment with the index raised by one, or signals completion.
 * Completion opens a message dialog whose accept button leads to the result screen.
 */
package com.renrotix.lockton.modules.financialtest.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.financialtest.R
import com.renrotix.lockton.modules.financialtest.databinding.FragmentLFinancialTestSurveyBinding
import com.renrotix.lockton.modules.financialtest.viewmodel.LFinancialTestViewModel
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.enums.LQuestionEnum
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestInit
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestRepository
import com.renrotix.lockton.shared.common.data.survey.LSurveyEntity
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LFinancialTestSurveyFragment : RenrotixFragment(), LMessageDialogInterface {

    private var _binding: FragmentLFinancialTestSurveyBinding? = null
    /**
     * Non-null accessor over _binding. It is valid only after onCreateView has assigned it, so it
     * must not be read in onCreate.
     */
    internal val binding get() = _binding!!

    private var mSurveyEntity: LSurveyEntity? = null
    /**
     * A value of -1 means no usable page, and setUpUI then builds no questions.
     */
    private var mIndex = -1

    /**
     * Replaced in verifyExtras. This default is kept when the argument is absent, and its labels
     * and popup texts are read later for validation and the dialog.
     */
    private var mFinancialTest = LFinancialTestInit()

    /**
     * Scoped to this fragment, so each self-navigation gets its own view model instance. The
     * factory lambda runs only when no instance exists yet.
     */
    private val viewModel: LFinancialTestViewModel by viewModels {
        LFinancialTestViewModel(LFinancialTestRepository(), MLocalRepository()).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so setUpUI and the click handler always see the parsed
        // arguments.
        verifyExtras()

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            // Back press is consumed so the survey can't be left midway
        }

    }

    private fun verifyExtras(){
        mSurveyEntity = arguments?.let {
            // API 33 adds the typed overload. Older levels use the deprecated call with a safe
            // cast, which yields null instead of throwing on a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_TEST_SURVEY, LSurveyEntity::class.java)
            }else{
                @Suppress("DEPRECATION") it.getSerializable(ARG_TEST_SURVEY) as? LSurveyEntity
            }
        }
        // getInt returns 0 when the key is missing from a non-null bundle. In that case the first
        // page is shown, and -1 results only when there are no arguments at all.
        mIndex = arguments?.getInt(ARG_TEST_INDEX_QUESTION) ?: -1
        mFinancialTest = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_FINANCIAL_TEST_DATA, LFinancialTestInit::class.java)
            }else{
                @Suppress("DEPRECATION") it.getSerializable(ARG_FINANCIAL_TEST_DATA) as? LFinancialTestInit
            }
        } ?: LFinancialTestInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated once per fragment instance and reused if the view is recreated,
        // which is what the check in onViewCreated relies on.
        if (_binding == null) {
            _binding = FragmentLFinancialTestSurveyBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // The question views are built while the view model reports a reload or the container is
        // still empty, and the flag is then cleared. Because the binding is kept across view
        // recreation, a later onViewCreated on this instance reuses the answers already in the
        // container instead of adding them again.
        if (viewModel.isReloadView || binding.lyContainerQuestion.childCount == 0) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setupEvents()
    }

    private fun setUpObservers() {
        // Observed with viewLifecycleOwner, so each observer is dropped with the view and
        // registered again on the next onViewCreated without stacking up.
        viewModel.sendNextQuestion.observe(viewLifecycleOwner) {
            it?.let {surveyNext ->
                goToNextView(surveyNext)
            }
        }

        viewModel.surveyCompleted.observe(viewLifecycleOwner){
            it?.run {
                showDialog()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner){ message ->
            message?.run {
                // The error is shown anchored to rlContainer.
                mShowBaseError(message as String, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Both null and false hide the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.run {
                mSignOff()
            }
        }


    }

    private fun setUpUI() {
        // Hide the up/home button in the toolbar
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        // Clears the container before adding views, so a reload does not stack a second copy of
        // the questions.
        binding.lyContainerQuestion.removeAllViews()

        // Nothing is built when the survey is missing or the index is negative, leaving the
        // container empty.
        if (mSurveyEntity != null && mIndex >= 0) {
            mSurveyEntity?.let { it ->
                binding.tvMandatory.text = it.survey.labels.textRequired
                binding.btNext.text = it.survey.labels.textButtonNext
                loadDataPoll(it)
            }
        }
    }

    private fun setupEvents() {
        binding.btNext.setOnClickListener {
            mSurveyEntity?.let {
                // True marks the final page. For a survey with three pages, index 2 is the only
                // one that passes true.
                if (mIndex == it.questions.size - 1){
                    viewModel.validateFields(binding.lyContainerQuestion, it, true, mFinancialTest.labels.messageRequired)
                } else {
                    viewModel.validateFields(binding.lyContainerQuestion, it, false, mFinancialTest.labels.messageRequired)

                }
            }
        }
    }

    private fun loadDataPoll(item: LSurveyEntity) {
        // One page's listQuestion entries each become a view, added in list order. An entry whose
        // type matches none of the branches adds nothing.
        item.questions[mIndex].listQuestion.forEach {
            when (it.type) {
                LQuestionEnum.TEXT_VIEW_SHORT.type -> addQuestionTextviewShort(it)
                LQuestionEnum.TEXT_VIEW_LONG.type -> addQuestionTextviewLong(it)
                LQuestionEnum.MULTIPLE.type -> addQuestionMultiple(it)
                LQuestionEnum.CHECK_BOX.type -> addQuestionCheckList(it)
                LQuestionEnum.SCALE_LINEAL.type -> addQuestionScaleLineal(it)
                LQuestionEnum.DROP_DOWN_LIST.type -> addQuestionList(it)
            }
        }
    }

    /**
     * Each add method follows the same pattern. The view is created with the context handed in by
     * mSecurityContext, set up with false, and appended to the container that validateFields later
     * reads.
     */
    private fun addQuestionTextviewShort(item: LSurveyQuestion) {
        mSecurityContext { context ->
            LShortAnswer(context).run {
                setup(item, false)
                binding.lyContainerQuestion.addView(this)
            }
        }
    }

    private fun addQuestionTextviewLong(item: LSurveyQuestion) {
        mSecurityContext { context ->
            LLargeAnswer(context).run {
                setup(item, false)
                binding.lyContainerQuestion.addView(this)
            }
        }
    }

    private fun addQuestionMultiple(item: LSurveyQuestion) {
        mSecurityContext { context ->
            LMultipleAnswer(context).run {
                setup(item, false)
                binding.lyContainerQuestion.addView(this)
            }
        }
    }

    private fun addQuestionCheckList(item: LSurveyQuestion) {
        mSecurityContext { context ->
            LCheckListAnswer(context).run {
                setup(item, false)
                binding.lyContainerQuestion.addView(this)
            }
        }
    }

    private fun addQuestionScaleLineal(item: LSurveyQuestion) {
        mSecurityContext { context ->
            LLinealAnswer(context).run {
                setup(item, false)
                binding.lyContainerQuestion.addView(this)
            }
        }
    }

    private fun addQuestionList(item: LSurveyQuestion) {
        mSecurityContext { context ->
            LListAnswer(context).run {
                setup(item, false)
                binding.lyContainerQuestion.addView(this)
            }
        }
    }

    /**
     * Reopens this same destination with the survey from the view model, the index incremented
     * (page 0 leads to page 1), and the unchanged test data. Any navigation exception is only
     * printed.
     */
    private fun goToNextView(surveyNext: LSurveyEntity) {
        try {
            navigation.goToView(
                findNavController(),
            R.id.action_LFinancialTestSurveyFragment_self,
            bundleOf(Pair(ARG_TEST_SURVEY, surveyNext),
                Pair(ARG_TEST_INDEX_QUESTION, mIndex + 1),
                Pair(ARG_FINANCIAL_TEST_DATA, mFinancialTest))
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showDialog() {
        // The code -1 passed here comes back in onAcceptMessage, which ignores it.
        val dialog = LMessageDialog().run {
            newInstance(
                -1,
                mFinancialTest.popup.title,
                mFinancialTest.popup.subtitle,
                com.renrotix.lockton.shared.common.R.drawable.img_l_people,
                mFinancialTest.popup.accept,
            )
        }
        dialog.show(childFragmentManager, LMessageDialog.TAG)

        // The listener is attached after show, so accepting the dialog calls onAcceptMessage on
        // this fragment.
        dialog.setListener(this)
    }

    /**
     * Any accept from the dialog leads to the result screen, whatever the code.
     */
    override fun onAcceptMessage(code: Int) {
        goToViewResult()
    }

    /**
     * Passes only the survey id, as a string, to the result screen. Failures are logged and
     * printed instead of crashing.
     */
    private fun goToViewResult() {
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LFinancialTestSurveyFragment_to_LFinancialTestResultFragment,
                bundleOf(Pair(ARG_TEST_SURVEY_ID, mSurveyEntity?.survey?.id.toString()))
            )
        } catch (ex: Exception) {
            mLog.e(ex.toString())
            ex.printStackTrace()
        }
    }



    /**
     * These keys are shared by the self-navigation bundle, verifyExtras and the bundle sent to the
     * result screen, so renaming one breaks the hand-off.
     */
    companion object {
        const val ARG_TEST_SURVEY = "test_survey_arg"
        const val ARG_TEST_SURVEY_ID = "test_survey_id_arg"
        const val ARG_TEST_INDEX_QUESTION = "test_index_question_arg"
        const val ARG_FINANCIAL_TEST_DATA = "financial_test_data_arg"

    }
}
