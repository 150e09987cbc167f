/*
 * Shows the sub-functionalities of the functionality whose id and name arrive as intent extras.
 * onCreate reads the extras first, because the title and the initial load both depend on them. It
 * then wires LiveData observers and finally builds the list and starts loading through the view
 * model. Tapping a row records the action, then opens a web page for redirections or navigates
 * onward with the same extra keys this screen reads.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.renrotix.lockton.modules.loveyourselfmore.adapter.LLoveYourselfMoreFunctionalityAdapter
import com.renrotix.lockton.modules.loveyourselfmore.databinding.ActivityLLoveYourselfMoreBinding
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LLoveYourselfMoreActivity : RenrotixActivity() {
    private var _binding: ActivityLLoveYourselfMoreBinding? = null
    /**
     * Throws if used before onCreate assigns _binding.
     */
    private val binding: ActivityLLoveYourselfMoreBinding get() = _binding!!
    private val mViewModel: LLoveYourselfMoreViewModel by viewModels {
        LLoveYourselfMoreViewModel(MFunctionalityRepository(), MLocalRepository()).createFactory()
    }
    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLLoveYourselfMoreBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.enableBackButton()
        verifyExtras()
        this.setActionBarTitle(mFunctionalityName)
        // Observers may be registered before setUpUi assigns the lateinit adapter. LiveData only
        // delivers values once the activity is started, and by then setUpUi has already run.
        setUpObserver()
        setUpUi()
    }

    private fun verifyExtras() {
        // With no extras at all the id stays null and nothing loads. If extras exist but lack the
        // key, Bundle.getLong yields 0 and id 0 is requested.
        mFunctionalityId = intent.extras?.getLong("functionality_id_arg")
        mFunctionalityName = intent.extras?.getString("functionality_name_arg") ?: ""
    }

    private fun setUpObserver() {
        mViewModel.retrieveSubFunctionalities.observe(this) {
            it?.let { functionalities -> adapter.update(functionalities) }
        }

        mViewModel.mOnMessageError.observe(this) {
            it?.let { message -> mShowBaseError(message) }
        }

        mViewModel.mIsViewLoading.observe(this) {
            // A null loading value counts as not loading and hides the progress bar.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        mViewModel.mLogout.observe(this) {
            it?.let { mSignOff() }
        }
    }

    private fun setUpUi() {
        adapter = LLoveYourselfMoreFunctionalityAdapter().getAdapter { functionality ->
            goToView(functionality)
        }
        binding.rvFunctionalities.adapter = adapter

        // Records an action for the opened functionality, then requests its children; both calls
        // are skipped when the id is null.
        mFunctionalityId?.let { mViewModel.saveActionFunctionality(it) }
        mFunctionalityId?.let { mViewModel.retrieveSubFunctionalityList(functionalityId = it) }
    }

    private fun goToView(functionality: MFunctionality) {
        try {
            // The action is saved before either branch, so redirections are recorded too.
            mViewModel.saveActionFunctionality(functionality.idFunctionality)

            if (functionality.isRedirection()) {
                this@LLoveYourselfMoreActivity.mOpenWebPage(functionality.link)
            } else {
                // Passes the same argument keys that verifyExtras reads, plus the initial-view
                // flag.
                this@LLoveYourselfMoreActivity.navigation.goToActivity(
                    this,
                    bundleOf(
                        Pair("functionality_id_arg", functionality.idFunctionality),
                        Pair("functionality_name_arg", functionality.name),
                        Pair("functionality_ini_view_arg", functionality.hasIniView)
                    ), functionality.idFunctionality.toInt(), false
                )
            }
        } catch (ex: Exception) {
            // Any exception from saving or navigating is logged and shown to the user as one fixed
            // message.
            mLog.e(ex.toString())
            mShowBaseError("Próximamente")
        }
    }
}
