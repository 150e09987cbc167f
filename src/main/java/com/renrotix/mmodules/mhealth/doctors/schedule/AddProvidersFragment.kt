/*
 * Lets the user search a paged list of providers, pick up to three of them into a second list, and
 * return that selection to the calling activity when back is pressed. onViewCreated sets things up
 * in order: adapters and the back handler first, then view-model observers, then search events.
 * Typing calls searchQuery, which swaps the observed LiveData and submits paging data with
 * already-selected providers filtered out. adapterSelected.data is the shared state: the paging
 * click handler, the filter and the back callback all read it.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.filter
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentAddProvidersBinding
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import kotlinx.coroutines.launch

class AddProvidersFragment : RenrotixFragment() {

    private var _binding: FragmentAddProvidersBinding? = null
    /**
     * Valid only after onCreateView has set _binding; any earlier access throws.
     */
    private val binding get() = _binding!!
    private val viewModel: MDoctorScheduleViewModel by viewModels()
    lateinit var adapter: MScheduleProviderPagingAdapter
    lateinit var adapterSelected: MRecyclerViewAdapter<MProvider>
    /**
     * Keeps the LiveData currently being observed so searchQuery can detach it first; otherwise
     * results from older queries would keep being submitted to the adapter.
     */
    private var providersData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentAddProvidersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setCustomTitle("Agregar centros médicos")
        setupUi()
        setObservers()
        setUpEvents()
    }

    private fun setupUi() {
        // Tapping a selected provider removes it by building a new list and passing it to update,
        // rather than changing data in place.
        adapterSelected = MScheduleProviderAdapter()
            .getAdapter { entity, positio ->
                val list = adapterSelected.data.toMutableList()
                list.remove(entity)
                adapterSelected.update(list)
            }
        adapter = MScheduleProviderPagingAdapter { entity, positio ->
            if(adapterSelected.data.size < 3) {
                if(!adapterSelected.data.contains(entity)) {
                    val list = adapterSelected.data.toMutableList()
                    list.add(entity)
                    adapterSelected.update(list)
                }else {
                    this.mShowBaseError("Centro médico ya seleccionado", binding.clContainer)
                }
            }else{
                    this.mShowBaseError("Solo puede seleccionar 3 centros médicos", binding.clContainer)
            }
        }

        binding.rvSelected.adapter = adapterSelected
        binding.rvSelected.addItemDecoration(MMarginItemDecoration(4))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))
        // Registered against viewLifecycleOwner, so it is removed with the view. Back never pops
        // normally here: it always finishes the activity with RESULT_OK.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
              val list = mutableListOf<MScheduleItem>()
                adapterSelected.data.forEach {
                    // Each selected provider becomes one MScheduleItem built from its supplier id
                    // and name.
                    list.add(MScheduleItem(
                        id = it.idSupplier.toInt(),
                        name = it.supplier
                    ))
                }
                mLog.v("providers ${list.size} $list")
                val intent = Intent().apply {
                    // The caller reads the selection under the "PROVIDERS" extra key.
                    putParcelableArrayListExtra("PROVIDERS", list as ArrayList<out Parcelable>)
                }
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        // Loads the unfiltered list once at start, using the default query.
        searchQuery()
    }

    private fun setObservers() {
        viewModel.apply {
            // Only non-null messages are shown, anchored to clContainer.
            mOnMessageError.observe(viewLifecycleOwner) { it?.let { message -> this@AddProvidersFragment.mShowBaseError(message, binding.clContainer) } }
            mIsViewLoading.observe(viewLifecycleOwner) {
                binding.pb.isVisible = it == true
            }
            mLogout.observe(viewLifecycleOwner) {
                if(it != null) this@AddProvidersFragment.mSignOff()
            }
        }
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun afterTextChanged(p0: Editable?) { }
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while the field has focus start a search.
                if (binding.etSearch.isFocused) {
                    val fQuery = query.toString().trim()
                    // After trimming, "abc" starts a search, "ab" does nothing, and "" reloads the
                    // default list.
                    if (fQuery.length > 2) {
                        searchQuery(query = fQuery)
                    } else if (fQuery.isNullOrEmpty()) {
                        searchQuery()
                    }
                }
            }
        })
        // This listener and mIsViewLoading both set pb visibility, so whichever fires last decides
        // it.
        adapter.addLoadStateListener { binding.pb.isVisible = it.refresh is LoadState.Loading }
    }
    /**
     * "-1" is the query sent when there is no search text.
     */
    private fun searchQuery(query: String = "-1") {
        providersData?.removeObservers(viewLifecycleOwner)
        viewModel.retrieveProvidersWithPag(query).also { providersData = it }.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The filter uses the selection as it is when each page emission arrives, so a
                // provider selected later stays in the paged list until the next emission.
                val filteredList = it.filter { provider -> !adapterSelected.data.contains(provider) }
                adapter.submitData(filteredList)
            }
        }
    }

}
