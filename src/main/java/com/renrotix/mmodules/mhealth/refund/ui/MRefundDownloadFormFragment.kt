/*
 * Lists the downloadable refund forms for one functionality, and tapping a form opens its link as
 * a web page. onCreate reads the functionality id and name from the activity arguments.
 * onViewCreated sets the title from the name, then subscribes to the view model's forms, error,
 * loading and logout streams. Finally it builds the adapter and asks the view model for the forms
 * of that id.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadForm
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundDownloadFormBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundFormAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

internal class MRefundDownloadFormFragment : RenrotixFragment() {

    private var _binding: FragmentMRefundDownloadFormBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MRefundDownloadForm>

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName = ""


    private val viewModel by viewModels<MRefundViewModel>{ viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras(){
        // Bundle.getLong returns 0 for a missing key, so the id is null only when the activity
        // arguments themselves are null.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName =  mActivityArguments?.getString("functionality_name_arg") ?: ""


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMRefundDownloadFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        // The forms observer uses adapter, which is assigned later in setUpUI. LiveData delivers
        // values only once the view lifecycle has started, which is after setUpUI has run.
        setUpObservers()
        setUpUI()

    }


    private fun setUpObservers(){
        viewModel.retrieveForm.observe(viewLifecycleOwner){ forms ->
            forms?.let {
                if(forms.isNotEmpty()) {
                    adapter.update(forms)
                    binding.rvForm.visibility = View.VISIBLE
                    binding.tvMessageEmpty.visibility = View.GONE
                }else {
                    binding.rvForm.visibility = View.GONE
                    binding.tvMessageEmpty.visibility = View.VISIBLE
                }
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let { mShowBaseError(it, binding.clContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value is treated the same as false and hides the progress bar.
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // Any non-null value signs the user off, whatever that value is.
            it?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        adapter = MRefundFormAdapter().getAdapter { form ->
            requireContext().mOpenWebPage(form.link)
        }
        binding.rvForm.adapter = adapter

        // Without an id no request is made, so the list stays in its initial layout state.
        mFunctionalityId?.let {
            viewModel.getDownloadForm(it)
        }

    }
}
