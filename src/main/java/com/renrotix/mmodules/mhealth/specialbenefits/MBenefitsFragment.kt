/*
 * Lists the sub-items of one benefit passed in its arguments and opens an item's detail on tap.
 * onCreate reads the benefit once, so it outlives view recreation; onViewCreated sets the title
 * and header text and builds an adapter over the items, whose rows show title and image. A tap
 * sends the tapped item, under the same argument key, through the navigation action to
 * MBenefitDetailFragment.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMBenefitsBinding
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.MRowBenefitBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * The items of the benefit in the `BENEFIT` argument; a tap opens the item's detail.
 */
class MBenefitsFragment : RenrotixFragment() {

    private var _binding: FragmentMBenefitsBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the benefit read in onCreate; it starts as an empty MBenefit so the view code never
     * sees null.
     */
    private var mBenefit = MBenefit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBenefit = arguments?.getSerializable(ARG_BENEFIT) as? MBenefit ?: MBenefit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mBenefit.title)
        binding.textViewTitle.text = mBenefit.title
        binding.recyclerview.adapter = object : MRecyclerViewAdapter<MBenefit>(mBenefit.items) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_benefit
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = MBenefitViewHolder(view)
        }
    }

    private fun goToDetail(entity: MBenefit) {
        try {
            // Failures from finding the controller or running the action, for instance a second
            // tap after the screen has already moved on, are logged and otherwise ignored.
            navigation.goToView(findNavController(), R.id.action_MBenefitsFragment_to_MBenefitDetailFragment, bundleOf(ARG_BENEFIT to entity))
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    inner class MBenefitViewHolder(private val rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MBenefit> {
        private val row = MRowBenefitBinding.bind(rowView)

        override fun bind(entity: MBenefit) {
            row.textView.text = entity.title
            MAppImageLoader.load(row.imageView2, entity.image)
            rowView.setOnClickListener { goToDetail(entity) }
        }
    }

    companion object {
        /**
         * The detail fragment reads its item with this same key.
         */
        const val ARG_BENEFIT = "BENEFIT"
    }
}
