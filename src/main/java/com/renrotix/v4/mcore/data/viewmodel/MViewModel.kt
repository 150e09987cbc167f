package com.renrotix.v4.mcore.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base de los view models: estado de carga, mensaje de error y cierre de sesión (token vencido).
 * Las subclases escriben en los campos con guion bajo; las vistas observan los públicos.
 */
open class MViewModel : ViewModel() {

    protected val _mIsViewLoading = MutableLiveData<Boolean>()
    // Mutable because a few view models set it directly.
    val mIsViewLoading: MutableLiveData<Boolean> get() = _mIsViewLoading

    protected val _mOnMessageError = MutableLiveData<String?>()
    val mOnMessageError: LiveData<String?> get() = _mOnMessageError

    protected val _mLogout = MutableLiveData<Boolean>()
    val mLogout: LiveData<Boolean> get() = _mLogout
}
