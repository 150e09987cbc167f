/*
 * Shows the sub-functionalities of the functionality whose id and name arrive in the activity
 * arguments, and opens a web page or another activity when one is tapped. onCreate reads the
 * arguments, and onCreateView inflates the binding only once so that a recreated view reuses the
 * same views. onViewCreated sets the title, connects the shared view model's LiveData to the list,
 * progress bar, error message and sign-off, and then asks for the list at most once per view
 * model. Taps are recorded in the view model before navigation.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundFunctionalityAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundFragment: RenrotixFragment() {
    private val viewModel by viewModels<MRefundViewModel> { viewModelFactory }
    private var _binding: FragmentMRefundBinding? = null
    /**
     * _binding is set once in onCreateView and never cleared in this class, so this getter throws
     * only if it is used before the first onCreateView.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras(){
        // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
        // arguments at all.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg")?:""
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reusing the existing binding keeps the RecyclerView and the adapter already attached to
        // it when the view is created again.
        if (_binding==null){
            _binding = FragmentMRefundBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // The list is requested only while isReloadView is true. Later view creations on the same
        // view model skip the request; a new fragment instance attaches an adapter that the
        // observer fills, while the same instance keeps its current adapter.
        if (viewModel.isReloadView){
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = MRefundFunctionalityAdapter().getAdapter{ goToFunctionality(it) }
            binding.rvSubFunctionality.adapter = adapter
        }
    }

    private fun setUpObservers(){
        // The observer is registered before the adapter is assigned, but LiveData delivers only
        // once the view lifecycle reaches STARTED, which happens after onViewCreated has assigned
        // it.
        viewModel.functionalityList.nonNullObserve(viewLifecycleOwner){
            adapter.update(it)
        }
        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) {
            mShowBaseError(it?:"", binding.clContainer)
        }
        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner){
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Plain observe is used here, so sign-off runs for any emitted value, including null.
        viewModel.mLogout.observe(viewLifecycleOwner){
            mSignOff()
        }
    }

    private fun setUpUI() {
        adapter = MRefundFunctionalityAdapter().getAdapter{ goToFunctionality(it) }
        binding.rvSubFunctionality.adapter = adapter
        // With no arguments there is no request and the list stays empty, yet onViewCreated still
        // clears isReloadView.
        mFunctionalityId?.let { viewModel.retrieveSubFunctionalityList(it) }
    }

    /**
     * Records the tapped id first. A redirection item opens its link; any other item starts the
     * activity chosen by its id cast to Int (id 12 gives 12). The id and the ini-view flag come
     * from the tapped item, but the name passed on is this screen's name.
     */
    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            viewModel.saveActionFunctionality(functionality.idFunctionality)
            if (functionality.isRedirection()) requireContext().mOpenWebPage(functionality.link)
            else navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "functionality_id_arg" to functionality.idFunctionality,
                    "functionality_name_arg" to mFunctionalityName,
                    "functionality_ini_view_arg" to functionality.hasIniView
                ),
                functionality.idFunctionality.toInt(),
                false
            )
        }catch (e: Exception){
            // Any exception from saving the action, opening the page or navigating ends here, so
            // the user sees a message rather than a crash.
            mLog.e(e.toString())
            // The text is the language's commons entry with id 3; the literal text is used when
            // the language, its commons or that entry is missing.
            mShowBaseError(viewModel.language?.commons?.find { it.id == 3 }?.name?:"Próximamente", binding.clContainer)
        }
    }
}
