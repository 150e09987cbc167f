/*
 * Shows the images of one active break in a pager. onCreate reads the LActiveBreak from the
 * fragment arguments, using the key that LActiveBreaksFragment defines. onCreateView inflates the
 * binding, and onViewCreated gives each detail image to the pager. If the argument is missing or
 * is not an LActiveBreak, the pager gets no adapter and no data.
 */
package com.renrotix.lockton.modules.activebreaks.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.lockton.modules.activebreaks.databinding.FragmentLActiveBreakDetailBinding
import com.renrotix.lockton.modules.activebreaks.ui.adapter.LActiveBreakDetailImageFullAdapter
import com.renrotix.lockton.shared.common.data.activebreaks.LActiveBreak
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class LActiveBreakDetailFragment: RenrotixFragment() {

    private var _binding: FragmentLActiveBreakDetailBinding? = null
    private val binding get() = _binding!!

    private var mActiveBreak: LActiveBreak? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifyExtras()
    }

    private fun verifyExtras() {
        mActiveBreak = when {
            // API 33 and later use the typed overload; older versions use the untyped call with a
            // safe cast, so a value of another type becomes null instead of throwing.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments?.getSerializable(
                LActiveBreaksFragment.ARG_ACTIVE_BREAK, LActiveBreak::class.java)
            else -> {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(LActiveBreaksFragment.ARG_ACTIVE_BREAK) as? LActiveBreak
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated only once, so later calls return the same root view.
        if (_binding == null) {
            _binding = FragmentLActiveBreakDetailBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        // When mActiveBreak is null the pager is left empty.
        mActiveBreak?.let { activeBreak ->
            binding.vpImage.setAdapter(LActiveBreakDetailImageFullAdapter().getAdapter())
            // The pager gets one page per detail entry, in list order.
            binding.vpImage.updateData(activeBreak.detail.map { it.image })
        }
    }
}
