/*
 * Loads FAQs through the repository and publishes only the group that matches the user's stored
 * language. retrieveFaqs raises the loading flag and fetches inside viewModelScope. It then sets
 * either faqList or the error message, and clears the loading flag after either outcome.
 */
package com.renrotix.mmodules.faq.viewmodel

import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.faq.data.MFaqRepository
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFaq

import kotlinx.coroutines.launch

class MFaqViewModel(
    private val repository: MFaqRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    private val _faqList = MSingleLiveEvent<List<MFaq>>()
    val faqList: MSingleLiveEvent<List<MFaq>>
        get() = _faqList

    var isReloadView: Boolean = true

    fun retrieveFaqs() {

        _mIsViewLoading.value = true

        viewModelScope.launch {

            when(val result = repository.fetchFaqs())
            {

                is MDataListResult.Success ->
                {
                    // The language flag is read for each group. If it is null, or no group
                    // matches, an empty list is published.
                    val faqs = result.data.firstOrNull {
                        val languageFlag = localRepository.languageFlag()
                        languageFlag != null && it.languageId == languageFlag.languageId
                    }
                    _faqList.value = faqs?.faqs ?: emptyList()
                }

                is MDataListResult.Failure ->
                {
                    _mOnMessageError.value = result.e.message
                }

            }

            // This runs after both branches, so the loading indicator is turned off on success and
            // on failure alike.
            _mIsViewLoading.value = false

        }

    }

}
