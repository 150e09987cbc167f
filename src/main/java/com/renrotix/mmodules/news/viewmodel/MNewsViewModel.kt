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
import main.java.com.renrotix.v4.mcore.domain.MLanguage
import kotlinx.coroutines.launch

class MNewsViewModel(private val repository: MNewRepository, private val localRepository: MLocalRepository) : MViewModel() {

    /**
     * Un evento: la vista agrega una pestaña por categoría, así que una vista nueva no debe
     * recibir la lista otra vez.
     */
    private val _categoryList = MSingleLiveEvent<List<MNewCategory>>()
    val categoryList: LiveData<List<MNewCategory>> get() = _categoryList
    private val _newList = MutableLiveData<List<MNew>>()
    val newList: LiveData<List<MNew>> get() = _newList
    private val _newDetail = MutableLiveData<MNew>()
    val newDetail: LiveData<MNew> get() = _newDetail
    /**
     * Un evento: cada entrega alterna el like en la vista.
     */
    private val _sentLikeNew = MSingleLiveEvent<Boolean>()
    val sentLikeNew: LiveData<Boolean> get() = _sentLikeNew

    val language: MLanguage? get() = localRepository.language()

    private var mIdCategory = -1
    private var isCategoryRequested = false

    /**
     * Loads the news of [idCategory] (-1 for all); the categories are fetched only on the first call.
     */
    fun retrieveNew(idCategory: Int) {
        mIdCategory = idCategory
        if (!isCategoryRequested) {
            isCategoryRequested = true
            viewModelScope.launch {
                when (val response = repository.getCategories()) {
                    is MDataListResult.Success -> _categoryList.value = response.data
                    is MDataListResult.Failure -> onFailure(response.e)
                }
            }
        }
        reloadNew()
    }

    /**
     * Fetches the last requested category again.
     */
    fun reloadNew() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getNews(mIdCategory)) {
                is MDataListResult.Success -> _newList.value = response.data
                is MDataListResult.Failure -> onFailure(response.e)
            }
            _mIsViewLoading.value = false
        }
    }

    fun retrieveNewDetail(idNew: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getNewDetail(idNew)) {
                is MDataResult.Success -> _newDetail.value = response.data
                is MDataResult.Failure -> onFailure(response.e)
            }
            _mIsViewLoading.value = false
        }
    }

    fun sendLike(idNew: Int) {
        viewModelScope.launch {
            when (val response = repository.sendLike(idNew)) {
                is MDataResult.Success -> _sentLikeNew.value = true
                is MDataResult.Failure -> onFailure(response.e)
            }
        }
    }

    /**
     * A token failure ends the session and signals logout; any other shows its message.
     */
    private fun onFailure(e: Exception) {
        if (e is MTokenRemoteException) {
            localRepository.clearSession()
            _mLogout.value = true
        } else _mOnMessageError.value = e.message
    }
}
