/*
 * Shows a list of incident parameters for one functionality and opens a follow-up screen for the
 * tapped entry. onCreate reads the functionality name and id from the activity arguments, and
 * onViewCreated sets the title, registers observers, then either builds the adapter and asks the
 * view model to fetch the data or reattaches a fresh adapter. The view model's LiveData drives the
 * UI: a data emission refreshes the adapter from the view model's list, while the other streams
 * show errors, toggle the progress bar and sign out.
 */
package com.renrotix.lockton.modules.sst.ui.incident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstIncidentBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstParameterAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstIncidentViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * A simple [Fragment] subclass.
 */
class LSstIncidentFragment : RenrotixFragment() {
    private var _binding: FragmentLSstIncidentBinding? = null
    private val binding get() = _binding!!

    private var mFunctionalityName: String = ""
    private var mFunctionalityId: Long? = null

    /**
     * Scoped to this fragment and built from three repositories, so the reload flag and fetched
     * list outlive view recreation but not the fragment.
     */
    private val viewModel: LSstIncidentViewModel by viewModels {
        LSstIncidentViewModel(SstModule.provideRepository(), MJsonRepository(), MLocalRepository()).createFactory()
    }
    private lateinit var adapter: MRecyclerViewAdapter<LSstParameter>

    companion object {
        const val ARG_SST_INCIDENT_PARAMETER = "parameter_sst_incident_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    /**
     * Verifica si existen datos enviados por medio de los entramados del Activity
     */
    private fun verifyExtras() {
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        // getLong returns 0 when the bundle exists but lacks the key, so null only means no
        // activity arguments were present.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated once per fragment instance, so returning from a pushed screen
        // reuses the same views.
        if (_binding == null) {
            _binding = FragmentLSstIncidentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setupObservers()
        // The data is fetched only while the view model's reload flag is set. Clearing it first
        // stops a return from a pushed screen from fetching again; a new fragment instance still
        // builds its own list.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        } else if (!::adapter.isInitialized) {
            adapter = LSstParameterAdapter().getAdapter { goToViewType(it) }
            binding.rvParameter.adapter = adapter
        }
    }

    /**
     * Definir observer
     */
    private fun setupObservers() {

        // Observers fire only once the view lifecycle is started, after onViewCreated has assigned
        // the adapter on either branch.
        viewModel.retrieveDataJson.observe(viewLifecycleOwner, {
            it?.apply {
                // The emitted value only signals completion; the rows are read from the view
                // model's list.
                adapter.update(viewModel.mListParameter)
            }
        })

        viewModel.mOnMessageError.observe(viewLifecycleOwner, {
            it?.apply {
                mShowBaseError(this, binding.rlContainer)
            }
        })

        viewModel.mIsViewLoading.observe(viewLifecycleOwner, {
            // A null loading value hides the bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        viewModel.mLogout.observe(viewLifecycleOwner, {
            it?.apply {
                mSignOff()
            }
        })
    }

    /**
     * Configuración de componentes de interfaz de usuario
     */
    private fun setupUI() {
        adapter = LSstParameterAdapter().getAdapter {
            goToViewType(it)
        }
        binding.rvParameter.adapter = adapter

        // With no functionality id nothing is fetched and the list stays empty.
        mFunctionalityId?.let { viewModel.getJsonFunctionality(it) }
    }

    private fun goToViewType(entity: LSstParameter) {
        val bundle = bundleOf(ARG_SST_INCIDENT_PARAMETER to entity)
        // Ids 1, 2 and 3 lead to the add request, my incident and SCTR screens; any other id does
        // nothing.
        when(entity.id) {
            1 -> goToView(R.id.action_LSstIncidentFragment_to_LSstIncidentAddRequestFragment, bundle)
            2 -> goToView(R.id.action_LSstIncidentFragment_to_LSstMyIncidentFragment, bundle)
            3 -> goToView(R.id.action_LSstIncidentFragment_to_LSstSCTRFragment, bundle)
        }
    }

    private fun goToView(actionId: Int, bundle: Bundle) {
        // Any exception during navigation is logged and the tap is ignored instead of crashing.
        try {
            navigation.goToView(findNavController(), actionId, bundle)
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}
