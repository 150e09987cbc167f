/*
 * Shows balanced nutrition content for one functionality: an image and a list of adjunct items,
 * each opening its url in a web page when tapped. onCreate reads the functionality id and name
 * from the activity arguments. onViewCreated sets the title and registers observers, and on the
 * first view or a flagged reload it builds the adapter and asks the view model to fetch. Results
 * arrive through retrieveBalancedNutrition and are bound in loadData, while other LiveData fields
 * drive the error message, the progress bar and sign-off.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MBalancedNutritionAdjunct
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMBalancedNutritionBinding
import com.renrotix.mmodules.mhealth.nutrition.ui.adapters.MBalancedNutritionAdapter
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MBalancedNutritionFragment : RenrotixFragment() {

    private var _binding: FragmentMBalancedNutritionBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: MRecyclerViewAdapter<MBalancedNutritionAdjunct>

    /**
     * Stays null when there are no activity arguments, and then no fetch is made; Bundle.getLong
     * gives 0 when only the key is missing.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    /**
     * The view model is scoped to this fragment.
     */
    private val viewModel: MNutritionViewModel by viewModels {
        // The viewModels delegate runs this lambda lazily, on first access to viewModel.
        MNutritionViewModel(MFunctionalityRepository(), MNutritionRepository(), MJsonRepository(), MLocalRepository()).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused, so a recreated view keeps the same rvAdjunct
        // with its adapter already attached even when setUpUI is skipped.
        if (_binding == null) {
            _binding = FragmentMBalancedNutritionBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(mFunctionalityName)

        setUpObservers()

        // The adapter is set and data fetched only while the view model flags a reload or this
        // fragment instance has no adapter yet. The flag is then cleared so a recreated view in the
        // same fragment does not fetch again.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObservers() {
        // Observers are tied to viewLifecycleOwner, so they are registered again for each new view
        // and removed when that view is destroyed.
        viewModel.retrieveBalancedNutrition.observe(viewLifecycleOwner) {
            it?.let { entity -> loadData(entity) }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { message ->
                mShowBaseError(message, binding.nsContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // A null loading value is treated as not loading.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpUI() {
        adapter = MBalancedNutritionAdapter().getAdapter {
            requireContext().mOpenWebPage(it.url)
        }

        binding.rvAdjunct.adapter = adapter

        // The fetch is only requested when an id was read from the arguments.
        mFunctionalityId?.let { viewModel.getBalancedNutrition(it) }
    }

    /**
     * Values are delivered only after the view lifecycle has started, which comes after
     * onViewCreated has initialized the adapter.
     */
    private fun loadData(entity: MBalancedNutrition) {
        entity.run {
            MAppImageLoader.load(binding.ivImg, binding.pbImg, image)
            adapter.update(adjunct)
        }
    }

}
