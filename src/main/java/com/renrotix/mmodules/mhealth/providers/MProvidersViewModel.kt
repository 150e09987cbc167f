/*
 * Backs a provider search screen in two ways: a paged stream of providers exposed as LiveData, and
 * a single fetch of providers for a map. It also exposes device location built from the given
 * context. Paged errors and map errors both go to the shared error message. Only one map search
 * runs at a time, tracked in searchJob. cancelOperation stops that search and any job a caller has
 * stored in searchJobWithPag. Filter arguments default to "-1" or -1L and are passed to the
 * repositories unchanged.
 */
package com.renrotix.mmodules.mhealth.providers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.health.common.data.location.MLocationLiveData
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MProvidersViewModel(private val repository: MProviderRepository,
                          private val repositoryPag: MProviderPagRepository,
                          context: Context) : MViewModel() {

    private var searchJob: Job? = null
    /**
     * Never assigned in this class; callers store their own job here so cancelOperation can cancel
     * it.
     */
    var searchJobWithPag: Job? = null

    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    /**
     * Built once with the constructor context and kept for the life of the ViewModel.
     */
    private val _location = MLocationLiveData(context)
    val location: MLocationLiveData get() = _location

    private val _providerList = MutableLiveData<List<MProvider>?>()
    val providerList: LiveData<List<MProvider>?> get() = _providerList

    val language get() = preferences.language()

    fun isLanguageEnglish(): Boolean{
        preferences.healthPlan()?.let {plan ->
            return plan.languageId == MLanguageEnum.ENGLISH.id
        }?: run {
            return false
        }
    }

    /**
     * Each call returns a new LiveData over a new flow. The flow is collected only while the
     * LiveData has active observers. An upstream exception is turned into an error message, and
     * the stream then ends without further emissions. This path never touches the loading flag.
     */
    fun retrieveProvidersWithPag(
        query: String = "-1",
        serviceId: Long = -1L,
        latitude: Double,
        longitude: Double,
        idLocation: String = "-1",
        idProviderTypeIds: String = "-1"
    ) = repositoryPag.fetchProviders(query, serviceId, latitude, longitude, idLocation, idProviderTypeIds)
        .catch {e ->
            _mOnMessageError.value = e.message
        }
        .asLiveData()


    fun retrieveProvidersForMap(
        query: String = "-1",
        serviceId: Long = -1L,
        latitude: Double,
        longitude: Double,
        idLocation: String = "-1",
        idProviderTypeIds: String = "-1"
    ) {
        _mIsViewLoading.value = true
        // Only the latest search job is kept. A new call cancels the previous one before
        // replacing the reference.
        searchJob?.cancel()
        // For example, two calls in quick succession cancel the first coroutine. If it is
        // suspended in the fetch, it never writes providerList or clears the flag, so only the
        // second call's result is published.
        searchJob = viewModelScope.launch {
            when (val result: MDataListResult<MProvider> =
                repository.fetchProvidersForMap(
                    query,
                    serviceId,
                    latitude,
                    longitude,
                    idLocation,
                    idProviderTypeIds
                )) {
                is MDataListResult.Success -> {
                    _providerList.value = result.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Only active jobs are cancelled. The loading flag is reset only for searchJob, because the
     * paged path never sets it.
     */
    fun cancelOperation() {
        searchJobWithPag?.let { job ->
            if (job.isActive) {
                job.cancel()
            }
        }
        searchJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                // Needed because a cancelled map search never reaches its own flag reset, so
                // without this line the loading flag would stay true.
                _mIsViewLoading.value = false
            }
        }
    }
}
