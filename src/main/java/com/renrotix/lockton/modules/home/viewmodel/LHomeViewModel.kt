/*
 * Loads the home screen's data and publishes it through LiveData: functionality sections, news
 * items, and a memo dialog payload fetched as JSON for a chosen functionality. Each load runs in
 * viewModelScope and maps success to its own LiveData. A failure sets the error message, except
 * for a token exception, which clears the stored session and signals logout through the base
 * class's fields. User, session, language and plan reads go straight to the local repository
 * without a coroutine.
 */
package com.renrotix.lockton.modules.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.data.memo.LMemoDialogEntity
import com.renrotix.lockton.shared.common.data.memo.LMemoDialogResponse
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.launch

class LHomeViewModel(
	private val repositorySection : MFunctionalityRepository,
	private val repositoryNew: MNewRepository,
	private val repositoryJson: MJsonRepository,
	private val localRepository: MLocalRepository
) : MViewModel() {

	private val _functionalityList = MutableLiveData<List<MFunctionality>>()
	val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

	private val _newList = MutableLiveData<List<MNew>>()
	val newList: LiveData<List<MNew>> = _newList

	/**
	 * One-off event that carries the functionality together with the memo dialog data fetched for
	 * it.
	 */
	private val _retrieveJsonMemoLockton = MSingleLiveEvent<Pair<MFunctionality, LMemoDialogEntity>>()
	val retrieveJsonMemoLockton: MSingleLiveEvent<Pair<MFunctionality, LMemoDialogEntity>> = _retrieveJsonMemoLockton

	fun getUserInfo() : MAffiliateInfo = localRepository.affiliateInfo()
	fun getUserData() : MAffiliate? = localRepository.session()

	fun getLanguage() = localRepository.language()
	fun getLanguageFlag() = localRepository.languageFlag()

	/**
	 * True only when a plan exists and some entry of the company flag list, reached through
	 * allLanguage and its languages, has companyId among its companyIds. Any null link in that
	 * chain or an empty list gives false, and every entry is checked even after a match.
	 */
	fun validateLanguage(): Boolean {
				var isValid = false
				localRepository.plan()?.run {
					localRepository.allLanguage()?.run {
						this.languages?.run {
							this.companyFlag?.run {
								if (this.isNotEmpty()) {
									forEach {
										if (it.companyIds.contains(companyId)) {
											isValid = true
										}
									}
								}
							}
						}
					}
				}
				return isValid
	}

	/**
	 * The default of -1 is passed straight to getNews as the category, and unlike the other
	 * loaders this one never toggles the loading flag.
	 */
	fun retrieveNew(idCategory : Int = -1){
		viewModelScope.launch {
			when(val result = repositoryNew.getNews(idCategory)){
				is MDataListResult.Success -> {
					_newList.value = result.data
				}
				is MDataListResult.Failure -> {
					// A token exception wipes the session before logout is signalled, while any
					// other failure only surfaces its message.
					if(result.e is MTokenRemoteException){
						localRepository.clearSession()
						_mLogout.setValue(true)
					} else {
						_mOnMessageError.value = result.e.message
					}
				}
			}
		}
	}

	fun retrieveFunctionalities() {
		// Loading is set before the launch and cleared after the when, so it resets on both
		// success and failure.
		_mIsViewLoading.value = true
		viewModelScope.launch {
			when(val data = repositorySection.fetchMainFunctionalities()){
				is MDataListResult.Success -> {
					_functionalityList.value = data.data
				}
				is MDataListResult.Failure -> {
					_mOnMessageError.value = data.e.message
				}
			}
			_mIsViewLoading.value = false
		}
	}

	/**
	 * Fetches the memo dialog JSON by this functionality's id and emits it paired with the
	 * functionality, so the observer can open the dialog and later pass that same functionality
	 * on.
	 */
	fun getJsonMemoLockton(functionality: MFunctionality) {
		_mIsViewLoading.value = true
		viewModelScope.launch {
			when(val result = repositoryJson.getDataJson(
				id = functionality.idFunctionality,
				urlPath = MUrlEnum.URL_JSON.path,
				semiGenericTypeClass = LMemoDialogResponse::class.java))   {
				is MDataResult.Success -> {
					val data = result.data as? LMemoDialogResponse
					// If the result is not an LMemoDialogResponse or holds no data, a
					// default-constructed LMemoDialogEntity is emitted instead, so the event still
					// fires.
					val dataDialog = data?.data?.toMemoDialog() ?: LMemoDialogEntity()
					_retrieveJsonMemoLockton.value = Pair(functionality,dataDialog)
				}
				is MDataResult.Failure -> {
					if(result.e is MTokenRemoteException){
						localRepository.clearSession()
						_mLogout.setValue(true)
					} else {
						_mOnMessageError.value = result.e.message
					}
				}
			}
			// Runs after either branch, so loading always ends, although a failure emits no dialog
			// event.
			_mIsViewLoading.value = false
		}
	}
}
