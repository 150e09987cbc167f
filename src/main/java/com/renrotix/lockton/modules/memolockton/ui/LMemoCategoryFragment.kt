/*
 * Shows the sections of the memo game item passed in the fragment arguments and opens a level
 * screen when a section is tapped. The view model's section data, error, loading and logout
 * LiveData are bound to the view by the observers. Sections are requested once in setUpUI and
 * again each time the level screen posts its change result. A back press goes through
 * returnResultUpdate, which posts this fragment's own change result only if a level result
 * arrived, then navigates up.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.FragmentLMemoCategoryBinding
import com.renrotix.lockton.modules.memolockton.ui.adapter.LMemoSectionAdapter
import com.renrotix.lockton.modules.memolockton.viewmodel.LMemoViewModel
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameItem
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSection
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSectionData
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LMemoCategoryFragment : RenrotixFragment() {

    private var _binding: FragmentLMemoCategoryBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView has inflated
     * the binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Assigned in setUpUI. onViewCreated checks whether it is set to decide if the list still
     * needs building, and loadSectionData needs it set.
     */
    private lateinit var adapter: MRecyclerViewAdapter<LPlayFulGameSection>
    /**
     * Scoped to this fragment and created lazily on first access, using the factory that
     * createFactory builds around the instance.
     */
    private val viewModel: LMemoViewModel by viewModels {
        LMemoViewModel(
            repository = MemoModule.provideRepository(),
            localRepository = MLocalRepository()
        ).createFactory()
    }

    private var mPlayFulGameItem: LPlayFulGameItem? = null
    private var mFunctionalityName: String = ""
    /**
     * Set when the level screen reports a change. A back press then forwards a change result to
     * the previous screen.
     */
    private var isChangeValues: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()

        // The callback is tied to this fragment's lifecycle and starts enabled, so it takes over
        // system back while the fragment is active. returnResultUpdate does the navigateUp itself.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            }
        )
    }

    private fun verifyExtras() {
        // On API 33 and above the typed getSerializable is used. Older versions cast with as?, so
        // a value of another type gives null instead of throwing. With a null item, setUpUI sets
        // no title and requests no sections.
        mPlayFulGameItem = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "memo_play_ful_game_item_arg",
                    LPlayFulGameItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("memo_play_ful_game_item_arg") as? LPlayFulGameItem
            }
        }
        // A missing bundle or key becomes an empty title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations so the list is not rebuilt on return
        if (_binding == null) {
            _binding = FragmentLMemoCategoryBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpReturn()
        // The binding survives view recreation, so the adapter and first section request are set
        // up only once per fragment instance. Clearing the flag before setUpUI stops a return from
        // the level screen from rebuilding the list or fetching again.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            viewModel.isReloadView = false
            setUpUI()
        }
    }

    private fun setUpUI() {
        adapter = LMemoSectionAdapter().getAdapter { goToLevel(it) }
        binding.rvSection.adapter = adapter
        mPlayFulGameItem?.let {
            binding.tvTitle.text = it.title
            viewModel.getPlayFulGameSection(it.playFulGameId)
        }
    }

    private fun setUpObservers() {
        // A null value is ignored, so the list keeps its current contents.
        viewModel.retrievePLayFulGameSectionData.observe(viewLifecycleOwner) { data ->
            data?.let { loadSectionData(data) }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { error ->
            error?.let { mShowBaseError(it, binding.rlContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) { isToLogout ->
            if (isToLogout != null) {
                mSignOff()
            }
        }
    }

    private fun loadSectionData(sectionData: LPlayFulGameSectionData) {
        // For example, 40 points shows as "40 pts.".
        binding.tvPoints.text = "${sectionData.points} pts."
        adapter.update(sectionData.section)
    }

    private fun goToLevel(gameSection: LPlayFulGameSection) {
        try {
            // The game item is passed back under the same key verifyExtras reads, so the level
            // screen can use it.
            val bundle = bundleOf(
                ARG_MEMO_GAME_SECTION to gameSection,
                "memo_play_ful_game_item_arg" to mPlayFulGameItem
            )
            navigation.goToView(
                navController = findNavController(),
                actionId = R.id.action_LMemoCategoryFragment_to_LMemoLevelFragment,
                args = bundle
            )
        } catch (e: Exception) {
            // A failed navigation, such as an action that cannot be found from the current
            // destination, is printed and swallowed instead of crashing.
            e.printStackTrace()
        }
    }

    private fun setUpReturn() {
        // The result bundle is ignored. Only the key matters: it marks a change and refetches the
        // sections so points and progress are current.
        setFragmentResultListener("change_data_memo_level_key_arg") { _, _ ->
            isChangeValues = true
            mPlayFulGameItem?.let { viewModel.getPlayFulGameSection(it.playFulGameId) }
        }
    }

    private fun returnResultUpdate() {
        if (isChangeValues) {
            // The result bundle is empty; the previous screen reacts to the key alone.
            setFragmentResult(
                ARG_CHANGE_DATA_MEMO_CATEGORY_KEY,
                bundleOf()
            )
        }
        findNavController().navigateUp()
    }

    companion object {
        const val ARG_CHANGE_DATA_MEMO_CATEGORY_KEY = "change_data_memo_category_key_arg"
        const val ARG_MEMO_GAME_SECTION = "memo_game_section_arg"
    }
}
