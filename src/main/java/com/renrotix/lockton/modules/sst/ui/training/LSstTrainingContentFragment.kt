/*
 * Shows a training's courses and surveys in two lists, loaded through LSstTrainingViewModel for
 * the LTraining passed in the arguments. onCreate reads that training and restores the update
 * flag. onViewCreated registers the result listener and the LiveData observers, then builds the
 * adapters and requests the content, which the observer pushes into both adapters. Tapping a
 * course or an enabled survey opens its detail screen. When a course screen reports back, the
 * content reloads and the flag is set, and on back that flag decides whether the previous screen
 * gets a result before navigating up.
 */
package com.renrotix.lockton.modules.sst.ui.training

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.sst.R
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstTrainingContentBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstTrainingCourseAdapter
import com.renrotix.lockton.modules.sst.ui.adapter.LSstTrainingSurveyAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LTraining
import com.renrotix.lockton.shared.common.data.sst.LTrainingCourse
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurvey
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstTrainingContentFragment: RenrotixFragment() {

    /**
     * Never set back to null in this class, so the binding outlives the view and onCreateView
     * reuses it.
     */
    private var _binding: FragmentLSstTrainingContentBinding? = null

    /**
     * Assigned only in setUpUI, and the content observer writes into both, so they must exist
     * before any content is delivered.
     */
    private lateinit var adapterCourse: MRecyclerViewAdapter<LTrainingCourse>
    private lateinit var adapterSurvey: MRecyclerViewAdapter<LTrainingSurvey>

    /**
     * viewModels scopes this to the fragment, so it and its isReloadView flag survive view
     * recreation while the fragment stays alive.
     */
    private val viewModel: LSstTrainingViewModel by viewModels {
        LSstTrainingViewModel(
            SstModule.provideRepository(),
            MLocalRepository()
        ).createFactory()
    }

    private val binding
        get() = _binding!!

    private var mTraining: LTraining? = null
    /**
     * Saved in onSaveInstanceState so it survives recreation; read on back to decide whether the
     * previous screen is notified.
     */
    private var isUpdateView: Boolean = false

    companion object {
        const val ARG_SST_TRAINING_COURSE = "stt_training_course_arg"
        const val ARG_SST_TRAINING_SURVEY = "stt_training_survey_arg"
        private const val STATE_IS_UPDATE_VIEW = "state_is_update_view"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        // With no saved state, as on first creation, the flag starts false.
        isUpdateView = savedInstanceState?.getBoolean(STATE_IS_UPDATE_VIEW) ?: false
        // Tied to this fragment's lifecycle, so it takes over the back action only while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnResultUpdate()
                }
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_UPDATE_VIEW, isUpdateView)
    }

    private fun verifyExtras() {
        // Missing arguments leave mTraining null, and then no content is ever requested.
        mTraining = arguments?.let {
            // API 33 added the typed getSerializable; older versions use the untyped call, where
            // the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("stt_training_arg", LTraining::class.java)
            else
                it.getSerializable("stt_training_arg") as? LTraining
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning from a detail screen calls this again; the kept binding is returned instead of
        // inflating new views.
        if (_binding == null) {
            _binding = FragmentLSstTrainingContentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupReturn()
        setUpObservers()
        // The flag is cleared before setup; adapters are built again when this instance has none.
        // LiveData delivers values only after the view starts, when the adapters already exist.
        if (viewModel.isReloadView || !::adapterCourse.isInitialized) {
            viewModel.isReloadView = false
            setUpUI()
        }

    }

    private fun setUpObservers() {
        // Null values are skipped; otherwise both lists are replaced with the training's courses
        // and surveys.
        viewModel.retrieveTrainingContent.observe(viewLifecycleOwner) {
            if (it != null) {
                adapterCourse.update(it.courses)
                adapterSurvey.update(it.surveys)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            if (it != null) {
                mShowBaseError(it, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading and hides the bar.
            binding.pb.setVisibility(if (it == true) View.VISIBLE else View.GONE)
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            if (it != null) {
                mSignOff()
            }
        }

    }

    private fun setUpUI() {
        // Each course tap opens the course screen with that course in the bundle under
        // ARG_SST_TRAINING_COURSE.
        adapterCourse = LSstTrainingCourseAdapter().getAdapter { course ->
            goToView(
                R.id.action_LSstTrainingContentFragment_to_LSstTrainingCourseFragment,
                bundleOf(ARG_SST_TRAINING_COURSE to course)
            )
        }
        binding.rvCourse.setAdapter(adapterCourse)

        adapterSurvey = LSstTrainingSurveyAdapter().getAdapter {
            // Disabled surveys never navigate; a fixed error message is shown in the container
            // instead.
            if (it.isEnable) {
                goToView(
                    R.id.action_LSstTrainingContentFragment_to_LSstTrainingSurveyFragment,
                    bundleOf(ARG_SST_TRAINING_SURVEY to it)
                )
            } else {
                mShowBaseError("No disponible", binding.rlContainer)
            }

        }
        binding.rvSurvey.setAdapter(adapterSurvey)

        // Without a training no request is made and both lists stay empty.
        mTraining?.let {
            viewModel.getTrainingContent(it.trainingId)
        }
    }

    // Reloads the training content when a course screen reports changes
    private fun setupReturn() {
        // The result bundle is ignored; the key alone triggers the reload and marks that the
        // previous screen must be told on back.
        setFragmentResultListener("update_sst_course_key_arg") { _, _ ->
            isUpdateView = true
            mTraining?.let {
                viewModel.getTrainingContent(it.trainingId)
            }
        }
    }

    private fun returnResultUpdate() {
        if (isUpdateView) {
            // The bundle is empty; only the key tells the previous screen that content changed.
            setFragmentResult(
                "update_sst_training_key_arg",
                bundleOf()
            )
        }
        // Navigates up whether or not a result was sent, since this callback replaces the default
        // back action.
        findNavController().navigateUp()
    }

    private fun goToView(actionId: Int, bundle: Bundle) {
        // Any exception from navigation is logged and the tap is otherwise dropped, leaving the
        // screen unchanged.
        try {
            navigation.goToView(findNavController(), actionId, bundle)
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

}
