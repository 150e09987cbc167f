/*
 * Shows one memory-game card in a dialog. A placeholder spins while the card image and name load,
 * then after three seconds the spin stops and the card panel appears with a colored result line.
 * onViewCreated reads the arguments that newInstance wrote, builds the UI from them, then wires
 * the OK button, which reports those values back and dismisses the dialog. The listener comes from
 * setListener or from a host context that implements LMemoCardDialogInterface, and it is cleared
 * on detach.
 */
package com.renrotix.lockton.modules.memolockton.ui.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.renrotix.lockton.modules.memolockton.databinding.DialogLMemoCardBinding
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCard
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LMemoCardDialog : RenrotixDialogFragment() {

    private var _binding: DialogLMemoCardBinding? = null
    private val binding get() = _binding!!

    private var mIsFirstCard: Boolean = false
    private var mIsMatch: Boolean = false
    private var mCard: LPlayFulGameCard? = null
    private var onSelectedListener: LMemoCardDialogInterface? = null
    /**
     * This stays -1 only when the dialog has no arguments at all, because a bundle without the key
     * gives 0 from getInt.
     */
    private var mPositionSelectedCard: Int = -1

    companion object {
        val TAG = LMemoCardDialog::class.java.simpleName

        private const val ARG_IS_FIRST_CARD = "is_first_card_arg"
        private const val ARG_IS_MATCH = "is_match_arg"
        private const val ARG_CARD = "card_arg"
        private const val ARG_POSITION_SELECTED_CARD = "position_selected_card_arg"
    }

    /**
     * Builds a new dialog and stores all four values in its arguments so they survive fragment
     * recreation, leaving the instance it is called on untouched.
     */
    fun newInstance(isFirstCard: Boolean, isMatch: Boolean, card: LPlayFulGameCard, positionSelectedCard: Int): LMemoCardDialog {
        return LMemoCardDialog().apply {
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_FIRST_CARD, isFirstCard)
            bundle.putBoolean(ARG_IS_MATCH, isMatch)
            bundle.putSerializable(ARG_CARD, card)
            bundle.putInt(ARG_POSITION_SELECTED_CARD, positionSelectedCard)
            arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogLMemoCardBinding.inflate(inflater, container, false)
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
        mIsFirstCard = arguments?.getBoolean(ARG_IS_FIRST_CARD) ?: false
        mIsMatch = arguments?.getBoolean(ARG_IS_MATCH) ?: false
        // From Android 13 the typed getSerializable is used; older releases cast with as?, so a
        // value of another type becomes null.
        mCard = arguments?.let { mArguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mArguments.getSerializable(ARG_CARD, LPlayFulGameCard::class.java)
            } else {
                @Suppress("DEPRECATION") mArguments.getSerializable(ARG_CARD) as? LPlayFulGameCard
            }
        }
        mPositionSelectedCard = arguments?.getInt(ARG_POSITION_SELECTED_CARD) ?: -1
    }

    private fun setUpUI() {
        mCard?.let { mLPlayFulGameCard ->

            MAppImageLoader.load(binding.ivCard, binding.pbCard, mLPlayFulGameCard.card)

            binding.tvCardTitle.text = mLPlayFulGameCard.name
        }

        // Hides the card panel behind the spinning placeholder, and the coroutine below reverses
        // this.
        flipCard()

        val mLMemoString: String
        val mColorRes: Int
        val mColor: Int

        // The first-card case wins over isMatch: isFirstCard=true with isMatch=true still gives
        // black text and the first-card line, and no animation plays later.
        if (mIsFirstCard) {
            mColorRes = com.renrotix.lockton.shared.common.R.color.mLColorBlack00
            mLMemoString = "¡Recuerda tu carta!"

        } else {
            if (mIsMatch) {
                mColorRes = com.renrotix.lockton.shared.common.R.color.mLColorEmeraldGreen
                mLMemoString = "¡Qué buena memoria!"

            } else {
                mColorRes = com.renrotix.lockton.shared.common.R.color.mLColorBrightCoralRed
                mLMemoString = "¡Casi, inténtalo de nuevo!"
            }
        }

        mColor = requireContext().mColor(mColorRes)

        binding.tvTitle.setTextColor(mColor)

        binding.tvTitle.text = mLMemoString

        // After 3000 ms the 20 s spin is cut short, about three of its twenty turns. The
        // placeholder is then hidden and the card panel shown, and ltAnimation plays only for a
        // later card that matched.
        lifecycleScope.launch {

            delay(3000)

            cancelAnimation()

            binding.ivCardAnonymous.visibility = View.GONE

            binding.clDialog.visibility = View.VISIBLE

            if (!mIsFirstCard) {
                if (mIsMatch) {
                    binding.ltAnimation.playAnimation()
                }
            }
        }
    }

    private fun setUpEvents() {

        binding.btOk.setOnClickListener {

            // Sends back the argument values unchanged, then dismisses even if the host state was
            // already saved.
            onSelectedListener?.onCardDialog(mIsFirstCard, mIsMatch, mCard, mPositionSelectedCard)

            dismissAllowingStateLoss()
        }
    }

    fun setListener(listener: LMemoCardDialogInterface) {
        onSelectedListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the interface replaces a listener given earlier through
        // setListener. onDetach clears either kind, so only the context path is restored on
        // reattach.
        if (context is LMemoCardDialogInterface) onSelectedListener = context
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    private fun flipCard() {

        // Visibility image card animation
        binding.ivCardAnonymous.visibility = View.VISIBLE
        binding.clDialog.visibility = View.GONE

        // Rotate animation
        val animator = binding.ivCardAnonymous.animate()
        // 20000 ms for 20 × 360 = 7200 degrees is one full turn per second.
        animator.duration = 20000
        animator.rotationYBy(20f * 360)

        // Disable interaction
        binding.ivCardAnonymous.isClickable = false
        // ViewPropertyAnimator skips the end action of a cancelled run, so this runs only if
        // cancelAnimation has not stopped the spin.
        animator.withEndAction {

            // Enable interaction
            binding.ivCardAnonymous.isClickable = true
        }.start()
    }

    private fun cancelAnimation() {
        try {
            binding.ivCardAnonymous.animate().cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
