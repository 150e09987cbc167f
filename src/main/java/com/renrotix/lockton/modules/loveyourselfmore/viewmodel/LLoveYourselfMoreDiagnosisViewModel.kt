/*
 * Loads diagnosis data and survey questions from a repository, checks the answers entered in
 * survey widgets, and submits answers. Each loading method raises the loading flag, runs the
 * repository call in viewModelScope, and publishes success through a single-live event. On failure
 * it either clears the local session and signals logout (for MTokenRemoteException) or publishes
 * the error message, and then it lowers the flag. getDiagnosisSurvey stores the question parts in
 * mListSurvey before signalling true. validateFields walks a layout's children and stops at the
 * first unanswered question; otherwise it emits every collected answer through sendNextQuestion.
 */
package com.renrotix.lockton.modules.loveyourselfmore.viewmodel

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope

import com.renrotix.lockton.shared.common.component.answer.LAdjunctAnswer
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleFileAnswer
import com.renrotix.lockton.shared.common.component.answer.LRatingFaceAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosis
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisSurveyPart
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreRepositoryInterface
import com.renrotix.lockton.shared.common.data.survey.LRequestAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.launch

/**
 * Takes the remote-facing repository for diagnosis and survey calls, and the local repository only
 * to clear the session when a token exception comes back.
 */
