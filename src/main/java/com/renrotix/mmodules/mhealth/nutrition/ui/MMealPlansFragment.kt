/*
 * Lists meal plans for the functionality id from the activity arguments and opens a plan's url in
 * a web page when it is tapped. onCreate reads the id and name. onViewCreated sets the title,
 * registers observers, then builds the adapter and requests the plans through setUpUI. Plans
 * arrive through the retrieveMealPlans observer, which hands their content to the lateinit
 * adapter, so that adapter must exist before the first value is delivered.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.nutrition.data.MMealPlans
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMMealPlansBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MMealPlansAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMealPlansFragment : RenrotixFragment() {

    private val viewModel: MNutritionViewModel by viewModels(factoryProducer = {
        MNutritionViewModel(
            MFunctionalityRepository(),
            MNutritionRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    })
    /**
     * Assigned only in setUpUI and read by the retrieveMealPlans observer.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MMealPlans>

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    private var _binding: FragmentMMealPlansBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong yields 0 for a missing key, so the id is null only when there are no
        // activity arguments, and then no plans are requested.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreations
        if (_binding == null) {
            _binding = FragmentMMealPlansBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)
        // This runs before setUpUI assigns the adapter. Observer values are delivered once the
        // view lifecycle is started, after onViewCreated returns, so the adapter is in place by
        // then.
        setUpObservers()
        // Adapter creation and the fetch run once per ViewModel and again for a recreated fragment
        // instance, whose adapter is not set yet; the kept binding still holds the RecyclerView and
        // its adapter when the view is recreated.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {
        // Tied to viewLifecycleOwner, so observers from an earlier view are removed and do not
        // stack on re-registration.
        viewModel.retrieveMealPlans.observe(viewLifecycleOwner) {
            it ?: return@observe
            adapter.update(it.content)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it ?: return@observe
            mShowBaseError(it, binding.clContainer)
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it ?: return@observe
            mSignOff()
        }
    }

    private fun setUpUI() {
        // Each row tap opens that plan's url. The adapter is attached to the RecyclerView before
        // the fetch, so the results have somewhere to go.
        adapter = MMealPlansAdapter().getAdapter {
            requireContext().mOpenWebPage(it.url)
        }
        binding.rvMealPlans.adapter = adapter

        mFunctionalityId?.let { viewModel.getMealPlans(it) }
    }
}
