/*
 * Lists the session's plans and, when the adapter's callback reports a chosen plan, saves that
 * plan with its matching language flag and translation before opening the dashboard. With no
 * session the list is left unfilled. Spanish stands in for any flag or translation that has no
 * match.
 */
package com.renrotix.mmodules.userplans

import android.os.Bundle

import com.renrotix.mmodules.userplans.adapter.MUserPlansAdapter
import com.renrotix.mmodules.userplans.databinding.ActivityMUserPlansBinding
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.domain.MPlan
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

class MUserPlansActivity : RenrotixActivity() {
	
	private lateinit var binding: ActivityMUserPlansBinding
	private lateinit var adapter: MRecyclerViewAdapter<MPlan>
	private val preferences = MDataInjector.providePreferences() as MLocalPreferences
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMUserPlansBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setUpUI()
	}
	
	private fun setUpUI() {
		hideToolbar()
		adapter = MUserPlansAdapter().getAdapter {
			selectedPlan(it)
		}
		binding.rvUserPlans.adapter = adapter
		val affiliate = preferences.session()
		if (affiliate != null) {
			adapter.update(affiliate.plans)
		}
		
	}
	
	private fun selectedPlan(plan: MPlan) {
		preferences.saveHealthPlan(plan)
		// The flag comes from the first company entry that lists the plan's companyId, then from
		// that entry's first flag with the plan's languageId; a null at any step gives no flag.
		val languageFlag = preferences.allLanguage()?.languages?.companyFlag?.find {
			it.companyIds.contains(plan.companyId)
		}?.flags?.find {
			it.languageId == plan.languageId
		}
		
		languageFlag?.let {
			preferences.saveLanguageFlag(it)
		} ?: kotlin.run {
			loadLanguageDefault()
		}
		
		// A matching translation is saved and the method returns at once, so the Spanish lookup
		// below runs only when none matched.
		preferences.allLanguage()?.translations?.find {
			it.languageId == plan.languageId
		}?.let {
			preferences.saveLanguage(it)
			goToDashboard()
			return
		}
		
		// Fall back to Spanish when the plan's language has no translation
		preferences.allLanguage()?.translations?.find {
			it.languageId == MLanguageEnum.SPANISH.id
		}?.let {
			preferences.saveLanguage(it)
		}
		// Reached even when no Spanish translation exists, which leaves the saved language
		// unchanged.
		goToDashboard()
	}
	
	private fun loadLanguageDefault() {
		val language = MLanguageFlag(
				languageId = MLanguageEnum.SPANISH.id,
				flag = "",
				language  = "spanish",
				isSelected =  true
		)
		preferences.saveLanguageFlag(language)
	}
	
	private fun goToDashboard() {
		try {
			navigation.goToActivity(this, "renrotix.dashboard", true)
		} catch (error: Exception) {
			mLog.e(error)
		}
	}
	
}
