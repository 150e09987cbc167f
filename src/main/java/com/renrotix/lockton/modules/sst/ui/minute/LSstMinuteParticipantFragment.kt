/*
 * Lets the user pick affiliates as participants of a minute and hands the chosen set back to the
 * previous screen. The participant passed in the arguments seeds the view model's working list.
 * Search text drives affiliate queries in the view model, whose results fill a recycler adapter.
 * Taps toggle an item's selection and add or remove that affiliate in the working list. Back
 * navigation publishes the list as a fragment result and then pops the navigation stack.
 */
package com.renrotix.lockton.modules.sst.ui.minute

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstMinuteParticipantBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstMinuteParticipantAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstMinuteViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteParticipant
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * Fragment for managing participants in a minute.
 *
 * This fragment allows users to search, select, and manage participants
 * in a minute. It supports filtering, item selection, and communication
 * with the ViewModel to update participant data. It also handles error
 * messages and navigation back to the parent screen with the updated
 * participant information.
 */
class LSstMinuteParticipantFragment : RenrotixFragment() {
    /**
     * Backing field for the view binding; the getter below throws if it is read before
     * onCreateView has inflated the layout.
     */
    private var _binding: FragmentLSstMinuteParticipantBinding? = null
    private val binding get() = _binding!!

    /**
     * Built with the SST repository, a JSON repository and a local repository through
     * createFactory, and scoped to this fragment.
     */
    private val viewModel : LSstMinuteViewModel by viewModels {
        (
            LSstMinuteViewModel(
                SstModule.provideRepository(),
                MJsonRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }

    private lateinit var adapter: MRecyclerViewAdapter<LSstMinuteAffiliate>

    /**
     * Starts empty so a value exists even without arguments; verifyExtras replaces it in onCreate.
     */
    private var mMinuteParticipant: LSstMinuteParticipant = LSstMinuteParticipant()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        // Tied to this fragment's lifecycle, so while it is active every back press returns the
        // working list instead of running default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = returnParticipant()
        })
    }
    /**
     * API 33 and later use the typed getSerializable, and older versions use the deprecated
     * untyped one. Missing arguments, a missing key or a value of another type all fall back to an
     * empty participant.
     */
    private fun verifyExtras(){
        mMinuteParticipant = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_MINUTE_PARTICIPANT, LSstMinuteParticipant::class.java) as? LSstMinuteParticipant
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_MINUTE_PARTICIPANT) as? LSstMinuteParticipant
            }
        } ?: LSstMinuteParticipant()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists yet, so a repeated call returns the existing root
        // view.
        if (_binding == null){
            _binding = FragmentLSstMinuteParticipantBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // When the view model flags a reload, the adapter is rebuilt and the list is seeded and
        // searched, then the flag is cleared. Otherwise an adapter is created only if none exists,
        // with no seeding and no search.
        if (viewModel.isReloadView) {
            setupUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = LSstMinuteParticipantAdapter().getAdapter { entity, itemPosition ->
                updateValuesAdapter(entity, itemPosition)
            }
            binding.rvParticipant.adapter = adapter
        }
        setupEvents()
    }
    private fun setupObservers(){
        // The emitted value itself is unused. The adapter gets validateParticipant() capped at its
        // first 80 entries, so 120 results show as 80.
        viewModel.retrieveAffiliate.observe(viewLifecycleOwner) {
            // The adapter is assigned before this observer can fire, because delivery starts only
            // after onViewCreated finishes.
            it?.let { viewModel.validateParticipant().take(80).run {
                adapter.update(this)
            } }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner){ logout ->
            logout?.let {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        adapter = LSstMinuteParticipantAdapter().getAdapter { entity, itemPosition ->
            updateValuesAdapter(entity, itemPosition)
        }
        binding.rvParticipant.adapter = adapter

        viewModel.mListParticipant = mMinuteParticipant
        // An empty query loads the unfiltered affiliate list.
        searchQuery("")
    }
    private fun setupEvents(){
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
                val searchQuery = search.toString().trim()
                // "ab" (2 chars) sends nothing and leaves the current results shown; "abc"
                // searches; clearing the field reloads the unfiltered list.
                if (searchQuery.length > 2)
                    searchQuery(searchQuery)
                else if (searchQuery.isEmpty()) {
                    searchQuery("")
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
    }
    private fun searchQuery(query: String) {
        // Any running affiliate search is cancelled before the new query starts.
        viewModel.cancelSearchAffiliate()
        viewModel.getMinutesAffiliate(query)
    }
    private fun updateValuesAdapter(entity: LSstMinuteAffiliate, itemPosition: Int) {
        adapter.data[itemPosition].isSelected = !entity.isSelected
        // If entity reads as not selected, the first affiliate with the same affiliateId is
        // removed (nothing happens if none matches). Otherwise entity is appended, with no
        // duplicate check.
        if(!entity.isSelected){
            val index = viewModel.mListParticipant.listAffiliate.indexOfFirst { it.affiliateId == entity.affiliateId }
            if(index >= 0) viewModel.mListParticipant.listAffiliate.removeAt(index)
        } else viewModel.mListParticipant.listAffiliate.add(entity)
        adapter.notifyItemChanged(itemPosition)
    }

    private fun returnParticipant() {
        // The parent must listen on REQUEST_MINUTE_PARTICIPANT_KEY and read the list under
        // ARG_MINUTE_PARTICIPANT. The result is set before popping so that it is delivered when
        // the parent resumes.
        setFragmentResult(REQUEST_MINUTE_PARTICIPANT_KEY, bundleOf(ARG_MINUTE_PARTICIPANT to viewModel.mListParticipant))
        findNavController().popBackStack()
    }

    companion object {
        /**
         * The same key names the incoming argument and the outgoing result entry.
         */
        const val ARG_MINUTE_PARTICIPANT = "minute_participant_arg"
        const val REQUEST_MINUTE_PARTICIPANT_KEY = "minute_participant_request"
    }
}
