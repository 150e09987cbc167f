/*
 * Shows refund requests grouped into state tabs and opens a detail screen for a tapped request.
 * onCreate reads the functionality id and name from the activity arguments. onViewCreated then
 * sets the title, observes the ViewModel's LiveData, builds the adapter and makes the first
 * request, and attaches the tab listener. A parameter response adds one tab per state. Selecting a
 * tab clears the list and asks the ViewModel for that state's refunds, which arrive as
 * label-and-refund pairs. The adapter must exist before any observer uses it, and LiveData
 * delivers only once the view lifecycle is started, after onViewCreated.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.renrotix.mmodules.mhealth.refund.R
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.mmodules.mhealth.refund.data.MRefundRequest
import com.renrotix.mmodules.mhealth.refund.data.MRefundRequestStates
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundRequestBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundRequestAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundRequestFragment : RenrotixFragment() {

    private var _binding: FragmentMRefundRequestBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var mFunctionalityId : Long? = null
    private var mFunctionalityName : String = "Bandeja de Solicitudes"

    private lateinit var adapter : MRecyclerViewAdapter<Pair<String, MRefund>>
    private val viewModel : MRefundViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for a missing key, so the id is null only when the activity
        // arguments themselves are null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        // A missing name argument replaces the default title with an empty string.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is never cleared, so a recreated view gets the same view hierarchy back,
        // along with its adapter and tabs.
        if(_binding == null) _binding = FragmentMRefundRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)

        setUpObservers()
        // The flag lives in the ViewModel, so the first request runs once per ViewModel, not on
        // every view recreation.
        setUpUI()
        viewModel.isReloadView = false

        setUpEvents()
    }

    private fun setUpObservers(){
        viewModel.retrieveParameterRequest.observe(viewLifecycleOwner){
            it?.let { data -> loadDataLabels(data) }
        }
        viewModel.retrieveRequestRefund.observe(viewLifecycleOwner){
            it?.let {
                val mLabel = viewModel.mDataRequestLabelLanguage.labels.title
                // The list comes from viewModel.listRefund rather than the emitted value. Every
                // row pairs the same title label with one refund.
                adapter.update(viewModel.listRefund.map { Pair(mLabel, it) })
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            it?.let{ mShowBaseError(it, binding.clContainer) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            // A null value hides the progress bar.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        // The retained binding keeps its adapter, so only a new fragment instance builds one.
        if (!::adapter.isInitialized) {
            adapter = MRefundRequestAdapter().getAdapter(::goToDetail)
            binding.rvRequest.adapter = adapter
        }
        // Nothing is requested when no functionality id was found.
        if(viewModel.isReloadView) mFunctionalityId?.let { viewModel.getRequestResponse(it) }
    }

    private fun setUpEvents(){
        binding.tlTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let{
                    // The tab position is used as an index into the states list, so tab order must
                    // match list order. The cast throws if an element is not an
                    // MRefundRequestStates.
                    val numberRequest = (viewModel.mDataRequestLabelLanguage.states[it.position] as MRefundRequestStates).value
                    loadRequest(numberRequest)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun loadDataLabels(entity: MRefundRequest) {
        entity.states.forEach {
            // Tabs are added in list order, which the position lookup in the tab listener depends
            // on.
            binding.tlTitles.addTab(binding.tlTitles.newTab().setText(it.name))
        }
    }

    private fun loadRequest(state : Int){
        // Clears the previous state's rows before the new ones are requested.
        adapter.reset()
        viewModel.getRefund(state.toString())
    }

    private fun goToDetail(entity: MRefund){
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MRefundRequestFragment_to_MRefundRequestDetailFragment,
                bundleOf(
                    "data_refund_arg" to entity,
                    "data_refund_label_arg" to viewModel.mDataRequestLabelLanguage
                )
            )
        } catch (e : Exception){
            // Navigation failures are only logged, and the user stays on this screen.
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }

}
