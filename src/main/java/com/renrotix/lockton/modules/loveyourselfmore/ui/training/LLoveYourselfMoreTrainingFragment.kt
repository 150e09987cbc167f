/*
 * Shows a searchable list of training courses, loads it through a fragment-scoped view model, and
 * opens a detail screen when a course is tapped. onCreate reads the functionality name and id from
 * the activity arguments. onViewCreated then registers the LiveData observers, sets the title, and
 * either loads the courses or reuses the adapter. Course results replace the adapter contents and
 * show the welcome popup once per fragment instance. Typing in the search field cancels any
 * running search and requests the courses again.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselMoreTrainingBinding
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.adapter.LLoveYourselfMoreTrainingCourseAdapter
import com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog.LWelcomeToTrainingDialog
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTrainingCourse
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTrainingPopup
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LLoveYourselfMoreTrainingFragment : RenrotixFragment() {
    private var _binding: FragmentLLoveYourselMoreTrainingBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid after onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * The view model is built with both repositories and wrapped in a factory, so it is created
     * only once for this fragment's scope.
     */
    private val viewModel: LLoveYourselfMoreTrainingViewModel by viewModels(
        factoryProducer = {
            LLoveYourselfMoreTrainingViewModel(
                LoveYourselfMoreModule.provideRepository(),
                MLocalRepository()
            ).createFactory()
        })

    private var mFunctionalityId: Long = -1L
    private var mFunctionalityName: String = ""
    /**
     * Cleared after the first popup, so later results such as searches do not show the popup
     * again.
     */
    private var mShowPopup: Boolean = true

    companion object {
        const val ARG_TRAINING_COURSE: String = "training_course_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        val args = mActivityArguments
        mFunctionalityName = args?.getString("functionality_name_arg") ?: ""
        // With a non-null bundle that lacks the key, getLong returns 0, so -1 only appears when
        // there are no activity arguments at all.
        mFunctionalityId = args?.getLong("functionality_id_arg") ?: -1L
    }

    private lateinit var adapter: MRecyclerViewAdapter<LLoveYourselfMoreTrainingCourse>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not cleared anywhere here, so a recreated view reuses the first inflated
        // root instead of inflating a new one.
        if (_binding == null) {
            _binding = FragmentLLoveYourselMoreTrainingBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses adapter, which is assigned later in this method; LiveData delivers
        // values only once the view lifecycle is started, which happens after this method returns.
        setUpObserver()
        setCustomTitle(mFunctionalityName)
        // The flag lives in the view model, so the course list is loaded only on the first view
        // creation; a new fragment instance still builds its own adapter.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            adapter = LLoveYourselfMoreTrainingCourseAdapter().getAdapter { goToView(it) }
            binding.rvCourse.adapter = adapter
        }
        setUpEvents()
    }

    //region UI
    private fun setUpUI() {
        adapter = LLoveYourselfMoreTrainingCourseAdapter().getAdapter { goToView(it) }
        binding.rvCourse.adapter = adapter
        // An empty query, the same one sent when the search field is cleared.
        viewModel.getCourse("")
    }
    //endregion

    //region EVENTS
    private fun setUpObserver() {
        // Null responses are skipped; each value replaces the adapter contents through update.
        viewModel.retrieveCourse.observe(viewLifecycleOwner) { response ->
            response?.let { training ->
                adapter.update(training.content)
                if (mShowPopup) {
                    showPopupDialog(training.popup)
                    mShowPopup = false
                }
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isVisible ->
            isVisible?.let {
                // Null values leave the progress bar as it is.
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun showPopupDialog(entity: LLoveYourselfMoreTrainingPopup) {
        val dialog = LWelcomeToTrainingDialog().newInstance(entity)
        dialog.show(childFragmentManager, LWelcomeToTrainingDialog.TAG)
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                s.toString().trim().let {
                    // After trimming, "ab" triggers nothing and "abc" searches. "" or whitespace
                    // reloads with an empty query, so one or two characters keep the current
                    // results.
                    if (it.length > 2) {
                        searchQuery(it)
                    } else if (it.isEmpty()){
                        searchQuery("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun searchQuery(query: String) {
        // The list is cleared and the pending search is cancelled before the new request, so
        // results from an older query are not shown under the new one.
        adapter.reset()
        viewModel.cancelOperationSearch()
        viewModel.getCourse(query)
    }
    //endregion

    private fun goToView(course: LLoveYourselfMoreTrainingCourse) {
        try {
            // bundleOf throws for types a Bundle cannot hold. Any exception here, including a
            // navigation failure, is only printed, and the tap has no other effect.
            navigation.goToView(
                navController = findNavController(),
                actionId = R.id.action_LLoveYourselfMoreTrainingFragment_to_LLoveYourselfMoreTrainingDetailFragment,
                args = bundleOf(
                    Pair(ARG_TRAINING_COURSE, course)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
