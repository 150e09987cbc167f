/*
 * Runs a home screen that shows an auto-advancing news pager, two functionality lists split by
 * group, a language flag and localized labels, and routes taps to other screens, web pages or a
 * memo dialog. onViewCreated builds the UI, wires clicks and then subscribes to the view model's
 * LiveData, which drives the pager, the lists, the memo dialog, errors, the progress bar and
 * logout. The news ticker is a self-reposting Handler callback that starts on each news emission.
 * Pending ticks are cleared in onPause, onDestroyView and onChangeLanguage. onResume reloads the
 * news, which restarts the ticker, and reloads the avatar.
 */
package com.renrotix.lockton.modules.home.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.renrotix.lockton.modules.home.databinding.FragmentLHomeBinding
import com.renrotix.lockton.modules.home.ui.adapters.LHealthAdapter
import com.renrotix.lockton.modules.home.ui.adapters.LNewAdapter
import com.renrotix.lockton.modules.home.ui.adapters.LSectionAdapter
import com.renrotix.lockton.modules.home.utils.LFunctionalityDialogInterface
import com.renrotix.lockton.modules.home.utils.LMemoLocktonDialog
import com.renrotix.lockton.modules.home.viewmodel.LHomeViewModel
import com.renrotix.lockton.shared.common.component.dialog.LChangeLanguageDialog
import com.renrotix.lockton.shared.common.component.dialog.LChangeLanguageDialogInterface
import com.renrotix.lockton.shared.common.component.utils.LChangeLanguageInterface
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.extensions.mCapitalize
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.ui.extensions.mOpenWebPage
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class LHomeFragment : RenrotixFragment(), LChangeLanguageDialogInterface,
    LFunctionalityDialogInterface {

    private var _binding: FragmentLHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Resolved lazily on first access and scoped to this fragment; the lambda supplies the factory
     * with fresh repository instances.
     */
    private val viewModel: LHomeViewModel by viewModels {
        LHomeViewModel(
            MFunctionalityRepository(),
            MNewRepository(),
            MJsonRepository(),
            MLocalRepository()
        ).createFactory()
    }

    private lateinit var adapter: MRecyclerViewAdapter<MFunctionality>
    private lateinit var adapterSection: MRecyclerViewAdapter<MFunctionality>

    /**
     * Created on the first tick request and reused afterwards, so one
     * removeCallbacksAndMessages(null) clears every pending tick.
     */
    private var newsHandler: Handler? = null

    /**
     * Stays null when the host does not implement LChangeLanguageInterface, and then language
     * changes are not forwarded to the host.
     */
    private var mChangeLanguageListener: LChangeLanguageInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending news tick would otherwise reach the cleared binding.
        newsHandler?.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpUI must run first, because it assigns the lateinit adapters that the functionality
        // observer updates.
        onLoadView()
    }

    private fun onLoadView() {
        setUpUI()
        setUpEvents()
        setupObservers()
    }

    private fun setupObservers() {
        // Every non-null news list refills the pager and starts a tick loop; callers clear pending
        // ticks before calling retrieveNew so that only one loop runs.
        viewModel.newList.observe(viewLifecycleOwner) { newList ->
            newList?.let {
                binding.ivPagerNew.setupImages(it)
                startNewsMovement()
            }
        }

        viewModel.functionalityList.observe(viewLifecycleOwner) {
            it?.let { list ->
                filterFunctionality(list)
            }
        }
        // The pair goes to newInstance as (second, first). The dialog reports acceptance back
        // through onAcceptFunctionality.
        viewModel.retrieveJsonMemoLockton.observe(viewLifecycleOwner){
            it?.let { memo ->
                val dialog = LMemoLocktonDialog().newInstance(memo.second, memo.first).apply {
                    setListener(this@LHomeFragment)
                }
                dialog.show(parentFragmentManager, LMemoLocktonDialog.TAG)
            }
        }
        viewModel.mOnMessageError.observe(viewLifecycleOwner){
            it?.let { message ->
                mShowBaseError(message, binding.rlContainer)
            }
        }

        // A null value counts as not loading and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner){ isLoading ->
            binding.pb.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        viewModel.mLogout.observe(viewLifecycleOwner){
            it?.let {
                mSignOff()
            }
        }
    }

    private fun setUpUI() {
        binding.ivPagerNew.setAdapter(
            LNewAdapter().getAdapter(onItemClickListener = {
                val bundle = Bundle().apply {
                    putSerializable("new_id_arg", it.idNews)
                }
                goToViewId("renrotix.news.detail", bundle = bundle)
            }, onItemChangeListener = {})
        )

        adapter = LHealthAdapter().getAdapter {
            validateFunctionality(it)
        }
        binding.rvHealth.adapter = adapter

        adapterSection = LSectionAdapter().getAdapter {
            validateFunctionality(it)
        }
        binding.rvSections.adapter = adapterSection

        // The flag is shown only when the view model allows language switching; tapping it opens
        // the language dialog.
        if (viewModel.validateLanguage()) {
            binding.ivFlag.visibility = View.VISIBLE
            viewModel.getLanguageFlag()?.let {
                MAppImageLoader.load(binding.ivFlag, binding.pbFlag, it.flag, true, true)
            }
        } else binding.ivFlag.visibility = View.GONE

        val userData = viewModel.getUserData()
        // Default greeting, replaced below when the language data has an entry with id 1.
        binding.tvUserName.text =
            "Hola,\n${userData?.name?.mCapitalize()} ${userData?.lastName?.mCapitalize()}"

        // Entries with ids 1 to 6 set specific labels. Other ids are ignored, and labels with no
        // entry keep their current text.
        viewModel.getLanguage()?.home?.let {
            for (item in it) {
                when (item.id) {
                    1 -> binding.tvUserName.text =
                        "${item.name},\n${userData?.name?.mCapitalize()}" +
                                " ${userData?.lastName?.mCapitalize()}"

                    2 -> binding.btContacts.text = item.name
                    3 -> binding.tvMyPlanTitle.text = item.name
                    4 -> binding.tvMySectionTitle.text = item.name
                    5 -> binding.tvNewTitle.text = item.name
                    6 -> binding.tvSeeMoreNew.text = item.name
                }
            }
        }

        // Runs on every setUpUI call, so a language change also reloads the functionality lists.
        viewModel.retrieveFunctionalities()
    }

    private fun setUpEvents() {
        binding.tvSeeMoreNew.setOnClickListener {
            goToViewId("renrotix.news")
        }

        binding.ivAvatar.setOnClickListener {
            goToViewId("lockton.profile")
        }

        binding.btContacts.setOnClickListener {
            goToViewId("renrotix.modules.contacts")
        }

        binding.ivFlag.setOnClickListener {
            showChangeLanguageDialog()
        }
    }

    private fun loadImageUser() {
        viewModel.getUserInfo()?.let {
            MAppImageLoader.load(binding.ivAvatar, binding.pbAvatar, it.image, true, true)
        }
    }

    private fun filterFunctionality(list: List<MFunctionality>) {
        // For example, items with idGroup 1, 2 and 7 fill rvHealth with one item and rvSections
        // with one item. Groups other than 1 and 2 are not shown.
        val planFunctionality = list.filter { it.idGroup == 1L }
        val moduleFunctionality = list.filter { it.idGroup == 2L }

        adapter.update(planFunctionality)
        adapterSection.update(moduleFunctionality)
    }

    private fun goToViewId(view: String, bundle: Bundle? = null) {
        // Navigation failures are only logged; the user sees no message here, unlike in
        // goToFunctionality.
        try {
            navigation.goToActivity(requireContext(), bundle, view, isWithoutToken = false)
        } catch (e: Exception) {
            e.printStackTrace()
            mLog.e(e)
        }
    }

    private fun validateFunctionality(functionality: MFunctionality) {
        // Only id 3175 goes through the memo dialog first. Accepting it returns to
        // goToFunctionality through onAcceptFunctionality.
        if (functionality.idFunctionality.toInt() == 3175){
            viewModel.getJsonMemoLockton(functionality)
        } else {
            goToFunctionality(functionality)
        }
    }

    private fun goToFunctionality(functionality: MFunctionality) {
        try {
            // Redirection items open their link as a web page. All others open an activity whose
            // view id is the functionality id, with id, name and initial-view flag as arguments.
            if (functionality.isRedirection()) {
                requireContext().mOpenWebPage(functionality.link)
            } else {
                navigation.goToActivity(
                    requireContext(),
                    bundleOf(
                        "functionality_id_arg" to functionality.idFunctionality,
                        "functionality_name_arg" to functionality.name,
                        "functionality_ini_view_arg" to functionality.hasIniView
                    ),
                    viewId = functionality.idFunctionality.toInt(),
                    isWithoutToken = false
                )
            }
        } catch (e: Exception) {
            mLog.e("${e}")
            // Shows the localized commons entry with id 3, or the literal fallback when the
            // language data or that entry is absent.
            mShowBaseError(
                viewModel.getLanguage()?.commons?.firstOrNull { it.id == 3 }?.name ?: "Próximamente",
                binding.rlContainer
            )
        }
    }

    private fun startNewsMovement() {
        // The Handler is bound to the main looper, so ticks run on the UI thread where the binding
        // can be touched.
        if (newsHandler == null)
            newsHandler = Handler(Looper.getMainLooper())

        // Re-posts itself every 5000 ms on the main looper, advancing the pager one item per tick.
        // The loop stops only when removeCallbacksAndMessages(null) runs in onPause,
        // onDestroyView or onChangeLanguage.
        newsHandler?.postDelayed({
            binding.ivPagerNew.nextNew()
            startNewsMovement()
        }, 5000)
    }

    private fun showChangeLanguageDialog() {
        LChangeLanguageDialog().newInstance().apply {
            setCallBack(this@LHomeFragment)
        }.show(parentFragmentManager, LChangeLanguageDialog.TAG)
    }

    /**
     * Forwards the change to the host and rebuilds labels, flag and lists in the new language. It
     * then stops the current ticker before retrieveNew, whose emission starts a new one.
     */
    override fun onChangeLanguage() {
        mChangeLanguageListener?.onChangeLanguage()
        setUpUI()
        newsHandler?.removeCallbacksAndMessages(null)
        viewModel.retrieveNew()
    }

    /**
     * Stops ticking while the screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        newsHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Reloads news on every resume, which restarts the ticker stopped in onPause, and refreshes
     * the avatar.
     */
    override fun onResume() {
        super.onResume()
        viewModel.retrieveNew()
        loadImageUser()
    }

    /**
     * The listener is taken from the host context at attach time, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LChangeLanguageInterface)
            mChangeLanguageListener = context
        else mLog.e(":)  -> No ChangeLanguageInterface")
    }

    /**
     * Called by the memo dialog after the user accepts; it continues the normal navigation that
     * validateFunctionality held back.
     */
    override fun onAcceptFunctionality(functionality: MFunctionality) {
        goToFunctionality(functionality)
    }
}
