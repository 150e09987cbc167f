/*
 * Lists the wellness surveys delivered by the view model and sends each tap down one of two paths.
 * A completed survey opens the result screen directly. Any other survey first fetches its detail,
 * and the `retrieveSurveyDetail` observer then opens the detail screen with the questions split
 * into two pages. The tapped survey and its row position are stored so that, when the detail
 * screen posts back under "survey_wellness_key", the row is marked complete, the list is fetched
 * again and the result screen opens.
 */
package com.renrotix.lockton.modules.wellness.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.wellness.R
import com.renrotix.lockton.modules.wellness.databinding.FragmentLWellnessSurveyBinding
import com.renrotix.lockton.modules.wellness.ui.adapters.LWellnessSurveyAdapter
import com.renrotix.lockton.modules.wellness.viewmodel.LWellnessViewModel
import com.renrotix.lockton.shared.common.data.survey.LQuestion
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyEntity
import com.renrotix.lockton.shared.common.data.survey.LSurveyLanguage
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

/**
 * A fragment that lists the wellness surveys and opens their detail or result
 */
class LWellnessSurveyFragment : RenrotixFragment() {
    private var _binding: FragmentLWellnessSurveyBinding? = null
    /**
     * Throws if read while `_binding` is null, so it may only be used between `onCreateView` and
     * the end of the view's life.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only in `setUpUI`; the survey observer and the result listener both use it, so they
     * depend on `setUpUI` having run on this instance.
     */
    private lateinit var adapter: MRecyclerViewAdapter<LSurvey>

    private val viewModel: LWellnessViewModel by viewModels {
        LWellnessViewModel(LWellnessRepository(), MLocalRepository()).createFactory()
    }

    /**
     * Last survey tapped that was not complete, together with its adapter position; -1 means no
     * row was chosen, so the result listener skips marking a row.
     */
    private var mWellnessSurvey = LSurvey()
    private var mPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, so when the view is recreated after returning from
        // another screen, the same view hierarchy with its list and texts is handed back.
        if (_binding == null) {
            _binding = FragmentLWellnessSurveyBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        getResultFragment()

        // The list is built and fetched only while the view model asks for a reload, or when this
        // fragment instance has no adapter yet. Clearing the flag stops a return from the detail
        // screen from fetching again and replacing the adapter.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        viewModel.retrieveSurvey.observe(viewLifecycleOwner) {
            // Null emissions are ignored; a survey response replaces the adapter rows and then
            // fills the header texts.
            it?.let { adapter.update(it.surveys); loadData(it) }
        }

        viewModel.retrieveSurveyDetail.observe(viewLifecycleOwner) { it?.let { goToViewSurveyDetail(it) } }

        // Opens the `pdf` value of the general result in a web page.
        viewModel.retrieveResultGeneralSurvey.observe(viewLifecycleOwner) { it?.let { requireContext().mOpenWebPage(it.pdf) } }

        //region ***Error***
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { it?.let { mShowBaseError(it) } }
        // A null value hides the progress bar, the same as false.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.mLogout.observe(viewLifecycleOwner) { it?.let { mSignOff() } }
        //endregion
    }

    private fun setUpUI() {
        // Only surveys that are not complete go through `getSurveyDetail`, whose response arrives
        // through the `retrieveSurveyDetail` observer.
        adapter = LWellnessSurveyAdapter().getAdapter { item, i ->
            if (item.isComplete()) goToViewSurveyResult(item)
            else {
                mWellnessSurvey = item; mPosition = i
                viewModel.getSurveyDetail(item.id)
            }
        }
        binding.rvSurvey.adapter = adapter
        viewModel.getSurvey()
    }

    private fun setUpEvents() {
        binding.btResultGeneral.setOnClickListener {
            viewModel.getResultGeneralSurvey()
        }
    }

    private fun loadData(entity: LSurveyLanguage) {
        binding.tvDescription.text = entity.description
        binding.btResultGeneral.text = entity.textButtonDownload

        // The general result is only available once every survey is complete
        if (entity.surveys.count { it.isComplete() } == entity.surveys.size) {
            binding.btResultGeneral.setBackgroundResource(com.renrotix.lockton.shared.common.R.drawable.bg_l_azure00_12)
            binding.btResultGeneral.isEnabled = true
        }
    }

    private fun goToViewSurveyDetail(entity: LSurvey) {
        val size = entity.questions.size
        // The first page gets the extra question when the count is odd. For example, with 5
        // questions (5+1)/2 = 3, so indices 0–2 form the first page and 3–4 the second. With 0
        // questions, both pages are empty.
        val list1 = entity.questions.subList(0, (size + 1) / 2)
        val list2 = entity.questions.subList((size + 1) / 2, size)
        val questions = ArrayList<LQuestion>()

        questions.add(LQuestion(list1))
        questions.add(LQuestion(list2))

        val surveyWellness = LSurveyEntity(entity, questions, emptyList())

        goToView(
            R.id.action_LWellnessSurveyFragment_to_LWellnessSurveyDetailFragment,
            bundleOf(
                "wellness_survey_arg" to surveyWellness,
                "wellness_index_question_arg" to 0
            )
        )
    }

    private fun goToViewSurveyResult(entity: LSurvey) {
        goToView(
            R.id.action_LWellnessSurveyFragment_to_LWellnessResultFragment,
            bundleOf(
                "wellness_survey_arg" to entity,
                "wellness_result_label_key" to viewModel.mSurveyLanguage
            )
        )
    }

    private fun goToView(idNavigation: Int, args: Bundle? = null) {
        try {
            // Any exception from navigating is printed and logged instead of propagating, so the
            // user stays on this screen.
            navigation.goToView(findNavController(), idNavigation, args)
        } catch (e: Exception) {
            e.printStackTrace(); mLog.e(e.toString())
        }
    }

    private fun getResultFragment() {
        setFragmentResultListener("survey_wellness_key") { key, bundle ->
            if (mPosition >= 0) {
                // Marks the row locally so it shows as complete before the reload from `getSurvey`
                // arrives; the bundle contents are not read.
                adapter.data[mPosition].completed = 1
                adapter.notifyItemChanged(mPosition)
            }
            viewModel.getSurvey()
            // Opens the result for the stored survey, which is still the initial `LSurvey()` if no
            // incomplete row was tapped.
            goToViewSurveyResult(mWellnessSurvey)
        }
    }

    //region ***Error***
    private fun showMessageBar(message: String) {
        // Shows the error anchored to `rlContainer`.
        mShowBaseError(message, binding.rlContainer)
    }
    //endregion
}
