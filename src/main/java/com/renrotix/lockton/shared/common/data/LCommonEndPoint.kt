/*
 * Declares, as a Retrofit service interface, the POST calls to the backend's services/public/api
 * routes for incidents, courses and events with their surveys, trainings, proceedings,
 * financial-test and wellness surveys, diagnoses, a playful game, terms and medical exams.
 * Retrofit generates the implementation at runtime. The caller passes a request object, the
 * configured converter serializes it as the JSON body, and the reply is parsed into the wrapper
 * and DTO named in the return type. Every method is a suspend function, so it must be called from
 * a coroutine. Nothing here holds state, and any order between calls, such as fetching a survey
 * before sending it, is left to callers.
 */
package com.renrotix.lockton.shared.common.data

import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestInitDTO
import com.renrotix.lockton.shared.common.data.financialtest.LFinancialTestResultDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LCourseCheckDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreDiagnosisSurveyPartDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreEventDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LLoveYourselfMoreTrainingDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LResponseSurveyTrainingDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseCertificateDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseDetailDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseInquestDTO
import com.renrotix.lockton.shared.common.data.loveyourselfmore.LTrainingCourseSurveyDTO
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCardDataDTO
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameDTO
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevelDataDTO
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameQuestionDTO
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSaveAnswerDTO
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSectionDataDTO
import com.renrotix.lockton.shared.common.data.sst.LCstrLanguageDTO
import com.renrotix.lockton.shared.common.data.sst.LIncidentDTO
import com.renrotix.lockton.shared.common.data.sst.LIncidentLanguageDTO
import com.renrotix.lockton.shared.common.data.sst.LIncidentSendResponseDTO
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamDTO
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamSendResponseDTO
import com.renrotix.lockton.shared.common.data.sst.LMedicalExamTermsDTO
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteAffiliateDTO
import com.renrotix.lockton.shared.common.data.sst.LSstMinuteDTO
import com.renrotix.lockton.shared.common.data.sst.LTrainingContentDTO
import com.renrotix.lockton.shared.common.data.sst.LTrainingContentDetailDTO
import com.renrotix.lockton.shared.common.data.sst.LTrainingDTO
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyContentDTO
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyDetailDTO
import com.renrotix.lockton.shared.common.data.sst.LTrainingSurveyResponseDTO
import com.renrotix.lockton.shared.common.data.survey.LSurveyDTO
import com.renrotix.lockton.shared.common.data.survey.LSurveyLanguageDTO
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestionDTO
import com.renrotix.lockton.shared.common.data.wellness.LWellnessResultDTO
import com.renrotix.lockton.shared.common.data.wellness.LWellnessResultGeneralDTO
import com.renrotix.lockton.shared.common.data.wellness.LWellnessTermDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's own path rather than
 * its host root; a base URL ending in /v2/ sends getMedicalExam to
 * /v2/services/public/api/get_exams. Because each method returns Response<...>, an HTTP error
 * status does not throw: callers check isSuccessful and read body(), which is null on failure.
 * Network and parsing errors are still thrown from the suspend call.
 */
interface LCommonEndPoint {

    /**
     * The body is typed Any throughout, so the compiler cannot check request shape; whatever
     * object is passed is serialized as-is by the converter, and a field-name mismatch only shows
     * up as a server-side rejection or an empty result.
     */
    @POST("services/public/api/save_incident")
    suspend fun saveIncident(@Body request: Any): Response<MObjectResponse<LIncidentSendResponseDTO>>

    /**
     * get_incidents and get_incident both parse into LIncidentDTO, once inside MDataResponse and
     * once inside MObjectResponse, so a change to LIncidentDTO alters the parsing of both replies.
     */
    @POST("services/public/api/get_incidents")
    suspend fun getIncident(@Body request: Any): Response<MDataResponse<LIncidentDTO>>

    @POST("services/public/api/get_incident")
    suspend fun getIncidentDetail(@Body request: Any): Response<MObjectResponse<LIncidentDTO>>

    @POST("services/public/api/json_infoincidents")
    suspend fun getIncidentType(@Body request: Any): Response<MDataResponse<LIncidentLanguageDTO>>

