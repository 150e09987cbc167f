/*
 * The view model turns the screen's choices into an MSearchParameters event and serves paged
 * providers for a text query. It also loads the specialty list and stores it both in LiveData and
 * in mListSpecialty for local filtering. Failures go to the MViewModel error LiveData, and a token
 * error triggers logout instead. The factory builds it with the default repositories.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renrotix.mmodules.health.common.data.MSpecialtiesRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Builds [MDoctorScheduleViewModel].
 */
class MDoctorScheduleViewModelFactory : ViewModelProvider.Factory {
    /**
     * Returns an MDoctorScheduleViewModel whatever class is asked for, so requesting another type
     * fails later at the caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MDoctorScheduleViewModel() as T
}

/**
 * Búsqueda de médicos por horarios: centros médicos (paginados), especialidades y los filtros
 * que se entregan a la lista de médicos.
 */
class MDoctorScheduleViewModel(
    private val providerRepository: MProviderPagRepository = MProviderPagRepository(),
    private val specialtiesRepository: MSpecialtiesRepository = MSpecialtiesRepository()
) : MViewModel() {

    /**
     * Set only by searchDoctors, with a fresh MSearchParameters on each call.
     */
    private val _processSearch = MSingleLiveEvent<MSearchParameters?>()
    val processSearch: LiveData<MSearchParameters?> get() = _processSearch

    private val _specialties = MutableLiveData<List<MSpecialty>>()
    val specialties: LiveData<List<MSpecialty>> get() = _specialties

    /**
     * Every specialty, for the screen's local filter.
     */
    var mListSpecialty: List<MSpecialty> = emptyList()

    /**
     * Takes specialties before providers, while MSearchParameters takes providers first; the call
     * below keeps each list in its right slot.
     */
    fun searchDoctors(
        day: String, startHour: String, endHour: String,
        specialties: List<MScheduleItem>, providers: List<MScheduleItem>
    ) {
        _processSearch.value = MSearchParameters(day, startHour, endHour, joinIds(providers), joinIds(specialties))
    }

    /**
     * An empty list gives "-1", meaning no filter; ids 3 and 7 give "3,7".
     */
    private fun joinIds(items: List<MScheduleItem>) = if (items.isEmpty()) "-1" else items.joinToString(",") { it.id.toString() }

    /**
     * Only the query narrows the search: serviceId -1, coordinates 0.0, location "-1" and provider
     * types "-1" leave every other filter off. The catch sees only errors raised upstream in the
     * flow and reports their message.
     */
    fun retrieveProvidersWithPag(query: String): LiveData<PagingData<MProvider>> =
        providerRepository.fetchProviders(query, -1L, 0.0, 0.0, "-1", "-1")
            .catch { _mOnMessageError.value = it.message }
            .asLiveData()

    fun retrieveSpecialties() {
        // Loading is shown before the coroutine starts and cleared after either branch, so a
        // failure also hides it.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = specialtiesRepository.fetchSpecialties()) {
                is MDataListResult.Success -> {
                    // Both copies change only on success; on failure they keep the last loaded
                    // list.
                    mListSpecialty = result.data
                    _specialties.value = result.data
                }
                is MDataListResult.Failure ->
                    if (result.e is MTokenRemoteException) _mLogout.value = true
                    else _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }
}
