/*
 * Shows one provider's detail screen. The provider is first read from the host activity's intent,
 * then refreshed through a view model. onViewCreated loads the intent provider, registers LiveData
 * observers for errors, loading, provider and specialties, fills the screen and asks the view
 * model for fresh data. populate writes the text fields, applies localized labels picked by id and
 * installs two tab listeners that swap a single RecyclerView between the coverage and specialty
 * adapters. The binding only exists between onCreateView and onDestroyView, while the lazy
 * adapters and divider are fragment properties that outlive it.
 */
package com.renrotix.mmodules.mhealth.providers

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.providers.databinding.FragmentMProviderDetailBinding
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import com.renrotix.v4.mcore.ui.extensions.mAutoLink
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MDividerItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MGenericAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MProviderDetailFragment : RenrotixBaseFragment() {

    private var _binding: FragmentMProviderDetailBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Starts as the intent value and is replaced by every provider the view model emits, including
     * null.
     */
    private var provider: MProvider? = null
    /**
     * Keeps the last non-null specialty list so the specialties tab can reapply it when tapped.
     */
    private var mSpecialities: List<MSpecialty> = listOf()

    private val viewModel: MProviderDetailViewModel by viewModels { MProviderDetailViewModelFactory() }
    /**
     * Lazy and held by the fragment, so the same adapter instance is reused when the view is
     * recreated.
     */
    private val coverageAdapter by lazy {
        object : MGenericAdapter<MCoverage>(listOf()) {
            override fun getLayoutId(position: Int, obj: MCoverage): Int = R.layout.row_m_coverage
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MCoverageViewHolder(view)
        }
    }
    private val specialtyAdapter by lazy {
        object : MGenericAdapter<MSpecialty>(listOf()) {
            override fun getLayoutId(position: Int, obj: MSpecialty): Int = R.layout.row_m_specialty
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MSpecialtyViewHolder(view)
        }
    }
    /**
     * Lazy because requireContext() needs an attached fragment; one shared instance lets
     * removeItemDecoration find and remove exactly what was added.
     */
    private val itemDecoration by lazy {
        MDividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
            R.drawable.ic_m_line
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMProviderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun verifyIntent() {
        // With no extras, or an extra of another type, provider stays null and the screen is not
        // filled from the intent.
        provider = requireActivity().intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older releases fall back to the untyped
                // call with a safe cast.
                bundle.getSerializable("MPROVIDER", MProvider::class.java)
            } else {
                bundle.getSerializable("MPROVIDER") as? MProvider
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the provider block at the end of this method, which only loads data when
        // provider is set.
        verifyIntent()
        // Default title, which populate replaces when the language data has an entry with id 2.
        setCustomTitle("Clínicas")
        binding.recyclerView.adapter = coverageAdapter

        viewModel.mOnMessageError.observe(viewLifecycleOwner) { message ->
            if (message == null) return@observe
            mShowBaseError(message)
        }

        // A null loading value counts as not loading and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isViewLoading ->
            val visibility = if (isViewLoading == true) View.VISIBLE else View.GONE
            binding.pb.visibility = visibility
        }

        // A null emission clears provider but leaves the content already on screen.
        viewModel.provider.observe(viewLifecycleOwner) { mProvider ->
            provider = mProvider
            provider?.also { populate(it) }
        }
        // Hides the whole specialties section when the list is empty and shows it otherwise.
        viewModel.specialties.observe(viewLifecycleOwner) { mSpecialities ->
            if (mSpecialities == null) return@observe
            this.mSpecialities = mSpecialities
            specialtyAdapter.update(mSpecialities)
            if (mSpecialities.isEmpty())
                binding.lySpecialities.visibility = View.GONE
            else
                binding.lySpecialities.visibility = View.VISIBLE
        }
        // Fills the screen from the intent copy at once, so something is visible while the fresh
        // detail loads.
        provider?.also { mProvider ->
            populate(mProvider)
            viewModel.retrieveProviderDetail(mProvider.idSupplier.toInt())
            // Whether specialties are requested depends on the section's visibility at this
            // moment, not on any specialty result for this view.
            if (binding.lySpecialities.visibility == View.VISIBLE)
                viewModel.retrieveSpecialties(mProvider.idSupplier.toInt())
        }
    }

    private fun populate(mProvider: MProvider) {
        // Falls back to the clinic name when supplier is empty.
        binding.titleTextView.text =
            if (mProvider.supplier.isNotEmpty()) mProvider.supplier else mProvider.clinic
        binding.addressTextView.text = mProvider.address
        // A rating of 1 gives "1 Like" and 3 gives "3 Likes"; zero or below hides the view but
        // keeps its space.
        if (mProvider.rating > 0) {
            val likeStr =
                if (mProvider.rating == 1) "1 Like" else "${mProvider.rating} Likes" // TODO: Refactor, usar plurals
            binding.rateTextView.text = likeStr
            binding.rateTextView.visibility = View.VISIBLE
        } else binding.rateTextView.visibility = View.INVISIBLE
        binding.btWeb.setOnClickListener {
            Intent().mOpenWebPage(mProvider.url, requireActivity())
        }
        // Must be set before the phone text is built below, since language entry id 9 can replace
        // it in the loop.
        var callStr = "Llamar"
        // Only ids 2, 9, 10, 11 and 12 are used and other ids are ignored; with no language data
        // every default label stays.
        viewModel.getLanguage()?.coverage?.forEach { mLanguageValue ->
            when (mLanguageValue.id) {
                2 -> setCustomTitle(mLanguageValue.name)
                9 -> callStr = mLanguageValue.name
                10 -> binding.btWeb.text = mLanguageValue.name
                11 -> binding.tvCoverageTab.text = mLanguageValue.name
                12 -> binding.tvSpecialtiesTab.text = mLanguageValue.name
            }
        }

        // For a non-empty phone the text reads "Llamar: " followed by the number unless
        // relabelled; an empty phone leaves tvPhone unchanged.
        if (mProvider.phone.isNotEmpty()) {
            binding.tvPhone.text = "$callStr: ${mProvider.phone}"
            binding.tvPhone.mAutoLink()
        }
        coverageAdapter.update(mProvider.coverages)
        // An empty image string leaves whatever providerImageView already shows.
        if (mProvider.image.isNotEmpty())
            MAppImageLoader.load(
                binding.providerImageView,
                binding.pbImg,
                mProvider.image,
                R.drawable.ic_m_provider_clinic,
                R.drawable.ic_m_provider_clinic,
                false
            )

        binding.btWeb.visibility = if (mProvider.url.isNotEmpty()) View.VISIBLE else View.GONE
        // Each populate call installs the listeners again, replacing the ones from the previous
        // call.
        binding.tvCoverageTab.setOnClickListener {
            // The coverage list has no divider; removing an absent decoration has no effect.
            binding.recyclerView.removeItemDecoration(itemDecoration)
            binding.recyclerView.adapter = coverageAdapter
            binding.coverageView.visibility = View.VISIBLE
            binding.specialtiesView.visibility = View.GONE
            binding.tvCoverageTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.renrotix.v4.mcore.ui.R.color.colorPrimary
                )
            )
            binding.tvSpecialtiesTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.renrotix.v4.mcore.ui.R.color.mColorLabel50
                )
            )

        }
        binding.tvSpecialtiesTab.setOnClickListener {
            // Avoid stacking the same divider when the tab is tapped repeatedly
            binding.recyclerView.removeItemDecoration(itemDecoration)
            binding.recyclerView.addItemDecoration(itemDecoration)
            binding.recyclerView.adapter = specialtyAdapter
            binding.coverageView.visibility = View.GONE
            binding.specialtiesView.visibility = View.VISIBLE
            binding.tvSpecialtiesTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.renrotix.v4.mcore.ui.R.color.colorPrimary
                )
            )
            binding.tvCoverageTab.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.renrotix.v4.mcore.ui.R.color.mColorLabel50
                )
            )
            // Reapplies the latest specialty list to the adapter in case it was updated while
            // another adapter was attached.
            mSpecialities?.also { specialtyAdapter.update(it) }
        }
    }

    /**
     * Opens the doctors module with the chosen specialty; any exception is only printed, so a
     * failed navigation leaves the user on this screen.
     */
    private fun goToItemView(entity: MSpecialty) {
        try {
            navigation.goToActivity(
                requireActivity(),
                bundleOf("speciality_arg" to entity),
                "renrotix.modules.doctors",
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Inner, so it can read the view model. Plan location and labels are read once per holder,
     * with "Cubre" and "Deducible" used when language entries 13 and 14 are missing.
     */
    inner class MCoverageViewHolder(private val rowView: View) :
        MViewHolder(rowView), MViewHolder.Binder<MCoverage> {
        private val location = viewModel.currentPlan()?.businessIdLocation
        private val coversText =
            viewModel.getLanguage()?.coverage?.find { language -> language.id == 13 }?.name ?: "Cubre"
        private val deductibleText =
            viewModel.getLanguage()?.coverage?.find { language -> language.id == 14 }?.name ?: "Deducible"
        private val isEnglish = viewModel.isLanguageEnglish()

        @SuppressLint("SetTextI18n")
        override fun bind(entity: MCoverage) {
            rowView.findViewById<TextView>(R.id.titleTextView).text = entity.type
            rowView.findViewById<TextView>(R.id.coverageTextView).text =
                "$coversText : ${entity.validateCoverageFormatLanguage(isEnglish)}"
            val deducibleStr =
                if (location != null && location == MBusinessLocationEnum.ECUADOR.id && entity.serviceId == "148") "Fee :" else "$deductibleText :"
            rowView.findViewById<TextView>(R.id.deducibleTextView).text =
                "$deducibleStr ${entity.validateDeducibleFormatLanguage(isEnglish)}"
        }
    }

    /**
     * Each specialty row shows its name, and a tap on the row opens the doctors module for that
     * entry.
     */
    inner class MSpecialtyViewHolder(private val rowView: View) :
        MViewHolder(rowView), MViewHolder.Binder<MSpecialty> {
        override fun bind(entity: MSpecialty) {
            rowView.findViewById<TextView>(R.id.specialtyTextView).text = entity.specialty
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }
    }

}
