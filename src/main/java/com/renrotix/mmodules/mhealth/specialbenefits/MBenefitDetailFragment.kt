/*
 * Shows the detail of one benefit item passed in its arguments under the key MBenefitsFragment
 * defines. onViewCreated reads the item, sets the screen title and fills the list with the item's
 * own sub-items; each row shows title and description and hands its values to the table layout,
 * which lays them out in columns. The binding lives from onCreateView to onDestroyView.
 */
package com.renrotix.mmodules.mhealth.specialbenefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.FragmentMBenefitsDetailBinding
import com.renrotix.mmodules.mhealth.specialbenefits.databinding.MRowBenefitDetailBinding
import com.renrotix.v4.mcore.domain.MBenefit
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

/**
 * Detail rows (title, description, table of values) of the benefit item in the `BENEFIT` argument.
 */
class MBenefitDetailFragment : RenrotixFragment() {

    private var _binding: FragmentMBenefitsDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMBenefitsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of another type, gives an empty MBenefit, so the screen shows
        // a blank title and no rows instead of failing.
        val benefit = arguments?.getSerializable(MBenefitsFragment.ARG_BENEFIT) as? MBenefit ?: MBenefit()
        setCustomTitle(benefit.title)
        binding.recyclerview.adapter = object : MRecyclerViewAdapter<MBenefit>(benefit.items) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_benefit_detail
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = MBenefitDetailViewHolder(view)
        }
    }

    inner class MBenefitDetailViewHolder(rowView: View) : MViewHolder(rowView), MViewHolder.Binder<MBenefit> {
        private val row = MRowBenefitDetailBinding.bind(rowView)

        override fun bind(entity: MBenefit) {
            row.textViewTitle.text = entity.title
            row.textViewDesc.text = entity.description
            row.container.loadData(entity.values)
        }
    }
}
