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
import com.renrotix.lockton.modules.wellness.databinding.FragmentLWellnessLandingBinding
import com.renrotix.lockton.modules.wellness.ui.adapters.LWellnessTermsAdapter
import com.renrotix.lockton.modules.wellness.viewmodel.LWellnessViewModel
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.lockton.shared.common.data.wellness.LWellnessTerm
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LWellnessLandingFragment : RenrotixFragment() {

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    private var _binding: FragmentLWellnessLandingBinding? = null
    private val binding get() = _binding!!
    private val viewModel: LWellnessViewModel by viewModels { LWellnessViewModel(LWellnessRepository(), MLocalRepository()).createFactory() }
    private lateinit var adapter: MRecyclerViewAdapter<LWellnessTerm>
    private var isFinish: Boolean = false

    /**
     *  Configuracion inicial de la vista
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
        getResultFragment()
    }

    /**
     *  Se obtiene el argumento para saber a que funcionalidad se debe ir
     * */
    private fun verifyExtras() {
        // This is null when there are no arguments, and 0 when the key is absent.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is reused across view recreation, so the RecyclerView keeps its adapter when
        // setUpUI is skipped.
        if (_binding == null) _binding = FragmentLWellnessLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // The flag lives in the ViewModel, so the adapter setup and the first fetch happen only
        // once. A new fragment instance with a surviving ViewModel only sets up its adapter again,
        // so terms fetched after a returning result have a list to fill.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        } else if (!::adapter.isInitialized) {
            setUpAdapter()
        }
    }

    private fun setUpObservers() {
        viewModel.retrieveTerms.observe(viewLifecycleOwner) { list ->
            list?.let { loadDataTerms(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it) }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        setUpAdapter()
        viewModel.getTerms()
    }

    private fun setUpAdapter() {
        adapter = LWellnessTermsAdapter().getAdapter { item, position ->
            isFinish = position == adapter.data.size -1
            if (item.isActivate) goToView(R.id.action_LWellnessLandingFragment_to_LWellnessTermsFragment,
                bundleOf(
                    "term_wellness_arg" to item,
                    "term_wellness_finish_arg" to isFinish
                ))
        }
        binding.rvTerms.adapter = adapter
    }

    /**
     * Si todos los términos están completos se va a la encuesta; si no, se activa el siguiente término
     * */
    private fun loadDataTerms(listTerms: List<LWellnessTerm>) {
        val count = listTerms.count { it.isComplete() }
        // An empty list also counts as all complete and goes straight to the survey.
        if(count == listTerms.size) {
            goToView(R.id.action_LWellnessLandingFragment_to_LWellnessSurveyFragment)
        } else {
            // Activates the term at the index equal to the number of completed terms. This is the
            // next pending term when the completed ones come first. For example, with 2 of 4
            // complete, index 2 is activated.
            listTerms[count].isActivate = true
        }
        adapter.update(listTerms)
    }

    /**
     * Método para navegar con la acción dada
     * */
    private fun goToView(action: Int, bundle: Bundle? = null) {
        // Navigation exceptions are logged rather than propagated.
        try {
            navigation.goToView(findNavController(), action, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            mLog.e(e.toString())
        }
    }

    /**
     *  Se agrega el FragmentResultListener para recibir una respuesta por parte de otro fragment
     * */
    private fun getResultFragment() {
        // Registered in onCreate so the result from the terms screen is delivered on return. If
        // the last term was opened, it goes to the survey. Otherwise it refetches terms so the
        // completion state is refreshed.
        setFragmentResultListener("term_wellness_key") { _, _ ->
            if (isFinish) goToView(R.id.action_LWellnessLandingFragment_to_LWellnessSurveyFragment)
            else viewModel.getTerms()
        }
    }
}
