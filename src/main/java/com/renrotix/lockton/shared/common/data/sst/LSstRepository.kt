/*
 * Wraps a remote endpoint service for medical exams, trainings and their surveys, incidents, a
 * cstr list and meeting minutes, and turns each call into an MDataResult or MDataListResult. Every
 * public method switches to Dispatchers.IO and starts its parameter map from
 * requiredSessionParameters(). It then adds its own keys plus idlanguage from preferences and
 * sends the map through the one lazily created service. List calls hand the raw response to
 * processDataResponse and convert each item, while single-object calls unpack HTTP status, body
 * status and payload themselves. Private helpers flatten survey answers, a signature bitmap and
 * attached files into the plain maps the requests carry, and any exception thrown while building
 * or sending a request comes back as Failure instead of propagating.
 */
package com.renrotix.lockton.shared.common.data.sst

import android.graphics.Bitmap

import com.renrotix.lockton.shared.common.data.LCommonEndPoint
import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.mEncodeBase64
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.HttpURLConnection

/**
 * Apart from the service, the class keeps no state: each call builds a fresh local parameter map.
 * Concurrent calls therefore share only the service instance and whatever preferences and session
 * parameters return at call time.
 */
class LSstRepository : MRemoteRepository(), LSstRepositoryInterface {

    /**
     * by lazy delays createService until the first request. With Kotlin's default synchronized
     * lazy, the service is built once even if several coroutines reach it at the same moment, and
     * every method below goes through this single instance.
     */
    private val service by lazy { wlSecureRemote.createService(LCommonEndPoint::class.java) }

