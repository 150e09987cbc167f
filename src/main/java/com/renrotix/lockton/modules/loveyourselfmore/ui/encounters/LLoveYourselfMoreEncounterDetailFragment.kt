/*
 * Shows one encounter event's details and lets the user register attendance, open its meeting link
 * or go on to its survey. The event passed in the arguments supplies the id. The view model
 * fetches the full detail, and observers repaint the views from that detail and from the
 * registration result. The fetch runs only while the view model's isReloadView flag is true, and
 * the flag is then cleared, so a later recreated view relies on the observers. mEvent holds
 * whatever was loaded last, and the buttons act on it.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.encounters

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.lockton.modules.loveyourselfmore.R
import com.renrotix.lockton.modules.loveyourselfmore.databinding.FragmentLLoveYourselfMoreEncounterDetailBinding
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreEncountersViewModel
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.lockton.shared.common.data.enums.LTypeEventEnum
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreEvent
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.extensions.mToDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import java.text.ParseException
import java.util.Date

class LLoveYourselfMoreEncounterDetailFragment : RenrotixFragment() {

    private var _binding: FragmentLLoveYourselfMoreEncounterDetailBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Starts as an empty event so idEvent and the other fields can be read before anything
     * arrives. onCreate replaces it with the argument event, and loadEvent replaces it with the
     * fetched detail.
     */
    private var mEvent: LLoveYourselfMoreEvent = LLoveYourselfMoreEvent()
    /**
     * Scoped to this fragment by viewModels and built through createFactory from the module's
     * repository and a new MLocalRepository.
     */
    private val viewModel: LLoveYourselfMoreEncountersViewModel by viewModels {
        (
            LLoveYourselfMoreEncountersViewModel(
                LoveYourselfMoreModule.provideRepository(),
                MLocalRepository()
            )
        ).createFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, because setUpUI needs mEvent.idEvent.
        verifyExtras()

    }

    private fun verifyExtras() {
        arguments?.let {
            // On API 33 and up this uses the typed getSerializable. Older versions keep the
            // untyped result only if it is an LLoveYourselfMoreEvent. A missing or mistyped value
            // falls back to an empty event, and null arguments leave mEvent unchanged.
            mEvent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        "event_encounters_arg",
                        LLoveYourselfMoreEvent::class.java
                    ) ?: LLoveYourselfMoreEvent()
                } else {
                    val event = arguments?.getSerializable(
                        "event_encounters_arg"
                    )
                    if (event is LLoveYourselfMoreEvent) event else null
                } ?: LLoveYourselfMoreEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is never cleared, so a recreated view reuses the same inflated views and
        // keeps the visibilities set earlier.
        if (_binding == null) {
            _binding = FragmentLLoveYourselfMoreEncounterDetailBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached on every view creation, and LiveData redelivers its last value,
        // which repaints the views without a new fetch.
        setUpObserver()
        setCustomTitle("Detalle")
        if (viewModel.isReloadView) {
            setUpUI()
            viewModel.isReloadView = false
        }
        setUpEvent()
    }

    private fun setUpUI() {
        viewModel.getEventDetail(mEvent.idEvent)
    }

    private fun setUpObserver() {
        viewModel.retrieveEventDetail.observe(viewLifecycleOwner) {
            // Null emissions are ignored here and in every observer below.
            it?.let { event -> loadEvent(event) }
        }
        viewModel.retrieveAssistEvent.observe(viewLifecycleOwner) {
            it?.let {
                // The empty bundle only signals the caller that attendance changed.
                setFragmentResult(
                    "update_event_key", bundleOf()
                )
                validateButton(true)
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.rlContainer) }
        }
        viewModel.mLogout.observe(viewLifecycleOwner) {
            it?.let { mSignOff() }
        }
    }

    private fun loadEvent(it: LLoveYourselfMoreEvent) {
        mEvent = it
        // Both times are converted from the MDate.HHmmss pattern to 12-hour "hh:mm a".
        val initTime: String =
            it.hourStart.mFormatDate(MDate.HHmmss.value, "hh:mm a")
        val endTime: String =
            it.hourEnd.mFormatDate(MDate.HHmmss.value, "hh:mm a")
        MAppImageLoader.load(binding.ivImg, binding.pbImg, it.image)
        // The date goes from "yyyy-MM-dd" to "dd 'de' MMMM", so the month name follows the device
        // locale.
        binding.tvDate.text =
            it.date.mFormatDate("yyyy-MM-dd", "dd 'de' MMMM")
        binding.tvTitle.text = it.name
        // If the end time formats to an empty string, only the start time is shown.
        binding.tvTime.text = if (endTime.isNotEmpty()) "$initTime - $endTime" else initTime
        // Registered events show the label, and others show the register button. validateButton
        // then hides the button and reveals the follow-up actions for registered events.
        if (it.isAssist()) {
            binding.tvRegistered.visibility = View.VISIBLE
        } else {
            binding.btRegister.visibility = View.VISIBLE
        }
        validateButton(it.isAssist())
        // The type string is converted with toInt and compared with VIRTUAL's type. Any other
        // value is treated as in person.
        if (it.type.toInt() == LTypeEventEnum.VIRTUAL.type) {
            changeIconModality(com.renrotix.lockton.shared.common.R.drawable.ic_l_camera_video_sky_blue)
            binding.tvModality.text = "Virtual"
            binding.tvLocation.visibility = View.GONE
        } else {
            changeIconModality(com.renrotix.lockton.shared.common.R.drawable.ic_l_user_sky_blue)
            binding.tvModality.text = "Presencial"
            binding.tvLocation.visibility = View.VISIBLE
        }
        // Set even when hidden, so the text is already in place if the location becomes visible.
        binding.tvLocation.text = it.location
        binding.tvDescription.text = it.description
    }

    private fun validateButton(isAssist: Boolean) {
        // A false value changes nothing, so the register button shown by loadEvent stays visible.
        if (isAssist) {
            binding.btRegister.visibility = View.GONE
            binding.tvRegistered.visibility = View.VISIBLE
            // For virtual events the location is swapped for the meeting button.
            if (mEvent.type.toInt() == LTypeEventEnum.VIRTUAL.type) {
                binding.tvLocation.visibility = View.GONE
                binding.btMeeting.visibility = View.VISIBLE
            }
            binding.btQualify.visibility = View.VISIBLE
        }
    }


    private fun changeIconModality(icon: Int) {
        val drawable = AppCompatResources.getDrawable(
            requireContext(),
            icon
        )
        // The modality icon is placed at the start of the text, at its intrinsic size.
        binding.tvModality.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    private fun setUpEvent() {
        binding.btRegister.setOnClickListener {
            // The outcome arrives through the retrieveAssistEvent observer.
            viewModel.assistEvent(mEvent.idEvent)
        }
        binding.btMeeting.setOnClickListener {
            requireContext().mOpenWebPage(mEvent.link)
        }
        binding.btQualify.setOnClickListener {
            // A completed survey is reported as a message instead of opening the survey again.
            if (mEvent.isSurveyCompleted()) {
                mShowBaseError("Encuesta ya fue completada")
                return@setOnClickListener
            }
            validateInquest()
        }
    }

    private fun validateInquest() {
        try {
            val currentDate = Date()
            // The date and start time are joined with a space and parsed with the
            // MDate.yyyyMMddHHmmss pattern. A ParseException is caught below, and then nothing is
            // shown.
            val eventDate =
                (mEvent.date + " " + mEvent.hourStart).mToDate(MDate.yyyyMMddHHmmss.value)
            // A current time earlier than the event start blocks the survey.
            if (currentDate.compareTo(eventDate) < 0) {
                mShowBaseError("El evento a\u00fan no ha iniciado")
                return
            }
            goToViewInquest()
        }catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun goToViewInquest(){
        try {
            // Passes the current mEvent, normally the fetched detail, to the survey screen under
            // the same argument key. Navigation failures are only logged.
            navigation.goToView(
                findNavController(),
                R.id.action_LLoveYourselfMoreEncounterDetailFragment_to_LLoveYourselfEventInquestFragment,
                bundleOf("event_encounters_arg" to mEvent)
            )
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
