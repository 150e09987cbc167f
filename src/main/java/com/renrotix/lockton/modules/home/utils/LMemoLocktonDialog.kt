/*
 * Shows a dialog fragment that renders a memo's background, image, title, description and coloured
 * start button, then hands a functionality to a listener when start is pressed. Both values travel
 * as Serializable fragment arguments and are read back in onViewCreated, and only then is the UI
 * filled and the click handlers wired. The listener comes either from setListener or from a host
 * context that implements the callback, and it is cleared on detach.
 */
package com.renrotix.lockton.modules.home.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import com.renrotix.lockton.modules.home.databinding.DialogLMemoLocktonBinding
import com.renrotix.lockton.shared.common.data.memo.LMemoDialogEntity
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.extensions.mColorFilter

class LMemoLocktonDialog : RenrotixDialogFragment() {

	private var _binding: DialogLMemoLocktonBinding? = null
	/**
	 * Non-null view of the binding, which throws if it is read before onCreateView has inflated
	 * it.
	 */
	private val binding get() = _binding!!

	/**
	 * May be null, in which case pressing start still dismisses the dialog but notifies nobody.
	 */
	private var onSelectedListener: LFunctionalityDialogInterface? = null
	private var mfunctionality: MFunctionality? = null

	private var mMemoDialogData: LMemoDialogEntity? = null

	/**
	 * Builds a fresh dialog and does not touch the receiver, packing both objects into the
	 * arguments Bundle under the companion keys so they are restored with the fragment.
	 */
	fun newInstance(dataDialog: LMemoDialogEntity, functionality: MFunctionality): LMemoLocktonDialog = LMemoLocktonDialog().apply {
		arguments = bundleOf(
			Pair(DATA_ARG,dataDialog),
			Pair(FUNCTIONALITY_ARG,functionality)
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = DialogLMemoLocktonBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// On Android 13 (TIRAMISU) and later the typed getSerializable overload is used, while
		// older releases cast with as?, so a missing or mismatched value yields null instead of
		// throwing.
		mMemoDialogData = arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(DATA_ARG, LMemoDialogEntity::class.java)
			} else {
				it.getSerializable(DATA_ARG) as? LMemoDialogEntity
			}
		}

		mfunctionality = arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(FUNCTIONALITY_ARG, MFunctionality::class.java)
			} else {
				it.getSerializable(FUNCTIONALITY_ARG) as? MFunctionality
			}
		}
		// Order matters, because both fields must be read before setUpUI and setUpEvents consult
		// them.
		setUpUI()
		setUpEvents()
	}

	private fun setUpUI() {
		// With no memo data, the layout keeps its inflated defaults.
		mMemoDialogData?.let {
			MAppImageLoader.load(binding.ivBackground, it.background)
			MAppImageLoader.load(binding.ivImage, binding.pbImage, it.image)
			binding.tvTitle.text = it.title
			binding.tvDescription.text = it.description
			binding.btStart.text = it.buttonText
			// Tints the button's background drawable with the memo colour in SRC_IN mode, so the
			// colour fills only where the drawable itself is opaque.
			binding.btStart.background.mColorFilter(it.buttonColor.mValidColor(requireContext()),BlendModeCompat.SRC_IN)
		}
	}

	private fun setUpEvents() {
		binding.ivClose.setOnClickListener {
			// Dismissing with state loss allowed lets the click close the dialog even after the
			// host has saved its state.
			dismissAllowingStateLoss()
		}
		binding.btStart.setOnClickListener {
			// Without a functionality argument the button does nothing and leaves the dialog open.
			mfunctionality?.let {
				onSelectedListener?.onAcceptFunctionality(it)
				dismissAllowingStateLoss()
			}
		}
	}

	/**
	 * If the fragment attaches afterwards to a host context that implements the callback, that
	 * context replaces this value.
	 */
	fun setListener(listener: LFunctionalityDialogInterface) {
		onSelectedListener = listener
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is LFunctionalityDialogInterface) {
			onSelectedListener = context
		}
	}

	override fun onDetach() {
		super.onDetach()
		// Dropping the reference keeps the detached fragment from holding on to its host.
		onSelectedListener = null
	}

	companion object {
		val TAG = LMemoLocktonDialog::class.java.simpleName
		private const val DATA_ARG = "data_dialog_arg"
		private const val FUNCTIONALITY_ARG = "data_functionality_arg"
	}
}
