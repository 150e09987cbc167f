/*
 * Wraps the wellness endpoints of a remote service in suspend functions that each run on the IO
 * dispatcher and return a result object instead of throwing. Every call starts from the session
 * parameters supplied by the base repository, adds its own keys such as survey id, language or
 * answers, and sends them through one lazily created service. The write calls and the survey and
 * result reads check the HTTP response, then the status code inside the body. They map success,
 * expired token and any other outcome onto Success or Failure. The terms read hands this mapping
 * to the shared processDataResponse helper and converts each transfer object into a term.
 */
package com.renrotix.lockton.shared.common.data.wellness

import com.renrotix.lockton.shared.common.data.LCommonEndPoint
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyLanguage
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.data.remote.processDataResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Relies on inherited members for the remote client, the stored language flag and the session
 * parameters, so it only works as a subclass of MRemoteRepository.
 */
class LWellnessRepository: MRemoteRepository() {

    /**
     * Built on first access, so the endpoint proxy is created only when a wellness call is
     * actually made, and the same instance is reused for all later calls on this repository.
     */
    private val service by lazy { wlSecureRemote.createService(LCommonEndPoint::class.java) }

    /**
     * Returns the terms for the current language, with each transfer item converted by toTerm; a
     * Failure from the response helper is rebuilt with the same exception so the element type
     * changes from the DTO type to LWellnessTerm.
     */
    suspend fun getTerms(): MDataListResult<LWellnessTerm> {
        return withContext(Dispatchers.IO) {
            try {
                // A new map typed with nullable values is needed because the language id may be
                // null when no language flag is stored, and the key is still sent in that case.
                val params = mutableMapOf<String, Any?>().apply {
                    putAll(requiredSessionParameters())
                    put("idlanguage", preferences.languageFlag()?.languageId)
                }

                val wrapResponse = service.getTerms(params)

                // The helper decides success or failure from the wrapped response; only the list
                // payload is mapped here, so an empty list from the server stays an empty Success.
                wrapResponse.processDataResponse().let {
                    when(it) {
                        is MDataListResult.Success -> MDataListResult.Success(it.data.map { dto -> dto.toTerm()})
                        is MDataListResult.Failure -> MDataListResult.Failure(it.e)
                    }
                }
            } catch (e: Exception){
                // Any exception thrown while building parameters, calling the service or mapping
                // the data is returned as a Failure instead of reaching the caller.
                MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Records the user's answer for one term; isAccept is sent as text, so the default of 1 goes
     * out as "1" and 0 would go out as "0".
     */
    suspend fun updateTerm(termId: Int, isAccept: Int = 1): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                // The id and check keys are put straight into the map returned by
                // requiredSessionParameters, with no copy made in this method.
                requiredSessionParameters().let { baseParams ->
                    baseParams.apply {
                        put("id", termId.toString())
                        put("check", isAccept.toString())

                    }
                }.let { params ->
                    service.updateTerms(params)
                }.let {response ->
                    when {
                        // Three gates decide the outcome in order: the HTTP call must be
                        // successful, the code must be exactly 200, and then the status inside the
                        // body picks the result.
                        response.isSuccessful -> {
                            when (response.code()) {
                                // A successful code other than 200, for example 204 with no body,
                                // does not reach the body check and ends in the generic remote
                                // failure below.
                                HttpURLConnection.HTTP_OK -> {
                                    // If the body is null, the when receives null, matches neither
                                    // status code and falls to the else branch, giving an
                                    // Exception with a null message.
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                // A success with no server message still yields
                                                // Success with an empty string, so callers never get
                                                // a null value here.
                                                MDataResult.Success(wrapBody.message ?: "")
                                            }
                                            // An expired session is reported as its own exception
                                            // type, so callers can tell it apart from other
                                            // failures, for example to prompt for a new login.
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Only reached for successful responses whose code is not 200.
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            // Reached for any non-successful HTTP response, such as 401, 404 or
                            // 500; the server's own message is not read in this case.
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Loads the wellness survey for the current language; it sends only the session parameters
     * plus idlanguage.
     */
    suspend fun getSurvey(): MDataResult<LSurveyLanguage> {
        return withContext(Dispatchers.IO) {
            try {
                // toMutableMap makes a copy typed with nullable values so that a missing language
                // id can be stored as null without touching the base map.
                requiredSessionParameters().let { baseParams ->
                    baseParams.toMutableMap<String, Any?>().apply {
                        put("idlanguage", preferences.languageFlag()?.languageId)
                    }
                }.let { params ->
                    service.getWellnessSurvey(params)
                }.let {response ->
                    when {
                        response.isSuccessful -> {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                // A successful status with no data still returns
                                                // Success, holding a default LSurveyLanguage, so
                                                // callers cannot tell "no survey" apart from an
                                                // empty one by the result type alone.
                                                wrapBody.data?.let {
                                                    MDataResult.Success(it.toSurveyLanguage())
                                                } ?: MDataResult.Success(LSurveyLanguage())
                                            }
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches one survey by id; the id is the only key added to the session parameters and no
     * language is sent.
     */
    suspend fun getSurveyDetail(surveyId: Int): MDataResult<LSurvey> {
        return withContext(Dispatchers.IO) {
            try {
                requiredSessionParameters().let { baseParams ->
                    baseParams.apply {
                        // The numeric id is sent as its decimal string, for example 42 becomes
                        // "42".
                        put("idsurvey", surveyId.toString())
                    }
                }.let { params ->
                    service.getWellnessSurveyDetail(params)
                }.let {response ->
                    when {
                        response.isSuccessful -> {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                // As with the survey list, missing data gives a
                                                // default LSurvey wrapped in Success rather than a
                                                // failure.
                                                wrapBody.data?.let {
                                                    MDataResult.Success(it.toSurvey())
                                                } ?: MDataResult.Success(LSurvey())
                                            }
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Submits the chosen answers for a survey in one request, together with the survey id and the
     * current language.
     */
    suspend fun sendSurvey(surveyId: Int, answerList: List<LSurveyAnswer>): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                // The map is typed with non-null values, which is why the language id below needs
                // a non-null fallback, unlike the other calls that allow null.
                mutableMapOf<String, Any>().apply {
                    putAll(requiredSessionParameters())
                    put("idsurvey", surveyId.toString())
                    // The answers go as a list of plain maps built by parseAnswerToRaw rather than
                    // as the domain objects themselves.
                    put("answers", parseAnswerToRaw(answerList))
                    // With no stored language flag, -1 is sent as a Long; with a flag whose id is
                    // 3, the value 3 is sent.
                    put("idlanguage",  preferences.languageFlag()?.languageId ?: -1L)
                }.let { params ->
                    service.setWellnessSurvey(params)
                }.let {response ->
                    when {
                        response.isSuccessful -> {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                MDataResult.Success(wrapBody.message ?: "")
                                            }
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Turns each answer into a map with four fixed keys, keeping the order of the input list; an
     * empty input gives an empty list, and no answers are filtered out or merged.
     */
    private fun parseAnswerToRaw(answerList: List<LSurveyAnswer>): List<HashMap<String, Any>> =
        mutableListOf<HashMap<String, Any>>().apply {
            answerList.forEach {
                // Values are copied from the answer object as they are, with no conversion to
                // text, unlike the ids placed in the request parameters.
                add(hashMapOf(
                    "idsurveyquestion" to it.questionId,
                    "idsurveyanswer" to it.id,
                    "answer" to it.answer,
                    "type" to it.type
                ))
            }
        }


    /**
     * Reads the result computed for one survey; a missing data payload on success gives a default
     * LWellnessResult.
     */
    suspend fun getResultSurvey(surveyId: Int): MDataResult<LWellnessResult> {
        return withContext(Dispatchers.IO) {
            try {
                requiredSessionParameters().let { baseParams ->
                    baseParams.apply {
                        put("idsurvey", surveyId.toString())
                    }
                }.let { params ->
                    service.getResultSurveyWellness(params)
                }.let {response ->
                    when {
                        response.isSuccessful -> {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                // The mapping to the domain result happens only when
                                                // data is present; otherwise the empty default is
                                                // returned as a Success.
                                                wrapBody.data?.let {
                                                    MDataResult.Success(it.toResult())
                                                } ?: MDataResult.Success(LWellnessResult())
                                            }
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Reads the overall wellness result across surveys for the current language; unlike
     * getResultSurvey it takes no survey id.
     */
    suspend fun getResultGeneralSurvey(): MDataResult<LWellnessResultGeneral> {
        return withContext(Dispatchers.IO) {
            try {
                requiredSessionParameters().let { baseParams ->
                    baseParams.toMutableMap<String, Any?>().apply {
                        // The language id is stored as null when no flag exists, which the
                        // nullable copy above permits.
                        put("idlanguage", preferences.languageFlag()?.languageId)
                    }
                }.let { params ->
                    service.getResultGeneralSurveyWellness(params)
                }.let {response ->
                    when {
                        response.isSuccessful -> {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                wrapBody.data?.let {
                                                    MDataResult.Success(it.toResultGeneral())
                                                } ?: MDataResult.Success(LWellnessResultGeneral())
                                            }
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Asks the server to send a survey's results to the given address and returns the server's
     * message on success.
     */
    suspend fun setEmailSurvey(surveyId: Int, email: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                requiredSessionParameters().let { baseParams ->
                    baseParams.apply {
                        put("idsurvey", surveyId.toString())
                        // The address is passed as given; this method does no format check, so any
                        // rejection comes back from the server as a Failure through the status
                        // handling.
                        put("email", email)
                    }
                }.let { params ->
                    service.setEmailSurveyWellness(params)
                }.let {response ->
                    when {
                        response.isSuccessful -> {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    response.body().let { wrapBody ->
                                        when (wrapBody?.status) {
                                            MResponseStatus.SUCCESS.code -> {
                                                // The server's confirmation text becomes the Success
                                                // value, or an empty string when the body carries no
                                                // message.
                                                MDataResult.Success(wrapBody.message ?: "")
                                            }
                                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                                MDataResult.Failure(MTokenRemoteException(wrapBody.message))
                                            }
                                            else -> {
                                                MDataResult.Failure(Exception(wrapBody?.message))
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        }
                        else -> {
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }
            } catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

}
