/*
 * Runs text searches for the search screen. search launches a repository call, stores the returned
 * MSearch and then posts the query text, so observers of retrieveSearch read the new results
 * through getMSearch. A token failure clears the session and fires logout. Other failures post
 * their message to the error LiveData inherited from MViewModel. cancelOperationSearch stops the
 * last launched search and lowers the loading flag.
 */
package com.renrotix.mmodules.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.search.data.MSearch
import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

/**
 * Buscador: el último resultado y su texto; un token vencido cierra la sesión.
 */
class MSearchViewModel(
    private val repository: MSearchRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Holds the most recently launched search. Starting another search overwrites it while the
     * earlier coroutine keeps running.
     */
    private var searchJob: Job? = null
    /**
     * Starts as an empty MSearch, so getMSearch returns an object even before the first search
     * completes.
     */
    private var mSearch = MSearch()

    private val _retrieveSearch = MutableLiveData<String?>()
    /**
     * The text of each completed search; the results are read with [getMSearch].
     */
    val retrieveSearch: LiveData<String?> get() = _retrieveSearch

    private val _logout = MSingleLiveEvent<Boolean>()
    val logout: LiveData<Boolean> get() = _logout

    fun getMSearch(): MSearch = mSearch

    fun getLanguage(): MLanguage? = localRepository.language()

    fun getLanguageFlag(): MLanguageFlag? = localRepository.languageFlag()

    fun search(text: String) {
        _mIsViewLoading.value = true
        searchJob = viewModelScope.launch {
            when (val result = repository.search(text)) {
                is MDataResult.Success -> {
                    // Results are stored before the text is posted, so an observer reacting to
                    // retrieveSearch already finds them in getMSearch.
                    mSearch = result.data
                    _retrieveSearch.value = text
                }
                is MDataResult.Failure -> if (result.e is MTokenRemoteException) {
                    localRepository.clearSession()
                    _logout.value = true
                } else _mOnMessageError.value = result.e.message
            }
            _mIsViewLoading.value = false
        }
    }

    fun cancelOperationSearch() {
        // A job cancelled before its response never reaches its own flag reset, so the flag is
        // cleared here instead.
        searchJob?.cancel()
        _mIsViewLoading.value = false
    }
}
