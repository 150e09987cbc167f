/*
 * Lists the active breaks of one functionality and opens the detail screen for a tapped item. The
 * functionality id and name come from the activity arguments. onViewCreated sets the title and
 * registers observers. It builds the adapter and requests that functionality's JSON only on first
 * creation or when viewModel.isReloadView is set. Results come back through retrieveDataJson into
 * the adapter, while the loading, error and logout LiveData drive the progress bar, the error
 * display and sign-off.
 */
package com.renrotix.lockton.modules.activebreaks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.activebreaks.R
import com.renrotix.lockton.modules.activebreaks.databinding.FragmentLActiveBreaksBinding
import com.renrotix.lockton.modules.activebreaks.ui.adapter.LActiveBreaksAdapter
import com.renrotix.lockton.modules.activebreaks.viewmodel.LActiveBreaksViewModel
import com.renrotix.lockton.shared.common.data.activebreaks.LActiveBreak
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LActiveBreaksFragment: RenrotixFragment() {

    companion object {
        /**
         * LActiveBreakDetailFragment reads the tapped LActiveBreak from the bundle under this key.
         */
        const val ARG_ACTIVE_BREAK = "active_break_arg"
    }

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private var _binding: FragmentLActiveBreaksBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model outlives view recreation, so isReloadView and the fetched data survive a
     * return from the detail screen.
     */
    private val viewModel: LActiveBreaksViewModel by viewModels {
        LActiveBreaksViewModel(MJsonRepository(), MLocalRepository()).createFactory()
    }

    private lateinit var adapter: MRecyclerViewAdapter<LActiveBreak>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for an absent key, so mFunctionalityId is null only when
        // mActivityArguments is null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentLActiveBreaksBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // After returning from the detail screen the adapter is already initialized, so no new
        // fetch happens unless isReloadView is true.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {
        // LiveData delivers values only once the view lifecycle has started, which is after
        // setUpUI has created the adapter. Null values are ignored.
        viewModel.retrieveDataJson.observe(viewLifecycleOwner){ data ->
            data?.let { adapter.update(it.content) }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { retrieveMessageError ->
            retrieveMessageError?.let {
                mShowBaseError(it)
            }
        }

        // A null value counts as not loading.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoding ->
            binding.pb.isVisible = isLoding == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) { logout ->
            logout?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        // The click callback gets the tapped LActiveBreak and passes it to the detail screen.
        adapter = LActiveBreaksAdapter().getAdapter {
            val bundle = bundleOf(ARG_ACTIVE_BREAK to it)
            goToView(R.id.action_LActiveBreaksFragment_to_LActiveBreakDetailFragment, bundle)
        }
        binding.rvActive.adapter = adapter;

        // Without an id no request is made and the list stays empty.
        mFunctionalityId?.let {
            viewModel.getJsonFunctionality(it)
        }
    }

    private fun goToView(action: Int, bundle: Bundle? = null) {
        // A failed navigation, such as an action that is unavailable from the current destination,
        // is printed and logged, and the list stays shown.
        try {
            navigation.goToView(this.findNavController(), action, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            mLog.e("$e")
        }
    }
}
