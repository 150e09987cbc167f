/*
 * Shows the child functionalities of the functionality whose id and name come in the activity
 * arguments, as a tappable list backed by MMedicalRestViewModel. The view model fetches the list
 * and publishes loading, error and logout signals, which the observers turn into UI changes. A
 * tapped item is first reported to the view model, then opened as a web page or as a new screen.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestSubFunBinding
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestFunctionalityAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestSubFunFragment : RenrotixFragment() {
    /**
     * Kept across view recreations, because onCreateView reuses it instead of inflating again, so
     * the RecyclerView keeps its adapter.
     */
    private var _binding: FragmentMMedicalRestSubFunBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MMedicalRestViewModel by viewModels { viewModelFactory }

    /**
     * Null only when there are no activity arguments; Bundle.getLong gives 0 when the key is
     * absent.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            _binding ?: FragmentMMedicalRestSubFunBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // this method returns, so whenever setUpUI runs below the adapter exists before the first
        // update.
        setUpObservers()
        // The list is loaded once per view model. Later view creations in the same fragment skip
        // this because the kept binding still holds the adapter; a recreated fragment only rebuilds
        // the adapter.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {
        viewModel.functionalityList.observe(viewLifecycleOwner) { list ->
            list?.let { it ->
                adapter.update(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value hides the progress bar, the same as false.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        adapter = MMedicalRestFunctionalityAdapter().getAdapter {
            goToFunctionality(it)
        }
        binding.rvSubFunctionality.adapter = adapter
        // The fetch runs only when isReloadView is set; when setUpUI runs just because the adapter
        // was uninitialized, the list comes from the value functionalityList already holds.
        if (viewModel.isReloadView) mFunctionalityId?.let { viewModel.retrieveSubFunctionalityList(it) }
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            // Recorded before branching, so redirections and screen opens are both reported, even
            // if opening then fails.
            viewModel.saveActionFunctionality(functionality.idFunctionality)
            if (functionality.isRedirection()) {
                requireContext().mOpenWebPage(functionality.link)
            } else {
                // The bundle uses the same two keys verifyExtras reads, so a destination built on
                // this fragment receives the tapped item's id and name.
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        Pair("functionality_id_arg", functionality.idFunctionality),
                        Pair("functionality_name_arg", functionality.name)
                    ),
                    functionality.idFunctionality.toInt(),
                    false
                )
            }
        } catch (e: Exception) {
            // Any failure in recording, opening or navigating ends here; the message is the common
            // language entry with id 3, or the literal fallback when no language or entry is
            // loaded.
            mLog.e(e.toString())
            mShowBaseError(viewModel.language?.commons?.firstOrNull { it.id == 3 }?.name ?: "Próximamente")
        }
    }
}
