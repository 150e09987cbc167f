package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.viewModelScope
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mmodules.authentication.data.MChangePasswordRepository
import kotlinx.coroutines.launch

/**
 * Cambio de contraseña del afiliado en sesión.
 */
class MChangePasswordViewModel(
    private val repository: MChangePasswordRepository = MChangePasswordRepository()
) : MViewModel() {

    /** Mensaje del servidor cuando la contraseña se guardó. */
    val operationCompleted = MSingleLiveEvent<String>()

    fun isHealthPlanSaved(): Boolean = MDataInjector.getInstance().providePreferences().isHealthPlanSaved()

    /**
     * Función para guardar la nueva contraseña y el correo del afiliado.
     * @param password Nueva contraseña.
     * @param email Correo del afiliado.
     */
    fun updatePassword(password: String, email: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.updatePassword(password, email)) {
                is MDataResult.Success -> operationCompleted.value = result.data
                is MDataResult.Failure -> {
                    if (result.e is MTokenRemoteException) _mLogout.value = true
                    _mOnMessageError.value = result.e.message.toString()
                }
            }
            _mIsViewLoading.value = false
        }
    }
}
