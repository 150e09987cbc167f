/*
 * Backs the wellness screens: each public loader sets the loading flag, runs one suspending
 * repository call in viewModelScope, posts a success value to its own single-shot event, and on
 * failure either clears the local session and raises logout for a token exception or posts the
 * error message. The loading flag is cleared after both outcomes. Survey answering is paged:
 * validateFields gathers one page's widget answers into LSurveyEntity.listAnswer, then emits
 * sendNextQuestion for an intermediate page or hands the whole list to sendSurvey on the last one.
 * calculateIMC is a standalone helper that touches no state.
 */
package com.renrotix.lockton.modules.wellness.viewmodel

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyEntity
import com.renrotix.lockton.shared.common.data.survey.LSurveyLanguage
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.data.wellness.LWellnessRepository
import com.renrotix.lockton.shared.common.data.wellness.LWellnessResult
import com.renrotix.lockton.shared.common.data.wellness.LWellnessResultGeneral
import com.renrotix.lockton.shared.common.data.wellness.LWellnessTerm
import com.renrotix.v4.mcore.core.extensions.mTwoDecimal
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.ui.extensions.mToDouble
import kotlinx.coroutines.launch
import kotlin.math.pow

/**
 * repository serves every remote call; localRepository is used only to clear the session when a
 * call fails with MTokenRemoteException. The loading, logout and error events written below are
 * not declared here, so they come from MViewModel.
 */
