/*
 * Backs the profile screen. Its getters read language, session, plan and affiliate info from the
 * local store on each access. retrieveDependent and updatePhoto run repository calls in
 * viewModelScope and publish their results through LiveData. Each request raises its loading flag
 * before launching and lowers it after whichever branch ran. Failures go through onFailure, which
 * turns a token failure into a logout on _mLogout, inherited from MViewModel, and any other
 * failure into a message.
 */
package com.renrotix.mmodules.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.maffiliate.data.MAffiliateExternalRepository
import com.renrotix.mmodules.profile.data.model.MDependents
import com.renrotix.mmodules.profile.data.model.MProfileRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage

/**
 * Perfil del afiliado: datos de sesión guardados, dependientes y cambio de foto. Tras subir la foto
 * vuelve a pedir la información del afiliado, que guarda la nueva imagen.
 */
class MProfileViewModel(
    private val repository: MProfileRepository,
    private val localRepository: MLocalRepository,
    private val affiliateRepository: MAffiliateExternalRepository
) : MViewModel() {

    /**
     * The no-argument constructor builds the default repositories, so the view model can be
     * created without passing them in.
     */
    constructor() : this(MProfileRepository(), MLocalRepository(), MAffiliateExternalRepository())

    private val _dependentList = MutableLiveData<List<MDependents>>()
    val dependentList: LiveData<List<MDependents>> = _dependentList

    /**
     * Exposes the logout state that onFailure sets on a token failure.
     */
    val logout: LiveData<Boolean> get() = _mLogout

    private val _completeUpdateUserPhoto = MSingleLiveEvent<String>()
    val completeUpdateUserPhoto: LiveData<String> = _completeUpdateUserPhoto

    private val _mErrorUpdateUserPhoto = MSingleLiveEvent<String?>()
    val mErrorUpdateUserPhoto: LiveData<String?> = _mErrorUpdateUserPhoto

    private val _mViewLoadingPhoto = MutableLiveData<Boolean?>()
    val mViewLoadingPhoto: LiveData<Boolean?> = _mViewLoadingPhoto

    /**
     * Each getter asks localRepository on every read. After clearSession, they return whatever the
     * store then holds.
     */
    val language: MLanguage? get() = localRepository.language()
    val userData: MAffiliate? get() = localRepository.session()
    val userPlan: MPlan? get() = localRepository.plan()
    val userInfo: MAffiliateInfo? get() = localRepository.affiliateInfo()

    fun retrieveDependent() {
        // Set before launch so the flag is already true while the request is suspended. It is
        // lowered at the end of the coroutine after either branch.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.fetchDependents()) {
                is MDataListResult.Success -> _dependentList.value = response.data
                is MDataListResult.Failure -> onFailure(response.e) { _mOnMessageError.value = it }
            }
            _mIsViewLoading.value = false
        }
    }

    fun updatePhoto(fileName: String, encoded: String) {
        _mViewLoadingPhoto.value = true
        viewModelScope.launch {
            // On a non-token failure, a null message reaches mErrorUpdateUserPhoto as "".
            when (val response = repository.updatePhoto(fileName, encoded)) {
                is MDataResult.Success -> {
                    // Awaited before the completion event is posted, so observers run after the
                    // refresh has returned. Its return value is not read here.
                    affiliateRepository.getInfo()
                    // A null response body becomes "", so observers of this event get a non-null
                    // string.
                    _completeUpdateUserPhoto.value = response.data ?: ""
                }
                is MDataResult.Failure -> onFailure(response.e) { _mErrorUpdateUserPhoto.value = it ?: "" }
            }
            // This photo flag is separate from _mIsViewLoading, so an upload and a dependents load
            // each report their own progress.
            _mViewLoadingPhoto.value = false
        }
    }

    /**
     * A token failure clears the session before logout is signalled; any other failure goes to
     * [show] with its message.
     */
    private fun onFailure(e: Exception, show: (String?) -> Unit) {
        if (e is MTokenRemoteException) {
            localRepository.clearSession()
            _mLogout.value = true
        } else {
            show(e.message)
        }
    }
}
