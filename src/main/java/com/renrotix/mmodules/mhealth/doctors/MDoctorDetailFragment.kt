/*
 * Shows one doctor's detail screen: the doctor passed in the fragment arguments fills the name,
 * specialty and CMP at once, then the view model is asked for the full detail. The view model's
 * LiveData drives the rest. A detail result replaces the held doctor, draws the like state and
 * comment count, and adds hours and location tabs to the pager. A like confirmation flips the
 * local like state and count. onViewCreated must read the arguments before setUpUI, because
 * setUpUI uses mDoctor to start the detail request.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.health.common.data.enums.StateLikeEnum
import com.renrotix.mmodules.mhealth.doctors.adapter.MViewPagerAdapter
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorDetailBinding
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.R as UiR
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.extensions.mVectorDrawable
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

class MDoctorDetailFragment : RenrotixFragment() {

    private val viewModel: MDoctorsViewModel by viewModels { mDoctorsViewModelFactory() }
    private var binding by viewLifecycle<FragmentMDoctorDetailBinding>()

    /**
     * Holds the argument doctor first, then the loaded detail. It is null when no argument is
     * given; then no detail request is made and like changes do nothing here.
     */
    private var mDoctor: MDoctor? = null
    private lateinit var mDoctorViewPagerAdapter: MViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMDoctorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpUI, which reads mDoctor to fill the header and request the detail.
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDoctor =
            arguments?.let {
                // API 33 and above use the typed overload. Older versions use the untyped call
                // with a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("doctor_arg", MDoctor::class.java)
                } else {
                    it.getSerializable("doctor_arg") as? MDoctor
                }
            }
    }

    private fun setUpUI() {
        setCustomTitle("")

        viewModel.doctorDetail.observe(viewLifecycleOwner) {
            // Null emissions are ignored.
            it?.let { loadDataDetail(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it) }
        }
        // Any non-null emission toggles the local state. The emitted value itself is not
        // inspected.
        viewModel.sentLikeDoctor.observe(viewLifecycleOwner) {
            it?.let {
                changeStateLike()
            }
        }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { binding.pb.isVisible = it }
        }

        // Load Data View Pager
        mDoctorViewPagerAdapter = MViewPagerAdapter(this)
        binding.vpFragments.adapter = mDoctorViewPagerAdapter

        mDoctor?.also { doctor ->
            binding.tvDoctorName.text = "${doctor.name} ${doctor.lastName}"
            binding.tvSpecialty.text = doctor.specialty
            binding.tvCmp.text = "CMP. ${doctor.cmp}"
            // The numeric id is sent as a string.
            viewModel.getDoctorDetail(doctor.idDoctor.toString())
        }
    }

    private fun setUpEvents() {
        binding.btCallClinic.setOnClickListener {
            val intent = Intent()
            // Without a doctor, an empty number is handed to mOpenCall.
            intent.mOpenCall(mDoctor?.phone ?: "", requireContext())
        }

        binding.tvLike.setOnClickListener {
            viewModel.setLikeDoctor("${mDoctor?.idDoctor}")
        }
    }

    private fun loadDataDetail(mDoctor: MDoctor) {
        // Later like toggles change this loaded object, not the argument copy.
        this.mDoctor = mDoctor
        loadStateLike()

        binding.tvLike.visibility = View.VISIBLE
        binding.tvCommentary.text =
            mDoctor.countComments.mSingularOrPluralFormat("Comentario")

        // Both tabs share one Bundle, under the same key that verifyExtras reads.
        val bundle = Bundle().apply {
            putSerializable("doctor_arg", mDoctor)
        }
        val mMedicalHoursFragment = MMedicalHoursFragment().apply {
            arguments = bundle
        }
        val mDoctorMapFragment = MDoctorMapFragment().apply {
            arguments = bundle
        }

        var nameHours = "Horarios"
        var nameLocation = "Ubicación"

        // Titles start as Spanish defaults. Language entries with id 8 or 9 override them, and a
        // later duplicate id wins; with entries 8 "Hours" and 9 "Map", the tabs read Hours and
        // Map.
        viewModel.language?.doctors?.forEach {
            when (it.id) {
                8 -> nameHours = it.name
                9 -> nameLocation = it.name
            }
        }
        // Add fragment
        mDoctorViewPagerAdapter.addFragment(mMedicalHoursFragment, nameHours)
        // Each new doctorDetail emission runs this again with fresh fragments.
        mDoctorViewPagerAdapter.addFragment(mDoctorMapFragment, nameLocation)
        mDoctorViewPagerAdapter.tabMediatorTitle(binding.tb, binding.vpFragments)
    }

    private fun changeStateLike() {
        mDoctor?.let {
            // Example: a liked doctor with ratings 5 becomes DISLIKE with ratings 4; pressed
            // again, it becomes LIKE with 5.
            if (it.isLikeAffiliate()) {
                it.ratingAffiliate = StateLikeEnum.DISLIKE.value
                it.ratings -= 1
            } else {
                it.ratingAffiliate = StateLikeEnum.LIKE.value
                it.ratings += 1
            }
            loadStateLike()
        }
    }

    /**
     * Picks the blue or gray icon and label color from the like state, then sets the count text
     * from ratings.
     */
    private fun loadStateLike() {
        mDoctor?.let {
            if (it.isLikeAffiliate()) {
                changeIconLike(
                    UiR.drawable.ic_m_like_sky_blue,
                    UiR.color.mColorLabelLightBlue00
                )
            } else {
                changeIconLike(
                    UiR.drawable.ic_m_like_gray,
                    UiR.color.mColorLabel50
                )
            }
            binding.tvLike.text =
                it.ratings.mSingularOrPluralFormat("Like")
        }
    }

    private fun changeIconLike(icon: Int, colorText: Int) {
        val newDrawable = requireContext().mVectorDrawable(icon)
        // Puts the icon at the start (left) side at its own size, and clears the other three
        // slots.
        binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null)
        binding.tvLike.setTextColor(requireContext().mColor(colorText))
    }
}
