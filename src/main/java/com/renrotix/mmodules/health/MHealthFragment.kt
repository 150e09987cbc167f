/*
 * Shows the sub-functionalities of one functionality as a list and routes each tap to its
 * destination. The parent activity's intent supplies the functionality id and name in onCreate,
 * and onViewCreated re-reads them if they are still missing. The view model is then asked for the
 * list under that id, and its LiveData pushes results into the adapter. Tapping a row records the
 * action through the view model, then either opens the entity's link or starts the activity picked
 * by the entity's id, passing the same two extras so the next screen can repeat this flow.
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
import com.renrotix.mmodules.health.databinding.FragmentMHealthBinding
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MHealthFragment : RenrotixFragment() {

    private var _binding: FragmentMHealthBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The factory lambda runs only when the view model is first created, so one repository backs
     * the view model for this fragment's scope.
     */
    private val viewModel by viewModels<MHealthViewModel> { MHealthViewModel(MFunctionalityRepository()).createFactory() }

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    /**
     * -1 and the empty string mark extras that were not found; verifyExtras checks for exactly
     * these values.
     */
    private var functionalityId: Long = -1
    private var functionalityName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        functionalityId = requireActivity().intent.getExtras()?.getLong("functionality_id_arg") ?: -1L
        functionalityName = requireActivity().intent.getExtras()?.getString("functionality_name_arg") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMHealthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still reachable, since binding throws once
        // _binding is nulled on the next line.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the title and the request below so both use any recovered values; if the
        // extras are still absent, the request goes out with -1.
        verifyExtras()
        setCustomTitle(functionalityName)
        // Rebuilt on every view creation and starts empty; rows arrive only through the
        // functionalityList observer.
        adapter = object : MRecyclerViewAdapter<MFunctionality>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_mh_health

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MFunctionalityViewHolder(view)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MMarginItemDecoration(4))
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // on each onViewCreated.
        setObservers()
        mLog.d("functionality Id : $functionalityId name: $functionalityName")
        viewModel.retrieveSubFunctionalityList(functionalityId)
    }

    // Reloads the intent extras when they were not available in onCreate
    private fun verifyExtras(){
        if (functionalityId.toInt() == -1 || functionalityName.length == 0) {
            functionalityId = requireActivity().intent.extras?.getLong("functionality_id_arg") ?: -1L
            functionalityName = requireActivity().intent.extras?.getString("functionality_name_arg") ?: ""
        }
    }

    private fun setObservers() {
        viewModel.functionalityList.observe(viewLifecycleOwner) {
            // Null emissions are ignored; any other emission replaces the adapter contents.
            it?.run { adapter.update(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.run { mShowBaseError(it) }
        }
    }

    private fun goToItemView(entity: MFunctionality) {
        try {
            // The action is saved before navigating, so it is recorded even if opening the page or
            // activity then fails; an exception from any step is only logged.
            viewModel.saveActionFunctionality(entity.idFunctionality)
            if(entity.isRedirection()) {
                requireContext().mOpenWebPage(entity.link)
            }else {
                // The target activity is selected by the entity id as an Int, and the extras use
                // the keys this fragment reads, so the next screen can load its own sub-list.
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to entity.idFunctionality,
                        "functionality_name_arg" to entity.name
                    ),
                    entity.idFunctionality.toInt(),
                    false
                )
            }
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    inner class MFunctionalityViewHolder(private val rowView: View) : MViewHolder(rowView),
        MViewHolder.Binder<MFunctionality> {
        override fun bind(entity: MFunctionality) {
            rowView.findViewById<TextView>(R.id.textView).text = entity.name
            val imageViewTarget = rowView.findViewById<ImageView>(R.id.imageView)
            val progressBarTarget = rowView.findViewById<View>(R.id.pbImg)
            MAppImageLoader.load(imageViewTarget, progressBarTarget, entity.img)
            // The listener is replaced on every bind, so a recycled row always opens the entity it
            // currently shows.
            rowView.setOnClickListener { goToItemView(entity) }
        }

        override fun bind(entity: MFunctionality, position: Int) {}
    }
}
