/*
 * Shows a list of incidents and opens a detail screen for the one tapped. A parameter read from
 * the arguments in onCreate supplies the header title. The view model, built with three
 * repositories, loads incidents and exposes live data for the retrieved signal, errors, loading
 * and logout. onViewCreated registers observers on each new view, then either builds the adapter
 * and requests data, or only rebuilds the adapter. A tap passes the chosen incident to the detail
 * destination in a bundle.
 */
package com.renrotix.lockton.modules.sst.ui.incident

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstMyIncidentBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstIncidentAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstIncidentViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LIncident
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstMyIncidentFragment : RenrotixFragment() {

    //----------------------------------------------------------------------------------------------

    private var _binding                                         : FragmentLSstMyIncidentBinding? = null

    //----------------------------------------------------------------------------------------------

    private val binding                                         get() = _binding!!

    //----------------------------------------------------------------------------------------------

    companion object {
        /**
         * Key under which goToDetail stores the tapped incident in the navigation bundle.
         */
        const val                                               ARG_SST_INCIDENT  = "stt_incident_arg"
    }

    //----------------------------------------------------------------------------------------------

    private var mParameter                                      : LSstParameter? = null
    /**
     * The factory lambda runs only when the view model store holds no instance, so the three
     * repositories are built once per view model, not once per view.
     */
    private val viewModel                                       : LSstIncidentViewModel by viewModels {
        (
            LSstIncidentViewModel(
                SstModule.provideRepository(),
                MJsonRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }

    //----------------------------------------------------------------------------------------------

    private lateinit var adapter                                : MRecyclerViewAdapter<LIncident>

    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Stays null when the fragment has no arguments; the header then keeps the title from the
        // layout.
        mParameter = arguments?.let {
            // API 33 and later use the typed lookup. Older versions use the untyped one with a
            // safe cast, so a value of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("parameter_sst_incident_arg", LSstParameter::class.java)
            } else {
                it.getSerializable("parameter_sst_incident_arg") as? LSstParameter
            }
        }
    }

    //----------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater    : LayoutInflater,
        container   : ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        if (_binding == null) {
            _binding = FragmentLSstMyIncidentBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    //----------------------------------------------------------------------------------------------

    override fun onViewCreated(view    : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // isReloadView lives in the view model, so it outlasts view recreation. setupUI, with its
        // adapter creation and incident request, runs only on the first view after the view model
        // is created. Observers are still re-registered on every call against the new
        // viewLifecycleOwner. A new fragment instance with no adapter yet builds its own.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        } else if (!::adapter.isInitialized) {
            // Rebuilds the adapter without requesting incidents again. The retrieved observer
            // refills the list, since live data redelivers its latest value to a newly registered
            // observer.
            mParameter?.let { binding.tvTitleHeader.text = it.labels.title }
            adapter = LSstIncidentAdapter().getAdapter { goToDetail(it) }
            binding.rvIncident.adapter = adapter
        }
    }

    //----------------------------------------------------------------------------------------------

    private fun setupObservers() {
        viewModel.retrieveIncident.observe(viewLifecycleOwner) { mIncidentRetrieved ->
            mIncidentRetrieved?.let {
                // The emitted value only acts as a non-null trigger; the rows come from the view
                // model's list.
                adapter.update(viewModel.mListIncident)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { mError ->
            mError?.let { mShowBaseError(it, binding.rlContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { mLoading ->
            binding.pb.visibility = if (mLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) { mToken ->
            mToken?.let { mSignOff() }
        }
    }

    private fun setupUI() {
        mParameter?.let { binding.tvTitleHeader.text = it.labels.title }
        adapter = LSstIncidentAdapter().getAdapter { goToDetail(it) }
        binding.rvIncident.adapter = adapter
        // The request comes after the adapter is assigned, because the retrieved observer calls
        // update on it.
        viewModel.getIncident()
    }

    private fun goToDetail(
        entity: LIncident
    ) {
        // Any exception from finding the controller or navigating is logged and dropped, so a
        // failed tap leaves the list on screen.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_LSstMyIncidentFragment_to_LSstIncidentDetailFragment,
                args = bundleOf(ARG_SST_INCIDENT to entity)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }
}
