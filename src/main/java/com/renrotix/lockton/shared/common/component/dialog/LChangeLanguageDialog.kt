/*
 * Bottom sheet that lists the languages available to the current plan's company and marks the
 * stored language as selected. Tapping a different language asks the view model to change it. When
 * retrieveChangeLanguage then emits a non-null value, the listener is notified and the sheet
 * closes. The listener comes from a host context in onAttach or from setCallBack, and is dropped
 * on detach.
 */
package com.renrotix.lockton.shared.common.component.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renrotix.lockton.shared.common.R
import com.renrotix.lockton.shared.common.component.adpater.LChangeLanguageAdapter
import com.renrotix.lockton.shared.common.component.databinding.DialogLChangeLanguageBinding
import com.renrotix.lockton.shared.common.component.viewmodel.LBasicLocalViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

class LChangeLanguageDialog : BottomSheetDialogFragment() {

  companion object {
    val TAG: String = LChangeLanguageDialog::class.java.simpleName
  }

  private var _binding: DialogLChangeLanguageBinding? = null
  private val binding get() = _binding!!

  private val viewModel by viewModels<LBasicLocalViewModel> {
    LBasicLocalViewModel(MLocalRepository()).createFactory()
  }

  private lateinit var mAdapter: MRecyclerViewAdapter<MLanguageFlag>

  private var mDialogListener: LChangeLanguageDialogInterface? = null

  fun newInstance(): LChangeLanguageDialog {
    return LChangeLanguageDialog()
  }

  override fun getTheme(): Int {
    return R.style.AppBottomSheetDialogTheme
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    _binding = DialogLChangeLanguageBinding.inflate(
      inflater,
      container,
      false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupObservers()
    setupUI()
    setupEvents()
  }

  private fun setupObservers() {
    viewModel.retrieveChangeLanguage.observe(
      viewLifecycleOwner
    ) {
      it?.let {
        mDialogListener?.onChangeLanguage()
        dismissAllowingStateLoss()
      }
    }
  }


  private fun setupUI() {
    viewModel.getLanguage()?.let {
      it.home?.forEach {
        when (it.id) {
          // Only the home entry with id 12 sets the title; if none matches, the layout's own text
          // stays.
          12 -> {
            binding.tvTitle.text = it.name
          }
        }
      }
    }
    mAdapter = LChangeLanguageAdapter().getAdapter { changeLanguage(it) }
    binding.rvLanguage.adapter = mAdapter


    // Keeps the companyFlag entries whose companyIds include the plan's companyId and takes the
    // flags of the first one. For example, entries for companies [1,2] and [3] with companyId 3
    // give the second entry's flags. No match or missing data gives an empty list.
    val listLanguages =
      viewModel.getAllLanguage()?.languages?.companyFlag?.filter { it.companyIds.contains(viewModel.getPlan().companyId) }
        ?.map { it.flags }?.firstOrNull() ?: listOf<MLanguageFlag>()

    viewModel.getLanguageFlag()?.let { languageFlag ->
      listLanguages.map {
        if (languageFlag.languageId == it.languageId) {
          it.isSelected = true
        }
      }
    }

    mAdapter.update(listLanguages)

  }

  private fun setupEvents() {
    binding.ivClose.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }

  private fun changeLanguage(entity: MLanguageFlag) {
    // Tapping the language that is already selected sends no change request.
    if (!entity.isSelected) {
      viewModel.changeLanguage(entity)
    }
  }

  fun setCallBack(callback: LChangeLanguageDialogInterface) {
    this.mDialogListener = callback
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host that implements the interface replaces any listener set earlier through setCallBack.
    if (context is LChangeLanguageDialogInterface)
      mDialogListener = context
  }

  override fun onDetach() {
    super.onDetach()
    mDialogListener = null
  }
}
