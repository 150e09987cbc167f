/*
 * Activity that uses its view-binding layout as content and turns on the back button; the binding
 * is assigned in onCreate, and reading it earlier throws.
 */
package com.renrotix.lockton.modules.healthplan.ui

import android.os.Bundle
import com.renrotix.lockton.modules.healthplan.databinding.ActivityLHealthPlanBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LHealthPlanActivity : RenrotixActivity() {
    private var _binding: ActivityLHealthPlanBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLHealthPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableBackButton()

    }

}
