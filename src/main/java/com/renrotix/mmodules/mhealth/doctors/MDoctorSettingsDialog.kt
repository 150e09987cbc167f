/*
 * Lets the user pick a department and a specialty, then hands both picks to the listener given
 * through setListener. While the view is created it observes the view model's location and
 * specialty lists and fills each spinner as data arrives, and only then starts both loads. Picks
 * are read back by spinner position from mListLocation and mListSpeciality, so those lists must
 * keep the same order as the names shown in the spinners.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.health.common.data.MLocationRepository
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.doctors.databinding.MDoctorSettingsDialogBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorSettingsCallback
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository

/**
 * Filtro de médicos: departamento y especialidad. Apply hands both to the listener (the first
 * entry of each list is "Todos").
 */
class MDoctorSettingsDialog : DialogFragment() {

    private var _binding: MDoctorSettingsDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; used outside that window, the !! throws.
     */
    private val binding get() = _binding!!
    private var listener: MDoctorSettingsCallback? = null

    /**
     * Created lazily on first access, which happens in onViewCreated, and scoped to this dialog.
     */
    private val viewModel: MDoctorsSettingsViewModel by viewModels {
        MDoctorsSettingsViewModel(MLocationRepository(), MSpecialtiesRepository(), MLocalRepository()).createFactory()
    }

    fun setListener(listener: MDoctorSettingsCallback) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MDoctorSettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isEnglish = viewModel.isLanguageEnglish()
        viewModel.locationList.observe(viewLifecycleOwner) { list ->
            binding.spLocationDepartment.adapter = spinnerAdapter(list.map { it.location })
        }
        // English names are used only when the language is English and specialtyEn is not empty.
        // Otherwise getNameSpecialty is called with false.
        viewModel.specialityList.observe(viewLifecycleOwner) { list ->
            binding.spSpecialty.adapter = spinnerAdapter(list.map { it.getNameSpecialty(isEnglish && it.specialtyEn.isNotEmpty()) })
        }
        binding.ivCloseDialog.setOnClickListener { dismiss() }
        binding.btApply.setOnClickListener {
            // getOrNull gives null instead of throwing when a list is empty or a spinner has no
            // selection (position -1). The listener may also be unset, and then Apply only closes
            // the dialog.
            listener?.onAction(
                viewModel.mListLocation.getOrNull(binding.spLocationDepartment.selectedItemPosition),
                viewModel.mListSpeciality.getOrNull(binding.spSpecialty.selectedItemPosition)
            )
            dismiss()
        }
        viewModel.retrieveLocationsParent(MLocationType.DEPARTMENT)
        viewModel.retrieveSpeciality()
    }

    private fun spinnerAdapter(names: List<String>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog no longer holds views after they are destroyed.
        _binding = null
    }

    companion object {
        const val TAG = "MDoctorSettingsDialog"
    }
}
