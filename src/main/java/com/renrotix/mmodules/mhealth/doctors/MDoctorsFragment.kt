/*
 * Shows a paged, searchable list of doctors, filtered by values from the activity arguments and by
 * a settings dialog. Arguments are read in onCreate. On the first view creation the adapter,
 * search box and load listener are set up and an initial search runs. Every search, whether
 * initial, typed or from the dialog's onAction callback, goes through searchQuery. searchQuery
 * detaches the previous LiveData, observes a new one from the view model and feeds its pages to
 * the adapter. The filter strings are shared fields that default to "-1", so each search reuses
 * whatever the last load or dialog choice left in them.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.renrotix.mmodules.mhealth.doctors.adapter.MDoctorsPagingAdapter
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorsBinding
import com.renrotix.mmodules.mhealth.doctors.utils.MDoctorSettingsCallback
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import kotlinx.coroutines.launch

class MDoctorsFragment : RenrotixFragment(), MDoctorSettingsCallback {
    private var _binding: FragmentMDoctorsBinding? = null
    lateinit var adapter: MDoctorsPagingAdapter
    private var mLocationDepartment: MProviderLocation? = null
    private var mSpecialty: MSpecialty? = null

    /**
     * checkNotNull throws if the binding is read before onCreateView has set _binding.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * These strings are passed unchanged to retrieveDoctorsWithPag whenever no argument or dialog
     * selection has replaced them.
     */
    private var date = "-1"
    private var startHour = "-1"
    private var endHour = "-1"
    private var providers = "-1"
    private var specialties = "-1"
    private var location = "-1"
    private var mFunctionalityName = ""
    /**
     * Holds the current search's LiveData so the next search can drop its observers; otherwise an
     * older stream could keep submitting pages to the adapter.
     */
    private var doctorsData: LiveData<*>? = null

    private val viewModel by viewModels<MDoctorsViewModel>{ mDoctorsViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        // Missing arguments give an empty name, which sends titleByParam on to the specialty or
        // default title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""
        mSpecialty = mActivityArguments?.let {
            // API 33 has the typed getSerializable; older releases use the untyped one with a safe
            // cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("speciality_arg", MSpecialty::class.java)
            else
                it.getSerializable("speciality_arg") as? MSpecialty
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists, so an existing binding's root is returned again
        // when the view is recreated.
        if (_binding == null) _binding = FragmentMDoctorsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(titleByParam())
        // Observers are bound to viewLifecycleOwner, which is new for each view, so they are
        // registered on every view creation.
        setUpObserves()

        // This runs only on the first view creation for this fragment instance. Repeating it
        // would add a second item decoration and text watcher to the reused view.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            // The filter menu is offered only when no specialty came from the arguments.
            setHasOptionsMenu(mSpecialty == null)
            setUpEvents()
            viewModel.isReloadView = false
        }
    }

    private fun setUpObserves(){
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { value ->
            value?.let { mShowBaseError(it) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { loading->
            loading?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setUpUI() {
        viewModel.language?.let {
            it.doctors?.let { listOfDoctor ->
                listOfDoctor.forEach { mLanguageValue ->
                    if (mLanguageValue.id == 1) {
                        binding.etSearch.hint = mLanguageValue.name
                    }
                }
            }
        }

        adapter = MDoctorsPagingAdapter { goToItemView(it)}
        binding.rvDoctors.adapter = adapter
        binding.rvDoctors.addItemDecoration(MMarginItemDecoration(8))

        retrieveDoctors()
    }

    private fun retrieveDoctors() {
        // Each value falls back to "-1" when the arguments bundle is null or lacks the key.
        date  = mActivityArguments?.getString("MDATE_ARG", "-1") ?: "-1"
        startHour  = mActivityArguments?.getString("MSTART_HOUR_ARG", "-1") ?: "-1"
        endHour  = mActivityArguments?.getString("MEND_HOUR_ARG", "-1") ?: "-1"
        providers  = mActivityArguments?.getString("MPROVIDERS_ARG", "-1") ?: "-1"
        specialties = mActivityArguments?.getString("MSPECIALTIES_ARG", "-1") ?: "-1"

        // A specialty from the arguments overrides both the specialty and provider strings just
        // read.
        mSpecialty?.let {
            specialties = it.specialtyId.toString()
            providers = it.providerId.toString()
        }

        mLocationDepartment?.let {
            location = it.id.toString()
        }

        mLog.d("date $date starHour $startHour endHour $endHour providers $providers specialties $specialties")
        mLog.e("mSpecialty -> $mSpecialty")

        // The initial load sends "-1" as the query, the same value sent when the search box is
        // cleared.
        searchQuery("-1")
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that changes while the field lacks focus starts no search.
                if (binding.etSearch.isFocused) {
                    val query = s.toString().trim()
                    // After trimming, one or two characters start no search: "ab" sends nothing, "
                    // abc " sends "abc", and clearing the box reloads with "-1".
                    if (query.length > 2) {
                        searchQuery(query)
                    } else if (query.isEmpty()) {
                        searchQuery("-1")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the refresh state drives the progress bar, so appending further pages shows no
        // spinner; mIsViewLoading also sets this bar, and the last update wins.
        adapter.addLoadStateListener { combinedLoadStates ->
                when (combinedLoadStates.refresh) {
                    is LoadState.NotLoading -> {
                        binding.pb.visibility = View.GONE
                    }
                    is LoadState.Loading -> {
                        binding.pb.visibility = View.VISIBLE
                    }
                    is LoadState.Error -> {
                        binding.pb.visibility = View.GONE
                    }
                }
        }
    }

    private fun searchQuery(query: String) {
        doctorsData?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveDoctorsWithPag(query, specialties, providers, startHour, endHour, date, location).also { doctorsData = it }.observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                adapter.submitData(pagingData)
            }
        }
    }

    private fun goToItemView(entity: MDoctor) {
        // Navigation failures are logged and swallowed, leaving the list on screen.
        try {
            val args = bundleOf("doctor_arg" to entity)
            navigation.goToView(findNavController(), R.id.action_MDoctorsFragment_to_MDoctorDetailFragment, args)
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.m_doctor_settings_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings_doctor -> {
                showFilterDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFilterDialog() {
        val modal = MDoctorSettingsDialog()
        modal.setListener(this)
        modal.show(childFragmentManager, MDoctorSettingsDialog.TAG)
    }

    override fun onAction(department: MProviderLocation?, speciality: MSpecialty?) {
        // Cancels the view model's running search before the filters change.
        viewModel.cancelOperationSearch()
        this.mSpecialty = speciality
        this.mLocationDepartment = department

        // A null speciality or department leaves the previous strings in place, because they are
        // only overwritten when non-null.
        mSpecialty?.let {
            specialties = it.specialtyId.toString()
            providers = it.providerId.toString()
        }

        mLocationDepartment?.let {
            location = it.id.toString()
        }

        // Reuses the typed text so a filter change keeps the search, and blank text maps to "-1";
        // unlike typing, no length check applies, so "ab" is sent.
        val query = if (binding.etSearch.text?.isNotBlank() == true) {
            binding.etSearch.text.toString().trim()
        } else {
            "-1"
        }


        searchQuery(query)
    }

    private fun titleByParam(): String {
        // The title comes from the functionality name, then the specialty name, and otherwise
        // defaults to "Médicos".
        return when {
            mFunctionalityName.isNotEmpty() -> mFunctionalityName
            mSpecialty?.specialty?.isNotEmpty() == true -> mSpecialty?.specialty ?: "Médicos"
            else -> "Médicos"
        }
    }

}
