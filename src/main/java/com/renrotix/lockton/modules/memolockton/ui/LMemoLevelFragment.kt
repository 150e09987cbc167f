/*
 * Shows the levels of one memo game section. It reads the game item and section from the
 * arguments, asks the ViewModel for that section's levels, and renders the points and level list
 * from the LiveData the ViewModel publishes. Tapping a level opens the card screen with the level,
 * item and section bundled. When the card screen posts its change result, the fragment refetches
 * the levels and records the change, so that leaving with back first sends a change result to its
 * own caller and then navigates up.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.FragmentLMemoLevelBinding
import com.renrotix.lockton.modules.memolockton.ui.adapter.LMemoLevelAdapter
import com.renrotix.lockton.modules.memolockton.viewmodel.LMemoViewModel
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameItem
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevel
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevelData
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSection
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LMemoLevelFragment : RenrotixFragment() {

    private var _binding: FragmentLMemoLevelBinding? = null
    /**
     * Throws if read before onCreateView has created the binding.
     */
    private val binding get() = _binding!!
    /**
     * The factory builds a ViewModel with a new repository pair; viewModels only uses it when no
     * ViewModel exists yet for this fragment.
     */
    private val viewModel: LMemoViewModel by viewModels {
        LMemoViewModel(
            MemoModule.provideRepository(),
            MLocalRepository()
        ).createFactory()
    }
    private var mPlayFulGameItem: LPlayFulGameItem? = null
    private var mPlayFulGameSection: LPlayFulGameSection? = null
    private lateinit var adapter: MRecyclerViewAdapter<LPlayFulGameLevel>
    /**
     * Set once the card screen reports a change; it decides whether back sends
     * ARG_CHANGE_DATA_MEMO_LEVEL_KEY.
     */
    private var isChangeValues = false

    companion object {
        const val ARG_MEMO_GAME_LEVEL = "memo_game_level_arg"
        const val ARG_CHANGE_DATA_MEMO_LEVEL_KEY = "change_data_memo_level_key_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view is created, because setUpUI and goToGame read the parsed
        // arguments.
        verifyExtras()

        // Back is intercepted so that the result can be posted before navigating up; the callback
        // is removed with this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            })
    }

    private fun verifyExtras() {
        mPlayFulGameItem = arguments?.let {
            // On API 33 and later the typed getSerializable is used; older versions cast safely,
            // so a missing or wrongly typed value gives null in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "memo_play_ful_game_item_arg",
                    LPlayFulGameItem::class.java
                )
            else
                it.getSerializable("memo_play_ful_game_item_arg") as? LPlayFulGameItem
        }
        mPlayFulGameSection = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(
                    "memo_game_section_arg",
                    LPlayFulGameSection::class.java
                )
            else
                it.getSerializable("memo_game_section_arg") as? LPlayFulGameSection
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The existing binding is reused when the view is recreated from the back stack, which
        // keeps the adapter and the list it already shows.
        if (_binding == null) {
            _binding = FragmentLMemoLevelBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Niveles")
        setUpObservers()
        setUpReturn()
        // The ViewModel flag limits adapter setup and the first level fetch to once per ViewModel;
        // later view creations rely on the kept binding, which still holds that adapter. A new
        // fragment instance with a surviving ViewModel has no adapter, so it sets up and fetches
        // again.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            viewModel.isReloadView = false
            setUpUI()
        }
    }

    private fun setUpUI() {
        // A click on any level opens the card screen for that level.
        adapter = LMemoLevelAdapter().getAdapter {
            goToGame(it)
        }
        binding.rvLevel.adapter = adapter
        // Without a section, no title is set and no levels are fetched, so the list stays empty.
        mPlayFulGameSection?.let {
            binding.tvTitle.text = it.title
            viewModel.getPlayFulGameLevel(it.sectionId)
        }
    }

    private fun setUpObservers() {
        viewModel.retrievePLayFulGameLevelData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the data shown last stays on screen.
            it?.let {
                loadDataLevel(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { snackbar ->
            snackbar?.let { this.mShowBaseError(it, binding.rlContainer) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null loading value hides the progress bar, just as false does.
            binding.pb.isVisible = it == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { f: Boolean? ->
            if (f != null)
                mSignOff()
        }
    }

    private fun loadDataLevel(levelData: LPlayFulGameLevelData) {
        // For example, 120 points is shown as "120 pts.".
        binding.tvPoints.text = "${levelData.points} pts."
        adapter.update(levelData.level)
    }

    private fun goToGame(level: LPlayFulGameLevel) {
        // Any exception from navigation is printed and swallowed, so a failed navigation leaves
        // the user on this screen.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LMemoLevelFragment_to_LMemoCardFragment,
                bundleOf(
                    ARG_MEMO_GAME_LEVEL to level,
                    "memo_play_ful_game_item_arg" to mPlayFulGameItem,
                    "memo_game_section_arg" to mPlayFulGameSection
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpReturn() {
        // The result bundle is ignored, because only its arrival matters; the refetch updates
        // points and levels through the observer set up in setUpObservers.
        setFragmentResultListener("change_data_memo_card_key_arg") { _, _ ->
            isChangeValues = true
            mPlayFulGameSection?.let {
                viewModel.getPlayFulGameLevel(it.sectionId)
            }
        }
    }

    private fun returnResultUpdate() {
        // The result is posted only if a card change arrived while this fragment instance existed;
        // otherwise the caller is not asked to refresh.
        if (isChangeValues) {
            setFragmentResult(
                ARG_CHANGE_DATA_MEMO_LEVEL_KEY,
                bundleOf()
            )
        }
        findNavController().navigateUp()
    }
}
