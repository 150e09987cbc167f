/*
 * Runs a financial-test questionnaire screen. It loads the test's initial data, a survey's detail
 * and a test result through the repository, and gathers the answers typed into question widgets.
 * Every remote call follows one pattern: it raises the inherited loading flag and launches in
 * viewModelScope. On success it stores the data in a public field and fires an event. A token
 * exception clears the local session and raises the logout flag, and any other failure posts the
 * exception message. validateFields appends each step's answers to the entity's running list, then
 * either hands the entity on as the next question or submits the whole list.
 */
package com.renrotix.lockton.modules.financialtest.viewmodel

import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestInit
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestRepository
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestResult
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyEntity
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class LFinancialTestViewModel (
    private val repository: LFinancialTestRepository,
    private val localRepository: MLocalRepository
) : MViewModel() {

    var isReloadView: Boolean = true
    /**
     * Fired with the same object just stored in mFinancialTest.
     */
    val retrieveDataInit = MSingleLiveEvent<LFinancialTestInit>()
    /**
     * Only ever set to true; observers read the survey itself from mSurvey.
     */
    val retrieveSurveyDetail = MSingleLiveEvent<Boolean>()
    val sendNextQuestion = MSingleLiveEvent<LSurveyEntity>()
    /**
     * Receives the string the repository returns when a submission succeeds.
     */
    val surveyCompleted = MSingleLiveEvent<String>()
    /**
     * Only ever set to true; the result itself is read from mResult.
     */
    val retrieveResult = MSingleLiveEvent<Boolean>()

    /**
     * These hold the last successful responses. They start as default-constructed objects, and a
     * failed call leaves the previous value untouched.
     */
    var mFinancialTest = LFinancialTestInit()
    var mSurvey = LSurvey()
    var mResult = LFinancialTestResult()

    fun getFinancialTestInit() {
        // Set before launching, so the loading state shows while the suspend call runs.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getFinancialTestInit()
            when (result) {
                is MDataResult.Success -> {
                    mFinancialTest = result.data
                    retrieveDataInit.value = mFinancialTest
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // The session is cleared before the logout flag is raised, so whatever
                            // reacts to the flag finds no stored session.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Reached after both the success and failure branches, so the loading flag is lowered
            // either way.
            _mIsViewLoading.value = false
        }
    }

    fun getSurveyDetail(surveyId: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The same success and failure handling as getFinancialTestInit, except that success
            // only signals through retrieveSurveyDetail.
            val result = repository.getSurveyDetail(surveyId)
            when (result) {
                is MDataResult.Success -> {
                    mSurvey = result.data
                    retrieveSurveyDetail.value = true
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
     * Collects one answer set from every recognised question widget in contentSurvey. The first
     * unanswered widget posts messageError and aborts the whole pass. On success, the entity is
     * either emitted through sendNextQuestion or, when isFinish is true, submitted.
     */
    fun validateFields(contentSurvey : LinearLayout, entity: LSurveyEntity, isFinish: Boolean,
                       messageError: String) {
        val listAnswer: MutableList<LSurveyAnswer> = mutableListOf()
        // Starts from the answers already on the entity, so each step accumulates. For example, 3
        // stored answers plus 2 filled short-answer widgets gives 5.
        listAnswer.addAll(entity.listAnswer)
        // Children that match none of the widget types below are skipped without any check.
        for (i in 0 until contentSurvey.childCount) {
            val view = contentSurvey.getChildAt(i)
            when (view) {
                is LShortAnswer -> {
                    val widgetQuestion = view.getWidgetQuestion()
                    // An empty text returns at once. Neither the entity nor any event is touched,
                    // so answers gathered earlier in this pass are dropped.
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = messageError
                        return
                    } else {
                        // A text widget contributes exactly one answer, carrying its question's id
                        // and type.
                        listAnswer.add(
                            LSurveyAnswer(
                                -1, widgetQuestion.id,
                                view.getAnswer(), widgetQuestion.type
                            )
                        )
                    }
                }
                is LLargeAnswer -> {
                    val widgetQuestion = view.getWidgetQuestion()
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = messageError
                        return
                    } else {
                        listAnswer.add(
                            LSurveyAnswer(
                                -1, widgetQuestion.id,
                                view.getAnswer(), widgetQuestion.type
                            )
                        )
                    }
                }
                is LMultipleAnswer -> {
                    val widgetQuestion = view.getWidgetQuestion()
                    // Choice-style widgets return a list and may contribute several answers for
                    // one question.
                    var auxList = view.validateAnswer()
                    if (auxList.isEmpty()) {
                        _mOnMessageError.value = messageError
                        return
                    } else {
                        if (auxList.isEmpty()) auxList =
                            mutableListOf(getDefaultEmptyValue(widgetQuestion.id, widgetQuestion.type))
                        // Every returned answer is appended as is, so a question with two
                        // selections adds two entries.
                        listAnswer.addAll(auxList)
                    }
                }
                is LCheckListAnswer -> {
                    val widgetQuestion = view.getWidgetQuestion()
                    var auxList = view.validateAnswer()
                    if (auxList.isEmpty()) {
                        _mOnMessageError.value = messageError
                        return
                    } else {
                        if (auxList.isEmpty()) auxList =
                            mutableListOf(getDefaultEmptyValue(widgetQuestion.id, widgetQuestion.type))
                        listAnswer.addAll(auxList)
                    }
                }
                is LLinealAnswer -> {
                    val widgetQuestion = view.getWidgetQuestion()
                    var auxList = view.validateAnswer()
                    if (auxList.isEmpty()) {
                        _mOnMessageError.value = messageError
                        return
                    } else {
                        if (auxList.isEmpty()) auxList =
                            mutableListOf(getDefaultEmptyValue(widgetQuestion.id, widgetQuestion.type))
                        listAnswer.addAll(auxList)
                    }
                }
                is LListAnswer -> {
                    val widgetQuestion = view.getWidgetQuestion()
                    var auxList = view.validateAnswer()
                    if (auxList.isEmpty()) {
                        _mOnMessageError.value = messageError
                        return
                    } else {
                        if (auxList.isEmpty()) auxList =
                            mutableListOf(getDefaultEmptyValue(widgetQuestion.id, widgetQuestion.type))
                        listAnswer.addAll(auxList)
                    }
                }
            }
        }
        // The entity's list is replaced only after every child has passed. Any abort above leaves
        // it as it was.
        entity.listAnswer = listAnswer.toList()
        if (isFinish) {
            // Submits the full accumulated list, including answers carried over from earlier
            // steps, not just this layout's answers.
            sendSurvey(entity.survey.id, listAnswer)
        } else {
            // The caller gets back the same entity, now holding the enlarged list.
            sendNextQuestion.value = entity
        }
    }

    /**
     * Builds an answer with empty text for the given question id and type.
     */
    private fun getDefaultEmptyValue(questionId: Int, questionType: Int): LSurveyAnswer {
        return LSurveyAnswer(-1, questionId, "", questionType)
    }

    private fun sendSurvey(surveyId: Int, answers: List<LSurveyAnswer>) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The numeric survey id is sent in text form.
            val result = repository.sendSurvey(surveyId.toString(), answers)
            when (result) {
                is MDataResult.Success -> {
                    surveyCompleted.value = result.data
                }
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            // Unlike the other calls, a token failure here also posts the
                            // exception message before the session is cleared and logout is
                            // signalled.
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
     * Fetches the result for a survey id given as text. It stores the result in mResult and
     * signals through retrieveResult, with the same failure handling as the loaders above.
     */
    fun getResultFinancialTest(surveyId: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getResultFinancialTest(surveyId)
            when (result) {
                is MDataResult.Success -> {
                    mResult = result.data
                    retrieveResult.value = true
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

}