class LLoveYourselfMoreDiagnosisViewModel(
    private val repository: LLoveYourselfMoreRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Private mutable single-live events are exposed through read-only references of the same
     * type, so observers get each value once and only this class sets them.
     */
    private val _retrieveDiagnosisSST = MSingleLiveEvent<LLoveYourselfMoreDiagnosis>()
    val retrieveDiagnosisSST: MSingleLiveEvent<LLoveYourselfMoreDiagnosis> = _retrieveDiagnosisSST

    private val _retrieveDiagnosisSSTDetail = MSingleLiveEvent<LLoveYourselfMoreDiagnosis>()
    val retrieveDiagnosisSSTDetail: MSingleLiveEvent<LLoveYourselfMoreDiagnosis> =
        _retrieveDiagnosisSSTDetail

    /**
     * Carries no data itself; observers read the loaded questions from mListSurvey, which is
     * assigned just before this fires.
     */
    private val _retrieveDiagnosisSurvey = MSingleLiveEvent<Boolean>()
    val retrieveDiagnosisSurvey: MSingleLiveEvent<Boolean> = _retrieveDiagnosisSurvey

    private val _sendNextQuestion = MSingleLiveEvent<LRequestAnswer>()
    val sendNextQuestion: MSingleLiveEvent<LRequestAnswer> = _sendNextQuestion

    private val _surveyCompleted = MSingleLiveEvent<String>()
    val surveyCompleted: MSingleLiveEvent<String> = _surveyCompleted

    /**
     * Empty until the first successful survey load, then replaced as a whole on each later
     * success; a failed load leaves the previous list in place.
     */
    var mListSurvey: List<LLoveYourselfMoreDiagnosisSurveyPart> = emptyList()
    var isReloadView: Boolean = true


    /**
     * On success the fetched diagnosis goes to retrieveDiagnosisSST; on a token failure no error
     * message is shown, only logout.
     */
    fun getDiagnosisSST() {
        mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getDiagnosisSST()
            when (result) {
                is MDataResult.Success -> _retrieveDiagnosisSST.value = result.data
                is MDataResult.Failure -> when (result.e) {
                    is MTokenRemoteException -> {
                        // The session is cleared before the logout event is set, so anything
                        // reacting to the logout already sees the cleared session.
                        localRepository.clearSession()
                        _mLogout.value = true
                    }

                    else -> _mOnMessageError.value = result.e.message
                }
            }
            // Runs after both branches because failures come back as a result value, not as a
            // thrown exception.
            mIsViewLoading.value = false
        }
    }

    /**
     * Same flow as getDiagnosisSST, but passes idCourse to the repository and publishes to
     * retrieveDiagnosisSSTDetail.
     */
    fun getDiagnosisSstDetail(idCourse: Long) {
        mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getDiagnosisSSTDetail(idCourse)
            when (result) {
                is MDataResult.Success -> _retrieveDiagnosisSSTDetail.value = result.data
                is MDataResult.Failure -> when (result.e) {
                    is MTokenRemoteException -> {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }

                    else -> _mOnMessageError.value = result.e.message
                }
            }
            mIsViewLoading.value = false
        }
    }

    /**
     * Uses the list-result type, so a success carries a list of survey parts and not a single
     * object.
     */
    fun getDiagnosisSurvey(idSurvey: Long){
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.getDiagnosisSurvey(idSurvey)
            when(result){
                is MDataListResult.Success -> {
                    mListSurvey = result.data
                    _retrieveDiagnosisSurvey.value = true
                }
                is MDataListResult.Failure -> when (result.e) {
                    is MTokenRemoteException -> {
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Forwards the context to the repository together with the answers; the string returned on
     * success is passed unchanged to surveyCompleted.
     */
    fun sendSurveyDiagnosis(surveyId: Long, answers: List<LSurveyAnswer>, context: Context) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repository.sendSurveyDiagnosis(surveyId, answers, context)
            when(result){
                is MDataResult.Success -> {
                    _surveyCompleted.value = result.data
                }
                is MDataResult.Failure -> when (result.e) {
                    is MTokenRemoteException -> {
                        // Unlike the load methods, a token failure here also publishes the
                        // exception message before the session is cleared and logout is signalled.
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    }
                    else -> _mOnMessageError.value = result.e.message
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Checks the layout's children in order and returns at the first child without a valid answer,
     * so only one error message is shown per call. Children of any type not listed below are
     * skipped and add nothing.
     */
    fun validateFields(contentSurvey: LinearLayout) {
        val response: ArrayList<LSurveyAnswer> = arrayListOf()
        for (i in 0 until contentSurvey.childCount) {
            when (val view: View = contentSurvey.getChildAt(i)) {
                is LShortAnswer -> {
                    // Single-value answers are built with -1 as the first argument, plus the
                    // question's id, the entered text and the question's type.
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = "Ingresar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.add(
                        LSurveyAnswer(
                            -1,
                            view.getWidgetQuestion().id,
                            view.getAnswer(),
                            view.getWidgetQuestion().type
                        )
                    )
                }
                is LLargeAnswer -> {
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = "Ingresar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.add(
                        LSurveyAnswer(
                            -1,
                            view.getWidgetQuestion().id,
                            view.getAnswer(),
                            view.getWidgetQuestion().type
                        )
                    )
                }
                is LMultipleAnswer -> {
                    // List-based widgets return their own answer entries; an empty list means
                    // nothing was chosen, and the message then starts with "Seleccionar" instead
                    // of "Ingresar".
                    val auxAnswer = view.validateAnswer()
                    if (auxAnswer.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.addAll(auxAnswer)
                }
                is LCheckListAnswer -> {
                    val auxAnswer = view.validateAnswer()
                    if (auxAnswer.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.addAll(auxAnswer)
                }
                is LLinealAnswer -> {
                    val auxAnswer = view.validateAnswer()
                    if (auxAnswer.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.addAll(auxAnswer)
                }
                is LListAnswer -> {
                    val auxAnswer = view.validateAnswer()
                    if (auxAnswer.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.addAll(auxAnswer)
                }

                is LRatingFaceAnswer -> {
                    // The check uses getAnswer, but the stored value is the selected option's
                    // answer text, which becomes an empty string when getSelectedAnswer returns
                    // null.
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.add(
                        LSurveyAnswer(
                            -1,
                            view.getWidgetQuestion().id,
                            view.getSelectedAnswer()?.answer.orEmpty(),
                            view.getWidgetQuestion().type
                        )
                    )
                }
                is LAdjunctAnswer -> {
                    // Fails only when the uri is present and empty; a null uri makes the
                    // comparison null == true, which is false, so the attachment is accepted. The
                    // error message is the bare question text with no prefix.
                    if (view.getAdjunct().uri?.isEmpty() == true) {
                        _mOnMessageError.value = view.getWidgetQuestion().question.toString()
                        return
                    }
                    // The text field is left empty and the attachment object goes in the extra
                    // last argument.
                    response.add(
                        LSurveyAnswer(
                            -1,
                            view.getWidgetQuestion().id,
                            "",
                            view.getWidgetQuestion().type,
                            view.getAdjunct()
                        )
                    )
                }
                is LMultipleFileAnswer -> {
                    // Both the selection answers and the file entries from validateFields are
                    // added, so one question can add several entries.
                    val auxAnswer = view.validateAnswer()
                    if (auxAnswer.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    }
                    response.addAll(auxAnswer)
                    // Set when the component reports any file error
                    var hasError = false
                    // The callback may report more than one message, and each one overwrites the
                    // last. hasError is checked straight after this call returns, so only reports
                    // made during the call stop validation.
                    val listFiles = view.validateFields {
                        _mOnMessageError.value = it
                        hasError = true
                    }
                    if(hasError){
                        return
                    }
                    response.addAll(listFiles)
                }
            }
        }
        // Reached only when every recognised child passed its check; a layout with no children
        // emits a request with an empty list.
        _sendNextQuestion.value = LRequestAnswer(response)
    }

}
