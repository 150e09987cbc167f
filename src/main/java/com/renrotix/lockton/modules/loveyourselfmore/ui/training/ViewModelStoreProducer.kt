/*
 * Asks ownerProducer for the owner on each call and returns that owner's ViewModelStore.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
