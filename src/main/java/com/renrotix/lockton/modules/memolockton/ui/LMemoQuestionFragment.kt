/*
 * Runs one question of a memo card quiz. It reads the card and question set from the arguments,
 * fetches the questions through the view model when starting at index 0 or lower, and sends each
 * chosen answer to the view model to be saved. The save result drives the correct or incorrect
 * feedback and the points shown. Each later question opens a new instance of this same screen,
 * passing the shared response and the next index. After the last question, the view model's
 * response is returned as a fragment result and the stack pops back to the card screen.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.FragmentLMemoQuestionBinding
import com.renrotix.lockton.modules.memolockton.ui.adapter.LMemoQuestionOptionAdapter
import com.renrotix.lockton.modules.memolockton.viewmodel.LMemoViewModel
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.lockton.shared.common.data.memo.LMemoAnswer
import com.renrotix.lockton.shared.common.data.memo.LMemoResponseQuestion
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameAnswer
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSaveAnswer
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LMemoQuestionFragment : RenrotixFragment() {

    companion object {
        const val ARG_MEMO_GAME_RESPONSE_QUESTION = "memo_game_response_question_arg"
        const val ARG_MEMO_INDEX_QUESTION = "memo_index_question_arg"
        const val KEY_MEMO_QUESTION_RESULT = "memo_question_result_key"
        const val ARG_MEMO_QUESTION_RESULT = "memo_question_result_arg"
    }

    /**
     * Backing field for the view binding; the getter below throws if it is read while this is
     * null.
     */
    private var _binding: FragmentLMemoQuestionBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: MRecyclerViewAdapter<LPlayFulGameAnswer>
    /**
     * Scoped to this fragment's own viewModelStore, so each per-question instance of the screen
     * gets its own view model built by this factory.
     */
    private val viewModel: LMemoViewModel by createViewModelLazy(
        viewModelClass = LMemoViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            LMemoViewModel(
                repository = MemoModule.provideRepository(),
                localRepository = MLocalRepository()
            ).createFactory()
        }
    )
    /**
     * Holds the card, level, questions and answers gathered so far; it is handed from one question
     * screen to the next.
     */
    private var mResponseQuestion: LMemoResponseQuestion = LMemoResponseQuestion()
    /**
     * Stays -1 only when no arguments exist; it is reset to 0 once fetched questions arrive.
     */
    private var mIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the title and UI setup in onViewCreated can read the
        // parsed arguments.
        verifyExtras()
        // Swallow back presses on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    private fun verifyExtras() {
        // Uses the typed getSerializable on API 33 and above, and a safe cast below that; a
        // missing or wrong-typed value falls back to an empty response.
        mResponseQuestion = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    ARG_MEMO_GAME_RESPONSE_QUESTION,
                    LMemoResponseQuestion::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_MEMO_GAME_RESPONSE_QUESTION) as? LMemoResponseQuestion
            }
        } ?: LMemoResponseQuestion()
        // Bundle.getInt gives 0 when the key is absent, so -1 results only when there are no
        // arguments at all.
        mIndex = arguments?.getInt(ARG_MEMO_INDEX_QUESTION) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once, so a view recreated from the back stack reuses the same hierarchy
        // and its contents.
        if (_binding == null) {
            _binding = FragmentLMemoQuestionBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mResponseQuestion.level.title)
        setUpObservers()
        // Setup runs on the first view creation or when the view model requests a reload, so
        // returning to an existing view does not refetch or reshuffle.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            viewModel.isReloadView = false
            setUpUI()
        }
        setupEvents()
    }

    private fun setUpObservers() {
        viewModel.run {
            retrievePLayFulGameQuestions.observe(viewLifecycleOwner) {
                it?.let {
                    // Fetched questions replace any passed-in list, and display restarts at the
                    // first one.
                    mResponseQuestion.questions = viewModel.mListQuestion
                    mIndex = 0
                    loadDataQuestion()
                }
            }
            errorRetrieveQuestion.observe(viewLifecycleOwner) {
                it?.let { showMessageAlert(it) }
            }
            retrieveSaveQuestions.observe(viewLifecycleOwner) {
                it?.let {
                    // The emitted value is (save response, (tapped item, its position)), which
                    // lets the UI mark the exact row that was tapped.
                    updateAdapter(it.first, it.second.first, it.second.second)
                }
            }
            mOnMessageError.observe(viewLifecycleOwner) {
                it?.let { mShowBaseError(it, binding.rlContainer) }
            }
            mIsViewLoading.observe(viewLifecycleOwner) {
                // A null value counts as not loading.
                binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            mLogout.observe(viewLifecycleOwner) {
                it?.let { mSignOff() }
            }
        }
    }

    private fun setUpUI() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        this.adapter = LMemoQuestionOptionAdapter().getAdapter { item, pos ->
            if (adapter.data.any { it.isSelected }) return@getAdapter
            val question = mResponseQuestion.questions[mIndex]
            val memoAnswer = LMemoAnswer(item.questionId, item.answerId, type = question.type)
            // Appends the new answer to the view model's list and stores a fresh copy on the
            // response, so the next screen carries all answers.
            mResponseQuestion.answers = (viewModel.mListAnswer + memoAnswer).toMutableList()
            viewModel.saveAnswerQuestion(mResponseQuestion, item, pos)
        }
        binding.rvOption.adapter = adapter
        MAppImageLoader.load(
            binding.ivCard1,
            binding.pbImageCard1,
            mResponseQuestion.card.card
        )
        MAppImageLoader.load(
            binding.ivCard2,
            binding.pbImageCard2,
            mResponseQuestion.card.card
        )
        // Index 1 or higher uses the questions passed in; index 0 or -1 fetches them by card id,
        // and the observer then shows question 0.
        if (mIndex > 0) loadDataQuestion() else viewModel.getPlayFulGameQuestions(mResponseQuestion.card.cardId)
    }

    private fun setupEvents() {
        binding.btContinue.setOnClickListener {
            // With 3 questions, index 2 returns the result; indexes 0 and 1 open the next
            // question.
            if (mIndex == mResponseQuestion.questions.size - 1) goToReturn()
            else goToNextView()
        }
    }

    private fun loadDataQuestion() {
        if (mResponseQuestion.questions.isNotEmpty()) {
            // Seeds this screen's new view model with the answers carried in the arguments, so the
            // append in the click handler builds on earlier questions.
            viewModel.mListAnswer = mResponseQuestion.answers
            val question = mResponseQuestion.questions[mIndex]
            binding.tvQuestion.text = question.question
            // The options are shuffled on every load, so their order differs between visits.
            adapter.update(question.answer.shuffled())
        }
    }

    private fun updateAdapter(
        responseSaveAnswer: LPlayFulGameSaveAnswer,
        item: LPlayFulGameAnswer,
        position: Int
    ) {
        showButton(item, responseSaveAnswer)
        adapter.data[position].isSelected = true
        adapter.notifyItemChanged(position)
        if (!item.isCorrect()) {
            // After a wrong pick, the correct option is highlighted as well; indexOfFirst gives -1
            // when no option is correct, and that case is skipped.
            val correctAnswer = adapter.data.indexOfFirst { it.isCorrect() }
            if (correctAnswer >= 0) {
                adapter.data[correctAnswer].isVisibleCorrect = true
                adapter.notifyItemChanged(correctAnswer)
            }
        }
        // Disables the list after an answer, in addition to the selection guard in the click
        // handler.
        binding.rvOption.isEnabled = false
    }

    private fun showButton(item: LPlayFulGameAnswer, responseSaveAnswer: LPlayFulGameSaveAnswer) {
        // The text and colour depend only on the tapped item's correctness; the points come from
        // the save response.
        if (item.isCorrect()) {
            binding.tvValidateRespond.text = "¡Respuesta correcta!"
            binding.root.mColor(com.renrotix.lockton.shared.common.R.color.mLColorEmeraldGreen).also {
                binding.tvValidateRespond.setTextColor(it)
                binding.tvPoints.setTextColor(it)
            }
        } else {
            binding.tvValidateRespond.text = "¡Respuesta incorrecta!"
            binding.root.mColor(com.renrotix.lockton.shared.common.R.color.mLColorBrightCoralRed).also {
                binding.tvValidateRespond.setTextColor(it)
                binding.tvPoints.setTextColor(it)
            }
        }
        binding.tvPoints.text = "${responseSaveAnswer.points} pts."
        binding.lyAnswer.visibility = View.VISIBLE
    }

    private fun goToNextView() {
        try {
            // Navigates to this same destination with the shared response and the next index,
            // which stacks one screen per question.
            navigation.goToView(
                findNavController(),
                R.id.action_LMemoQuestionFragment_self,
                bundleOf(
                    Pair(ARG_MEMO_GAME_RESPONSE_QUESTION, mResponseQuestion),
                    Pair(ARG_MEMO_INDEX_QUESTION, (mIndex + 1))
                )
            )
        } catch (ex: Exception) {
            // Navigation failures are only logged, and the user stays on the current question.
            ex.printStackTrace()
        }
    }

    /**
     * The dialog title is the app label. Retry refetches the questions for the card, and Cancel
     * leaves the quiz back to the card screen.
     */
    private fun showMessageAlert(messageError: String) =
        context?.packageManager?.getApplicationLabel(requireContext().applicationInfo).toString()
            .also {
                mShowBaseDialog(
                    title = it,
                    message = messageError,
                    positiveText = "Reintentar",
                    onClickPositive = { _, _ ->
                        viewModel.getPlayFulGameQuestions(mResponseQuestion.card.cardId)
                    },
                    negativeText = "Cancelar",
                    onClickNegative = { _, _ ->
                        findNavController().popBackStack(R.id.LMemoCardFragment, false)
                    }
                )
            }


    private fun goToReturn() {
        // Returns the view model's response under the result key for the card screen to read.
        setFragmentResult(
            requestKey = KEY_MEMO_QUESTION_RESULT,
            result = bundleOf(Pair(ARG_MEMO_QUESTION_RESULT, viewModel.mResponse))
        )
        // Pops every question screen while keeping the card screen itself, because inclusive is
        // false.
        findNavController().popBackStack(R.id.LMemoCardFragment, false)
    }
}
