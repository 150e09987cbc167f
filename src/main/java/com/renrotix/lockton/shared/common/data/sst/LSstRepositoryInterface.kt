/*
 * Declares the suspend data operations for the SST features: minutes, training with surveys and
 * signed constancies, occupational medical exams, and incidents. Every method must be called from
 * a coroutine or from another suspend function. Lists come back wrapped in MDataListResult, and
 * single values or confirmations come back in MDataResult, with several write calls returning a
 * plain String.
 */
package com.renrotix.lockton.shared.common.data.sst

import android.graphics.Bitmap

import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult

interface LSstRepositoryInterface {
    /**
     * Both bounds are plain strings, so the signature enforces no date format or order.
     */
    suspend fun getMinute(starDate: String, endDate: String): MDataListResult<LSstMinute>
    suspend fun getMinuteParticipation(starDate: String, endDate: String): MDataListResult<LSstMinute>
    suspend fun getMinuteDetail(proceedingId: Long): MDataResult<LSstMinute>
    suspend fun getMinutesAffiliate(query: String): MDataListResult<LSstMinuteAffiliate>
    /**
     * Participants go in as strings, and the call yields a single String inside MDataResult.
     */
    suspend fun saveMinuteProceeding(
        title: String,
        type: String,
        date: String,
        starTime: String,
        endTime: String,
        reason: String,
        listParticipant: List<String>
    ): MDataResult<String>

    suspend fun getMinutesTypeProceeding(): MDataListResult<String>

    suspend fun getTraining(): MDataListResult<LTraining>
    suspend fun getTrainingContent(trainingId: Long): MDataResult<LTrainingContent>
    suspend fun sendTrainingContentCheck(courseId: Long): MDataResult<String>
    suspend fun getTrainingContentDetail(courseId: Long): MDataResult<LTrainingContentDetail>
    suspend fun getTrainingSurveyContent(evaluationId: Long): MDataResult<LTrainingSurveyContent>
    suspend fun getTrainingSurveyDetail(evaluationId: Long): MDataResult<LTrainingSurveyDetail>
    suspend fun saveTrainingSurvey(
        evaluationId: Long,
        answerList: List<LSurveyAnswer>
    ): MDataResult<LTrainingSurveyResponse>
    /**
     * The signature image is passed as an android Bitmap rather than as a file.
     */
    suspend fun saveTrainingConstancy(evaluationId: Long, sign: Bitmap): MDataResult<String>

    suspend fun getMedicalExam(): MDataListResult<LMedicalExam>
    suspend fun getMedicalExamDetail(occupationalExamId: Long): MDataResult<LMedicalExam>
    suspend fun getTermsMedicalExam(): MDataResult<LMedicalExamTerms>
    suspend fun sendAcceptTerms(occupationalExamId: Long): MDataResult<String>
    /**
     * Needs an email along with the exam id, and answers with an LMedicalExamSendResponse instead
     * of a plain String.
     */
    suspend fun sendMedicalExam(
        occupationalExamId: Long,
        email: String
    ): MDataResult<LMedicalExamSendResponse>

    suspend fun getIncidentType(): MDataListResult<LIncidentType>
    /**
     * The incident type is sent as an Int, with its text in typeDescription, and attachments
     * travel as LFileInfo entries.
     */
    suspend fun saveIncident(
        title: String,
        date: String,
        hour: String,
        type: Int,
        typeDescription: String,
        place: String,
        description: String,
        listFile: List<LFileInfo>
    ): MDataResult<LIncidentSendResponse>

    suspend fun getCstr(): MDataListResult<LCstr>
    suspend fun getIncident(): MDataListResult<LIncident>
    suspend fun getIncidentDetail(incidentId: Long): MDataResult<LIncident>
}
