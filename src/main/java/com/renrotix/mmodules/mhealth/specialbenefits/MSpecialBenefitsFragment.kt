/*
 * Shows a list of benefits that can be searched and opens a detail screen when a row is tapped.
 * The binding is inflated once and kept, so a recreated view reuses the same layout, adapter and
 * search watcher. onViewCreated sets the title and registers observers on every view creation. It
 * builds the adapter, may start the fetch and attaches the watcher only on the first run. The
 * ViewModel holds the full list in mListBenefit and only signals when it has changed. The adapter
 * is fed either that full list or a title filter of it, worked out locally in searchProvider.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.specialbenefits.R
import com.renrotix.mmodules.mhealth.specialbenefits.data.MSpecialBenefitsRepository
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMSpecialBenefitsBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MSpecialBenefitsFragment : RenrotixFragment() {

    private val viewModel: MSpecialBenefitsViewModel by viewModels {
        MSpecialBenefitsViewModel(
            MSpecialBenefitsRepository(), MLocalRepository()
        ).createFactory()
    }
    private var _binding: FragmentMSpecialBenefitsBinding? = null
    /**
     * Throws if read while _binding is null; this class only ever assigns _binding and never
     * resets it.
     */
    private val binding: FragmentMSpecialBenefitsBinding get() = _binding!!
    private var mFunctionalityName: String = ""

    private lateinit var adapter: MRecyclerViewAdapter<MBenefit>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates, and later calls return the same root view, which is why
        // the adapter and watcher stay attached across view recreations.
        if (_binding == null) _binding =
            FragmentMSpecialBenefitsBinding.inflate(
                inflater,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setObservers()
        setHasOptionsMenu(true)
        // isReloadView lives in the ViewModel, so the benefits fetch happens once per ViewModel.
        // The adapter setup and the search watcher happen once per fragment instance. Later view
        // creations reuse the retained binding, its adapter and its watcher.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()
            viewModel.isReloadView = false
            setUpEvents()
        }
    }

    /**
     * Set Default Title
     */
    private fun setTitle() {
        // Reads the "functionality_name_arg" argument; a missing argument or an empty string both
        // fall back to the fixed Spanish title.
        mFunctionalityName = mActivityArguments?.getString("functionality_name_arg") ?: ""

        if (mFunctionalityName.isNotEmpty()) {
            setCustomTitle(mFunctionalityName)
        } else setCustomTitle("Beneficios especiales")
    }

    private fun setObservers() {

        viewModel.benefitList.observe(viewLifecycleOwner) {
            when (it != null) {
                // Pushes the full list, not a filtered one, so text already in the search box has
                // no effect until the next keystroke.
                true -> adapter.update(viewModel.mListBenefit)
                else -> {
                }
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            when (it) {
                true -> binding.pb.visibility = View.VISIBLE
                else -> binding.pb.visibility = View.GONE
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            when (it != null) {
                true -> mShowBaseError(it, binding.clContainer)
                else -> {
                }
            }
        }

        viewModel.mLogout.observe(viewLifecycleOwner) {
            when (it != null) {
                true -> mSignOff()
                else -> {
                }
            }
        }
    }

    private fun setUpUI() {
        // The hint comes from the language entry with id 0; if several entries have id 0 the last
        // one wins, and a null language leaves the layout's hint in place.
        viewModel.language?.specialBenefits?.forEach { item ->
            if (item.id == 0) binding.etSearch.hint = item.name
        }
        // The same row layout and holder are used for every view type.
        adapter = object : MRecyclerViewAdapter<MBenefit>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.m_row_special_benefit
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MSpecialBenefitsViewHolder(view)
            }
        }
        binding.recyclerview.apply {
            this.adapter = this@MSpecialBenefitsFragment.adapter
        }
        // Fetches only while the ViewModel flag is still true, so a new fragment instance paired
        // with a ViewModel that already cleared the flag gets an empty adapter and starts no fetch
        // here.
        if (viewModel.isReloadView) viewModel.retrieveBenefits()
    }

    private fun setUpEvents() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // After trimming, one character does nothing and the list stays as it was; "ab"
            // filters; empty or whitespace-only text restores the full list.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val message = charSequence.toString().trim()
                when {
                    message.length >= 2 -> {
                        this@MSpecialBenefitsFragment.searchProvider(message)
                    }
                    message.isEmpty() -> {
                        this@MSpecialBenefitsFragment.searchProvider("")
                    }
                }
            }
        })
    }

    private fun searchProvider(queryValue: String) {
        // Case-insensitive substring match on the title, so "ca" keeps "Cardio"; an empty query
        // returns the unfiltered list.
        val list = if (queryValue.isNotEmpty()) {
            viewModel.mListBenefit.filter {
                it.title.contains(queryValue, ignoreCase = true)
            }
        } else viewModel.mListBenefit
        adapter.update(list)
    }

    private fun goToItemView(entity: MBenefit) {
        // Any exception from building the bundle or navigating is logged and swallowed, so a tap
        // that fails to navigate leaves the user on this screen.
        try {
            val bundle = bundleOf(
                "BENEFIT" to entity
            )
            navigation.goToView(
                findNavController(),
                R.id.action_MSpecialBenefitsFragment_to_MBenefitsFragment,
                bundle
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    /**
     * An inner class, so each row can reach the fragment's goToItemView.
     */
    inner class MSpecialBenefitsViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MBenefit> {
        override fun bind(entity: MBenefit) {
            rowView.findViewById<TextView>(R.id.textViewTitle).apply {
                text = entity.title
            }

            rowView.findViewById<ImageView>(R.id.imageView).apply {
                MAppImageLoader.load(this, entity.image)
            }
            // The listener is set again on every bind, so a recycled row opens the entity it
            // currently shows.
            rowView.setOnClickListener {
                this@MSpecialBenefitsFragment.goToItemView(entity)
            }
        }

        /**
         * Left empty; only the one-argument overload fills the row.
         */
        override fun bind(entity: MBenefit, position: Int) {}
    }
}
