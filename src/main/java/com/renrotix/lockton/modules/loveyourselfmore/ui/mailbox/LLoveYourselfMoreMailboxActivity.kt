/*
 * Lets the user send a suggestion message through the view model, optionally flagged by a
 * checkbox, and reacts to the view model's LiveData for success, errors, loading and logout.
 * onCreate must inflate the binding before the setup steps touch views. Dialogs are told apart by
 * code: 2 is the opening reminder and only closes when accepted, while 1 confirms a sent message
 * and ends the activity when accepted.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.mailbox

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.renrotix.lockton.modules.loveyourselfmore.databinding.ActivityLLoveYourselfMoreMailboxBinding
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreMailboxViewModel
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.dialogs.LMessageDialog
import com.renrotix.lockton.shared.common.dialogs.LMessageDialogInterface
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LLoveYourselfMoreMailboxActivity : RenrotixActivity(), LMessageDialogInterface {

    private var _binding: ActivityLLoveYourselfMoreMailboxBinding? = null
    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!
    private var mFunctionalityId   : Long?  = null
    private var mFunctionalityName : String = ""
    /**
     * Becomes 1 while the checkbox is checked and 0 otherwise, and is sent as the from value.
     */
    private var mFrom              : Int    = 0
    /**
     * The view model is built lazily on first access, with the repository taken from
     * LoveYourselfMoreModule.
     */
    private val viewModel: LLoveYourselfMoreMailboxViewModel by viewModels {
        LLoveYourselfMoreMailboxViewModel(
            /* mRepository      = */ LoveYourselfMoreModule.provideRepository(),
            /* mLocalRepository = */ MLocalRepository()
        ).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLLoveYourselfMoreMailboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()
        verifyExtras()
        setActionBarTitle("Buzón SST")
        setUpUi()
        setUpObserver()
        setUpEvents()
    }

    private fun verifyExtras() {
        // Bundle.getLong gives 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        mFunctionalityId   = intent.extras?.getLong("functionality_id_arg")
        mFunctionalityName = intent.extras?.getString("functionality_name_arg") ?: ""
    }

    private fun setUpUi() {
        // Code 2 is not handled in onAcceptMessage, so accepting this reminder just dismisses it.
        showDialog(
            code        = 2,
            title = "Recuerda que las sugerencias son exclusivamente referentes a SST",
            titleButton = "Aceptar"
        )
    }

    private fun setUpObserver() {
        viewModel.apply {
            // Any non-null status counts as success, whatever its value.
            retrieveSendMailbox.observe(this@LLoveYourselfMoreMailboxActivity) { status ->
                status?.let {
                    showDialog(
                        code        = 1,
                        title       = "Mensaje enviado",
                        icon        = com.renrotix.lockton.shared.common.R.drawable.ic_l_check_white_circle_azure,
                        titleButton = "Aceptar"
                    )
                }
            }
            mOnMessageError.observe(this@LLoveYourselfMoreMailboxActivity) { message ->
                message?.let { mShowBaseError(it) }
            }
            mIsViewLoading.observe(this@LLoveYourselfMoreMailboxActivity) {
                // A null value is treated like false and hides the progress bar.
                binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
            }
            mLogout.observe(this@LLoveYourselfMoreMailboxActivity) {
                // Any non-null value signs the user off.
                if (it != null) mSignOff()
            }
        }
    }

    private fun setUpEvents() {
        binding.apply {
            cbCheck.setOnCheckedChangeListener { _, isChecked ->
                mFrom = if (isChecked) 1 else 0
            }

            btSend.setOnClickListener {
                // A blank message never reaches the view model; an error is shown inside
                // rlContainer instead.
                if (validateFields()) {
                    viewModel.sendSuggestionMailbox(
                        from    = mFrom,
                        message = getMessage()
                    )
                }
            }
        }
    }

    private fun validateFields(): Boolean {
        binding.apply {
            if (getMessage().isEmpty()) {
                mShowBaseError("Ingrese un mensaje", rlContainer)
                return false
            }
            return true
        }
    }

    /**
     * Null and empty text both become "", so validateFields rejects either case.
     */
    private fun getMessage(): String =
        if (binding.etMessage.text.isNullOrEmpty()) ""
        else binding.etMessage.text.toString()

    private fun showDialog(
        code        : Int,
        title       : String,
        message     : String = "",
        icon        : Int    = -1,
        titleButton : String = "Aceptar"
    ) {
        LMessageDialog()
            .newInstance(code, title, message, icon, titleButton)
            .also {
                it.show(supportFragmentManager, LMessageDialog.TAG)
                // The listener is attached after show, which still works because acceptance only
                // happens later through user input.
                it.setListener(this)
            }
    }

    override fun onAcceptMessage(code: Int) {
        when (code) {
            // Only the sent confirmation closes the screen; other codes do nothing.
            1    -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including recreation after a configuration change, so the
        // module is torn down each time.
        LoveYourselfMoreModule.destroy()
    }
}
