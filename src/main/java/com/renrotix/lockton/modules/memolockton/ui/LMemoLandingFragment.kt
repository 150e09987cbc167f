/*
 * Landing screen of the memo game: it reads a title and id from the activity arguments, asks the
 * ViewModel for the game, and shows its points and topics in a pager. LiveData observers drive the
 * UI, covering loaded data, errors, a progress bar and sign-off. Changing page loads that topic's
 * background image, and tapping a topic opens the category screen with that item. A fragment
 * result from the category screen triggers a new fetch of the game.
 */
package com.renrotix.lockton.modules.memolockton.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.memolockton.R
import com.renrotix.lockton.modules.memolockton.databinding.FragmentLMemoLandingBinding
import com.renrotix.lockton.modules.memolockton.utils.LPageChangeListener
import com.renrotix.lockton.modules.memolockton.viewmodel.LMemoViewModel
import com.renrotix.lockton.shared.common.data.di.MemoModule
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGame
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameItem
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LMemoLandingFragment : RenrotixFragment(), LPageChangeListener {

    companion object {
        /**
         * Bundle key under which the tapped topic item is passed to the category screen.
         */
        const val ARG_MEMO_PLAY_FUL_GAME = "memo_play_ful_game_item_arg"
    }

    private var _binding: FragmentLMemoLandingBinding? = null
    /**
     * Throws if read while _binding is still null, so it is only safe after onCreateView.
     */
    private val binding get() = _binding!!

    private var mFunctionalityName = ""
    private var mFunctionalityId: Long? = null
    /**
     * The lambda builds the ViewModel with its two repositories; viewModels keeps one instance for
     * this fragment across configuration changes.
     */
    private val viewModel: LMemoViewModel by viewModels {
        LMemoViewModel(MemoModule.provideRepository(), MLocalRepository()).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the title is ready before onViewCreated calls setCustomTitle.
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong gives 0 when the key is missing, so the id is null only when there are no
        // activity arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused on later view creations, so the pager keeps the
        // topics it already loaded.
        if (_binding == null) {
            _binding = FragmentLMemoLandingBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        setUpReturn()
        binding.vpTopic.setListenerPage(this)

        // The flag lives in the ViewModel, so the game is fetched only on the first view
        // creation; later returns rely on the reused binding and the result listener. A new pager
        // with no topics, as after a configuration change, fetches the game again.
        if (viewModel.isReloadView || binding.vpTopic.mListTopic.isEmpty()) {
            // The flag is cleared before fetching, so later view creations skip the fetch unless
            // the pager is empty.
            viewModel.isReloadView = false
            setUpUI()
        }
    }

    private fun setUpUI() {
        binding.vpTopic.setListenerPage(this)
        viewModel.getPlayFulGame()
    }

    private fun setUpObservers() {
        viewModel.retrievePLayFulGame.observe(viewLifecycleOwner) { pLayFulGame ->
            pLayFulGame?.let {
                loadDataGame(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            it?.let {
                mShowBaseError(it,binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            // A null value counts as not loading and hides the bar.
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let {
                mSignOff()
            }
        }
    }

    private fun loadDataGame(pLayFulGame: LPlayFulGame) {
        // For example, 40 points shows as "40 pts.".
        binding.tvPoints.text = "${pLayFulGame.points} pts."
        // The callback gets the tapped topic item and opens its category.
        binding.vpTopic.setUpUI(requireContext(), pLayFulGame.playfulgame){
            goToCategory(it)
        }
    }

    override fun onPageSelected(position: Int) {
        // Guards against paging events that arrive before topics are loaded; position is used
        // directly as an index into mListTopic.
        if(binding.vpTopic.mListTopic.isNotEmpty()){
            val item = binding.vpTopic.mListTopic[position]
            MAppImageLoader.load(binding.ivBackground, binding.pbImageBackground, item.backgroundImage)
        }
    }

    private fun goToCategory(playFulGameItem: LPlayFulGameItem){
        try {
            navigation.goToView(
                navController = findNavController(),
                actionId = R.id.action_LMemoLandingFragment_to_LMemoCategoryFragment,
                args =  bundleOf(
                    ARG_MEMO_PLAY_FUL_GAME to playFulGameItem
                )
            )
        }catch (error: Exception){
            // Navigation errors are printed rather than thrown, so a failed transition leaves the
            // user on this screen.
            error.printStackTrace()
        }
    }

    private fun setUpReturn() {
        // Reload the game data when a category screen reports changes
        setFragmentResultListener("change_data_memo_category_key_arg"){_,_ ->
            viewModel.getPlayFulGame()
        }
    }
}
