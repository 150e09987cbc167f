/*
 * Runs one level of a memory card game. It reads the item, section and level from its arguments,
 * asks the view model for that level's cards and shows them in a grid. Each tap opens a card
 * dialog, and the first and second picks are kept in the view model. When the dialog reports back,
 * a matching pair is marked and the player goes to a question screen, while a mismatch turns the
 * cards back down and clears both picks. Question results add points, and once every card is
 * turned or complete a completion dialog is shown. Leaving by back or after completion signals the
 * previous screen only if a question result arrived, then navigates up.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.FragmentLMemoCardBinding
import com.renrotix.lockton.modules.memolockton.ui.adapter.LMemoCardAdapter
import com.renrotix.lockton.modules.memolockton.ui.dialog.LMemoCardDialog
import com.renrotix.lockton.modules.memolockton.ui.dialog.LMemoCardDialogInterface
import com.renrotix.lockton.modules.memolockton.ui.dialog.LMemoCompleteDialog
import com.renrotix.lockton.modules.memolockton.ui.dialog.LMemoCompleteLevelDialogInterface
import com.renrotix.lockton.modules.memolockton.viewmodel.LMemoViewModel
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.lockton.shared.common.data.memo.LMemoResponseQuestion
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCard
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCardData
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameItem
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevel
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSaveAnswer
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSection
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mToInt
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Implements both dialog interfaces so each dialog can call back into this fragment through
 * setListener(this).
 */
