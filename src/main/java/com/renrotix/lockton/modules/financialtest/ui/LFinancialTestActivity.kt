/*
 * Hosts the financial test screen by inflating its layout through view binding, setting it as the
 * content view and calling the base activity's enableBackButton.
 */
package com.renrotix.lockton.modules.financialtest.ui

import android.os.Bundle
import com.renrotix.lockton.modules.financialtest.databinding.ActivityLFinancialTestBinding
import com.renrotix.v4.mcore.ui.RenrotixActivity

class LFinancialTestActivity : RenrotixActivity() {

    private lateinit var binding: ActivityLFinancialTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLFinancialTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
    }

}
