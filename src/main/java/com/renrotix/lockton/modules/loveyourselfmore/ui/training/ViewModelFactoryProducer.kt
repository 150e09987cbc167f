/*
 * Supplies a ViewModelProvider factory for the training view model, built from the module's
 * repository and a newly created MLocalRepository.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import androidx.lifecycle.ViewModelProvider
import com.renrotix.lockton.modules.loveyourselfmore.viewmodel.LLoveYourselfMoreTrainingViewModel
import com.renrotix.lockton.shared.common.data.di.LoveYourselfMoreModule
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository

internal object ViewModelFactoryProducer: Function0<ViewModelProvider.Factory> {
    /**
     * The view model is constructed before createFactory is called, so every invoke builds a new
     * view model and a new local repository.
     */
    override fun invoke(): ViewModelProvider.Factory = LLoveYourselfMoreTrainingViewModel(LoveYourselfMoreModule.provideRepository(), MLocalRepository()).createFactory()
}
