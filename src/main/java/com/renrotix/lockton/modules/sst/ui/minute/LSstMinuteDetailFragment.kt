/*
 * Shows the detail of one minute passed in the fragment arguments. onCreate reads the serialized
 * LSstMinute, and onViewCreated registers the observers. On a reload it then creates the
 * participant adapter and asks the view model for the detail by proceedingId. When
 * retrieveMinuteDetail emits, the views are filled from viewModel.mMinuteDetail. The download
 * button opens that detail's pdf.
 */
package com.renrotix.lockton.modules.sst.ui.minute

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstMinuteDetailBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstMinuteParticipantItemAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstMinuteViewModel
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LSstMinute
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliate
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import java.util.Locale

internal class LSstMinuteDetailFragment : RenrotixFragment() {
    private var _binding: FragmentLSstMinuteDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model is built from SstModule's repository plus JSON and local repositories, and is
     * scoped to this fragment. Its isReloadView flag and loaded detail therefore outlive the
     * fragment's view.
     */
    private val viewModel: LSstMinuteViewModel by viewModels {
        (
                LSstMinuteViewModel(
                        SstModule.provideRepository(),
                        MJsonRepository(),
                        MLocalRepository()
                )
        ).createFactory()
    }

    private var mMinute: LSstMinute? = null
    private lateinit var adapter: MRecyclerViewAdapter<LSstMinuteAffiliate>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a value of another type leaves mMinute null. With
            // no arguments mMinute also stays null.
            mMinute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("stt_minute_arg", LSstMinute::class.java)
            } else {
                it.getSerializable("stt_minute_arg") as? LSstMinute?
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once, so later onCreateView calls return the same root view
        // and keep its adapter and filled text.
        if (_binding == null) {
            _binding = FragmentLSstMinuteDetailBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribe
        setupObservers()
        // setup
        if (viewModel.isReloadView) {
            // Clearing the flag before setupUI means a later view recreation with the same view
            // model takes the else branch and does not fetch again.
            viewModel.isReloadView = false
            setupUI()
        } else if (!::adapter.isInitialized) {
            adapter = LSstMinuteParticipantItemAdapter().getAdapter()
            binding.rvParticipant.adapter = adapter
        }
        setupEvents()
    }

    // region OBSERVERS
    private fun setupObservers() {
        // Only non-null emissions trigger a refresh, and the data is read from mMinuteDetail
        // rather than from the emitted value.
        viewModel.retrieveMinuteDetail.observe(viewLifecycleOwner) { value ->
            value?.let {
                loadDataDetail()
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { value ->
            value?.let {
                mShowBaseError(value, binding.rlContainer)
            }
        }
        // A null value counts as not loading and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { value ->
            binding.pb.isVisible = value == true
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { value ->
            value?.let {
                mSignOff()
            }
        }
    }
    // endregion

    // region SETUPS
    private fun setupUI() {

        adapter = LSstMinuteParticipantItemAdapter().getAdapter()

        binding.rvParticipant.adapter = adapter

        // LECTURA DE PARAMETRO
        mMinute?.let {
            // When mMinute is null, no detail request is made and the screen stays empty.
            viewModel.getMinuteDetail(it.proceedingId)
        }
    }

    private fun setupEvents() {
        binding.btDownload.setOnClickListener {
            // The pdf address is read when the button is clicked, so it reflects the detail held
            // at that moment.
            requireContext().mOpenWebPage(viewModel.mMinuteDetail.pdf)
        }
    }
    // endregion

    // region FUNCTIONS
    private fun loadDataDetail() {
        viewModel.mMinuteDetail.run {
            binding.tvTitle.text = title
            binding.tvOrganizer.text = infoOrganizer.fullName()
            binding.tvType.text = type
            // The stored date is parsed with the MDate.yyyyMMDD pattern and shown in
            // day/month/year form.
            binding.tvDate.text = date.mFormatDate(MDate.yyyyMMDD.value, "dd/MM/yyyy")
            // Locale.UK plus uppercase gives a stable marker, so an afternoon time displays like
            // 02:30 PM.
            binding.tvStartTime.text = startTime.mFormatDate(MDate.HHmmss.value, "hh:mm a", Locale.UK).uppercase()
            binding.tvEndTime.text = endTime.mFormatDate(MDate.HHmmss.value, "hh:mm a", Locale.UK).uppercase()
            binding.tvReason.text = reason
            adapter.update(infoParticipants)
        }
    }
    // endregion


}
