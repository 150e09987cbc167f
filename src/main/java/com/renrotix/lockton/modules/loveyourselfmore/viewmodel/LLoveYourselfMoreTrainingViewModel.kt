/*
 * Backs the training-course screens by loading course data from the repository and collecting
 * survey answers from on-screen widgets. Each fetch method raises the inherited loading flag and
 * calls the repository inside viewModelScope. On success it publishes the result to a one-shot
 * event, and some methods also cache it in a public field. A token failure clears the local
 * session and raises logout; any other failure posts the exception message. The two validation
 * methods read the answer widgets of a LinearLayout in child order and stop at the first
 * unanswered one; otherwise they emit the answers as a next-question request or pass them to
 * sendSurvey.
 */
package com.renrotix.lockton.modules.loveyourselfmore.viewmodel

import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope

import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.component.answer.LRatingFaceAnswer
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LCourseCheck
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreRepositoryInterface
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTraining
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LResponseSurveyTraining
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseCertificate
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseDetail
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseInquest
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseSurvey
import com.renrotix.lockton.shared.common.data.survey.LRequestAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * repository serves every remote call, while localRepository is used only to clear the session
 * when a call fails with MTokenRemoteException.
 */
class LLoveYourselfMoreTrainingViewModel(
    private val repository: LLoveYourselfMoreRepositoryInterface,
    private val localRepository: MLocalRepository
): MViewModel() {
    /**
     * Each public getter returns the same event object as its private backing field, and observers
     * receive each value once.
     */
    private val _retrieveCourse = MSingleLiveEvent<LLoveYourselfMoreTraining>()
    val retrieveCourse: MSingleLiveEvent<LLoveYourselfMoreTraining>
        get() = _retrieveCourse
    private val _retrieveCourseDetail = MSingleLiveEvent<LTrainingCourseDetail>()
    val retrieveCourseDetail: MSingleLiveEvent<LTrainingCourseDetail>
        get() = _retrieveCourseDetail
    private val _retrieveCourseCheck = MSingleLiveEvent<LCourseCheck>()
    val retrieveCourseCheck: MSingleLiveEvent<LCourseCheck>
        get() = _retrieveCourseCheck
    private val _retrieveCourseSurvey = MSingleLiveEvent<LTrainingCourseSurvey>()
    val retrieveCourseSurvey: MSingleLiveEvent<LTrainingCourseSurvey>
        get() = _retrieveCourseSurvey
    /**
     * Carries only true on success; observers read the fetched questions from mSurveyDetail rather
     * than from the event.
     */
    private val _retrieveCourseSurveyDetail = MSingleLiveEvent<Boolean>()
    val retrieveCourseSurveyDetail: MSingleLiveEvent<Boolean>
        get() = _retrieveCourseSurveyDetail
    private val _retrieveCourseInquest = MSingleLiveEvent<LTrainingCourseInquest>()
    val retrieveCourseInquest: MSingleLiveEvent<LTrainingCourseInquest>
        get() = _retrieveCourseInquest
    private val _retrieveCourseCertificate = MSingleLiveEvent<LTrainingCourseCertificate>()
    val retrieveCourseCertificate: MSingleLiveEvent<LTrainingCourseCertificate>
        get() = _retrieveCourseCertificate

    /**
     * Emitted by both validation methods with every collected answer, and only when every
     * recognised widget on the page was answered.
     */
    private val _sendNextQuestion = MSingleLiveEvent<LRequestAnswer>()
    val sendNextQuestion: MSingleLiveEvent<LRequestAnswer>
        get() = _sendNextQuestion

    /**
     * Holds the repository result of sendSurvey after a successful submission.
     */
    private val _surveyCompleted = MSingleLiveEvent<LResponseSurveyTraining>()
    val surveyCompleted: MSingleLiveEvent<LResponseSurveyTraining>
        get() = _surveyCompleted

    /**
     * Holds only the most recent job launched by getCourse or getCourseCheck, so each new call
     * replaces the reference to the previous one.
     */
    private var searchJob: Job?=null

    /**
     * Cached results start as default instances and are replaced only on a successful fetch, so
     * they keep the last good value after a failure.
     */
    var mCourseDetail = LTrainingCourseDetail()
    var mCourseSurvey = LTrainingCourseSurvey()
    var mCourseCertificate = LTrainingCourseCertificate()
    var isReloadView = true

    /**
     * Replaced as a whole by getCourseSurveyDetail and stays an empty list until the first
     * success.
     */
    var mSurveyDetail = listOf<LSurveyQuestion>()
    var mInquestDetail = LTrainingCourseInquest()

    /**
     * Does nothing when no job was started or the last one already finished. It clears the loading
     * flag itself, because a coroutine cancelled while suspended in the repository call does not
     * reach its own reset line.
     */
    fun cancelOperationSearch() {
        if(searchJob != null && searchJob!!.isActive) {
            searchJob?.cancel()
            mIsViewLoading.value = false
        }
    }

    /**
     * The job is stored so cancelOperationSearch can stop it. If getCourse is called twice, only
     * the second job can be cancelled that way and the first one still runs to completion.
     */
    fun getCourse(search: String) {
        mIsViewLoading.value = true
        searchJob = viewModelScope.launch {
            when(val response = repository.getCourse(search)) {
                is MDataResult.Success -> {
                    _retrieveCourse.value = response.data
                }
                is MDataResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            // Runs after both branches, including the logout path, so the loading flag is cleared
            // however the call ends, unless the job is cancelled first.
            mIsViewLoading.value = false
        }
    }

    /**
     * Not stored in searchJob, so cancelOperationSearch cannot stop this request.
     */
    fun getCourseDetail(idCourse: Long) {
        mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getCourseDetail(idCourse)) {
                is MDataResult.Success -> {
                    // The field is cached before the event fires, so an observer that reads
                    // mCourseDetail inside its callback already sees the new value.
                    mCourseDetail = response.data
                    _retrieveCourseDetail.value = response.data
                }
                is MDataResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            mIsViewLoading.value = false
        }
    }

    /**
     * Shares searchJob with getCourse; whichever of the two started last is the one
     * cancelOperationSearch can cancel.
     */
    fun getCourseCheck(idCourseContent: Long) {
        mIsViewLoading.value = true
        searchJob = viewModelScope.launch {
            when(val response = repository.getCourseCheck(idCourseContent)) {
                is MDataResult.Success -> {
                    _retrieveCourseCheck.value = response.data
                }
                is MDataResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            mIsViewLoading.value = false
        }
    }

    fun getCourseSurvey(idCourse: Long) {
        mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getCourseSurvey(idCourse)) {
                is MDataResult.Success -> {
                    // A null payload leaves the cache as a fresh default instance, while the event
                    // below still delivers the raw value, which may be null.
                    mCourseSurvey = response.data ?: LTrainingCourseSurvey()
                    _retrieveCourseSurvey.value = response.data
                }
                is MDataResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            mIsViewLoading.value = false
        }
    }

    /**
     * Uses the list result type, so the success payload is a list of questions rather than a
     * single object.
     */
    fun getCourseSurveyDetail(idCourseSurveyDetail: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getSurveyDetail(idCourseSurveyDetail)) {
                is MDataListResult.Success -> {
                    // Cached before the flag event fires, so observers reacting to true can read
                    // the new list straight away.
                    mSurveyDetail = response.data
                    _retrieveCourseSurveyDetail.value = true
                }
                is MDataListResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Always ends with sendNextQuestion and never submits the survey. Children are read by index,
     * and views of other types are skipped. For example, if the children are a short answer filled
     * with "x", a multiple answer with nothing selected, and a large answer, the method posts
     * "Seleccionar" plus the second question's text and emits nothing, and the third child is
     * never read. A layout with no children emits an empty answer list.
     */
    fun validateFieldsEvaluation(contentSurvey: LinearLayout) {
        val answers = arrayListOf<LSurveyAnswer>()
        for(item in 0 until contentSurvey.childCount) {
            val child = contentSurvey.getChildAt(item)
            if(child is LShortAnswer) {
                val widget = child.getWidgetQuestion()
                val answer = child.getAnswer()
                // Free-text widgets fail only on an empty string and use the "Ingresar" prefix,
                // while selection widgets use "Seleccionar".
                if(answer.isEmpty()) {
                    _mOnMessageError.value = "Ingresar ${widget.question}"
                    return
                }
                // New answers are built with id -1; questionId and type are copied from the
                // widget's question.
                answers.add(LSurveyAnswer(id = -1, questionId = widget.id, answer = answer , type = widget.type))
            } else if(child is LLargeAnswer) {
                val widget = child.getWidgetQuestion()
                val answer = child.getAnswer()
                if(answer.isEmpty()) {
                    _mOnMessageError.value = "Ingresar ${widget.question}"
                    return
                }
                answers.add(LSurveyAnswer(id = -1, questionId = widget.id, answer = answer , type = widget.type))
            } else if(child is LMultipleAnswer) {
                // validateAnswer returns the chosen answers as a list, and an empty list counts as
                // unanswered. Every entry is appended, so one question may add several answers.
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LCheckListAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LLinealAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LListAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LRatingFaceAnswer) {
                val widget = child.getWidgetQuestion()
                // The check uses child.getAnswer(), but the value sent comes from selectedAnswer. If
                // selectedAnswer is null while answer is non-empty, an empty string is sent.
                if(child.getAnswer().isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${widget.question}"
                    return
                }
                val mAnswer = child.getSelectedAnswer()?.answer?: ""
                answers.add(LSurveyAnswer(id = -1, questionId = widget.id, answer = mAnswer , type = widget.type))
            }
        }

        // Reached only when no recognised child returned early, so the request never contains a
        // partly validated page.
        _sendNextQuestion.value = LRequestAnswer(answers)
    }

    /**
     * Runs the same checks as validateFieldsEvaluation. idSurvey is used only when isFinish is
     * true, where it becomes the course survey id passed to sendSurvey.
     */
    fun validateFields(idSurvey: Int, contentSurvey: LinearLayout, isFinish: Boolean) {
        val answers = arrayListOf<LSurveyAnswer>()
        for(item in 0 until contentSurvey.childCount) {
            val child = contentSurvey.getChildAt(item)
            if(child is LShortAnswer) {
                val widget = child.getWidgetQuestion()
                val answer = child.getAnswer()
                if(answer.isEmpty()) {
                    _mOnMessageError.value = "Ingresar ${widget.question}"
                    return
                }
                answers.add(LSurveyAnswer(id = -1, questionId = widget.id, answer = answer , type = widget.type))
            } else if(child is LLargeAnswer) {
                val widget = child.getWidgetQuestion()
                val answer = child.getAnswer()
                if(answer.isEmpty()) {
                    _mOnMessageError.value = "Ingresar ${widget.question}"
                    return
                }
                answers.add(LSurveyAnswer(id = -1, questionId = widget.id, answer = answer , type = widget.type))
            } else if(child is LMultipleAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LCheckListAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LLinealAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LListAnswer) {
                val arrayAnswers = child.validateAnswer()
                if(arrayAnswers.isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${child.getWidgetQuestion().question}"
                    return
                }
                answers.addAll(arrayAnswers)
            } else if(child is LRatingFaceAnswer) {
                val widget = child.getWidgetQuestion()
                if(child.getAnswer().isEmpty()) {
                    _mOnMessageError.value = "Seleccionar ${widget.question}"
                    return
                }
                val mAnswer = child.getSelectedAnswer()?.answer?: ""
                answers.add(LSurveyAnswer(id = -1, questionId = widget.id, answer = mAnswer , type = widget.type))
            }
        }
        // On the final page the answers go straight to submission, and sendNextQuestion is not
        // emitted.
        if(isFinish) sendSurvey(answers, idSurvey)
        else _sendNextQuestion.value = LRequestAnswer(answers)
    }

    /**
     * Can also be called directly with an answer list that has not been checked. On a token
     * failure it posts the exception message before clearing the session and raising logout,
     * whereas the fetch methods only log out.
     */
    fun sendSurvey(answers: List<LSurveyAnswer>, courseSurveyId: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val result = repository.sendCourseSurvey(courseSurveyId, answers)) {
                is MDataResult.Success -> {
                    // Only this path emits surveyCompleted; on failure observers see only the
                    // error or logout events.
                    _surveyCompleted.value = result.data
                }
                is MDataResult.Failure -> {
                    when(val exception = result.e) {
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = exception.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Fetches through getCourseInquest and caches the result in mInquestDetail, using a default
     * instance when the payload is null, while the event still delivers the raw value.
     */
    fun getCourseQuestion(idCourse: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getCourseInquest(idCourse)) {
                is MDataResult.Success -> {
                    mInquestDetail = response.data ?: LTrainingCourseInquest()
                    _retrieveCourseInquest.value = response.data
                }
                is MDataResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Assigns the payload to mCourseCertificate as it comes, without the null fallback used for
     * the survey and inquest caches.
     */
    fun getCertificate(idCourse: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            when(val response = repository.getCertificate(idCourse)) {
                is MDataResult.Success -> {
                    mCourseCertificate = response.data
                    _retrieveCourseCertificate.value = response.data
                }
                is MDataResult.Failure -> {
                    when(val exception = response.e) {
                        is MTokenRemoteException -> {
                            localRepository.clearSession()
                            _mLogout.value = true
                        }
                        else -> {
                            _mOnMessageError.value = exception.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

}
