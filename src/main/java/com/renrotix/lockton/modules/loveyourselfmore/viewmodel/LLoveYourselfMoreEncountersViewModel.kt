/*
 * Backs an events calendar screen and the survey attached to each event. getEvents loads one month
 * of events into mListEvent. getAllEvents and retrieveDataEvent then read that list to build one
 * calendar marker per date and to pick out the events of a tapped day, so both return empty
 * results until a load has succeeded. Every remote call follows the same pattern: it raises the
 * inherited loading flag, runs the repository call in viewModelScope, and posts a success to one
 * of the single live events below. On a token failure it clears the local session and raises the
 * logout flag; on any other failure it posts the exception message. The survey flow runs from
 * getInquestEvent, which supplies the questions, to validateFieldsInquestEvent, which reads the
 * rendered answer views and submits through sendInquestEvent.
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
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreEvent
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreRepositoryInterface
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.core.extensions.MDate
import com.renrotix.v4.mcore.core.extensions.mToDate
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * localRepository is used only to clear the session when a call fails with MTokenRemoteException.
 */
class LLoveYourselfMoreEncountersViewModel(
    private val repository: LLoveYourselfMoreRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * Is set to true once mListEvent holds a freshly loaded month; it is never set to false, so an
     * emission only means new data is ready.
     */
    private val _retrieveEvent = MSingleLiveEvent<Boolean>()
    val retrieveEvent: MSingleLiveEvent<Boolean> = _retrieveEvent

    private val _retrieveEventDetail = MSingleLiveEvent<LLoveYourselfMoreEvent>()
    val retrieveEventDetail: MSingleLiveEvent<LLoveYourselfMoreEvent> = _retrieveEventDetail

    /**
     * Carries the String that repository.assistEvent returns on success.
     */
    private val _retrieveAssistEvent = MSingleLiveEvent<String>()
    val retrieveAssistEvent: MSingleLiveEvent<String> = _retrieveAssistEvent

    /**
     * Carries the survey questions that are later rendered as the answer views read by
     * validateFieldsInquestEvent.
     */
    private val _retrieveInquestEvent = MSingleLiveEvent<List<LSurveyQuestion>>()
    val retrieveInquestEvent: MSingleLiveEvent<List<LSurveyQuestion>> = _retrieveInquestEvent

    /**
     * Carries the String that repository.sendSurveyEvent returns after answers are accepted.
     */
    private val _surveyEventCompleted = MSingleLiveEvent<String>()
    val surveyEventCompleted: MSingleLiveEvent<String> = _surveyEventCompleted

    /**
     * Is replaced as a whole on each successful getEvents and keeps its old contents when a load
     * fails; both calendar helpers read it.
     */
    var mListEvent: List<LLoveYourselfMoreEvent> = emptyList()
    var isReloadView = true

    fun getEvents(month: Int, year: Int) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The year reaches the repository as its decimal string through the template, while
            // the month is passed as the same Int.
            when (val result = repository.getEvents(month, "$year")) {
                is MDataListResult.Success -> {
                    mListEvent = result.data
                    _retrieveEvent.value = true
                }

                is MDataListResult.Failure -> {
                    // A token failure ends the session instead of showing an error; every other
                    // failure surfaces its message.
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Runs inside the coroutine after either branch, so the loading flag clears only once
            // the result has been handled.
            _mIsViewLoading.value = false
        }
    }

    /**
     * Mapper data events to MCalendar Day
     */
    fun getAllEvents(): MutableList<Day> {
        // Rebuilds the markers from mListEvent on every call and returns a new mutable list each
        // time.
        return mapDataEvent().toMutableList()
    }

    private fun mapDataEvent(): List<Day> {
        // Keeps the first event for each distinct date string, so a day with several events gets
        // one marker; for example, three events where two share a date give two Days. Dates are
        // compared as raw text, so one day written in two formats would still give two markers.
        val team = mListEvent.distinctBy { it.date }
        val days = team.map {
            // Every marker gets the same fixed color string, whatever the event is.
            eventToDay(it.date, "#00aeef")
        }
        return days
    }

    /**
     * Parses the date with the given format, yyyyMMDD by default. If parsing returns null or
     * throws, the Day gets day -1 and a null calendar. The three Boolean arguments are always
     * false here.
     */
    private fun eventToDay(date: String, colorEvent: String, dateFormat: String = MDate.yyyyMMDD.value): Day {
        var day = -1
        var calendar: Calendar? = null

        try {
            val mDate = date.mToDate(dateFormat)
            mDate?.let { eventDate ->
                calendar = Calendar.getInstance()
                calendar?.let { cal ->
                    cal.time = eventDate
                    day = cal.get(Calendar.DAY_OF_MONTH)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            day = -1
        }

        return Day(
            day,
            false,
            false,
            calendar,
            false,
            colorEvent
        )
    }

    /**
     * Retrieve data event by Day
     */
    fun retrieveDataEvent(day: Day): List<LLoveYourselfMoreEvent> {
        // Matches each event against the tapped Day on day of month, month and year together. If
        // day.calendar is null, every comparison is Int against null and fails, so a marker whose
        // date did not parse yields an empty list.
        val listEventTmp = mutableListOf<LLoveYourselfMoreEvent>()
        mListEvent.forEach {
            try {
                val date = it.date.mToDate(MDate.yyyyMMDD.value)
                date?.let { eventDate ->
                    val calendar = Calendar.getInstance()
                    calendar.time = eventDate
                    if (calendar.get(Calendar.DAY_OF_MONTH) == day.calendar?.get(Calendar.DAY_OF_MONTH)) {
                        if (calendar.get(Calendar.MONTH) == day.calendar?.get(Calendar.MONTH)) {
                            if (calendar.get(Calendar.YEAR) == day.calendar?.get(Calendar.YEAR)) {
                                listEventTmp.add(it)
                            }
                        }
                    }
                }

            } catch (ex: Exception) {
                // An event whose date cannot be parsed is logged and skipped, and the loop
                // continues with the next one.
                ex.printStackTrace()
            }
        }
        // Returns a read-only copy, so callers cannot change the working list.
        return listEventTmp.toList()
    }

    fun getEventDetail(idEvent: Long) {
        mIsViewLoading.value = true
        viewModelScope.launch {
            // On success the single event detail is posted for the detail screen; failures follow
            // the same token and message split as getEvents.
            when (val result = repository.getEventDetail(idEvent)) {
                is MDataResult.Success -> {
                    _retrieveEventDetail.value = result.data
                }

                is MDataResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            mIsViewLoading.value = false
        }
    }

    fun assistEvent(idEvent: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Unlike getEvents, a token failure here posts the error message before clearing the
            // session and logging out.
            when (val result = repository.assistEvent(idEvent)) {
                is MDataResult.Success -> {
                    _retrieveAssistEvent.value = result.data
                }

                is MDataResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getInquestEvent(idSurvey: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // idSurvey goes straight to getSurveyEvent, and the returned question list is posted
            // as is.
            when (val result = repository.getSurveyEvent(idSurvey)) {
                is MDataListResult.Success -> {
                    _retrieveInquestEvent.value = result.data
                }

                is MDataListResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Walks the layout's direct children in order and stops at the first unanswered question. It
     * posts an "Ingresar" prompt for text fields or a "Seleccionar" prompt for choices, then
     * returns without sending anything. Children of other view types are ignored, so a layout with
     * no answer widgets submits an empty list.
     */
    fun validateFieldsInquestEvent(idSurvey: Int, contentSurvey: LinearLayout) {
        val listAnswers = mutableListOf<LSurveyAnswer>()
        for (i in 0 until contentSurvey.childCount) {
            val view = contentSurvey.getChildAt(i)
            when (view) {
                is LShortAnswer -> {
                    val questionDataItem = view.getWidgetQuestion()
                    // Text answers are checked only for emptiness, so whitespace passes. Each
                    // answer is wrapped as a single LSurveyAnswer with -1 as its first argument
                    // and the question's id and type.
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = "Ingresar ${questionDataItem.question}"
                        return
                    } else {
                        listAnswers.add(
                            LSurveyAnswer(
                                -1,
                                questionDataItem.id,
                                view.getAnswer(),
                                questionDataItem.type
                            )
                        )
                    }
                }

                is LLargeAnswer -> {
                    val questionDataItem = view.getWidgetQuestion()
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = "Ingresar ${questionDataItem.question}"
                        return
                    } else {
                        listAnswers.add(
                            LSurveyAnswer(
                                -1,
                                questionDataItem.id,
                                view.getAnswer(),
                                questionDataItem.type
                            )
                        )
                    }
                }

                is LMultipleAnswer -> {
                    // Choice widgets build their own answer lists through validateAnswer, and an
                    // empty list counts as nothing selected. All returned entries are added, so
                    // one question can contribute several answers.
                    val listAnswerExternal = view.validateAnswer()
                    if (listAnswerExternal.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    } else {
                        listAnswers.addAll(listAnswerExternal)
                    }
                }

                is LCheckListAnswer -> {
                    val listAnswerExternal = view.validateAnswer()
                    if (listAnswerExternal.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    } else {
                        listAnswers.addAll(listAnswerExternal)
                    }
                }

                is com.renrotix.lockton.shared.common.component.answer.LLinealAnswer -> {
                    val listAnswerExternal = view.validateAnswer()
                    if (listAnswerExternal.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    } else {
                        listAnswers.addAll(listAnswerExternal)
                    }
                }

                is LListAnswer -> {
                    val listAnswerExternal = view.validateAnswer()
                    if (listAnswerExternal.isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${view.getWidgetQuestion().question}"
                        return
                    } else {
                        listAnswers.addAll(listAnswerExternal)
                    }
                }

                is LRatingFaceAnswer -> {
                    val questionDataItem = view.getWidgetQuestion()
                    // Checks getAnswer for emptiness but stores the selected option's answer text,
                    // which becomes an empty string when getSelectedAnswer returns null.
                    if (view.getAnswer().isEmpty()) {
                        _mOnMessageError.value = "Seleccionar ${questionDataItem.question}"
                        return
                    } else {
                        listAnswers.add(
                            LSurveyAnswer(
                                -1,
                                questionDataItem.id,
                                view.getSelectedAnswer()?.answer.orEmpty(),
                                questionDataItem.type
                            )
                        )
                    }
                }
            }
        }

        // Is reached only when every recognized child passed its check. The Int survey id is
        // widened to Long for the repository.
        sendInquestEvent(listAnswers, idSurvey.toLong())
    }

    private fun sendInquestEvent(answers: List<LSurveyAnswer>, surveyId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Sends all collected answers in one call; the result String goes to
            // surveyEventCompleted.
            when (val result = repository.sendSurveyEvent(surveyId, answers)) {
                is MDataResult.Success -> {
                    _surveyEventCompleted.value = result.data
                }

                is MDataResult.Failure -> {
                    if (result.e is MTokenRemoteException) {
                        // As in assistEvent, the message is posted before the session is cleared
                        // and logout is signalled.
                        _mOnMessageError.value = result.e.message
                        localRepository.clearSession()
                        _mLogout.value = true
                    } else {
                        _mOnMessageError.value = result.e.message
                    }
                }
            }
            // Clears the loading flag that this method raised itself, after either outcome.
            _mIsViewLoading.value = false
        }
    }
}
