/*
 * Backs the training screens: it loads a training list, a training's content and detail, marks
 * content as checked, loads a survey's detail and content, submits survey answers and uploads a
 * signature bitmap. Each public loader sets the shared loading flag, awaits one repository call
 * inside viewModelScope, then stores the result in a public field or posts it on its own event,
 * and clears the flag. Failures post the exception message; a token failure also clears the local
 * session and raises logout. Survey submission is two steps: validateFields collects answers from
 * the view hierarchy and hands them to sendSurvey.
 */
package com.renrotix.lockton.modules.sst.viewmodel

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope

import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.sst.LSstRepositoryInterface
import com.renrotix.lockton.shared.common.data.sst.LTraining
import com.renrotix.lockton.shared.common.data.sst.LTrainingContent
import com.renrotix.lockton.shared.common.data.sst.LTrainingContentDetail
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyContent
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyDetail
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyResponse
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan

import kotlinx.coroutines.launch

/**
 * repository serves every remote call; localRepository supplies the session and plan, and is also
 * where the session is cleared when a call fails with MTokenRemoteException.
 */
class LSstTrainingViewModel(
    private val repository: LSstRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Replaced only when getTraining succeeds; it is the empty list before that and keeps its last
     * value when a later call fails.
     */
    var mListTraining: List<LTraining> = listOf()
    /**
     * These three stay null until their loader succeeds and then hold the latest response; each is
     * assigned before its event posts true, so it is already set when an observer sees true.
     */
    var mTrainingContentDetail: LTrainingContentDetail? = null
    var mTrainingSurveyContent: LTrainingSurveyContent? = null
    var mTrainingSurveyDetail: LTrainingSurveyDetail? = null
    var isReloadView: Boolean = true

    /**
     * This getter and getDataPlan read straight from localRepository on the calling thread, with
     * no loading flag and no error handling.
     */
    fun getAffiliateSession(): MAffiliate {
        return localRepository.session()
    }

    fun getDataPlan(): MPlan {
        return localRepository.plan()
    }

    /**
     * Carries only true; the loaded list itself is read from mListTraining.
     */
    private val _retrieveTraining = MSingleLiveEvent<Boolean>()
    val retrieveTraining: MSingleLiveEvent<Boolean> = _retrieveTraining
    fun getTraining() {
        // Set before launching so the loading state is on before the request starts; the matching
        // reset runs inside the coroutine once the response is handled.
        _mIsViewLoading.value = true
        // viewModelScope is cancelled when the ViewModel is cleared, so a pending request then
        // posts nothing; its dispatcher is the main thread, which is why LiveData values can be
        // assigned directly here.
        viewModelScope.launch {
            when (val response = repository.getTraining()) {
                is MDataListResult.Success -> {
                    mListTraining = response.data
                    _retrieveTraining.value = true
                }
                is MDataListResult.Failure -> {
                    // A token failure posts the message, clears the stored session and then raises
                    // logout, in that order; any other exception only posts its message. Every
                    // loader below repeats this block.
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            // Cleared before the logout signal, so whatever reacts to logout
                            // already finds no stored session.
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            // Reached after both branches, since neither returns early.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Unlike the other loaders, this event carries the loaded content itself instead of storing it
     * in a field.
     */
    private val _retrieveTrainingContent = MSingleLiveEvent<LTrainingContent>()
    val retrieveTrainingContent: MSingleLiveEvent<LTrainingContent> = _retrieveTrainingContent
    /**
     * trainingId goes to the repository unchanged; loading and error handling follow getTraining.
     */
    fun getTrainingContent(trainingId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getTrainingContent(trainingId)) {
                is MDataResult.Success -> {
                    _retrieveTrainingContent.value = response.data
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    private val _retrieveTrainingContentDetail = MSingleLiveEvent<Boolean>()
    val retrieveTrainingContentDetail: MSingleLiveEvent<Boolean> = _retrieveTrainingContentDetail
    /**
     * On success the detail goes into mTrainingContentDetail first, then true is posted.
     */
    fun getTrainingContentDetail(courseId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getTrainingContentDetail(courseId)) {
                is MDataResult.Success -> {
                    mTrainingContentDetail = response.data
                    _retrieveTrainingContentDetail.value = true
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    private val _retrieveTrainingContentCheck = MSingleLiveEvent<String>()
    val retrieveTrainingContentCheck: MSingleLiveEvent<String> = _retrieveTrainingContentCheck
    /**
     * The String the repository returns is posted as-is on retrieveTrainingContentCheck; nothing
     * is stored.
     */
    fun sendTrainingContentCheck(courseId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.sendTrainingContentCheck(courseId)) {
                is MDataResult.Success -> {
                    _retrieveTrainingContentCheck.value = response.data
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    private val _retrieveTrainingSurveyDetail = MSingleLiveEvent<Boolean>()
    val retrieveTrainingSurveyDetail: MSingleLiveEvent<Boolean> = _retrieveTrainingSurveyDetail
    /**
     * Fills mTrainingSurveyDetail for evaluationId and posts true on success.
     */
    fun getTrainingSurveyDetail(evaluationId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getTrainingSurveyDetail(evaluationId)) {
                is MDataResult.Success -> {
                    mTrainingSurveyDetail = response.data
                    _retrieveTrainingSurveyDetail.value = true
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    private val _retrieveTrainingSurveyContent = MSingleLiveEvent<Boolean>()
    val retrieveTrainingSurveyContent: MSingleLiveEvent<Boolean> = _retrieveTrainingSurveyContent
    /**
     * Fills mTrainingSurveyContent for evaluationId and posts true on success; on failure the
     * field keeps its previous value.
     */
    fun getTrainingSurveyContent(evaluationId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.getTrainingSurveyContent(evaluationId)) {
                is MDataResult.Success -> {
                    mTrainingSurveyContent = response.data
                    _retrieveTrainingSurveyContent.value = true
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Gathers one or more answers per question widget inside contentSurvey and stops at the first
     * unanswered one. Example: a short answer "abc", a multiple answer returning two entries and a
     * list answer returning one give four answers sent to sendSurvey; if the list answer returned
     * none, an error naming that question is posted and nothing is sent.
     */
    fun validateFields(contentSurvey: LinearLayout, entity: LTrainingSurveyDetail){
        // Turned on here and left on for sendSurvey, which does not set it itself; every early
        // return below turns it off again.
        _mIsViewLoading.value = true
        val listAnswers: MutableList<LSurveyAnswer> = mutableListOf()
        // Children are visited in layout order, so the first unanswered question in that order is
        // the one reported and the answers keep that order.
        for(i in 0 until contentSurvey.childCount){
            val child: View = contentSurvey.getChildAt(i)
            // A child of none of the six widget types matches no branch and is skipped without
            // affecting validation.
            when(child){
                is LShortAnswer -> {
                    val question: LSurveyQuestion = child.getWidgetQuestion()
                    val answer: String = child.getAnswer()
                    // Only an empty string fails; whitespace-only text passes this check.
                    if(answer.isEmpty()){
                        _mIsViewLoading.value = false
                        // The message is built from the question's text so the user sees which
                        // field is missing.
                        _mOnMessageError.value = "Ingresar ${question.question}"
                        return
                    }
                    // Text widgets yield exactly one answer built from the question's id and type
                    // and the typed text, with -1 as the first argument.
                    val mAnswer = LSurveyAnswer(-1, question.id, answer, question.type)
                    listAnswers.add(mAnswer)
                }
                is LLargeAnswer -> {
                    val question: LSurveyQuestion = child.getWidgetQuestion()
                    val answer: String = child.getAnswer()
                    if(answer.isEmpty()){
                        _mIsViewLoading.value = false
                        _mOnMessageError.value = "Ingresar ${question.question}"
                        return
                    }
                    val mAnswer = LSurveyAnswer(-1, question.id, answer, question.type)
                    listAnswers.add(mAnswer)
                }
                is LMultipleAnswer -> {
                    val question: LSurveyQuestion = child.getWidgetQuestion()
                    // Selection widgets build their own answer list; an empty list is treated as
                    // nothing selected, and all entries are appended, so one question can add
                    // several answers.
                    val answer: MutableList<LSurveyAnswer> = child.validateAnswer()
                    if(answer.isEmpty()){
                        _mIsViewLoading.value = false
                        _mOnMessageError.value = "Seleccionar ${question.question}"
                        return
                    }
                    // Same rule as the multiple-answer branch: every returned entry is added and
                    // an empty list stops validation.
                    listAnswers.addAll(answer)
                }
                is LCheckListAnswer -> {
                    val question: LSurveyQuestion = child.getWidgetQuestion()
                    val answer: MutableList<LSurveyAnswer> = child.validateAnswer()
                    if(answer.isEmpty()){
                        _mIsViewLoading.value = false
                        _mOnMessageError.value = "Seleccionar ${question.question}"
                        return
                    }
                    listAnswers.addAll(answer)
                }
                is LLinealAnswer -> {
                    val question: LSurveyQuestion = child.getWidgetQuestion()
                    val answer: MutableList<LSurveyAnswer> = child.validateAnswer()
                    if(answer.isEmpty()){
                        _mIsViewLoading.value = false
                        _mOnMessageError.value = "Seleccionar ${question.question}"
                        return
                    }
                    listAnswers.addAll(answer)
                }
                is LListAnswer -> {
                    val question: LSurveyQuestion = child.getWidgetQuestion()
                    val answer: MutableList<LSurveyAnswer> = child.validateAnswer()
                    if(answer.isEmpty()){
                        _mIsViewLoading.value = false
                        _mOnMessageError.value = "Seleccionar ${question.question}"
                        return
                    }
                    listAnswers.addAll(answer)
                }
            }
        }
        // Reached only when every recognized widget produced an answer; the survey id is taken
        // from entity, not from mTrainingSurveyDetail.
        sendSurvey(listAnswers, entity.evaluationId)
    }

    private val _retrieveSurveyCompleted = MSingleLiveEvent<LTrainingSurveyResponse>()
    val retrieveSurveyCompleted: MSingleLiveEvent<LTrainingSurveyResponse> = _retrieveSurveyCompleted
    /**
     * Submits the collected answers under surveyId and posts the repository's response object on
     * retrieveSurveyCompleted; errors follow the shared pattern.
     */
    private fun sendSurvey(answers: List<LSurveyAnswer>, surveyId: Long){
        viewModelScope.launch {
            when (val response = repository.saveTrainingSurvey(surveyId, answers)) {
                is MDataResult.Success -> {
                    _retrieveSurveyCompleted.value = response.data
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            // Clears the loading flag that validateFields turned on.
            _mIsViewLoading.value = false
        }
    }

    private val _retrieveSaveConstancy = MSingleLiveEvent<String>()
    val retrieveSaveConstancy: MSingleLiveEvent<String> = _retrieveSaveConstancy
    /**
     * The signature bitmap is passed to the repository as-is together with evaluationId, and the
     * returned String is posted on retrieveSaveConstancy.
     */
    fun saveTrainingConstancy(evaluationId: Long, sign: Bitmap) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when (val response = repository.saveTrainingConstancy(evaluationId, sign)) {
                is MDataResult.Success -> {
                    _retrieveSaveConstancy.value = response.data
                }
                is MDataResult.Failure -> {
                    when (response.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = response.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = response.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

}
