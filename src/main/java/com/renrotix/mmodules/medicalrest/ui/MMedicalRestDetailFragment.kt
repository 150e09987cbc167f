/*
 * Shows the detail of one medical rest. onCreate reads two serialized arguments: the MMedicalRest
 * that supplies the record id, and an MMedicalRestRequest that supplies the label texts.
 * onViewCreated attaches the view model observers and then builds the UI. The last step of
 * building the UI asks MMedicalRestViewModel for the full record, and the observer fills the
 * fields and the document list when the record arrives. Error, loading and logout events from the
 * view model are observed as well.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.renrotix.mmodules.medicalrest.data.MMedicalRest
import com.renrotix.mmodules.medicalrest.data.MMedicalRestDocument
import com.renrotix.mmodules.medicalrest.data.MMedicalRestRequest
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestDetailBinding
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestDocumentAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestDetailFragment : RenrotixBaseFragment() {

    private val viewModel: MMedicalRestViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentMMedicalRestDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Null when the argument is missing or holds another type, and in that case no detail request
     * is made.
     */
    private var mMMedicalRest : MMedicalRest? = null
    /**
     * Starts as an empty request, so label lookups never need a null check.
     */
    private var mDataRequestLabelLanguage : MMedicalRestRequest = MMedicalRestRequest()

    /**
     * Assigned in setUpUI, and loadData depends on that having happened.
     */
    private lateinit var adapter : MRecyclerViewAdapter<MMedicalRestDocument>


    companion object {
        const val ARG_DATA_MEDICAL_REST = "data_medical_rest_arg"
        const val ARG_DATA_MEDICAL_REST_LABEL = "data_medical_rest_label_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // From TIRAMISU on, the typed getSerializable is used. Older versions use the untyped call
        // with an as? cast, so a value of another type becomes null.
        mMMedicalRest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_DATA_MEDICAL_REST, MMedicalRest::class.java)
        } else arguments?.getSerializable(ARG_DATA_MEDICAL_REST) as? MMedicalRest

        // Same version split as above; a missing or mismatched value falls back to an empty
        // request.
        mDataRequestLabelLanguage = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_DATA_MEDICAL_REST_LABEL, MMedicalRestRequest::class.java)
        } else arguments?.getSerializable(ARG_DATA_MEDICAL_REST_LABEL) as? MMedicalRestRequest)
            ?: MMedicalRestRequest()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMMedicalRestDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpObservers runs first, then setUpUI, whose last step issues the detail request.
        setUpObservers()
        setUpUI()
    }

    private fun setUpUI() {

        // Each field title is its label followed by a colon.
        binding.tvDateStartTitle.text = "${mDataRequestLabelLanguage.labels.dateIni}:"
        binding.tvDateEndTitle.text = "${mDataRequestLabelLanguage.labels.dateEnd}:"
        binding.tvDaysTitle.text = "${mDataRequestLabelLanguage.labels.days}:"
        binding.tvDiagnosisTitle.text = "${mDataRequestLabelLanguage.labels.diagnostic}:"
        binding.tvSupplierTitle.text = "${mDataRequestLabelLanguage.labels.medicalCenter}:"
        binding.tvDoctorTitle.text = "${mDataRequestLabelLanguage.labels.doctor}:"
        // The contact heading is shown as is, without the colon the other titles get.
        binding.tvDataContactTitle.text = mDataRequestLabelLanguage.labels.titleContact
        binding.tvEmailTitle.text = "${mDataRequestLabelLanguage.labels.email}:"
        binding.tvPhoneTitle.text = "${mDataRequestLabelLanguage.labels.phone}:"
        binding.tvDocumentTitle.text = "${mDataRequestLabelLanguage.labels.documents}:"
        binding.tvReasonTitle.text = "${mDataRequestLabelLanguage.labels.rejection}:"

        // Tapping a document opens that document's file value through mOpenWebPage.
        adapter = MMedicalRestDocumentAdapter().getAdapter {
            requireContext().mOpenWebPage(it.file)
        }

        binding.rvDocument.adapter = adapter


        // When no MMedicalRest argument was given, nothing is requested and the value fields keep
        // their layout content.
        mMMedicalRest?.let { viewModel.getDetailMedicalRest(it.id) }
    }

    private fun setUpObservers() {

        viewModel.retrieveDetailMedicalRest.observe(viewLifecycleOwner){
            // Null results are ignored.
            if(it != null){
                loadData(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            // Errors are reported through the base fragment, using the scroll container as the
            // view to show them on.
            if(it != null) mShowBaseError(it, binding.nsContainer)
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            // Null and false both hide the progress bar.
            binding.pb.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        viewModel.mLogout.observe(viewLifecycleOwner){
            // Any non-null logout value signs the user off.
            if(it != null) mSignOff()
        }

    }

    private fun loadData(entity : MMedicalRest){
        entity.let {
            // Start and end dates go through mFormatDate, which is given a source pattern and a
            // display pattern.
            binding.tvDateStart.text = it.dateStart.mFormatDate("yyyy-MM-dd hh:mm:ss", "dd/MM/yyy")
            binding.tvDateEnd.text = it.dateEnd.mFormatDate("yyyy-MM-dd hh:mm:ss", "dd/MM/yyy")
            // For example, days 3 is shown as "3 " followed by the daysNumber label.
            binding.tvDays.text = "${it.days} ${mDataRequestLabelLanguage.labels.daysNumber}"
            binding.tvDiagnosis.text = it.diagnosis
            binding.tvSupplier.text = it.supplier
            binding.tvDoctor.text = it.doctor
            binding.tvEmail.text = it.email
            binding.tvPhone.text = it.phone

            // An empty rejection reason hides the whole reason group; otherwise the reason text is
            // shown.
            if(it.rejectReason.isNotEmpty()){
                binding.tvReason.text = it.rejectReason
            }else{
                binding.groupReason.visibility = View.GONE
            }

            // Fills the document list with the documents of the loaded record.
            adapter.update(it.documents)


        }
    }


}
