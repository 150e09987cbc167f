/*
 * Shows a tabbed list of medical rest records for one functionality and opens a detail screen for
 * the tapped record. The functionality id and title are read from the activity arguments in
 * onCreate. The first request for that id fills the tabs from the returned states, and its result
 * then triggers the records fetch, which is first shown filtered to the registered state.
 * Selecting a tab filters the same records again by that tab's state value through the view model.
 * The binding and adapter live as long as the fragment instance, so a recreated view reuses them.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.medicalrest.R
import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRequest
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestListBinding
import com.renrotix.mmodules.medicalrest.enums.MMedicalRestEnums
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestListFragment : RenrotixBaseFragment() {
    private var _binding: FragmentMMedicalRestListBinding? = null
    private lateinit var adapter: MRecyclerViewAdapter<Pair<String, MMedicalRest>>
    /**
     * Non-null accessor that throws if used before onCreateView sets _binding, which is never
     * reset to null here.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<MMedicalRestViewModel> { viewModelFactory }
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    //---------------------------------------------------------------
    //  Loads
    //---------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 when the key is absent, so the id is null only when there are
        // no activity arguments at all, and setUpUI then skips the request.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only once keeps the same view tree, tabs and adapter attachment when the view
        // is recreated after coming back from the detail screen.
        if (_binding == null){
            _binding = FragmentMMedicalRestListBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()

        // Setup and the first request run only while the view model asks for a reload or when
        // this fragment instance has no adapter yet (recreated), so returning to this screen does
        // not fetch the data again or add its tabs twice.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }

        setUpEvents()
    }
    //---------------------------------------------------------------
    //  SetUp
    //---------------------------------------------------------------
    private fun setUpUI() {
        val mAdapter = MMedicalRestAdapter()
        adapter = mAdapter.getAdapter(this::goToDetail)
        binding.rvRecord.adapter = adapter

        mFunctionalityId?.let { viewModel.getRequestResponse(it) }
    }

    private  fun setUpObservers(){
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again on each onViewCreated.
        viewModel.retrieveParameterRequest.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                loadDataLabels(it)
                // Records are fetched only after the labels arrive, so the tabs and their state
                // values exist before any filtering.
                viewModel.getMedicalRest()
            }
        }

        viewModel.retrieveMedicalRest.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                // The first list shown is always the registered state, whichever tab is selected.
                loadData(MMedicalRestEnums.REGISTERED.state)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                mShowBaseError(entity, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){ isWorking ->
            binding.pb.visibility = if (isWorking == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) { entity ->
            entity?.let {
                mSignOff()
            }
        }

    }

    private fun loadDataLabels(entity: MMedicalRestRequest) {
        entity.states.forEach {
            binding.tlTitles.addTab(binding.tlTitles.newTab().setText(it.name))
        }
    }

    private fun setUpEvents() {
        binding.tlTitles.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let {
                    // Relies on tab positions following the order of
                    // mDataRequestLabelLanguage.states; for example, the third tab filters by
                    // states[2].value, and a position past the end of that list throws.
                    loadData(viewModel.mDataRequestLabelLanguage.states[it.position].value)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}

        })
    }

    private fun loadData(state: Int) {
        adapter.update(viewModel.filterMedicalRest(state))
    }

    //---------------------------------------------------------------
    //  Navigate
    //---------------------------------------------------------------
    private fun goToDetail(entity: MMedicalRest) {
        // bundleOf throws for values it cannot store in a Bundle, and navigation can also throw;
        // the catch logs either case and leaves the user on the list.
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MMedicalRestListFragment_to_MMedicalRestDetailFragment,
                bundleOf(
                    "data_medical_rest_arg" to entity,
                    "data_medical_rest_label_arg" to viewModel.mDataRequestLabelLanguage
                )
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }
}