class LWellnessViewModel(
    private val repository: LWellnessRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Each event pair keeps the writable instance private, and the public getter returns that same
     * object for observers.
     */
    private val _retrieveTerms = MSingleLiveEvent<List<LWellnessTerm>>()
    val retrieveTerms: MSingleLiveEvent<List<LWellnessTerm>>
        get() = _retrieveTerms

    private val _retrieveUpdateTerm = MSingleLiveEvent<String>()
    val retrieveUpdateTerm: MSingleLiveEvent<String>
        get() = _retrieveUpdateTerm

    private val _retrieveSurvey = MSingleLiveEvent<LSurveyLanguage>()
    val retrieveSurvey: MSingleLiveEvent<LSurveyLanguage>
        get() = _retrieveSurvey

    private val _retrieveSurveyDetail = MSingleLiveEvent<LSurvey>()
    val retrieveSurveyDetail: MSingleLiveEvent<LSurvey>
        get() = _retrieveSurveyDetail

    /**
     * Carries the entity after its listAnswer has been replaced, so the receiver gets the answers
     * gathered up to the page just confirmed.
     */
    private val _sendNextQuestion = MSingleLiveEvent<LSurveyEntity>()
    val sendNextQuestion: MSingleLiveEvent<LSurveyEntity>
        get() = _sendNextQuestion

    /**
     * Holds the string returned by repository.sendSurvey once the whole survey has been accepted.
     */
    private val _surveyCompleted = MSingleLiveEvent<String>()
    val surveyCompleted: MSingleLiveEvent<String>
        get() = _surveyCompleted

    private val _retrieveResultSurvey = MSingleLiveEvent<LWellnessResult>()
    val retrieveResultSurvey: MSingleLiveEvent<LWellnessResult>
        get() = _retrieveResultSurvey

    private val _retrieveResultGeneralSurvey = MSingleLiveEvent<LWellnessResultGeneral>()
    val retrieveResultGeneralSurvey: MSingleLiveEvent<LWellnessResultGeneral>
        get() = _retrieveResultGeneralSurvey


    private val _retrieveSendEmailResult = MSingleLiveEvent<String>()
    val retrieveSendEmailResult: MSingleLiveEvent<String>
        get() = _retrieveSendEmailResult

    /**
     * Starts as a default instance and is replaced only by a successful getSurvey, so a read
     * before loading finishes gets that default.
     */
    var mSurveyLanguage: LSurveyLanguage = LSurveyLanguage()

    var isReloadView: Boolean = true

    /**
     * A successful call posts the list unchanged, including an empty one.
     */
    fun getTerms() {
        // Set before the coroutine starts so the view shows loading at once; the reset after the
        // when runs on success and on failure alike.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getTerms()) {
                is MDataListResult.Success -> {
                    _retrieveTerms.value = result.data
                }
                is MDataListResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before logout is posted, so an observer that
                            // reacts to logout already sees the cleared session.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * isAccept is passed to the repository unchanged, 1 when omitted, and the returned string is
     * posted.
     */
    fun updateTerms(termId: Int, isAccept: Int = 1) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.updateTerm(termId, isAccept)) {
                is MDataResult.Success -> {
                    _retrieveUpdateTerm.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getSurvey() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getSurvey()) {
                is MDataResult.Success -> {
                    // Stored before posting so an observer reading mSurveyLanguage while handling
                    // the event sees the new value.
                    mSurveyLanguage = result.data
                    _retrieveSurvey.value = mSurveyLanguage
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * The fetched survey is posted only and not kept in this view model, unlike getSurvey.
     */
    fun getSurveyDetail(surveyId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getSurveyDetail(surveyId)) {
                is MDataResult.Success -> {
                    _retrieveSurveyDetail.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Reads the answers from the widgets in contentSurvey and appends them to the answers already
     * held by entity, replacing any answers entity already holds for the same questions. The first
     * mandatory question left empty posts the required message and returns, so entity.listAnswer
     * is not changed and nothing is sent or advanced.
     */
    fun validateFields(contentSurvey: LinearLayout, entity: LSurveyEntity, isFinish: Boolean) {
        // Starts from the answers of earlier pages, so the list sent on finish holds every page,
        // not only this one. Each widget first drops the answers kept for its question, so a page
        // confirmed again, after a failed send or a return with back, is not sent twice.
        val newList: MutableList<LSurveyAnswer> = mutableListOf()
        newList.addAll(entity.listAnswer)
        // Read once and reused for whichever mandatory question is found empty first.
        val messageRequired = entity.survey.labels.messageRequired
        // Only direct children of contentSurvey are checked; a child matching none of the widget
        // types falls through the when and adds nothing.
        for (index in 0 until contentSurvey.childCount) {
            when (val view = contentSurvey.getChildAt(index)) {
                is LShortAnswer -> {
                    val question = view.getWidgetQuestion()
                    // Because the old entries are removed before validating, a failed check
                    // returns with newList discarded and entity.listAnswer untouched.
                    newList.removeAll { it.questionId == question.id }
                    if (view.getAnswer().isEmpty() && question.isMandatory()) {
                        _mOnMessageError.value = messageRequired
                        return
                    }
                    // A text widget always adds exactly one entry, even when an optional answer is
                    // empty, so its question is never missing from the list.
                    newList.add(
                        LSurveyAnswer(
                            -1,
                            question.id,
                            view.getAnswer(),
                            question.type
                        )
                    )
                }
                is LLargeAnswer -> {
                    val question = view.getWidgetQuestion()
                    newList.removeAll { it.questionId == question.id }
                    if (view.getAnswer().isEmpty() && question.isMandatory()) {
                        _mOnMessageError.value = messageRequired
                        return
                    }
                    newList.add(
                        LSurveyAnswer(
                            -1,
                            question.id,
                            view.getAnswer(),
                            question.type
                        )
                    )
                }
                is LMultipleAnswer -> {
                    val question = view.getWidgetQuestion()
                    newList.removeAll { it.questionId == question.id }
                    // validateAnswer may return several entries for one question; for example,
                    // ticking two options gives two entries that share question.id.
                    var listSurvey = view.validateAnswer()
                    if (listSurvey.isEmpty() && question.isMandatory()) {
                        _mOnMessageError.value = messageRequired
                        return
                    }
                    // An optional question left unanswered still gets one entry with empty text,
                    // so every shown question appears at least once in the list sent.
                    if (listSurvey.isEmpty()) listSurvey = mutableListOf(
                        getDefaultEmptyValue(
                            question.id,
                            question.type
                        )
                    )
                    newList.addAll(listSurvey)
                }
                is LCheckListAnswer -> {
                    // Handled the same way as LMultipleAnswer: drop old entries, check mandatory,
                    // then add the widget's list or an empty placeholder.
                    val question = view.getWidgetQuestion()
                    newList.removeAll { it.questionId == question.id }
                    var listSurvey = view.validateAnswer()
                    if (listSurvey.isEmpty() && question.isMandatory()) {
                        _mOnMessageError.value = messageRequired
                        return
                    }
                    if (listSurvey.isEmpty()) listSurvey = mutableListOf(
                        getDefaultEmptyValue(
                            question.id,
                            question.type
                        )
                    )
                    newList.addAll(listSurvey)
                }
                is LLinealAnswer -> {
                    // Same steps as the widgets above: a mandatory empty answer stops the method,
                    // and an optional one becomes the empty placeholder.
                    val question = view.getWidgetQuestion()
                    newList.removeAll { it.questionId == question.id }
                    var listSurvey = view.validateAnswer()
                    if (listSurvey.isEmpty() && question.isMandatory()) {
                        _mOnMessageError.value = messageRequired
                        return
                    }
                    if (listSurvey.isEmpty()) listSurvey = mutableListOf(
                        getDefaultEmptyValue(
                            question.id,
                            question.type
                        )
                    )
                    newList.addAll(listSurvey)
                }
                is LListAnswer -> {
                    // The last widget type matched; its handling is the same as the other list
                    // widgets.
                    val question = view.getWidgetQuestion()
                    newList.removeAll { it.questionId == question.id }
                    var listSurvey = view.validateAnswer()
                    if (listSurvey.isEmpty() && question.isMandatory()) {
                        _mOnMessageError.value = messageRequired
                        return
                    }
                    if (listSurvey.isEmpty()) listSurvey = mutableListOf(
                        getDefaultEmptyValue(
                            question.id,
                            question.type
                        )
                    )
                    newList.addAll(listSurvey)
                }
            }
        }

        // The entity gets a read-only copy, while sendSurvey receives newList itself; after this
        // point both hold the same entries.
        entity.listAnswer = newList.toList()
        if (isFinish) {
            // The survey id comes from entity.survey, the same object that supplied
            // messageRequired.
            sendSurvey(newList, entity.survey.id)
        } else {
            _sendNextQuestion.value = entity
        }
    }

    /**
     * Builds the placeholder with empty text and the same -1 first argument used for text answers.
     */
    private fun getDefaultEmptyValue(questionId: Int, questionType: Int): LSurveyAnswer {
        return LSurveyAnswer(-1, questionId, "", questionType)
    }

    /**
     * Called only from validateFields once entity.listAnswer is updated. If sending fails, the
     * entity keeps its answers, and confirming the page again rebuilds the list without
     * duplicates.
     */
    private fun sendSurvey(answers: List<LSurveyAnswer>, surveyId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.sendSurvey(surveyId, answers)) {
                is MDataResult.Success -> {
                    _surveyCompleted.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // Unlike the other loaders, a token failure here also posts the
                            // exception message before clearing the session and logging out.
                            _mOnMessageError.value = result.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Posts the result for the given survey id; failures follow the same token and message split
     * as the other loaders.
     */
    fun getResultSurvey(surveyId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getResultSurvey(surveyId)) {
                is MDataResult.Success -> {
                    _retrieveResultSurvey.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Takes no survey id; the result posted covers the general results the repository returns.
     */
    fun getResultGeneralSurvey() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getResultGeneralSurvey()) {
                is MDataResult.Success -> {
                    _retrieveResultGeneralSurvey.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Passes survey id and email to the repository as given; no format check happens here, and the
     * returned string is posted.
     */
    fun setEmailSurvey(surveyId: Int, email: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val result = repository.setEmailSurvey(surveyId, email)) {
                is MDataResult.Success -> {
                    _retrieveSendEmailResult.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    // Body mass index: weight / height², formatted with two decimals; empty if input is missing
    fun calculateIMC(weightString: String, heightString: String): String {
        // Stays empty unless both inputs are present and height is positive, so callers get an
        // empty string rather than an error.
        var result = ""
        if (weightString.isNotEmpty() && heightString.isNotEmpty()) {
            // For example, weight "70" and height "1.75" give 70 / 3.0625 = 22.857…, which
            // mTwoDecimal then formats; with height "175" the same weight gives about 0.00229.
            var weight = weightString.mToDouble()
            var height = heightString.mToDouble()
            // A height of zero or below leaves the result empty, which avoids dividing by zero;
            // weight is not checked, so a zero weight still yields a value.
            if (height > 0) result = (weight / height.pow(2)).mTwoDecimal()
        }

        return result
    }
}
