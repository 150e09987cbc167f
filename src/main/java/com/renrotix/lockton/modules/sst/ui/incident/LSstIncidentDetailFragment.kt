/*
 * Shows one incident's detail. The incident passed in the fragment arguments supplies an id, the
 * ViewModel requests the full record, and an observer fills the labels, state badge, formatted
 * dates and attachment list from it. The arguments are read in onCreate. onViewCreated then
 * registers observers before it decides whether to request the detail. Errors, the loading flag
 * and the logout signal also come from the ViewModel, each tied to the view lifecycle.
 */
package com.renrotix.lockton.modules.sst.ui.incident

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.sst.databinding.FragmentLSstIncidentDetailBinding
import com.renrotix.lockton.modules.sst.ui.adapter.LSstIncidentFileAdapter
import com.renrotix.lockton.modules.sst.viewmodel.LSstIncidentViewModel
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.data.di.SstModule
import com.renrotix.lockton.shared.common.data.sst.LIncident
import com.renrotix.lockton.shared.common.data.sst.LIncidentFile
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LSstIncidentDetailFragment : RenrotixFragment() {

    private var _binding: FragmentLSstIncidentDetailBinding? = null
    /**
     * Reading it while _binding is null throws.
     */
    private val binding: FragmentLSstIncidentDetailBinding get() = _binding!!

    /**
     * viewModels keeps one instance per fragment, so this factory lambda only builds the ViewModel
     * when none is stored yet.
     */
    private val viewModel: LSstIncidentViewModel by viewModels {
        (
            LSstIncidentViewModel(
                SstModule.provideRepository(),
                MJsonRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }

    /**
     * Stays null when the arguments are missing or hold no LIncident, and then no detail is
     * requested.
     */
    private var mIncident: LIncident? = null
    private lateinit var adapter: MRecyclerViewAdapter<LIncidentFile>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // API 33 and later use the typed overload. Older versions use the deprecated call with a
        // safe cast, which gives null on a type mismatch.
        mIncident = arguments?.let {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("stt_incident_arg", LIncident::class.java)
            } else {
                it.getSerializable("stt_incident_arg") as? LIncident
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A binding that already exists is reused on later view creations instead of being
        // inflated again.
        if (_binding == null) {
            _binding = FragmentLSstIncidentDetailBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // The flag lives in the ViewModel. Only the first view creation requests the detail;
        // clearing the flag first keeps later view recreations from fetching again. A new fragment
        // instance still builds its own list for the retained detail.
        if (viewModel.isReloadView) {
            viewModel.isReloadView = false
            setupUI()
        } else if (!::adapter.isInitialized) {
            adapter = LSstIncidentFileAdapter().getAdapter { requireContext().mOpenWebPage(it.file) }
            binding.rvFile.adapter = adapter
        }
    }

    private fun setupObservers() {
        viewModel.retrieveIncidentDetail.observe(viewLifecycleOwner) { res ->
            res?.let {
                loadDataDetail(it)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            message?.let {
                mShowBaseError(it, binding.rlContainer)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // Only an explicit true shows the progress bar; false and null both hide it.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setupUI() {
        // The adapter must exist before the request, because loadDataDetail calls adapter.update
        // and an uninitialized lateinit would throw.
        adapter = LSstIncidentFileAdapter().getAdapter { requireContext().mOpenWebPage(it.file) }
        binding.rvFile.adapter = adapter

        mIncident?.let {
            viewModel.getIncidentDetail(it.incidentId)
        }
    }

    private fun loadDataDetail(entity: LIncident) {
        // The headings come from the fetched incident's label object rather than from fixed
        // resources.
        val labels = entity.label

        binding.tvTitleHeader.text = labels.title
        binding.tvStateTitle.text = labels.state
        binding.tvTitle2.text = labels.title2

        binding.tvDateRegisterTitle.text = labels.dateRegister
        binding.tvDateIncidenceTitle.text = labels.dateIncident
        binding.tvHourTitle.text = labels.hourIncident

        binding.tvTypeSeverityTitle.text = labels.type
        binding.tvLocationTitle.text = labels.location
        binding.tvDescriptionTitle.text = labels.description
        binding.tvFilesTitle.text = labels.file

        // Received incidents get white text and others medium gray. SRC_IN tints the badge
        // background with the state colour while keeping the drawable's shape.
        val mColorMsg = if (entity.isReceived) R.color.mLColorWhiteFF else R.color.mLColorMediumGray
        binding.tvState.text = entity.stateDescription
        binding.tvState.background.mColorFilter(entity.stateColor.mValidColor(binding.root.context), BlendModeCompat.SRC_IN)
        binding.tvState.setTextColor(binding.root.context.mColor(mColorMsg))

        binding.tvTitle.text = entity.title
        // Each string is parsed with its source pattern and rewritten for display. For example,
        // createdAt becomes weekday, day, month, year and a 12-hour time with AM/PM.
        binding.tvDateRegister.text = entity.createdAt.mFormatDate(MDate.yyyyMMddHHmmss.value, "EE dd MMM yyyy - hh:mm a")
        binding.tvDateIncidence.text = entity.requestDate.mFormatDate(MDate.yyyyMMDD.value, "EE dd MMM yyyy")
        binding.tvHour.text = entity.incidentHour.mFormatDate(MDate.HHmmss.value, "hh:mm a")

        // For example, nameType "Fall" and typeDescription "Minor" give "Fall - Minor".
        binding.tvTypeSeverity.text = "${entity.nameType} - ${entity.typeDescription}"
        binding.tvLocation.text = entity.place
        binding.tvDescription.text = entity.description

        // Replaces the attachment list with this incident's files.
        adapter.update(entity.files)
    }
}