    /**
     * The wrapper type argument decides how the JSON reply is mapped; a DTO whose fields drift
     * from the server's keys leaves those fields at their defaults rather than failing.
     */
    @POST("services/public/api/get_courses")
    suspend fun getCourses(@Body request: Any): Response<MObjectResponse<LLoveYourselfMoreTrainingDTO>>

    @POST("services/public/api/get_coursecheck")
    suspend fun getCourseCheck(@Body request: Any): Response<MObjectResponse<LCourseCheckDTO>>

    @POST("services/public/api/get_coursedetail")
    suspend fun getCourseDetail(@Body request: Any): Response<MObjectResponse<LTrainingCourseDetailDTO>>

    @POST("services/public/api/get_coursesurvey")
    suspend fun getCourseSurvey(@Body request: Any): Response<MObjectResponse<LTrainingCourseSurveyDTO>>

    /**
     * LSurveyQuestionDTO is shared with getSurveyEvent, so course and event survey questions must
     * keep the same JSON shape for both to parse.
     */
    @POST("services/public/api/get_coursesurveydetail")
    suspend fun getCourseSurveyDetail(@Body request: Any): Response<MDataResponse<LSurveyQuestionDTO>>

    /**
     * The same LResponseSurveyTrainingDTO is the reply type for sendSurveyEvent, so the course and
     * event send routes depend on one DTO.
     */
    @POST("services/public/api/get_coursesurveysend")
    suspend fun sendCourseSurvey(@Body request: Any): Response<MObjectResponse<LResponseSurveyTrainingDTO>>

    @POST("services/public/api/getevents")
    suspend fun getEvents(@Body request: Any): Response<MDataResponse<LLoveYourselfMoreEventDTO>>

    @POST("services/public/api/geteventdetail")
    suspend fun getEventDetail(@Body request: Any): Response<MObjectResponse<LLoveYourselfMoreEventDTO>>

    @POST("services/public/api/getdetailsurvey")
    suspend fun getSurveyEvent(@Body request: Any): Response<MDataResponse<LSurveyQuestionDTO>>

    @POST("services/public/api/sendsurvey")
    suspend fun sendSurveyEvent(@Body request: Any): Response<MObjectResponse<LResponseSurveyTrainingDTO>>

    @POST("services/public/api/get_trainings")
    suspend fun getTraining(@Body request: Any): Response<MDataResponse<LTrainingDTO>>

    @POST("services/public/api/get_trainingscontent")
    suspend fun getTrainingContent(@Body request: Any): Response<MObjectResponse<LTrainingContentDTO>>

    @POST("services/public/api/get_trainingscontentdetail")
    suspend fun getTrainingContentDetail(@Body request: Any): Response<MObjectResponse<LTrainingContentDetailDTO>>

    @POST("services/public/api/get_trainingssurveycontent")
    suspend fun getTrainingSurveyContent(@Body request: Any): Response<MObjectResponse<LTrainingSurveyContentDTO>>

    @POST("services/public/api/get_trainingssurveydetail")
    suspend fun getTrainingSurveyDetail(@Body request: Any): Response<MObjectResponse<LTrainingSurveyDetailDTO>>

    @POST("services/public/api/save_trainingssurvey")
    suspend fun saveTrainingSurvey(@Body request: Any): Response<MObjectResponse<LTrainingSurveyResponseDTO>>

    /**
     * Only the annotation string reaches the server: this method posts to the
     * get_trainingscontentcheck route whatever its Kotlin name says, and renaming the method never
     * changes the request URL.
     */
    @POST("services/public/api/get_trainingscontentcheck")
    suspend fun sendTrainingContentCheck(@Body request: Any): Response<MObjectResponse<Any>>

