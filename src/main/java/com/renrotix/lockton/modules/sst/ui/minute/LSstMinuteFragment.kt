/*
 * Shows a list of SST parameters for one functionality and routes a tapped entry to the screen
 * that matches its id. The functionality name and id come from the activity arguments in onCreate.
 * The view model loads the parameters from JSON, and its LiveData drives the adapter, the error
 * message, the progress bar and sign-off. The adapter must exist before retrieveDataJson emits,
 * because that observer writes into it.
 */
package com.renrotix.lockton.modules.sst.ui.minute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstMinuteBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstParameterAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstMinuteViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstMinuteFragment : RenrotixFragment() {

    companion object {
        /**
         * Bundle key under which the tapped LSstParameter is passed to the my-minute screen.
         */
        const val ARG_SST_MINUTE_PARAMETER = "stt_minute_parameter_arg"
    }

    /**
     * The factory lambda runs only when no view model exists yet for this fragment, so the
     * repositories are built once for the view model's lifetime.
     */
    private val viewModel: LSstMinuteViewModel by viewModels {
        (
            LSstMinuteViewModel(
                repository = SstModule.provideRepository(),
                repositoryJson = MJsonRepository(),
                localRepository = MLocalRepository()
            )
        ).createFactory()
    }

    private var _binding: FragmentLSstMinuteBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, that is, before onCreateView.
     */
    private val binding get() = checkNotNull(_binding)

    private var mFunctionalityName = ""
    private var mFunctionalityId: Long? = null

    // Adapter
    private lateinit var adapter: MRecyclerViewAdapter<LSstParameter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Info de Functionality
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
        // Bundle.getLong returns 0 when the key is absent, so the id is null only when there are
        // no activity arguments.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused when the view is recreated, so the RecyclerView
        // keeps the adapter it was given.
        if (_binding == null) {
            _binding = FragmentLSstMinuteBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)

        setupObservers()

        // The flag lives in the ViewModel and is cleared before setupUI, so the JSON request is
        // made only on the first pass; a new fragment instance still gets its own adapter.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        } else if (!::adapter.isInitialized) {
            setupAdapter()
        }

    }

    private fun setupObservers() {
        // The emitted value only signals that loading finished; the rows are read from
        // viewModel.mListParameter. LiveData dispatches only once the view lifecycle is started,
        // which is after onViewCreated has set up the adapter.
        viewModel.retrieveDataJson.observe(viewLifecycleOwner) {
            it?.let {
                adapter.update(viewModel.mListParameter) // Se hidrata el adapter con el dataset
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, view = binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Null or false hides the bar.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        setupAdapter()

        // No request is made when the id is null, but an id of 0 is still sent.
        mFunctionalityId?.let {
            viewModel.getJsonFunctionality(it) // Entrega el listado de parametros del JSON
        }
    }

    private fun setupAdapter() {
        adapter = LSstParameterAdapter().getAdapter {
            goToViewType(it)
        }
        binding.rvParameter.adapter = adapter
    }

    private fun goToViewType(entity: LSstParameter) {
        // Id 1 opens the add screen with an empty bundle, ids 2 and 3 open the my-minute screen
        // with the entity, and any other id ignores the tap.
        when (entity.id) {
            1 -> {
                goToView(
                    actionId = R.id.action_LSstMinuteFragment_to_LSstMinuteAddFragment,
                    bundle = bundleOf()
                )
            }
            2,3 -> {
                goToView(
                    actionId = R.id.action_LSstMinuteFragment_to_LSstMyMinuteFragment,
                    bundle = bundleOf(ARG_SST_MINUTE_PARAMETER to entity)
                )
            }
        }
    }

    private fun goToView(actionId: Int, bundle: Bundle) {
        // Exceptions from navigation are logged and not rethrown, so a failed navigation leaves
        // the user on this list.
        try {
            navigation.goToView(findNavController(), actionId, bundle)
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

}
