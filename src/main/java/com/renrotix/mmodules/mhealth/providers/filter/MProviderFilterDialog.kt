/*
 * Shows a dialog where the user picks a department, a coverage service and provider types, then
 * passes the choices back through a listener. onCreateView inflates the binding. onViewCreated
 * runs setupUi, which wires the adapters, labels, click handlers and spinner listeners and
 * requests departments. It then observes three view model lists that refill the adapters, and
 * requests services and provider types. The spinner listeners store the current choices in two
 * fields, which the apply button reads together with the provider adapter's selection.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.mmodules.mhealth.providers.databinding.LayoutMProviderFilterBinding
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MService

class MProviderFilterDialog : DialogFragment() {
    private var _binding: LayoutMProviderFilterBinding? = null
    /**
     * Only valid between onCreateView, which assigns _binding, and the view's destruction; any
     * earlier access throws.
     */
    private val binding get() = _binding!!
    /**
     * The factory comes from MProviderFilterWrapper, and the view model is scoped to this
     * fragment.
     */
    private val viewModel: MProviderFilterViewModel by viewModels { MProviderFilterWrapper.getViewModelFactory() }
    private var listener: MProviderFilterListener? = null
    /**
     * Current department and coverage choices; null means no filter. They are read only when apply
     * is pressed.
     */
    private var locationDepartment: MProviderLocation? = null
    private var coverage: MService? = null
    /**
     * Assigned in setupUi, which onViewCreated calls before registering the observer that updates
     * it.
     */
    private lateinit var providerTypeAdapter: MProviderTypeAdapter
    /**
     * Both spinner adapters start empty and are filled by the observers in onViewCreated.
     */
    private val mLocationDepartmentFilterAdapter: MLocationFilterAdapter by lazy { MLocationFilterAdapter(mutableListOf()) }
    private val mCoverageFilterAdapter: MServiceFilterAdapter by lazy { MServiceFilterAdapter(mutableListOf()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutMProviderFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before the dialog's content is set, so it is done
        // here on the fresh dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private fun setupUi(view: View) {
        // Transparent window background for the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        providerTypeAdapter = MProviderTypeAdapter(emptyList())
        // Filter adapters.
        binding.spinnerLocationDepartment.adapter = mLocationDepartmentFilterAdapter
        binding.spinnerCoverage.adapter = mCoverageFilterAdapter
        // Provider adapter.
        val rvProvider = binding.recyclerViewProvider
        rvProvider.setAdapter(providerTypeAdapter)
        val activeLanguages = viewModel.isLanguageEnglish()
        mCoverageFilterAdapter.isLanguage(activeLanguages)

        val language = viewModel.language
        // Labels are matched by item id: 4 sets the city label, 6 the coverage label, 8 the apply
        // button. Any other id is ignored. If language or its coverage is null, the layout's
        // default texts stay.
        language?.coverage?.let { coverage ->
            coverage.forEach { item ->
                when (item.id) {
                    4 -> binding.tvCity.text = item.name
                    6 -> binding.tvCoverage.text = item.name
                    8 -> binding.btApply.text = item.name
                    else -> {}
                }
            }
        }
        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
        binding.btApply.setOnClickListener {
            MGlobalLog.getInstance().e("providerTypeAdapter.providersSelected " + providerTypeAdapter.providersSelected)
            // With no listener, the selection is dropped but the dialog still closes.
            listener?.onAction(locationDepartment,coverage, providerTypeAdapter.providersSelected)
            dismiss()
        }
        // Departments are requested here, and onViewCreated requests the other two lists after its
        // observers are registered.
        viewModel.retrieveLocationsParent(MLocationType.DEPARTMENT)

        binding.spinnerLocationDepartment.onItemSelectedListener = object: OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the view model's "all" entry, whose id -1 is also the providers
                // screen's own value for no department filter.
                locationDepartment = mLocationDepartmentFilterAdapter.getItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?){
                locationDepartment = null /* No item selected */
            }
        }

        binding.spinnerCoverage.onItemSelectedListener = object: OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first entry means no coverage filter.
                coverage = if (position == 0) null else mCoverageFilterAdapter.getItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?){
                coverage = null /* No item selected */
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi(view)
        // Setup observers for Departments.
        viewModel.locationDepartmentList.observe(viewLifecycleOwner, {
            // toMutableList gives the adapter its own list, so the adapter's reset, which clears
            // its list in place, cannot alter the observed data.
            mLocationDepartmentFilterAdapter.update(it.toMutableList())
        })

        // Setup observers for Coverage.
        viewModel.coverageList.observe(viewLifecycleOwner, {
            mCoverageFilterAdapter.update(it.toMutableList())
        })

        // Setup observers for Provider type.
        viewModel.providerTypeList.observe(viewLifecycleOwner, { list ->
            providerTypeAdapter.update(list)
        })
        viewModel.retrieveServices()
        viewModel.retrieveProviderTypes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is used only if it implements the interface. setListener can later replace it,
        // and onDetach clears it.
        if (context is MProviderFilterListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Overrides any listener picked up from the context in onAttach, so it must be called after
     * attachment to take effect.
     */
    fun setListener(listeners: MProviderFilterListener) {
        this.listener = listeners
    }
}
