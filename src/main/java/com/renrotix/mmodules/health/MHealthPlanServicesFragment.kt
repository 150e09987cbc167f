/*
 * Shows plan services with a description line and a loading indicator. onCreate reads the title
 * from the activity intent; onViewCreated sets it, builds the adapter, attaches observers for
 * loading state, the list and errors, fills the description from the view model's language data,
 * and only then requests the services. Each row's name depends on the view model's English flag,
 * and the same flag chooses the name passed on when a row is tapped.
 */
package com.renrotix.mmodules.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.health.databinding.FragmentMHealthPlanServicesBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Lists plan services. Tapping one opens "renrotix.providers" with the service, its id and its
 * display name.
 */
class MHealthPlanServicesFragment : RenrotixFragment() {

    private var _binding: FragmentMHealthPlanServicesBinding? = null

    /**
     * Valid only after onCreateView has set _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<MHealthPlanServicesViewModel> {
        MHealthPlanServicesViewModel(MServiceRepository()).createFactory()
    }

    private lateinit var adapter: MRecyclerViewAdapter<MService>
    private var functionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        functionalityName =
            requireActivity().intent.extras?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMHealthPlanServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(functionalityName)
        adapter = object : MRecyclerViewAdapter<MService>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_mh_service

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                // Each holder captures the language flag when it is created and keeps that value
                // for its whole lifetime.
                return MServiceViewHolder(view, isLanguage = viewModel.isLanguageEnglish())
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))
        setObservers()
        // Only a coverage entry with id 1 sets the description, and if several match, the last one
        // wins; a null language or no match leaves the text as laid out.
        viewModel.getLanguage()?.let {
            it.coverage?.forEach { item ->
                if (item.id == 1) {
                    binding.tvDescription.text = item.name
                }
            }
        }
        // Runs after the observers are attached, so the loading state and the result of this
        // request reach the views.
        viewModel.retrieveServiceList()
    }

    private fun setObservers() {
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){
            it?.run{
                // True shows the indicator, false removes it from the layout with GONE, and null
                // is ignored.
                binding.pb.visibility = if(it) View.VISIBLE else View.GONE
            }
        }
        viewModel.serviceList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole adapter contents.
            adapter.update(it!!)
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.run { mShowBaseError(it) }
        }
    }

    private fun goToItemView(entity: MService) {
        try {
            // Here the target is chosen by an action string rather than an id, and the name is
            // resolved with the language flag read at tap time; any exception is only logged.
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    "functionality_name_arg" to entity.getNameService(viewModel.isLanguageEnglish()),
                    "SERVICE_ARG" to entity,
                    "SERVICE_ID_ARG" to entity.id
                ),
                "renrotix.providers",
                false
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    inner class MServiceViewHolder(private val rowView: View, private val isLanguage: Boolean) :
        MViewHolder(rowView),
        MViewHolder.Binder<MService> {
        override fun bind(entity: MService) {
            MAppImageLoader.load(rowView.findViewById<ImageView>(R.id.imageView), entity.image)
            rowView.findViewById<TextView>(R.id.textView).text =
                entity.getNameService(isLanguage)
            // Reassigned on every bind so a recycled row opens the service it currently displays.
            rowView.setOnClickListener { goToItemView(entity) }
        }

        override fun bind(entity: MService, position: Int) {}

    }
}
