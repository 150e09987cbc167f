/*
 * Shows the signed-in user's profile screen: name, plan details and dependents in two lists, plus
 * a photo that can be replaced. onViewCreated registers observers, fills the UI from values the
 * view model already holds, attaches click handlers and then asks for dependents, whose result
 * arrives through dependentList. Changing the photo runs through inherited picker streams: the
 * encoded file is stored in mFileEncoded, the file name then starts the upload, and the edit
 * button stays disabled until the view model reports success or failure. Settings dialog callbacks
 * handle logout and navigation to user plans.
 */
package com.renrotix.lockton.modules.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.profile.R
import com.renrotix.lockton.modules.profile.databinding.FragmentLProfileBinding
import com.renrotix.lockton.modules.profile.ui.adapters.LProfileAdapter
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.mmodules.profile.MBasePhotoFileFragment
import com.renrotix.mmodules.profile.MProfileSettingsCallback
import com.renrotix.mmodules.profile.MProfileSettingsDialog
import com.renrotix.mmodules.profile.data.model.MDependents
import com.renrotix.mmodules.profile.data.model.MProfileRepository
import com.renrotix.mmodules.profile.viewmodel.MProfileViewModel
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LProfileFragment : MBasePhotoFileFragment(), MProfileSettingsCallback {

    /**
     * The factory builds the view model with new repository instances; viewModels asks it only
     * when no instance exists yet for this fragment.
     */
    private val viewModel: MProfileViewModel by viewModels {
        MProfileViewModel(
            MProfileRepository(),
            MLocalRepository(),
            MAffiliateExternalRepository()
        ).createFactory()
    }

    /**
     * Assigned in onCreateView and read only from view callbacks and observers bound to
     * viewLifecycleOwner.
     */
    private var binding: FragmentLProfileBinding by viewLifecycle()
    /**
     * Rows of label and value for the plan details; adapterDependent holds rows of nick and
     * complete name. Both are created in setUpUI.
     */
    private lateinit var adapter: MRecyclerViewAdapter<Pair<String, String>>
    private lateinit var adapterDependent: MRecyclerViewAdapter<Pair<String, String>>
    /**
     * Encoded content of the most recently picked photo, empty until updateFileEncoded emits, and
     * sent along with the file name by updateAvatar.
     */
    private var mFileEncoded = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before retrieveDependent is called, so the dependent result has
        // a listener when it is posted.
        setObservers()
        setUpUI()
        setUpEvents()
        viewModel.retrieveDependent()
    }

    private fun setObservers() {
        viewModel.dependentList.observe(viewLifecycleOwner) {
            it?.let { loadDataDependent(it) }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(message = it, view = binding.rlContainer) }
        }
        // Loading state is observed but not shown on this screen
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
        }
        viewModel.logout.observe(viewLifecycleOwner) {
            mSignOff()
        }
        viewModel.completeUpdateUserPhoto.observe(viewLifecycleOwner) {
            // A finished upload re-enables the edit button and reloads the avatar from
            // viewModel.userInfo.
            it?.let {
                binding.ivEdit.isEnabled = true
                loadAffiliateInfo()
            }
        }
        viewModel.mErrorUpdateUserPhoto.observe(viewLifecycleOwner) {
            it?.let {
                binding.ivEdit.isEnabled = true
                mShowBaseError(message = it, view = binding.rlContainer)
            }
        }
        viewModel.mViewLoadingPhoto.observe(viewLifecycleOwner) {
            binding.pbPhotoUser.isVisible = it ?: false
        }

        // updateFileEncoded has to emit before updateFileName, otherwise updateAvatar sends
        // whatever mFileEncoded held before.
        updateFileEncoded.observe(viewLifecycleOwner) {
            it?.let { mFileEncoded = it }
        }

        updateFileName.observe(viewLifecycleOwner) {
            it?.let { updateAvatar(it) }
        }

        loadingFileEncoded.observe(viewLifecycleOwner) {
            it?.let { binding.pb.isVisible  = it }
        }

    }

    private fun setUpUI() {
        setCustomTitle("Mi Perfil")
        setHasOptionsMenu(true)

        adapter = LProfileAdapter().getAdapter()
        adapterDependent = LProfileAdapter().getAdapter()

        binding.rvDataUser.adapter = adapter
        binding.rvDependents.adapter = adapterDependent

        // A language entry with id 8, when present, replaces the fixed title set just above.
        viewModel.language?.profile?.find { it.id == 8 }?.let { setCustomTitle(it.name) }

        viewModel.userData?.let {
            binding.tvUserName.text = "${it.name} ${it.lastName} ${it.motherLastName}"
        }

        viewModel.userPlan?.let {
            binding.tvNamePlan.text = it.plan
            loadData(it)
        }
        // Loads the avatar once at start; it is loaded again after each completed photo update.
        loadAffiliateInfo()

    }

    private fun setUpEvents() {
        binding.btContacts.setOnClickListener {
            try {
                navigation.goToActivity(
                    context = requireContext(),
                    title = "renrotix.modules.contacts",
                    isNewTask = false
                )
            } catch (e: Exception) {
                mLog.e(e)
            }
        }

        binding.ivEdit.setOnClickListener {
            mStartPhotoPicker {
                mLog.e("mStartPhotoPicker error ${it?.message}")
            }
        }
    }

    /**
     * Each label starts with a built-in default and is replaced by the language entry whose id is
     * 1 to 5; other ids are ignored, and without language data the defaults stay.
     */
    private fun loadData(info: MPlan) {
        var titleCompnay = "Empresa"
        var titleInsurer = "Aseguradora"
        var titlePlan = "Plan"
        var validity = "Vigencia del plan"
        var dependents = "Dependientes"

        viewModel.language?.profile?.let { holders ->
            for (value in holders) {
                when (value.id) {
                    1 -> titleCompnay = value.name
                    2 -> titleInsurer = value.name
                    3 -> titlePlan = value.name
                    4 -> validity = value.name
                    5 -> dependents = value.name
                }
            }
        }

        binding.tvTitleDependent.text = dependents

        val list = arrayListOf<Pair<String, String>>()
        list.add(Pair("$titleCompnay :", info.company))
        list.add(Pair("$titleInsurer :", info.insurer))
        list.add(Pair("$titlePlan :", info.plan))

        // The "0000-00-00" placeholder becomes an empty string instead of a formatted date, so a
        // plan with no start date shows " - " followed by the end date; any other value is
        // reformatted from the MDate.yyyyMMDD pattern to day.month.year.
        val initialDate =
            if (info.dateStart != "0000-00-00") info.dateStart.mFormatDate(
                MDate.yyyyMMDD.value,
                "dd.MM.yyyy"
            )
            else
                ""

        val endDate =
            if (info.dateEnd != "0000-00-00") info.dateEnd.mFormatDate(
                MDate.yyyyMMDD.value,
                "dd.MM.yyyy"
            )
            else
                ""
        // Unlike the three rows above, this label has no space before the colon.
        list.add(Pair("$validity:", "$initialDate - $endDate"))

        adapter.update(list)

    }

    private fun loadDataDependent(listData: List<MDependents>) {
        // An empty list changes neither the title's nor the list's visibility; each dependent
        // becomes one row of nick and complete name.
        if(listData.isNotEmpty()) {
            binding.tvTitleDependent.isVisible = true
            binding.rvDependents.isVisible = true

            val list = listData.map {
                Pair(it.nick, it.completeName)
            }

            adapterDependent.update(list)
        }
    }

    /**
    * Habilitar el menu de opciones de perfil
    */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Procesar resultados de click del menu de opciones de perfil
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_settings -> {
                // Returning true marks the settings item as handled, so it is not passed on to
                // super.
                showSettingDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Mostrar dialogo de configuracion de perfil
     */
    private fun showSettingDialog() {
        val settingsDialog = MProfileSettingsDialog()
        settingsDialog.setCallBack(this)
        settingsDialog.show(childFragmentManager, "MProfileSettingsDialog")
    }

    override fun onLogout() {
        // Session preferences are cleared before mSignOff here, while the logout observer calls
        // mSignOff alone.
        MDataInjector.providePreferences().clearSession()
        mSignOff()
    }

    override fun onUserPlans() {
        try {
            // Unlike the contacts button, this opens the target with isNewTask true; a navigation
            // failure is only logged.
            navigation.goToActivity(
                context = requireContext(),
                title = "renrotix.userplans",
                isNewTask = true
            )
        } catch (e: Exception) {
            mLog.e(e)
        }
    }

    private fun updateAvatar(fileName: String) {
        // The button stays disabled until completeUpdateUserPhoto or mErrorUpdateUserPhoto turns
        // it back on, so no second pick can start while the upload is pending.
        viewModel.updatePhoto(fileName, mFileEncoded)
        binding.ivEdit.isEnabled = false
    }

    private fun loadAffiliateInfo() {
        // Without userInfo nothing is loaded and the current image stays; pbPhotoUser is handed to
        // the loader together with the image view.
        viewModel.userInfo?.let {
            MAppImageLoader.load(
                binding.ivUser,
                binding.pbPhotoUser,
                it.image,
                true,
                true
            )
        }
    }

}