    /**
     * Fetches the exam list. Whether the list call as a whole succeeded is decided by
     * processDataResponse; this method only converts the items it yields with toMedicalExam.
     */
    override suspend fun getMedicalExam(): MDataListResult<LMedicalExam> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            // Session parameters are copied first, so any key assigned after them replaces a
            // colliding session key rather than the other way round.
            params.putAll(requiredSessionParameters())
            // languageFlag() or its languageId may be null, in which case idlanguage is sent as a
            // null entry rather than being left out of the map.
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getMedicalExam(params).processDataResponse().map {
                // The inner it is each element and the outer it is the whole list, so each item
                // becomes one LMedicalExam in the same order.
                it.map { it.toMedicalExam() }
            }
        } catch (exception: Exception) {
            // Exceptions from building parameters, from the network call or from
            // processDataResponse end up here, so the caller receives Failure wrapping the
            // original exception.
            MDataListResult.Failure(exception)
        }
    }

    /**
     * Unpacks the response in three layers. The transport must report success, the HTTP code must
     * be exactly 200, and then the body's status field picks Success, a token failure or a plain
     * failure. The remaining single-object methods repeat this shape and differ only in parameters
     * and payload conversion.
     */
    override suspend fun getMedicalExamDetail(occupationalExamId: Long): MDataResult<LMedicalExam> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            // The id is sent as its decimal string, so 42L goes out as "42". idevaluation,
            // idincidentsrequest and idproceeding further down put the Long itself into the map
            // instead.
            params["idoccupationalxam"] = occupationalExamId.toString()
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getMedicalExamDetail(params)
            when {
                // isSuccessful accepts the whole 2xx range, so a 201 or 204 passes this check. The
                // inner when then turns it into MRemoteException because it accepts only 200.
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            // A null body makes status null, which falls to the else branch and
                            // yields a plain Exception whose message is null.
                            when (baseResponse?.status) {
                                // A success status with null data still counts as Success and
                                // carries a default-constructed LMedicalExam, so an empty payload
                                // can't be told apart from a real one by nullness.
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toMedicalExam() ?: LMedicalExam())
                                // An expired-token status becomes MTokenRemoteException instead of
                                // a plain Exception, which lets callers react to it separately.
                                // The server's message is kept inside it.
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Fetches the exam terms with no id parameter and the same three-layer unpacking. A success
     * response without data yields a default LMedicalExamTerms.
     */
    override suspend fun getTermsMedicalExam(): MDataResult<LMedicalExamTerms> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getTermsMedicalExam(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toTerms() ?: LMedicalExamTerms())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Records acceptance of the terms for one exam. Any data payload is ignored, and the result is
     * only the server's message.
     */
    override suspend fun sendAcceptTerms(occupationalExamId: Long): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idoccupationalxam"] = occupationalExamId.toString()
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.sendAcceptTerms(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                // A null message on success becomes an empty string, so Success
                                // here never carries null.
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.message ?: "")
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Asks the server to send one exam to an address. The email goes out under the key to exactly
     * as passed, with no format check in this method.
     */
    override suspend fun sendMedicalExam(occupationalExamId: Long, email: String): MDataResult<LMedicalExamSendResponse> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idoccupationalxam"] = occupationalExamId.toString()
            params["to"] = email
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.sendMedicalExam(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                // The payload is converted with toResponse, and a missing payload
                                // gives a default LMedicalExamSendResponse.
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toResponse() ?: LMedicalExamSendResponse())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Same list pattern as getMedicalExam. processDataResponse decides success, and each item is
     * converted with toTraining in order.
     */
    override suspend fun getTraining(): MDataListResult<LTraining> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getTraining(params).processDataResponse().map {
                it.map { it.toTraining() }
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * The training id travels under idtraining as a decimal string, for example 7L becomes "7".
     */
    override suspend fun getTrainingContent(trainingId: Long): MDataResult<LTrainingContent> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idtraining"] = trainingId.toString()
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getTrainingContent(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                // A missing payload yields a default LTrainingContent rather than
                                // a Failure.
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toContent() ?: LTrainingContent())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * idcourse is sent as a string here, so a course id of 15L goes out as "15".
     */
    override suspend fun getTrainingContentDetail(courseId: Long): MDataResult<LTrainingContentDetail> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idcourse"] = courseId.toString()
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getTrainingContentDetail(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toContentDetail() ?: LTrainingContentDetail())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Reports a course as checked. On success the result is the server message, or "" when that is
     * null.
     */
    override suspend fun sendTrainingContentCheck(courseId: Long): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            // Here idcourse holds the Long value itself, not its string form as in
            // getTrainingContentDetail.
            params["idcourse"] = courseId
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.sendTrainingContentCheck(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.message ?: "")
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * idevaluation is sent as the Long value. The payload goes through toContentDetail into an
     * LTrainingSurveyDetail, with a default instance when data is null.
     */
    override suspend fun getTrainingSurveyDetail(evaluationId: Long): MDataResult<LTrainingSurveyDetail> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idevaluation"] = evaluationId
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getTrainingSurveyDetail(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toContentDetail() ?: LTrainingSurveyDetail())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Loads survey content for one evaluation. A null payload gives a default
     * LTrainingSurveyContent, while a null body ends in the else branch as a plain Exception.
     */
    override suspend fun getTrainingSurveyContent(evaluationId: Long): MDataResult<LTrainingSurveyContent> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idevaluation"] = evaluationId
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getTrainingSurveyContent(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toSurveyContent() ?: LTrainingSurveyContent())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Submits the answers for one evaluation. Answers are flattened by parseAnswerToRaw before the
     * request is built, and the converted payload comes back as LTrainingSurveyResponse.
     */
    override suspend fun saveTrainingSurvey(
        evaluationId: Long,
        answerList: List<LSurveyAnswer>
    ): MDataResult<LTrainingSurveyResponse> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idevaluation"] = evaluationId
            // The answers key is always present. An empty answerList sends an empty list rather
            // than omitting the key.
            params["answers"] = parseAnswerToRaw(answerList)
            // Unlike every other call here, a missing language flag sends -1L instead of null, so
            // this request's idlanguage always holds a number.
            params["idlanguage"] = preferences.languageFlag()?.languageId ?: -1L
            val response = service.saveTrainingSurvey(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toSurveyResponse() ?: LTrainingSurveyResponse())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Produces one map per answer, keeping the input order, with keys idevalquestion,
     * idevalanswer, answer and type. Two answers give two maps at indices 0 and 1 matching the
     * input positions. Values are copied into the map as they are, so null fields are sent as null
     * entries.
     */
    private fun parseAnswerToRaw(answerList: List<LSurveyAnswer>): List<HashMap<String, Any?>> {
        val answers = mutableListOf<HashMap<String, Any?>>()
        answerList.forEach{ answer ->
            answers.add(hashMapOf(
                "idevalquestion" to answer.questionId,
                "idevalanswer" to answer.id,
                "answer" to answer.answer,
                "type" to answer.type
            ))
        }
        return answers
    }

    /**
     * Sends the signed record for one evaluation. The bitmap is encoded by mapBitmap while the
     * parameters are built, and if encoding fails the request still goes out with empty signature
     * fields instead of returning Failure.
     */
    override suspend fun saveTrainingConstancy(evaluationId: Long, sign: Bitmap): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idevaluation"] = evaluationId
            // mapBitmap catches its own exceptions, so an encoding problem never reaches the catch
            // block of this method.
            params["signature"] = mapBitmap(sign)
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.saveTrainingConstancy(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.message ?: "")
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Builds the signature object sent under signature. The filename is always the fixed text
     * signature.png, and the base64 text comes from mEncodeBase64 called with the argument shown.
     */
    private fun mapBitmap(bitmap: Bitmap): HashMap<String, Any?> {
        val parameter = hashMapOf<String, Any?>()
        try {
            parameter["filename"] = "signature.png"
            parameter["base64"] = bitmap.mEncodeBase64(500)
        } catch (e: Exception) {
            parameter["filename"] = ""
            parameter["base64"] = ""
            e.printStackTrace()
        }
        return parameter
    }

    /**
     * Fetches incident types. The response is grouped by language, and only one group's content is
     * converted.
     */
    override suspend fun getIncidentType(): MDataListResult<LIncidentType> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idlanguage"] = preferences.languageFlag()?.languageId
            // The filter compares against mCurrentPlan()?.languageId, not the preferences flag
            // sent as idlanguage, so the two may differ. When mCurrentPlan() is null, only a group
            // whose idlanguage is null matches. If several groups share an id, the first wins. No
            // match or a null content gives an empty list inside the result rather than a Failure.
            service.getIncidentType(params).processDataResponse().map {
                // Only the types for the current plan's language are returned
                it.firstOrNull{ language ->
                    language.idlanguage == mCurrentPlan()?.languageId
                }?.content?.map { type ->
                    type.toType()
                } ?: listOf()
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * Lists incidents, converting each item with toIncident in the order processDataResponse
     * returns them.
     */
    override suspend fun getIncident(): MDataListResult<LIncident> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getIncident(params).processDataResponse().map {
                it.map { incident ->
                    incident.toIncident()
                }
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * idincidentsrequest holds the Long value itself. A success without data yields a default
     * LIncident.
     */
    override suspend fun getIncidentDetail(incidentId: Long): MDataResult<LIncident> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idincidentsrequest"] = incidentId
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getIncidentDetail(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toIncident() ?: LIncident())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Creates an incident from the given fields, sent as they arrive with no local validation.
     * date and hour go out as strings under requestdate and incidenthour, and attachments go under
     * documents via mapParameterListFile.
     */
    override suspend fun saveIncident(
        title: String,
        date: String,
        hour: String,
        type: Int,
        typeDescription: String,
        place: String,
        description: String,
        listFile: List<LFileInfo>
    ): MDataResult<LIncidentSendResponse> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["title"] = title
            params["requestdate"] = date
            params["incidenthour"] = hour
            // type is sent as the Int value, and its text goes separately under typedescription.
            params["type"] = type
            params["typedescription"] = typeDescription
            params["place"] = place
            params["description"] = description
            params["documents"] = mapParameterListFile(listFile)
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.saveIncident(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                // On success the payload is converted with toResponse, and a
                                // missing payload gives a default LIncidentSendResponse.
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toResponse() ?: LIncidentSendResponse())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Keeps exactly one entry per file, in order. An empty list sends an empty documents array,
     * and a file without encoded content still takes a slot with empty fields instead of being
     * dropped.
     */
    private fun mapParameterListFile(adjunctList: List<LFileInfo>): List<HashMap<String, Any?>> = adjunctList.map {
            file -> mapParameterFile(file)
    }

    /**
     * The name is sent only together with content. A file whose fileEncoded is empty goes out as
     * filename "" and base64 "" even if fileName is set, the same shape as a null file. A file
     * with name report.pdf and non-empty fileEncoded passes both values through unchanged.
     */
    private fun mapParameterFile(file: LFileInfo?) : HashMap<String, Any?> {
        val parameter =  hashMapOf<String, Any?>()
        when (file) {
            null -> {
                parameter["filename"] = ""
                parameter["base64"] = ""
            }
            else -> {
                when (file.fileEncoded.isNotEmpty()) {
                    true -> {
                        parameter["filename"] = file.fileName
                        parameter["base64"] = file.fileEncoded
                    }
                    false -> {
                        parameter["filename"] = ""
                        parameter["base64"] = ""
                    }
                }
            }
        }
        return parameter
    }

    /**
     * Fetches the cstr entries. As in getIncidentType, the response is grouped by language and
     * filtered against mCurrentPlan()?.languageId.
     */
    override suspend fun getCstr(): MDataListResult<LCstr> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idlanguage"] = preferences.languageFlag()?.languageId
            // No matching group or a null content yields an empty list rather than a Failure, and
            // only the first matching group is converted, with toCstr.
            service.getCstr(params).processDataResponse().map {
                // Only the entries for the current plan's language are returned
                it.firstOrNull{ language ->
                    language.idlanguage == mCurrentPlan()?.languageId
                }?.content?.map { cstr ->
                    cstr.toCstr()
                } ?: listOf()
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * The items are already strings, so the map passes the list through unchanged to match the
     * return type.
     */
    override suspend fun getMinutesTypeProceeding(): MDataListResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getMinutesTypeProceeding(params).processDataResponse().map {
                it
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * Searches affiliates. query goes out under search as given, including an empty string, and
     * each item is converted with toAffiliate.
     */
    override suspend fun getMinutesAffiliate(query: String): MDataListResult<LSstMinuteAffiliate> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["search"] = query
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getMinutesAffiliate(params).processDataResponse().map {
                it.map { affiliate ->
                    affiliate.toAffiliate()
                }
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * Saves a meeting record from text fields. starTime and endTime go under start_time and
     * end_time, and nothing here checks their format or that the start comes before the end.
     */
    override suspend fun saveMinuteProceeding(
        title: String,
        type: String,
        date: String,
        starTime: String,
        endTime: String,
        reason: String,
        listParticipant: List<String>
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["title"] = title
            params["type"] = type
            params["date"] = date
            params["start_time"] = starTime
            params["end_time"] = endTime
            params["reason"] = reason
            // The participant list is placed in the map as given, so an empty list sends an empty
            // participants entry.
            params["participants"] = listParticipant
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.saveMinuteProceeding(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                // On success the result is the server message, or an empty string
                                // when the message is null.
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.message ?: "")
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Lists records between two date strings sent under startdate and enddate. The strings go out
     * exactly as passed, and no parsing or range check happens before the request.
     */
    override suspend fun getMinute(starDate: String, endDate: String): MDataListResult<LSstMinute> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["startdate"] = starDate
            params["enddate"] = endDate
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getMinute(params).processDataResponse().map {
                it.map { minute ->
                    minute.toMinute()
                }
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }

    /**
     * idproceeding holds the Long value itself. A success without data yields a default
     * LSstMinute.
     */
    override suspend fun getMinuteDetail(proceedingId: Long): MDataResult<LSstMinute> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["idproceeding"] = proceedingId
            params["idlanguage"] = preferences.languageFlag()?.languageId
            val response = service.getMinuteDetail(params)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val baseResponse = response.body()
                            when (baseResponse?.status) {
                                MResponseStatus.SUCCESS.code -> MDataResult.Success(baseResponse.data?.toMinute() ?: LSstMinute())
                                MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(baseResponse.message))
                                else -> MDataResult.Failure(Exception(baseResponse?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                }
                else -> MDataResult.Failure(MRemoteException())
            }
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

    /**
     * Has the same parameters and conversion as getMinute but calls getMinuteParticipation on the
     * service. Both results are LSstMinute lists built with toMinute, so callers can handle them
     * alike.
     */
    override suspend fun getMinuteParticipation(starDate: String, endDate: String): MDataListResult<LSstMinute> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any?>()
            params.putAll(requiredSessionParameters())
            params["startdate"] = starDate
            params["enddate"] = endDate
            params["idlanguage"] = preferences.languageFlag()?.languageId
            service.getMinuteParticipation(params).processDataResponse().map {
                it.map { minute ->
                    minute.toMinute()
                }
            }
        } catch (exception: Exception) {
            MDataListResult.Failure(exception)
        }
    }
}
