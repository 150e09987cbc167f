/*
 * Holds the state of the contacts screen: the contact list, plus the loading flag and error
 * message inherited from MViewModel. retrieveContact sets loading to true and fetches contacts in
 * viewModelScope. It then publishes either the list or the error message and clears the loading
 * flag. Because of viewModelScope, a fetch still running when the view model is cleared is
 * cancelled.
 */
package com.renrotix.mmodules.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.contacts.data.MContactRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MContact
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage

class MContactsViewModel(private val repository: MContactRepository) : MViewModel() {

    private val _contactList = MutableLiveData<List<MContact>>()
    val contactList: LiveData<List<MContact>> = _contactList
    private var preferences: MLocalPreferences = MDataInjector.providePreferences() as MLocalPreferences

    fun getLanguage(): MLanguage? {
        return preferences.language()
    }

    fun retrieveContact() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.fetchContacts()) {
                is MDataListResult.Success -> {
                    // On failure this line is skipped, so the previous list stays on screen next
                    // to the error.
                    _contactList.value = response.data
                }
                is MDataListResult.Failure -> {
                    _mOnMessageError.value = response.e.message
                }

            }
            // Runs after either result, so the progress bar is hidden on success and on failure
            // alike.
            _mIsViewLoading.value = false
        }
    }
}
