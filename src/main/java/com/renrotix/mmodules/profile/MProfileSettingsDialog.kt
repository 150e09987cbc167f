/*
 * Presents a dialog with two actions, changing plan and logging out, whose labels may be replaced
 * by language entries stored in preferences. Each action notifies an MProfileSettingsCallback and
 * then dismisses. The callback comes from setCallBack or from a host context that implements it,
 * and is dropped on detach.
 */
package com.renrotix.mmodules.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.mmodules.profile.databinding.LayoutMSettingsDialogBinding
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment

class MProfileSettingsDialog : RenrotixDialogFragment() {

    companion object{
        const val TAG = "MProfileSettingsDialog"
    }

    private var _binding : LayoutMSettingsDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    private var listener: MProfileSettingsCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutMSettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults stay unless the language profile has entries with id 6 or 7; a later entry with
        // the same id overwrites an earlier one.
        var tvProfileTitle = "CAMBIAR DE PLAN"
        var tvProfileLogout = "CERRAR SESIÓN"

        preferences.language()?.profile?.forEach { profile->
            when(profile.id){
                6 -> tvProfileTitle = profile.name
                7 -> tvProfileLogout = profile.name
            }
        }
        binding.tvUserPlans.text = tvProfileTitle
        binding.tvLogout.text = tvProfileLogout

        // The change-plan action is hidden when the session has fewer than two plan groups.
        if (hasOnePlan()){
            binding.tvUserPlans.visibility = View.GONE
        }

        // Tapping clDialog closes without calling the listener.
        binding.clDialog.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvUserPlans.setOnClickListener {
            listener?.onUserPlans()
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        binding.tvLogout.setOnClickListener {
            listener?.onLogout()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Called before show; onAttach runs later and replaces this listener if the host context also
     * implements the callback.
     */
    fun setCallBack(callback: MProfileSettingsCallback){
        listener = callback
    }

    private fun hasOnePlan():Boolean{
        // Plans are grouped by matchId: ids [1, 1, 2] give two groups and keep the option visible,
        // while no session gives zero groups and hides it.
        val plansGroup = preferences.session()?.plans?.groupBy { it.matchId }?.values ?: emptyList()
        return plansGroup.size < 2
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MProfileSettingsCallback)
            listener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host so the dialog does not keep it alive.
        listener = null
    }

}
