/*
 * Shows one refund request's details. The MRefund argument supplies the id to fetch, and the
 * MRefundRequest argument supplies the field titles. onCreate reads both arguments. onViewCreated
 * registers the view-model observers and then calls setUpUI, which sets the titles, attaches the
 * document adapter and starts the fetch. When retrieveDetailRefund emits, loadData fills the text
 * views and the document list. The binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.renrotix.mmodules.mhealth.refund.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.mmodules.mhealth.refund.data.MRefundDetail
import com.renrotix.mmodules.mhealth.refund.data.MRefundDetailDocument
import com.renrotix.mmodules.mhealth.refund.data.MRefundRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefundRequest
import com.renrotix.mmodules.mhealth.refund.databinding.FragmentMRefundRequestDetailBinding
import com.renrotix.mmodules.mhealth.refund.ui.adapters.MRefundDocumentAdapter
import com.renrotix.mmodules.mhealth.refund.viewmodel.MRefundViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MRefundRequestDetailFragment : RenrotixFragment() {
    private var _binding: FragmentMRefundRequestDetailBinding? = null
    /**
     * Assigned in setUpUI; loadData calls update on it, so it must be set before any detail is
     * delivered.
     */
    private lateinit var adapter: MRecyclerViewAdapter<MRefundDetailDocument>
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the argument is missing or of another type, and then setUpUI requests no
     * detail.
     */
    private var mRefund: MRefund? = null

    private var mRefundLabelLanguage: MRefundRequest = MRefundRequest()

    companion object {
        const val ARG_DATA_REFUND = "data_refund_arg"
        const val ARG_DATA_REFUND_LABEL = "data_refund_label_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    private fun verifyExtras() {
        mRefund =
            arguments?.let {
                // From API 33 the typed getSerializable is used; older levels use the untyped
                // call, where the as? cast turns a value of the wrong type into null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_DATA_REFUND, MRefund::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ARG_DATA_REFUND) as? MRefund
                }
            }

        // Falls back to empty labels when the argument is absent
        mRefundLabelLanguage =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_DATA_REFUND_LABEL, MRefundRequest::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(ARG_DATA_REFUND_LABEL) as? MRefundRequest
                }
            } ?: MRefundRequest()
    }

    /**
     * The factory lambda runs lazily on first access, so the repositories are built only when an
     * observer or the fetch first touches viewModel.
     */
    private val viewModel: MRefundViewModel by viewModels {
        MRefundViewModel(
            repository = MRefundRepository(),
            repositoryService = MServiceRepository(),
            repositoryJson = MJsonRepository(),
            localRepository = MLocalRepository(),
        ).createFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMRefundRequestDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still readable, because the binding getter
        // throws once _binding is null.
        binding.rvDocument.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpUI()
    }

    private fun setUpUI() {
        // Each title is the label text followed by a colon. With a default MRefundRequest, the
        // titles show whatever its labels hold by default.
        binding.tvCityTitle.text = "${mRefundLabelLanguage.labels.city}:"
        binding.tvDateTitle.text = "${mRefundLabelLanguage.labels.date}:"
        binding.tvRefundTypeTitle.text = "${mRefundLabelLanguage.labels.refundType}:"
        binding.tvTypeOfCareTitle.text = "${mRefundLabelLanguage.labels.typeOfCare}:"
        binding.tvEmailTitle.text = "${mRefundLabelLanguage.labels.email}:"
        binding.tvDocumentTitle.text = "${mRefundLabelLanguage.labels.documents}:"
        binding.tvPhoneTitle.text = "${mRefundLabelLanguage.labels.phone}:"
        binding.tvAmountTitle.text = "${mRefundLabelLanguage.labels.expenses}:"
        // Tapping a document opens its file value through mOpenWebPage, using the fragment's
        // context.
        adapter =
            MRefundDocumentAdapter().getAdapter {
                requireContext().mOpenWebPage(it.file)
            }
        binding.rvDocument.adapter = adapter
        // The detail is fetched only when a refund argument was supplied, using its refundId.
        mRefund?.let {
            viewModel.getRefundDetail(it.refundId)
        }
    }

    private fun setUpObservers() {
        viewModel.retrieveDetailRefund.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the fields keep their earlier contents.
            it?.let { entity -> loadData(entity) }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { info ->
                mShowBaseError(info, binding.rlContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            // The progress bar shows only for true; false and null both hide it.
            binding.pb.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            // Any non-null value signs the user off.
            it?.let { mSignOff() }
        }
    }

    private fun loadData(entity: MRefundDetail) {
        binding.tvCity.text = entity.city
        // Converts the stored date text from the first pattern to the second before display.
        binding.tvDate.text = entity.date.mFormatDate("yyyy-MM-dd hh:mm:ss", "dd/MM/yyy")
        binding.tvRefundType.text = entity.coverageType
        binding.tvTypeOfCare.text = entity.attentionType
        binding.tvEmail.text = entity.email
        binding.tvAmount.text = entity.amount
        binding.tvPhone.text = entity.phone
        // Replaces the document list with this detail's documents.
        adapter.update(entity.documents)
    }
}
