/*
 * Declares suspending data operations for events, SST diagnosis, training courses, course and
 * event surveys, and a suggestion box. Each operation returns its payload wrapped in MDataResult
 * or MDataListResult. Because every member is a suspend function, callers must invoke them from a
 * coroutine or another suspend function.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import android.content.Context
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult

interface LLoveYourselfMoreRepositoryInterface {
    /**
     * The month arrives as an Int while the year arrives as a String.
     */
    suspend fun getEvents(month: Int, year: String): MDataListResult<LLoveYourselfMoreEvent>
    suspend fun getEventDetail(idEvent: Long): MDataResult<LLoveYourselfMoreEvent>
    suspend fun assistEvent(idEvent: Long): MDataResult<String>
    suspend fun getSurveyEvent(idSurvey: Long): MDataListResult<LSurveyQuestion>
    suspend fun sendSurveyEvent(idSurvey: Long, answerList: List<LSurveyAnswer>): MDataResult<String>
    /**
     * The diagnosis inside the result may be null, as it may for getDiagnosisSSTDetail.
     */
    suspend fun getDiagnosisSST(): MDataResult<LLoveYourselfMoreDiagnosis?>
    suspend fun getDiagnosisSurvey(idSurvey: Long): MDataListResult<LLoveYourselfMoreDiagnosisSurveyPart>
    /**
     * Unlike sendSurveyEvent, this call also takes an Android Context.
     */
    suspend fun sendSurveyDiagnosis(
        idSurvey: Long,
        answerList: List<LSurveyAnswer>,
        context: Context
    ): MDataResult<String>

    suspend fun getDiagnosisSSTDetail(idDiagnosisSst: Long): MDataResult<LLoveYourselfMoreDiagnosis?>
    suspend fun getCourse(search: String): MDataResult<LLoveYourselfMoreTraining>
    suspend fun getCourseDetail(idCourse: Long): MDataResult<LTrainingCourseDetail>
    suspend fun getCertificate(idCourse: Long): MDataResult<LTrainingCourseCertificate>
    suspend fun getCourseInquest(idCourse: Long): MDataResult<LTrainingCourseInquest?>
    suspend fun getCourseSurvey(idCourse: Long): MDataResult<LTrainingCourseSurvey?>
    /**
     * The course survey id is a String here, while sendCourseSurvey takes it as an Int.
     */
    suspend fun getSurveyDetail(idCourseSurvey: String): MDataListResult<LSurveyQuestion>
    suspend fun sendCourseSurvey(
        idCourseSurvey: Int,
        answerList: List<LSurveyAnswer>
    ): MDataResult<LResponseSurveyTraining>

    suspend fun getCourseCheck(idCourseContent: Long): MDataResult<LCourseCheck>
    suspend fun sendSuggestionBox(from: Int, message: String): MDataResult<String>
}
