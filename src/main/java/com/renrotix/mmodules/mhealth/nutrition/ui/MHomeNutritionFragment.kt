/*
 * Shows one nutrition card (image, title, description and a call button) for the functionality id
 * passed in the activity arguments. onCreate reads the id and name. onViewCreated sets the title,
 * registers observers and fetches only while the ViewModel's isReloadView flag is set. The result
 * reaches loadData through the retrieveHomeNutrition observer, which stores it in mHomeNutrition.
 * The call button's listener reads that field at click time, so before any data arrives it uses
 * the default MHomeNutrition.
 */
package com.renrotix.mmodules.mhealth.nutrition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.nutrition.data.MHomeNutrition
import com.renrotix.mmodules.mhealth.nutrition.data.MNutritionRepository
import com.renrotix.mmodules.mhealth.nutrition.databinding.FragmentMHomeNutritionBinding
import com.renrotix.mmodules.mhealth.nutrition.viewmodel.MNutritionViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mBackgroundTintList
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MHomeNutritionFragment : RenrotixFragment() {

    /**
     * The viewModels delegate builds this lazily through createFactory and keeps it for the
     * fragment's lifetime, so isReloadView survives view recreations.
     */
    private val viewModel: MNutritionViewModel by viewModels(factoryProducer = {
        MNutritionViewModel(
            MFunctionalityRepository(),
            MNutritionRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    })

    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""
    private var mHomeNutrition: MHomeNutrition = MHomeNutrition()

    private var _binding: FragmentMHomeNutritionBinding? = null
    /**
     * Asserts non-null, so reading it before onCreateView has run throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Bundle.getLong returns 0 for a missing key, so the id is null only when
        // mActivityArguments itself is null; setUpUI then skips the fetch.
        mFunctionalityId = mActivityArguments?.getLong("functionality_id_arg")
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view recreations
        if (_binding == null) {
            _binding = FragmentMHomeNutritionBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        setUpObservers()
        // The fetch runs once per ViewModel. On a later view recreation, the observer registered
        // above receives the value already held, so loadData refills the views without a new
        // request.
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setUpEvents()
    }

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner, so observers from a destroyed view are dropped and
        // re-registering on each onViewCreated does not stack them.
        viewModel.retrieveHomeNutrition.observe(viewLifecycleOwner) { nutrition ->
            if (nutrition == null) return@observe
            loadData(nutrition)
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it ?: return@observe
            mShowBaseError(it, binding.rlContainer)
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
        mFunctionalityId?.let { viewModel.getHomeNutrition(it) }
    }

    private fun loadData(entity: MHomeNutrition) {
        // Stored before the views are filled, so the call button uses the number of the entity now
        // shown.
        mHomeNutrition = entity
        MAppImageLoader.load(binding.ivImg, binding.pbImg, entity.image)
        binding.tvTitle.setText(entity.title)
        binding.tvDescription.setText(entity.description)
        binding.btCall.setText(entity.text)
        binding.btCall.mBackgroundTintList(entity.backgroundButton.mValidColor(requireContext()))
        binding.btCall.setTextColor(entity.colorText.mValidColor(requireContext()))
    }

    private fun setUpEvents() {
        binding.btCall.setOnClickListener {
            // With no number, mOpenCall shows its "Próximamente" toast instead of the dialer.
            requireActivity().mOpenCall(mHomeNutrition.number)
        }
    }
}
