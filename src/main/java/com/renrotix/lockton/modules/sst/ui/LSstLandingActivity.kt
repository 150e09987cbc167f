/*
 * Lists the sub-functionalities of one functionality and opens whichever one the user taps.
 * onCreate reads the parent's id and name from intent extras, subscribes to the view model's
 * LiveData, builds the adapter and then asks the view model to load the children. Loaded items,
 * errors, loading state and logout each arrive through an observer. A tapped item either opens its
 * link as a web page or starts another screen through navigation. That screen gets the item's own
 * id and name under the same extra keys this activity reads, so the flow can repeat one level
 * down.
 */
package com.renrotix.lockton.modules.sst.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.renrotix.lockton.modules.sst.databinding.ActivityLSstLandingBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstFunctionalityAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstLandingActivity : RenrotixActivity() {
    private var _binding: ActivityLSstLandingBinding? = null
    private val binding get() = _binding!!

    private val viewModel: LSstViewModel by viewModels {
        LSstViewModel(MFunctionalityRepository(), MLocalRepository()).createFactory()
    }

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    private var mFunctionalityName = ""
    private var mFunctionalityId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLSstLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        verifyExtras()
        // Observers are registered before setupUI assigns the lateinit adapter. This works because
        // LiveData delivers values only once the activity is started, which happens after onCreate
        // returns.
        setupObservers()
        setupUI()
    }

    private fun verifyExtras() {
        // With no name extra, the action bar title is an empty string.
        mFunctionalityName = intent.extras?.getString("functionality_name_arg") ?: ""
        // If extras exist but lack this key, getLong returns 0 rather than null, so loading is
        // then requested for id 0. The value is null only when there are no extras at all.
        mFunctionalityId = intent.extras?.getLong("functionality_id_arg")
    }

    private fun setupObservers() {
        viewModel.retrieveFunctionality.observe(this) {
            if (it != null) {
                // The emitted value only signals that loading finished; the list itself is read
                // from viewModel.mListFunctionality.
                adapter.update(viewModel.mListFunctionality)
            }
        }

        viewModel.mOnMessageError.observe(this) {
            it?.let { error ->
                mShowBaseError(error, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(this) {
            // A null value counts as not loading and hides the progress bar.
            binding.pb.isVisible = it == true
        }

        viewModel.mLogout.observe(this) {
            if (it != null) {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitle(mFunctionalityName)

        adapter = LSstFunctionalityAdapter().getAdapter(this::goToFunctionality)
        binding.rvSubFunctionality.adapter = adapter

        // Sub-functionalities are requested only when an id was read, after the adapter is
        // attached.
        mFunctionalityId?.let { viewModel.retrieveSubFunctionalities(it) }
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            if (functionality.isRedirection()) {
                mOpenWebPage(functionality.link)
            } else {
                // The item's id is also passed to goToActivity as an Int. toInt keeps only the low
                // 32 bits of a Long that is outside the Int range.
                navigation.goToActivity(
                    this,
                    bundleOf(
                        "functionality_id_arg" to functionality.idFunctionality,
                        "functionality_name_arg" to functionality.name
                    ),
                    functionality.idFunctionality.toInt(), false
                )
            }
        } catch (ex: Exception) {
            // Any exception from opening the page or from navigating is logged and shown to the
            // user as a "Próximamente" message instead of propagating.
            mLog.e(ex.toString())
            mShowBaseError("Próximamente", binding.rlContainer)
        }
    }

    companion object {
        const val ARG_UPDATE_SST_COURSE_KEY = "update_sst_course_key_arg"
        const val ARG_UPDATE_SST_TRAINING_COMPLETE_KEY = "update_sst_training_complete_key_arg"
        const val ARG_UPDATE_SST_TRAINING_KEY = "update_sst_training_key_arg"
        const val ARG_UPDATE_SST_COURSE_DETAIL_KEY = "update_sst_course_detail_key_arg"
    }
}
