/*
 * Feeds the doctor screens with a paged doctor search as LiveData, one doctor's detail and the
 * like action, all through MDoctorRepository. Search streams collect under searchJob, so
 * cancelOperationSearch stops them without touching detail or like calls. Detail and like failures
 * both go through onFailure. On a token error it clears the session and signals logout; otherwise
 * it posts the error message.
 */
package com.renrotix.mmodules.mhealth.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.mmodules.mhealth.doctors.data.MDoctorRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MDoctor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage

/**
 * Builds [MDoctorsViewModel] with its repositories.
 */
fun mDoctorsViewModelFactory(): ViewModelProvider.Factory =
    MDoctorsViewModel(MDoctorRepository(), MLocalRepository()).createFactory()

/**
 * Lista paginada de médicos, detalle de un médico y su like.
 */
class MDoctorsViewModel(
    private val repository: MDoctorRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * True until the list screen has set up its view once.
     */
    var isReloadView = true

    /**
     * Parent of the running searches, replaced when they are cancelled.
     */
    private var searchJob = Job()

    private val _doctorDetail = MSingleLiveEvent<MDoctor?>()
    val doctorDetail: LiveData<MDoctor?> get() = _doctorDetail

    private val _sentLikeDoctor = MSingleLiveEvent<Boolean>()
    val sentLikeDoctor: LiveData<Boolean> get() = _sentLikeDoctor

    val language: MLanguage? get() = localRepository.language()

    fun retrieveDoctorsWithPag(
        query: String, specialties: String, providers: String, startHour: String, endHour: String,
        date: String, location: String
    ): LiveData<PagingData<MDoctor>> =
        repository.fetchDoctors(query, specialties, providers, startHour, endHour, date, location)
            .catch { _mOnMessageError.value = it.message }
            .asLiveData(viewModelScope.coroutineContext + searchJob)

    fun cancelOperationSearch() {
        // A cancelled Job cannot be reused, so a new one replaces it. Without this step, every
        // later search would start already cancelled.
        searchJob.cancel()
        searchJob = Job()
    }

    fun getDoctorDetail(idDoctor: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.fetchDoctorDetail(idDoctor)) {
                is MDataResult.Success -> _doctorDetail.value = result.data
                is MDataResult.Failure -> onFailure(result.e)
            }
            // Runs after either branch, so the loading state is switched off on failure as well.
            _mIsViewLoading.value = false
        }
    }

    fun setLikeDoctor(idDoctor: String) {
        viewModelScope.launch {
            // Only success is reported, and the event always carries true. No loading state is
            // shown for a like.
            when (val result = repository.setLikeDoctor(idDoctor)) {
                is MDataResult.Success -> _sentLikeDoctor.value = true
                is MDataResult.Failure -> onFailure(result.e)
            }
        }
    }

    private fun onFailure(e: Exception) {
        // Token errors end the session locally before logout is signalled. Every other failure
        // posts its message, which may be null.
        if (e is MTokenRemoteException) {
            localRepository.clearSession()
            _mLogout.value = true
        } else _mOnMessageError.value = e.message
    }
}
