/*
 * Shows the entry screen of a medical rest flow. It reads a functionality id, a name and an
 * initial-view flag from the host activity's arguments. It then either asks the view model for the
 * screen's data or sends the user straight on to MMedicalRestSubFunActivity. View model LiveData
 * fills in the image, texts, indication list and button style, and passes errors, loading state
 * and logout to base-class helpers. onCreate must read the extras before onViewCreated uses them,
 * and setUpUI sets the adapter that loadData later updates.
 */
package com.renrotix.mmodules.medicalrest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.mmodules.medicalrest.data.MMedicalRestIndication
import com.renrotix.mmodules.medicalrest.data.MMedicalRestInit
import com.renrotix.mmodules.medicalrest.databinding.FragmentMMedicalRestBinding
import com.renrotix.mmodules.medicalrest.ui.adapters.MMedicalRestIndicationAdapter
import com.renrotix.mmodules.medicalrest.viewmodel.MMedicalRestViewModel
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.ui.extensions.mColorFilter
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.fragment.RenrotixBaseFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MMedicalRestFragment : RenrotixBaseFragment() {

    private val viewModel by viewModels<MMedicalRestViewModel> { viewModelFactory }

    //region ViewBinding
    private var _fragmentBinding: FragmentMMedicalRestBinding? = null
    /**
     * Throws IllegalStateException if used while _fragmentBinding is null, so it is only valid
     * after onCreateView has inflated the layout.
     */
    private val binding get() = checkNotNull(_fragmentBinding)
    //endregion

    private lateinit var adapter: MRecyclerViewAdapter<MMedicalRestIndication>

    //region variables extras
    private var FUNCTIONALITY_ID: Long? = null
    private var FUNCTIONALITY_NAME: String = ""
    /**
     * Any value other than 1 leads to the redirect, so the default -1 also redirects.
     */
    private var FUNCTIONALITY_INI_VIEW: Long = -1L
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verifyExtras()
    }

    /**
     * Método para validar los extras del Activity
     */
    private fun verifyExtras() {
        // With no arguments the fields keep their defaults: null id, empty name and -1. That takes
        // the redirect branch with a null id. If the keys are missing, Bundle.getLong returns 0
        // instead.
        mActivityArguments?.let {
            FUNCTIONALITY_ID = it.getLong("functionality_id_arg")
            FUNCTIONALITY_NAME = it.getString("functionality_name_arg") ?: ""
            FUNCTIONALITY_INI_VIEW = it.getLong("functionality_ini_view_arg")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _fragmentBinding = FragmentMMedicalRestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCustomTitle(FUNCTIONALITY_NAME)

        setUpObservers()

        // Runs only while the view model's flag is set, or for a recreated fragment instance whose
        // adapter is not set yet, so rebuilding the view in the same fragment doesn't request the
        // data or redirect again. The flag is cleared right after.
        if (viewModel.isReloadView || !::adapter.isInitialized) {
            setUpUI()

            viewModel.isReloadView = false
        }

        setUpEvents()
    }

    private fun setUpObservers() {
        // The null check runs on top of nonNullObserve, so loadData only ever gets a non-null
        // entity.
        viewModel.retrieveDataInit.nonNullObserve(
            viewLifecycleOwner
        ) { entity -> if (entity != null) loadData(entity) }

        viewModel.mOnMessageError.nonNullObserve(
            viewLifecycleOwner
        ) { error -> if (error != null) mShowBaseError(error) }
        // A null value counts the same as false and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        // Any non-null value signs the user out, whatever its content.
        viewModel.mLogout.observe(viewLifecycleOwner) { result ->
            if (result != null) mSignOff()
        }
    }

    private fun setUpUI() {
        adapter = MMedicalRestIndicationAdapter().getAdapter()
        binding.rvIndication.adapter = adapter

        // The Long flag is compared as an Int. A value of 1 loads the data only if an id is
        // present. For example, 0 or -1 calls goToView(true) right away.
        if (FUNCTIONALITY_INI_VIEW.toInt() == 1)
            FUNCTIONALITY_ID?.let { viewModel.getDataInit(it) }
        else
            goToView(true)
    }

    private fun setUpEvents() {
        binding.btNext.setOnClickListener { goToView() }
    }

    private fun loadData(entity: MMedicalRestInit) {
        with(entity) {
            // Each empty field hides its view rather than leaving a blank gap. An empty
            // indications list hides the whole RecyclerView.
            if (image.isNotEmpty()) MAppImageLoader.load(
                binding.ivImg, binding.pbImg, image
            ) else binding.ivImg.visibility = View.GONE

            if (subTitle.isNotEmpty()) binding.tvSubTitle.text = subTitle
            else binding.tvSubTitle.visibility = View.GONE

            if (description.isNotEmpty()) binding.tvDescription.text = description
            else binding.tvDescription.visibility = View.GONE

            if (indications.isNotEmpty()) adapter.update(indications)
            else binding.rvIndication.visibility = View.GONE

            // Botón de acción
            binding.btNext.text = button.text
            // Both colours go through mValidColor, and color is reused for the background. SRC_IN
            // tints the button's background drawable while keeping its shape.
            var color = button.textColor.mValidColor(requireContext())
            binding.btNext.setTextColor(color)
            color = button.backgroundColor.mValidColor(requireContext())
            binding.btNext.background.mColorFilter(color, BlendModeCompat.SRC_IN)
        }
    }

    /**
     * isDestroyView is passed to navigation unchanged. The automatic redirect passes true, and the
     * next button passes the default false.
     */
    private fun goToView(isDestroyView: Boolean = false) {
        try {
            navigation.goToActivity(
                requireContext(),
                bundleOf(
                    Pair("functionality_id_arg", FUNCTIONALITY_ID),
                    Pair("functionality_name_arg", FUNCTIONALITY_NAME)
                ),
                MMedicalRestSubFunActivity::class.java,
                isDestroyView
            )
        } catch (t: Exception) {
            // Navigation failures are logged and printed, so the fragment stays on screen instead
            // of crashing.
            mLog.e(t.toString())
            t.printStackTrace()
        }
    }
}
