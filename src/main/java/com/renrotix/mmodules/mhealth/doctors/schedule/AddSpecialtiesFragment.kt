/*
 * Shows a searchable list of specialties loaded by the view model and hands the user's picks back
 * to the calling activity. Observers are attached first, then the adapter and back handler are
 * built, then the search field is wired and the load is started; loaded data reaches the adapter
 * through the `specialties` observer. Searching filters the view model's `mListSpecialty` while
 * keeping already selected items at the top. Pressing back turns the adapter's selection into
 * `MScheduleItem`s and finishes the activity with `RESULT_OK`.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentAddSpecialtiesBinding
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration

class AddSpecialtiesFragment : RenrotixFragment() {

    private var _binding: FragmentAddSpecialtiesBinding? = null
    private val binding get() = checkNotNull(_binding)

    private val viewModel: MDoctorScheduleViewModel by viewModels { MDoctorScheduleViewModelFactory() }
    private lateinit var adapter: MScheduleSpecialtyAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddSpecialtiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle("Agregar especialidad")
        // Observers can be registered before the adapter exists because observers tied to the view
        // lifecycle only receive values once it is started, after `setupUi` has run.
        setObservers()
        setupUi()
        setUpEvents()
        // Results arrive asynchronously through the `specialties` observer.
        viewModel.retrieveSpecialties()
    }

    private fun setupUi() {
        adapter = MScheduleSpecialtyAdapter(listOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))

        // Enabled from the start, so it replaces the default back behaviour. Leaving without a
        // selection still returns `RESULT_OK` with an empty `SPECIALTIES` list.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val list = ArrayList<MScheduleItem>()
                adapter.specialtySelected.forEach {
                    list.add(MScheduleItem(it.specialtyId.toInt(), it.specialty))
                }
                mLog.v("specialties ${list.size} $list")

                val resultIntent = Intent().apply {
                    putParcelableArrayListExtra("SPECIALTIES", list)
                }
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
        // Binding the callback to `viewLifecycleOwner` removes it when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun setObservers() {
        viewModel.specialties.observe(viewLifecycleOwner) { adapter.update(it) }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { status ->
            status?.let {
                binding.pb.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) { status ->
            status?.let {
                mSignOff()
            }
        }
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The focus check ignores text set while the field is unfocused.
                if (binding.etSearch.isFocused) {
                    val query = s.toString().trim()
                    // One or two characters change nothing, so the last list stays. For example,
                    // "ca" keeps the previous results, "car" filters, and clearing the field
                    // restores the full list.
                    if (query.length > 2) {
                        searchQuery(query)
                    } else if (query.isEmpty()) {
                        searchQuery()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Selected items always come first, even if they don't match the query. For example, with A
     * selected and matches [A, B], the result is [A, B]; A is not added twice because the
     * `contains` check removes it from the unselected part.
     */
    private fun searchQuery(query: String = "") {
        val listSpecialty = if (query.isEmpty()) {
            viewModel.mListSpecialty
        } else {
            // Matching is case-insensitive.
            viewModel.mListSpecialty.filter { item ->
                item.specialty.contains(query, true)
            }
        }

        // filter from selected already
        val listNotSelected = listSpecialty.filter { item -> !adapter.specialtySelected.contains(item) }
        val list = ArrayList<MSpecialty>()
        list.addAll(adapter.specialtySelected)
        list.addAll(listNotSelected)

        adapter.update(list)
    }
}
