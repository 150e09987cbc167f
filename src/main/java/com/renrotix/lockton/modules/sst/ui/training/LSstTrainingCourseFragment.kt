/*
 * Shows one training course's detail screen. The course comes from the fragment arguments, the
 * view model fetches its content detail, and the layout is filled when the observed LiveData
 * emits. The start button opens the next destination with that content. When that destination
 * sends back a completion result, the course is marked completed locally and isUpdateView is set.
 * On back press, a result goes to the previous screen only if that flag is set, and the flag is
 * kept across recreation through the saved instance state.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingCourseBinding
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstTrainingStateEnum
import com.renrotix.lockton.shared.common.data.sst.LTrainingCourse
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.lockton.shared.common.R as CommonR

class LSstTrainingCourseFragment : RenrotixFragment() {

    private var mTrainingCourse: LTrainingCourse? = null
    /**
     * Decides whether back navigation reports an update to the previous screen; it only turns true
     * when the completion result arrives in setupReturn.
     */
    private var isUpdateView: Boolean = false

    private val viewModel: LSstTrainingViewModel by viewModels {
        LSstTrainingViewModel(SstModule.provideRepository(), MLocalRepository()).createFactory()
    }

    private var _binding: FragmentLSstTrainingCourseBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        isUpdateView = savedInstanceState?.getBoolean(STATE_IS_UPDATE_VIEW) ?: false

        // Enabled from the start, so every back press runs returnResultUpdate instead of the
        // default handling. Passing this fragment as lifecycle owner removes the callback when the
        // fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnResultUpdate()
            }
        }
        this@LSstTrainingCourseFragment.requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_UPDATE_VIEW, isUpdateView)
    }

    private fun verifyExtras() {
        // API 33 and later use the typed overload; older versions use a safe cast, so a value of
        // another type becomes null. With no course, setupUI fetches nothing.
        mTrainingCourse =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                arguments?.getSerializable("stt_training_course_arg", LTrainingCourse::class.java)
                            }else{
                                arguments?.getSerializable("stt_training_course_arg") as? LTrainingCourse
                            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A view recreated from the back stack keeps the already inflated layout and its bound
        // texts instead of inflating a fresh one.
        if (_binding == null) {
            _binding = FragmentLSstTrainingCourseBinding.inflate(inflater, container, false)
            viewModel.isReloadView = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupReturn()
        // The detail is fetched only while the view model's flag is set, which happens once per
        // inflated binding; clearing it first stops a reused view from fetching again.
        if(viewModel.isReloadView){
            viewModel.isReloadView = false
            setupUI()
        }
        setupEvents()
    }

    private fun setupObservers(){
        // A null emission is ignored. The detail itself is read from mTrainingContentDetail, not
        // from the emitted value.
        viewModel.retrieveTrainingContentDetail.observe(viewLifecycleOwner){
            if (it != null) {
                loadDataDetail()
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Null counts as not loading, so the progress bar is hidden.
            binding.pb.isVisible = (it == true)
        }

        viewModel.mLogout.observe(viewLifecycleOwner){
            if(it != null){
                mSignOff()
            }
        }
    }

    private fun setupUI(){
        mTrainingCourse?.let {
            viewModel.getTrainingContentDetail(it.courseId)
        }
    }
    private fun setupEvents(){
        binding.btStart.setOnClickListener { goToView() }
    }

    private fun loadDataDetail(){
        viewModel.mTrainingContentDetail?.let {
            MAppImageLoader.load(binding.ivImgHeader, binding.pbImgHeader, it.image)
            binding.tvTitle.text = it.title
            binding.tvDescription.text = it.description
            // Both dates are converted from the MDate.yyyyMMDD pattern to dd/MM/yyyy and joined as
            // start, " al ", end.
            binding.tvDate.text = it.iniDate.mFormatDate(MDate.yyyyMMDD.value, "dd/MM/yyyy") + " al " + it.endDate.mFormatDate(MDate.yyyyMMDD.value, "dd/MM/yyyy")
            binding.tvIndication.text = it.indications

            val colorText: Int
            val colorBackground: Int
            val stateText: String

            // A completed course shows white text on golden orange with "Realizado". Any other
            // state shows medium gray on light gray with "Pendiente", and the start button stays
            // enabled.
            if (it.isCompleted()) {
                colorText = CommonR.color.mLColorWhiteFF
                colorBackground =  CommonR.color.mLColorGoldenOrange
                stateText = "Realizado"
            } else {
                colorText = CommonR.color.mLColorMediumGray
                colorBackground = CommonR.color.mLColorLightGray
                stateText = "Pendiente"
            }

            binding.tvState.text = stateText
            binding.tvState.setTextColor(requireContext().mColor(colorText))

            val backgroundColor=requireContext().mColor(colorBackground)
            // mutate gives this view its own drawable state, so the tint does not reach other
            // views sharing the same background resource.
            val background = binding.tvState.background.mutate()
            background.setTint(backgroundColor)

            binding.btStart.isEnabled = !it.isCompleted()
        }
    }

    private fun setupReturn() {
        // Listens on a different key from the one sent in returnResultUpdate. The bundle is
        // ignored, because its arrival alone means completed. The detail is updated in place
        // without a refetch, and rebinding switches the badge and disables the start button.
        setFragmentResultListener("update_sst_course_detail_key_arg") { _, _ ->
            isUpdateView = true
            viewModel.mTrainingContentDetail?.completed = LSstTrainingStateEnum.COMPLETED.state
            loadDataDetail()
        }
    }

    private fun returnResultUpdate() {
        if (isUpdateView) {
            val result = Bundle()
            // The bundle is empty, so the previous screen learns of the change from the key alone.
            setFragmentResult("update_sst_course_key_arg", result)
        }
        findNavController().navigateUp()
    }

    private fun goToView(){
        try {
            // Any exception thrown while navigating is only logged, so a tap that cannot navigate
            // leaves this screen as it is.
            navigation.goToView(findNavController(), R.id.action_LSstTrainingCourseFragment_to_LSstTrainingCourseDetailFragment,
                bundleOf(ARG_SST_TRAINING_COURSE_CONTENT to viewModel.mTrainingContentDetail))
        }catch (ex: Exception) {
            mLog.e("$ex")
        }
    }

    companion object {
        /**
         * Key under which goToView hands the fetched content detail to the next destination.
         */
        const val ARG_SST_TRAINING_COURSE_CONTENT = "stt_training_course_content_arg"
        private const val STATE_IS_UPDATE_VIEW = "state_is_update_view"
    }
}
