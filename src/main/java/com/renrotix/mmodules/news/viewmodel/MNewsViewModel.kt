/*
 * Drives the news screens from MNewRepository and publishes results through LiveData and the
 * loading, error and logout signals inherited from MViewModel. retrieveNew fetches the category
 * tabs once, then the news list, and drops answers overtaken by a newer call. retrieveNewDetail
 * and sendLike run independently of it. Every failure goes through onFailure, which ends the
 * session on a token error.
 */
package com.renrotix.mmodules.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewCategory
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage

/**
 * Noticias: categorías, lista por categoría, detalle y like.
 */
class MNewsViewModel(
    private val repository: MNewRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * An event: a view that observes again does not add the category tabs twice.
     */
    private val _categoryList = MSingleLiveEvent<List<MNewCategory>>()
    val categoryList: LiveData<List<MNewCategory>> get() = _categoryList

    private val _newList = MutableLiveData<List<MNew>>()
    val newList: LiveData<List<MNew>> get() = _newList

    private val _newDetail = MutableLiveData<MNew>()
    val newDetail: LiveData<MNew> get() = _newDetail

    /**
     * An event like _categoryList, so a view that observes again is not told of the same like
     * twice.
     */
    private val _sentLikeNew = MSingleLiveEvent<Boolean>()
    val sentLikeNew: LiveData<Boolean> get() = _sentLikeNew

    val language: MLanguage? get() = localRepository.language()

    /**
     * Last category asked for, reused by reloadNew; -1 means all categories.
     */
    private var idCategory = -1
    private var isCategoryLoaded = false
    /**
     * Counter stamped on each retrieveNew call; a result is shown only if its stamp is still the
     * latest.
     */
    private var newRequest = 0

    /**
     * Loads the news of a category (-1: all); the categories are fetched with the first call.
     */
    fun retrieveNew(idCategory: Int) {
        this.idCategory = idCategory
        val request = ++newRequest
        _mIsViewLoading.value = true
        viewModelScope.launch {
            if (!isCategoryLoaded) {
                // Set before the fetch, so a second call made meanwhile doesn't add the tabs again.
                isCategoryLoaded = true
                when (val result = repository.getCategories()) {
                    is MDataListResult.Success -> {
                        _categoryList.value = result.data
                    }
                    is MDataListResult.Failure -> {
                        // Reset so the next retrieveNew tries the categories again; the news list
                        // is still fetched below.
                        isCategoryLoaded = false
                        onFailure(result.e)
                    }
                }
            }
            val result = repository.getNews(idCategory)
            // A newer retrieveNew has started, so this result is dropped, and that newer call
            // clears the loading flag. Example: calls for categories 1 then 2 get stamps 1 and 2;
            // if category 1 answers last, its list is discarded.
            if (request != newRequest) return@launch
            when (result) {
                is MDataListResult.Success -> _newList.value = result.data
                is MDataListResult.Failure -> onFailure(result.e)
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Loads again the category shown last.
     */
    fun reloadNew() = retrieveNew(idCategory)

    fun retrieveNewDetail(idNew: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getNewDetail(idNew)) {
                is MDataResult.Success -> _newDetail.value = result.data
                is MDataResult.Failure -> onFailure(result.e)
            }
            _mIsViewLoading.value = false
        }
    }

    fun sendLike(idNew: Int) {
        viewModelScope.launch {
            // Only a Success is signalled, and always with true; failures go through onFailure.
            when (val result = repository.sendLike(idNew)) {
                is MDataResult.Success -> _sentLikeNew.value = true
                is MDataResult.Failure -> onFailure(result.e)
            }
        }
    }

    /**
     * A token error clears the stored session and raises logout; any other error posts its
     * message, which may be null.
     */
    private fun onFailure(e: Exception) {
        if (e is MTokenRemoteException) {
            localRepository.clearSession()
            _mLogout.value = true
        } else {
            _mOnMessageError.value = e.message
        }
    }
}
