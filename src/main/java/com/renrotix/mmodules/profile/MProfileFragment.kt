/*
 * Shows the signed-in affiliate's profile: name and health plan read from local preferences fill a
 * header and a label/value list, while dependents come from the view model and fill a second list.
 * onViewCreated registers observers, builds the adapters and fills the plan data, then asks the
 * view model for dependents last. A settings dialog reports back through the two callback methods,
 * which either clear the session and sign off or open the plans screen.
 */
package com.renrotix.mmodules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrotix.mmodules.profile.adapter.PairAdapter
import com.renrotix.mmodules.profile.data.model.MDependents
import com.renrotix.mmodules.profile.databinding.FragmentMProfileBinding
import com.renrotix.mmodules.profile.viewmodel.MProfileViewModel
import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.core.extensions.nonNullObserve
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MProfileFragment : RenrotixFragment(), MProfileSettingsCallback {

    /**
     * Cast to MLocalPreferences; a different returned type would throw ClassCastException when the
     * fragment is created.
     */
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    /**
     * One adapter per list, both created in setUpUI; loadData and loadDataDependent need them
     * assigned first or the lateinit read throws.
     */
    private lateinit var adapter:MRecyclerViewAdapter<Pair<String, String>>
    private lateinit var adapterDependent:MRecyclerViewAdapter<Pair<String, String>>

    /**
     * Assigned in onCreateView and read by every setup method that follows.
     */
    private var binding: FragmentMProfileBinding by viewLifecycle()

    /**
     * The factory ignores modelClass and always builds a no-argument MProfileViewModel, scoped to
     * this fragment.
     */
    private val viewModel: MProfileViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MProfileViewModel() as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setUpUI()
        setUpEvents()
        // Results arrive through the dependentList observer registered in setObservers.
        viewModel.retrieveDependent()
    }

    private fun setObservers(){
        viewModel.dependentList.nonNullObserve(viewLifecycleOwner){ loadDataDependent(it) }
        viewModel.mOnMessageError.nonNullObserve(viewLifecycleOwner) { mShowBaseError(it ?:"") }
        viewModel.mIsViewLoading.nonNullObserve(viewLifecycleOwner) { }
        // Any emission on logout signs off; the emitted value itself is not used.
        viewModel.logout.nonNullObserve(viewLifecycleOwner){mSignOff()}
    }

    private fun setUpUI(){
        setCustomTitle("Mi Perfil")
        adapter = PairAdapter().adapter
        adapterDependent = PairAdapter().adapter
        binding.rvDataUser.adapter = adapter
        binding.rvDependents.adapter = adapterDependent
        // Without a session the name header keeps its layout text.
        preferences.session()?.let { affiliate->
            binding.tvUserName.text = "${affiliate.name} ${affiliate.lastName} ${affiliate.motherLastName}"
        }
        // With no stored plan, the plan header, logos and data list all stay unfilled.
        preferences.healthPlan()?.let {
            binding.tvNamePlan.text = it.plan
            loadData(it)
        }

    }

    private fun setUpEvents() {
        binding.btContacts.setOnClickListener {
            try {
                // Opens the contacts screen by string identifier; any failure is logged instead of
                // crashing the click.
                navigation.goToActivity(requireContext(),"renrotix.modules.contacts",false)
            }catch (ex:Exception){
                mLog.e(ex)
            }
        }
        binding.ivSettings.setOnClickListener {
            // The fragment passes itself as callback before showing, so the dialog's actions reach
            // onLogout and onUserPlans.
            MProfileSettingsDialog().apply {
                setCallBack(this@MProfileFragment)
            }.show(childFragmentManager, MProfileSettingsDialog.TAG)
        }
    }

    private fun loadData(plan: MPlan){
        with(MAppImageLoader){
            load(binding.ivCompany,plan.companyImg)
            load(binding.ivInsurance,plan.img)
            load(binding.ivBroker,plan.brokerImg)
        }
        // Rows appear in insertion order: company, insurer, plan, optional certificate, then
        // validity.
        val dataValue = mutableListOf<Pair<String,String>>()
        dataValue.add(Pair("Empresa :",plan.company))
        dataValue.add(Pair("Aseguradora :",plan.insurer))

        dataValue.add(Pair("Plan :",plan.plan))

        // Certificate number is only shown for plans located in Ecuador
        if (plan.businessIdLocation == MBusinessLocationEnum.ECUADOR.id) {
            // Falls back to an empty value when there is no session or no certificate number.
            dataValue.add(Pair("Número de certificado :", preferences.session()?.certificateNum ?:""))
        }

        // Each side is reformatted from the MDate.yyyyMMDD pattern to dd.MM.yyyy, and the
        // placeholder "0000-00-00" becomes empty, so a missing start date yields " - " followed by
        // the formatted end date.
        val vigency = "${if (plan.dateStart != "0000-00-00" ) plan.dateStart.mFormatDate(MDate.yyyyMMDD.value,"dd.MM.yyyy") else ""} - ${if (plan.dateEnd != "0000-00-00" ) plan.dateEnd.mFormatDate(MDate.yyyyMMDD.value,"dd.MM.yyyy") else ""}"

        dataValue.add(Pair("Vigencia del plan:",vigency))

        adapter.update(dataValue)
    }

    private fun loadDataDependent(listData:List<MDependents>){
        // The title becomes visible whenever a list arrives, even an empty one.
        binding.tvTitleDependent.visibility = View.VISIBLE
        val dataValue = listData.map {
            // Each dependent becomes one row, its nick with a trailing colon as label and its
            // complete name as value.
            Pair("${it.nick} :", it.completeName)
        }
        adapterDependent.update(dataValue)
    }

    override fun onLogout() {
        // Session is cleared before signing off, through the injector's preferences rather than
        // the cached field.
        MDataInjector.providePreferences().clearSession()
        mSignOff()
    }

    override fun onUserPlans() {
        try {
            // Errors are logged with an "onUserPlans" prefix instead of propagating.
            navigation.goToActivity(requireContext(),"renrotix.userplans",true)
        }catch (ex:Exception){
            mLog.e("onUserPlans $ex")
        }
    }
}