    /**
     * With MObjectResponse<Any> the payload has no declared type, so the converter builds a
     * generic representation and callers must cast or inspect it themselves.
     */
    @POST("services/public/api/generate_constancy")
    suspend fun saveTrainingConstancy(@Body request: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/json_infocstr")
    suspend fun getCstr(@Body request: Any): Response<MDataResponse<LCstrLanguageDTO>>

    /**
     * The MDataResponse items are parsed as plain strings, so a reply whose items are JSON objects
     * will not fit this type.
     */
    @POST("services/public/api/json_typeproceedings")
    suspend fun getMinutesTypeProceeding(@Body request: Any): Response<MDataResponse<String>>

    @POST("services/public/api/save_proceeding")
    suspend fun saveMinuteProceeding(@Body request: Any): Response<MObjectResponse<Any>>

    /**
     * getMinute, getMinuteDetail and getMinuteParticipation all map into LSstMinuteDTO, so a
     * change to that DTO affects all three proceeding replies.
     */
    @POST("services/public/api/get_proceedingcreated")
    suspend fun getMinute(@Body request: Any): Response<MDataResponse<LSstMinuteDTO>>

    @POST("services/public/api/get_detailproceeding")
    suspend fun getMinuteDetail(@Body request: Any): Response<MObjectResponse<LSstMinuteDTO>>

    @POST("services/public/api/get_proceedingparticipation")
    suspend fun getMinuteParticipation(@Body request: Any): Response<MDataResponse<LSstMinuteDTO>>

    @POST("services/public/api/get_affiliatesparticipation")
    suspend fun getMinutesAffiliate(@Body request: Any): Response<MDataResponse<LSstMinuteAffiliateDTO>>

    @POST("services/public/api/assistevent")
    suspend fun assistEvent(@Body request: Any): Response<MObjectResponse<Any>>

    /**
     * LSurveyDTO is also the reply type of getWellnessSurveyDetail, so the financial-test and
     * wellness survey detail routes share one model.
     */
    @POST("services/public/api/get_detailsurveyfh")
    suspend fun getSurveyFinancialTest(@Body request: Any): Response<MObjectResponse<LSurveyDTO>>

    @POST("services/public/api/get_jsonini")
    suspend fun getFinancialTestInit(@Body request: Any): Response<MObjectResponse<LFinancialTestInitDTO>>

    @POST("services/public/api/send_surveyfh")
    suspend fun sendSurveyFinancialTest(@Body request: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/get_resultsurveyfh")
    suspend fun getResultFinancialTest(@Body request: Any): Response<MObjectResponse<LFinancialTestResultDTO>>

    @POST("services/public/api/get_diagnosisstsurvey")
    suspend fun getDiagnosisSurvey(@Body request: Any): Response<MDataResponse<LLoveYourselfMoreDiagnosisSurveyPartDTO>>

    /**
     * getDiagnosisSst and getDiagnosisSstDetail both parse into LLoveYourselfMoreDiagnosisDTO. The
     * summary and detail replies therefore have to fit a single model.
     */
    @POST("services/public/api/get_diagnosissst")
    suspend fun getDiagnosisSst(@Body request: Any): Response<MObjectResponse<LLoveYourselfMoreDiagnosisDTO>>

    @POST("services/public/api/get_diagnosissstdetail")
    suspend fun getDiagnosisSstDetail(@Body request: Any): Response<MObjectResponse<LLoveYourselfMoreDiagnosisDTO>>

    @POST("services/public/api/get_diagnosisstsurveysend")
    suspend fun sendSurveyDiagnosis(@Body request: Any): Response<MObjectResponse<Any>>

    /**
     * Route strings are matched against the server character for character. The Kotlin name
     * getCourseInquest has no bearing on the get_coursesurveysatifation path it posts to.
     */
    @POST("services/public/api/get_coursesurveysatifation")
    suspend fun getCourseInquest(@Body request: Any): Response<MObjectResponse<LTrainingCourseInquestDTO>>

    @POST("services/public/api/get_coursecetificate")
    suspend fun getCourseCertificate(@Body request: Any): Response<MObjectResponse<LTrainingCourseCertificateDTO>>

    @POST("services/public/api/sendsuggestionbox")
    suspend fun sendSuggestionBox(@Body request: Any): Response<MObjectResponse<Any>>

    /**
     * The wellness survey flow spans getWellnessSurvey, getWellnessSurveyDetail, setWellnessSurvey
     * and the two result downloads, each a separate route with its own reply type; their order is
     * up to callers.
     */
    @POST("services/public/api/get_survey_wellness")
    suspend fun getWellnessSurvey(@Body request: Any): Response<MObjectResponse<LSurveyLanguageDTO>>

    @POST("services/public/api/get_detailsurvey_wellness")
    suspend fun getWellnessSurveyDetail(@Body request: Any): Response<MObjectResponse<LSurveyDTO>>

    @POST("services/public/api/send_survey_wellness")
    suspend fun setWellnessSurvey(@Body request: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/download_result_wellness")
    suspend fun getResultSurveyWellness(@Body request: Any): Response<MObjectResponse<LWellnessResultDTO>>

    @POST("services/public/api/download_resultgeneral_wellness")
    suspend fun getResultGeneralSurveyWellness(@Body request: Any): Response<MObjectResponse<LWellnessResultGeneralDTO>>

    /**
     * Like the other sends typed MObjectResponse<Any>, this call carries no typed payload, so
     * success is judged from the Response and wrapper rather than from DTO fields.
     */
    @POST("services/public/api/send_result_wellness")
    suspend fun setEmailSurveyWellness(@Body request: Any): Response<MObjectResponse<Any>>

    /**
     * get_terms parses into LMedicalExamTermsDTO, while get_terms_wellness below returns an
     * MDataResponse of LWellnessTermDTO. The two terms routes are distinct, so calling the wrong
     * one reaches the other feature's data.
     */
    @POST("services/public/api/get_terms")
    suspend fun getTermsMedicalExam(@Body request: Any): Response<MObjectResponse<LMedicalExamTermsDTO>>

    /**
     * update_terms_wellness and accept_terms further down are separate routes, so accepting terms
     * for the wellness and medical exam features needs the matching method.
     */
    @POST("services/public/api/update_terms_wellness")
    suspend fun updateTerms(@Body request: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/get_terms_wellness")
    suspend fun getTerms(@Body request: Any): Response<MDataResponse<LWellnessTermDTO>>

    @POST("services/public/api/get_playfulgame")
    suspend fun getPlayFulGame(@Body request: Any): Response<MObjectResponse<LPlayFulGameDTO>>

    @POST("services/public/api/get_playfulgamesection")
    suspend fun getPlayFulGameSection(@Body request: Any): Response<MObjectResponse<LPlayFulGameSectionDataDTO>>

    @POST("services/public/api/get_cards")
    suspend fun getPlayFulGameCard(@Body request: Any): Response<MObjectResponse<LPlayFulGameCardDataDTO>>

    /**
     * Questions come back in an MDataResponse, while the game, section, card and level calls
     * around it use MObjectResponse, so their replies unwrap differently.
     */
    @POST("services/public/api/get_questions")
    suspend fun getPlayFulGameQuestions(@Body request: Any): Response<MDataResponse<LPlayFulGameQuestionDTO>>

    @POST("services/public/api/get_sectionlevel")
    suspend fun getPlayFulGameLevel(@Body request: Any): Response<MObjectResponse<LPlayFulGameLevelDataDTO>>

    /**
     * The save_answer reply parses into LPlayFulGameSaveAnswerDTO, the only playful game route
     * that submits data rather than fetching it.
     */
    @POST("services/public/api/save_answer")
    suspend fun sendMemoSaveAnswer(@Body request: Any): Response<MObjectResponse<LPlayFulGameSaveAnswerDTO>>

    /**
     * get_exam and get_exams both map into LMedicalExamDTO, once as a single object and once
     * inside MDataResponse, so list and detail share one exam model.
     */
    @POST("services/public/api/get_exam")
    suspend fun getMedicalExamDetail(@Body request: Any): Response<MObjectResponse<LMedicalExamDTO>>

    @POST("services/public/api/get_exams")
    suspend fun getMedicalExam(@Body request: Any): Response<MDataResponse<LMedicalExamDTO>>

    @POST("services/public/api/send_exam")
    suspend fun sendMedicalExam(@Body request: Any): Response<MObjectResponse<LMedicalExamSendResponseDTO>>

    /**
     * accept_terms returns an untyped MObjectResponse<Any>, so callers learn the outcome only from
     * the Response status and wrapper.
     */
    @POST("services/public/api/accept_terms")
    suspend fun sendAcceptTerms(@Body request: Any): Response<MObjectResponse<Any>>

}
