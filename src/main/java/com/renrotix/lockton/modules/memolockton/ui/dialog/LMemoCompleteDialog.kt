/*
 * Shows an end-of-level summary with the level, group, theme and points, and reports the OK press
 * to a listener. newInstance packs the item, section, level and points into arguments;
 * onViewCreated reads them back, fills the text views and wires the button. Any value may be null
 * or empty, and each text falls back to an empty title. The listener comes from setListener or
 * from a host context that implements LMemoCompleteLevelDialogInterface, and it is cleared on
 * detach.
 */
package com.renrotix.lockton.modules.memolockton.ui.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renrotix.lockton.modules.memolockton.databinding.DialogLMemoCompleteBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameItem
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevel
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSection
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mToInt

class LMemoCompleteDialog : RenrotixDialogFragment() {

    private var mPlayFulGameItem: LPlayFulGameItem? = null
    private var mPlayFulGameSection: LPlayFulGameSection? = null
    private var mPlayFulGameLevel: LPlayFulGameLevel? = null
    /**
     * Raw points text as passed in, converted for display only through mToInt in setUpUI.
     */
    private var mPoint: String = ""
    private var onSelectedListener: LMemoCompleteLevelDialogInterface? = null

    private var _binding: DialogLMemoCompleteBinding? = null
    private val binding get() = _binding!!

    companion object {
        val TAG = LMemoCompleteDialog::class.java.simpleName

        private const val ARG_PLAY_FUL_GAME_ITEM = "play_ful_game_item_arg"
        private const val ARG_GAME_SECTION = "game_section_arg"
        private const val ARG_GAME_LEVEL = "game_level_arg"
        private const val ARG_GAME_POINTS = "game_points_arg"
    }

    /**
     * Returns a new dialog that carries these values as arguments, leaving the receiver unchanged.
     */
    fun newInstance(
        gameItem: LPlayFulGameItem?,
        section: LPlayFulGameSection?,
        level: LPlayFulGameLevel?,
        points: String
    ): LMemoCompleteDialog = LMemoCompleteDialog().apply {
        // bundleOf picks the put method from each value's runtime type and stores a null value as
        // a null entry, which verifyExtras reads back as null.
        this.arguments = bundleOf(
            ARG_PLAY_FUL_GAME_ITEM to gameItem,
            ARG_GAME_SECTION to section,
            ARG_GAME_LEVEL to level,
            ARG_GAME_POINTS to points
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLMemoCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extras
        verifyExtras()

        setUpUI()

        // Events
        setUpEvents()
    }

    private fun verifyExtras() {
        // Each object is read with the typed getSerializable from Android 13 and through an as?
        // cast before that, so a missing or mistyped entry leaves the field null.
        mPlayFulGameItem = arguments?.let { mArguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mArguments.getSerializable(ARG_PLAY_FUL_GAME_ITEM, LPlayFulGameItem::class.java)
            } else {
                @Suppress("DEPRECATION") mArguments.getSerializable(ARG_PLAY_FUL_GAME_ITEM) as? LPlayFulGameItem
            }
        }
        mPlayFulGameSection = arguments?.let { mArguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mArguments.getSerializable(ARG_GAME_SECTION, LPlayFulGameSection::class.java)
            } else {
                @Suppress("DEPRECATION") mArguments.getSerializable(ARG_GAME_SECTION) as? LPlayFulGameSection
            }
        }
        mPlayFulGameLevel = arguments?.let { mArguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mArguments.getSerializable(ARG_GAME_LEVEL, LPlayFulGameLevel::class.java)
            } else {
                @Suppress("DEPRECATION") mArguments.getSerializable(ARG_GAME_LEVEL) as? LPlayFulGameLevel
            }
        }
        mPoint = arguments?.getString(ARG_GAME_POINTS) ?: ""
    }

    private fun setUpUI() {

        // With no level the header still reads "Terminaste el " with a trailing space, and the
        // level line below is left blank.
        binding.tvCompleteLevel.text = "Terminaste el ${mPlayFulGameLevel?.title ?: ""}"
        binding.tvPoints.text = "${mPoint.mToInt()} pts."
        binding.tvGroup.text = mPlayFulGameItem?.title ?: ""
        binding.tvTheme.text = mPlayFulGameSection?.title ?: ""
        binding.tvLevel.text = mPlayFulGameLevel?.title ?: ""
    }

    private fun setUpEvents() {

        binding.btOk.setOnClickListener {

            // No game data is sent back, only the fact that OK was pressed, and the dialog closes
            // even after state saving.
            onSelectedListener?.onCompleteLevel()

            dismissAllowingStateLoss()
        }
    }

    fun setListener(listener: LMemoCompleteLevelDialogInterface) {
        onSelectedListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Overrides a listener set through setListener when the host implements the interface; one
        // set by setListener is not restored after onDetach clears it.
        if (context is LMemoCompleteLevelDialogInterface) onSelectedListener = context
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
