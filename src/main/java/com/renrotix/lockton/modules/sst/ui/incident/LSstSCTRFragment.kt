/*
 * Shows a pager of records fetched through the incident view model, along with a progress bar,
 * error messages and a close button that pops the back stack. onCreate reads a serialized
 * parameter from the arguments, which later supplies the close button's label. Once the view
 * exists, the observers are attached first, then the pager is prepared and the fetch starts.
 * Results, errors, loading state and logout requests all come back from the view model through
 * these observers.
 */
package com.renrotix.lockton.modules.sst.ui.incident

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstSctrBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstIncidentViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstParameter
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LSstSCTRFragment : RenrotixFragment() {

    private var _binding: FragmentLSstSctrBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    private val binding get() = _binding!!

    /**
     * The factory runs only on first access; viewModels keeps the instance for this fragment
     * across configuration changes.
     */
    private val viewModel: LSstIncidentViewModel by viewModels { LSstIncidentViewModel(SstModule.provideRepository(), MJsonRepository(), MLocalRepository()).createFactory() }

    /**
     * Stays null when there are no arguments or the key holds no LSstParameter, and the button
     * keeps its layout text.
     */
    private var mParameter: LSstParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentLSstSctrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupUI()
        setupEvents()
    }

    private fun verifyExtras() {
        mParameter = arguments?.let {
            // API 33 and later use the typed lookup; older versions use a safe cast, so a value of
            // the wrong type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "parameter_sst_incident_arg",
                    LSstParameter::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("parameter_sst_incident_arg") as? LSstParameter
            }
        }
    }

    private fun setupObservers() {
        // The emitted value only acts as a signal; the pager's list is read from mListCstr.
        viewModel.retrieveCstr.observe(viewLifecycleOwner) {
            it?.let {
                binding.vpPager.updateData(viewModel.mListCstr)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        // A null value hides the progress bar just as false does.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        mParameter?.let {
            binding.btClose.text = it.labels.textButton
        }
        binding.vpPager.setUpUi()
        // Runs on every view creation, so returning to this screen fetches again.
        viewModel.getCstr()
    }

    private fun setupEvents() {
        binding.btClose.setOnClickListener {
            navigation.popBackStack(findNavController())
        }
    }
}
