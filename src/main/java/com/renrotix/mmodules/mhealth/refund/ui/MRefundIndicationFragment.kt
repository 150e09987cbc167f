/*
 * Shows the introduction screen of a refund flow: an image, subtitle, description, a styled button
 * and a list of indications, all taken from an MRefundInit that the view model loads. Then it
 * moves on to MRefundActivity. The ini-view flag read from the arguments in onCreate decides the
 * path. A value of 1 fetches the init data and waits for the button. Any other value moves on to
 * MRefundActivity straight away. As with the sub-functionality list, the first load runs only
 * while the view model's isReloadView is true. The retrieveDataInit observer fills the views, and
 * the other observers show errors and loading and handle sign-off.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.refund.data.MRefundIndication
import com.renrotix.mmodules.mhealth.refund.data.MRefundInit
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundIndicationBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundIndicationAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundIndicationFragment: RenrotixFragment() {
    private val viewModel by viewModels<MRefundViewModel> { viewModelFactory }
    private var _binding: FragmentMRefundIndicationBinding? = null
    /**
     * _binding is never cleared here, so after the first onCreateView this getter always returns
     * the same binding.
     */
    private val binding get() = checkNotNull(_binding)

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    /**
     * The default of -1 remains only when there are no arguments, because getLong yields 0 for a
     * missing key.
     */
    private var mFunctionalityInitView: Long = -1

    private lateinit var adapter: MRecyclerViewAdapter<MRefundIndication>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras(){
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg")?:""
        mFunctionalityInitView = mActivityArguments?.getLong("functionality_ini_view_arg")?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (_binding==null){
            _binding = FragmentMRefundIndicationBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // The fetch, or the immediate forward to MRefundActivity, happens once per view model, not
        // on every view creation.
        if (viewModel.isReloadView){
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = MRefundIndicationAdapter().getAdapter()
            binding.rvIndication.adapter = adapter
        }
        // This runs on every view creation, so the reused button gets its click listener set again
        // each time.
        setUpEvents()
    }

    private fun setUpObservers(){
        viewModel.retrieveDataInit.observe(viewLifecycleOwner){
            // Null values are skipped, so the views keep their layout defaults until the init data
            // arrives.
            it?.let { init -> loadData(init) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { error ->
                mShowBaseError(error, binding.nsContainer) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner){
            // Unlike the plain observe in the sub-functionality screen, a null value here does not
            // sign off.
            it?.let { mSignOff() }
        }
    }

    private fun setUpUI(){
        adapter = MRefundIndicationAdapter().getAdapter()
        binding.rvIndication.adapter = adapter
        // Only the value 1 fetches the data, and only if the id is non-null. Both -1 (no
        // arguments) and 0 (key missing) go straight on to MRefundActivity, passing true for
        // isDestroyView.
        if (mFunctionalityInitView.toInt()==1) mFunctionalityId?.let { viewModel.getDataInit(it) }
        else goToView(true)
    }

    private fun setUpEvents(){
        binding.btNext.setOnClickListener {
            goToView()
        }
    }

    private fun loadData(entity: MRefundInit){
        MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
        binding.tvSubTitle.text = entity.subTitle
        binding.tvDescription.text = entity.description

        binding.btNext.text = entity.button.text
        binding.btNext.apply {
            // Both colours pass through mValidColor. SRC_IN tints the button's existing background
            // drawable, so its shape is kept and only its colour changes.
            setTextColor(entity.button.textColor.mValidColor(requireContext()))
            val color = entity.button.backgroundColor.mValidColor(requireContext())
            background.mColorFilter(color, BlendModeCompat.SRC_IN)
        }

        // Both branches of onViewCreated assign the adapter before LiveData can deliver, so this
        // update never sees an uninitialised adapter.
        adapter.update(entity.indications)
    }

    /**
     * The button calls this with false, while the automatic path from setUpUI passes true. The id
     * is forwarded as is, so it may be null. A failure is only logged and printed, and nothing is
     * shown to the user.
     */
    private fun goToView(isDestroyView: Boolean = false){
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "functionality_id_arg" to mFunctionalityId,
                    "functionality_name_arg" to mFunctionalityName
                ),
                MRefundActivity::class.java,
                isDestroyView
            )
        }catch (e: Exception){
            mLog.e(e.toString())
            e.printStackTrace()
        }
    }
}