class LMemoCardFragment : RenrotixFragment(),
    LMemoCardDialogInterface,
    LMemoCompleteLevelDialogInterface {

    private var _binding: FragmentLMemoCardBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the selected cards, the card list and isReloadView outlive a
     * recreated view.
     */
    private val viewModel: LMemoViewModel by viewModels { LMemoViewModel(MemoModule.provideRepository(), MLocalRepository()).createFactory() }

    /**
     * Running score kept as text, parsed with mToInt when points are added, and shown in the menu
     * as "N pts.".
     */
    private var mPoint: String = ""
    private var mPlayFulGameItem: LPlayFulGameItem? = null
    private var mPlayFulGameSection: LPlayFulGameSection? = null
    private var mPlayFulGameLevel: LPlayFulGameLevel? = null
    /**
     * Null until the options menu is built, so earlier score changes only update mPoint, which
     * onCreateOptionsMenu then displays.
     */
    private var mMenuPoint: TextView? = null
    /**
     * Created in setUpUI; onViewCreated checks whether it is initialized to decide whether to
     * build the board.
     */
    private lateinit var mAdapterCard: MRecyclerViewAdapter<LPlayFulGameCard>
    /**
     * Set once any question result arrives, and decides whether returnResultUpdate sends the
     * change signal.
     */
    private var isChangeValues: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before the view exists, because onViewCreated already needs the
        // level title.
        verifyExtras()
        // Enabled and tied to this fragment's lifecycle, so back presses run returnResultUpdate
        // instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            }
        )
    }

    /**
     * Each argument is read with the typed getSerializable on API 33 and above, and with the
     * deprecated untyped call plus a safe cast below that. A missing key or wrong type leaves the
     * field null.
     */
    private fun verifyExtras() {
        mPlayFulGameItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("memo_play_ful_game_item_arg", LPlayFulGameItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable("memo_play_ful_game_item_arg") as? LPlayFulGameItem)
            }
        }
        mPlayFulGameSection = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("memo_game_section_arg", LPlayFulGameSection::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable("memo_game_section_arg") as? LPlayFulGameSection)
            }
        }
        mPlayFulGameLevel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("memo_game_level_arg", LPlayFulGameLevel::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable("memo_game_level_arg") as? LPlayFulGameLevel)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps an existing binding, so a view recreated for the same instance reuses the same
        // views and the adapter already set on rvCard.
        _binding = _binding ?: FragmentLMemoCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        // Without a level argument the title is empty.
        setCustomTitle(mPlayFulGameLevel?.title ?: "")
        // Observers are bound to viewLifecycleOwner and are registered again on each view
        // creation.
        setUpObservers()
        getResultFragment()
        // Cards are loaded once per ViewModel and again for a new fragment instance, as after a
        // configuration change, whose new adapter has no cards. The flag is cleared here, so later
        // view creations, such as returning from the question screen, do not refetch or rebuild
        // the adapter. A fresh board starts with no card selected.
        if (viewModel.isReloadView || !::mAdapterCard.isInitialized) {
            viewModel.isReloadView = false
            viewModel.setFirstSelectedCard(null)
            viewModel.setSecondSelectedCard(null)
            setUpUI()
        }
    }

    private fun setUpUI() {
        // The points menu is enabled only when the board is built.
        setHasOptionsMenu(true)
        // Each tap passes the tapped card and its adapter position to cardSelected.
        mAdapterCard = LMemoCardAdapter().getAdapter { entity, i -> cardSelected(entity, i) }
        binding.rvCard.adapter = mAdapterCard
        // Without a level argument nothing is fetched and the grid stays empty.
        mPlayFulGameLevel?.let {
            viewModel.getPlayFulGameCard(it.levelId)
        }
    }

    private fun setUpObservers() {
        // Null emissions are ignored.
        viewModel.retrievePLayFulGameCardData.observe(viewLifecycleOwner) {
            if (it != null) {
                loadDataCard(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Any value other than true hides the progress bar, including null.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Any non-null logout value signs the user off.
        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_l_memo_points, menu)
        val menuPoint: MenuItem = menu.findItem(R.id.menu_memo_point)
        // The score TextView sits inside the menu item's action view. Before data arrives, mPoint
        // is empty and the label reads " pts.".
        mMenuPoint = menuPoint.actionView?.findViewById(R.id.tvMenuPoints)
        mMenuPoint?.text = "$mPoint pts."
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The tap becomes the first pick if none is stored, otherwise the second. A match is computed
     * only when both picks are set, by comparing cardId. For example, a first pick with cardId 7
     * at position 0 and a second with cardId 7 at position 5 give isMatch true.
     */
    private fun cardSelected(entity: LPlayFulGameCard, position: Int) {
        val isFirstCard: Boolean
        if (viewModel.getFirstSelectedCard() == null) {
            viewModel.setFirstSelectedCard(entity)
            isFirstCard = true
        } else {
            viewModel.setSecondSelectedCard(entity)
            isFirstCard = false
        }

        var isMatch = false
        if (viewModel.getFirstSelectedCard() != null && viewModel.getSecondSelectedCard() != null) {
            isMatch = viewModel.getFirstSelectedCard()!!.cardId == viewModel.getSecondSelectedCard()!!.cardId
        }

        // The dialog gets the flags, the card and the position, and hands them back through
        // onCardDialog.
        val fragment = LMemoCardDialog().newInstance(isFirstCard = isFirstCard, isMatch = isMatch, card = entity, positionSelectedCard = position)
        fragment.setListener(this)
        fragment.show(childFragmentManager, LMemoCardDialog.TAG)
    }

    /**
     * A negative position is ignored. A first pick only flips that card. A matching second pick
     * flips it, marks every card that shares its cardId and opens the question screen. A mismatch
     * turns both picks face down.
     */
    override fun onCardDialog(isFirstCard: Boolean, isMatch: Boolean, card: LPlayFulGameCard?, positionSelectedCard: Int) {
        if (positionSelectedCard >= 0) {
            if (!isFirstCard) {
                if (isMatch) {
                    mAdapterCard.data[positionSelectedCard].isFlipped = true
                    if (card != null) {
                        // Finds every card with the tapped card's cardId, normally both members of
                        // the pair, and marks and redraws each one.
                        val indices = mAdapterCard.data.indices.filter { mAdapterCard.data[it].cardId == card.cardId }
                        for (index in indices) {
                            mAdapterCard.data[index].isMatched = true
                            mAdapterCard.notifyItemChanged(index)
                        }
                        goToQuestion(card)
                    }
                } else {
                    // No match: turn both selected cards face down again
                    mAdapterCard.data[positionSelectedCard].isFlipped = false
                    mAdapterCard.notifyItemChanged(positionSelectedCard)
                    if (viewModel.getFirstSelectedCard() != null) {
                        // The first pick's position is not stored, so its entries are found by
                        // comparing items with ==.
                        val indices = mAdapterCard.data.indices.filter { mAdapterCard.data[it] == viewModel.getFirstSelectedCard() }
                        for (index in indices) {
                            mAdapterCard.data[index].isFlipped = false
                            mAdapterCard.data[index].isMatched = false
                            mAdapterCard.notifyItemChanged(index)
                        }
                    }
                    // Clearing both picks makes the next tap count as a first pick again.
                    viewModel.setFirstSelectedCard(null)
                    viewModel.setSecondSelectedCard(null)
                }
            } else {
                mAdapterCard.data[positionSelectedCard].isFlipped = true
                mAdapterCard.notifyItemChanged(positionSelectedCard)
            }
        }
    }

    /**
     * The server points replace the local score. The grid column count comes from cols, and the
     * adapter is filled from viewModel.getAllCard() rather than from this data object.
     */
    private fun loadDataCard(it: LPlayFulGameCardData) {
        mPoint = it.points
        mMenuPoint?.text = "$mPoint pts."
        binding.rvCard.layoutManager = GridLayoutManager(requireContext(), it.cols.mToInt())
        mAdapterCard.update(viewModel.getAllCard())
    }

    /**
     * Opens the question screen only when a level is known. It passes empty question and answer
     * lists with the level and card. A navigation exception is printed and the board is left as
     * is.
     */
    private fun goToQuestion(card: LPlayFulGameCard) {
        try {
            mPlayFulGameLevel?.let { level ->
                navigation.goToView(
                    navController = findNavController(),
                    actionId = R.id.action_LMemoCardFragment_to_LMemoQuestionFragment,
                    args = bundleOf(
                        "memo_game_response_question_arg" to LMemoResponseQuestion(
                            questions = emptyList(),
                            answers = mutableListOf(),
                            level = level,
                            card = card
                        )
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the listener for results from the question screen. Each result clears both picks,
     * so the next tap starts a new pair.
     */
    private fun getResultFragment() {
        setFragmentResultListener("memo_question_result_key") { _, bundle ->
            val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("memo_question_result_arg", LPlayFulGameSaveAnswer::class.java)
            } else {
                @Suppress("DEPRECATION")
                (bundle.getSerializable("memo_question_result_arg") as? LPlayFulGameSaveAnswer)
            }

            isChangeValues = true
            viewModel.setFirstSelectedCard(null)
            viewModel.setSecondSelectedCard(null)
            // A null response or missing points adds 0. For example, "20" plus a response with
            // points "5" gives "25".
            mPoint = (mPoint.mToInt() + (response?.points?.mToInt() ?: 0)).toString()
            mMenuPoint?.text = "$mPoint pts."
            // The level counts as complete when every card is flipped or was completed before.
            // This is checked only after a question result arrives.
            if (mAdapterCard.data.all { it.isFlipped || it.isComplete() }) {
                showDialogCompleteLevel()
            }
        }
    }

    private fun showDialogCompleteLevel() {
        // The item, section and level may be null here. They are passed on with the current score
        // text.
        val fragment = LMemoCompleteDialog()
            .newInstance(
                gameItem = mPlayFulGameItem,
                section = mPlayFulGameSection,
                level = mPlayFulGameLevel,
                points = mPoint
            )
        fragment.setListener(this)
        fragment.show(childFragmentManager, LMemoCompleteDialog.TAG)
    }

    override fun onCompleteLevel() {
        // Finishing the level leaves the same way a back press does.
        returnResultUpdate()
    }

    /**
     * The result bundle is empty, so the request key itself is the signal. navigateUp runs whether
     * or not a result was set.
     */
    private fun returnResultUpdate() {
        if (isChangeValues) {
            setFragmentResult(
                requestKey = ARG_CHANGE_DATA_MEMO_CARD_KEY,
                result = bundleOf()
            )
        }
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Request key under which the empty change signal is sent to the previous screen.
         */
        const val ARG_CHANGE_DATA_MEMO_CARD_KEY = "change_data_memo_card_key_arg"
    }
}
