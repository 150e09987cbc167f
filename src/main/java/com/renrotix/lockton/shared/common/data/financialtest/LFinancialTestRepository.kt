/*
 * Loads and submits financial-test data over a remote service, running each call on the IO
 * dispatcher and returning an MDataResult instead of throwing. Each public method builds a
 * parameter map from the session parameters supplied by the base repository, calls the matching
 * LCommonEndPoint method, and then checks the reply in three steps: a 2xx response, then exactly
 * HTTP 200, then the status code in the body. The calls share no state other than the lazily built
 * service, so they can be called in any order.
 */
package com.renrotix.lockton.shared.common.data.financialtest

import com.renrotix.lockton.shared.common.data.LCommonEndPoint
import com.renrotix.lockton.shared.common.data.survey.LSurvey
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class LFinancialTestRepository : MRemoteRepository() {

    /**
     * Built on first use from the inherited wlSecureRemote, then reused by every call on this
     * repository instance.
     */
    private val service: LCommonEndPoint by lazy { wlSecureRemote.createService(LCommonEndPoint::class.java) }

    /**
     * Fetches the init data in the user's language.
     */
    suspend fun getFinancialTestInit(): MDataResult<LFinancialTestInit> = withContext(Dispatchers.IO) {
        try {

            // Session parameters are copied into a fresh map before the extra key is added.
            val paramsMap = mutableMapOf<String?, Any?>()
            paramsMap.putAll(requiredSessionParameters())
            // When there is no language flag, the key is still sent, with a null value.
            paramsMap["idlanguage"] = preferences.languageFlag()?.languageId

            val response = service.getFinancialTestInit(paramsMap)

            if (response.isSuccessful) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val objectResponse = response.body()
                    // A null body makes the status null, so it falls to the else branch and the
                    // failure carries a null message.
                    when (objectResponse?.status) {
                        MResponseStatus.SUCCESS.code -> {
                            // A null data field gives a default LFinancialTestInit rather than a
                            // failure. Data of another runtime type throws ClassCastException, and
                            // the outer catch turns that into a Failure.
                            val responseDTO = objectResponse.data as LFinancialTestInitDTO?
                            MDataResult.Success(responseDTO?.toInit() ?: LFinancialTestInit())
                        }
                        MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(
                            MTokenRemoteException(objectResponse.message)
                        )
                        else -> MDataResult.Failure(Exception(objectResponse?.message))
                    }
                } else {
                    // Reached for 2xx codes other than 200, such as 204, which count as failures
                    // here.
                    MDataResult.Failure(MRemoteException())
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            // Any exception from building the parameters, from the network call or from the cast
            // ends here, so callers get a Failure rather than an exception.
            MDataResult.Failure(e)
        }
    }

    suspend fun getSurveyDetail(
        surveyId: String
    ): MDataResult<LSurvey> = withContext(Dispatchers.IO) {
        try {

            // Unlike getFinancialTestInit, this writes straight into the map that
            // requiredSessionParameters returns instead of copying it first.
            val paramsMap = requiredSessionParameters()
            paramsMap["idsurvey"] = surveyId

            val response = service.getSurveyFinancialTest(paramsMap)

            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val objectResponse = response.body()
                        when (objectResponse?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // A null survey DTO gives an empty LSurvey rather than a failure.
                                val surveyDTO = objectResponse.data as LSurveyDTO?
                                MDataResult.Success(surveyDTO?.toSurvey() ?: LSurvey())
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(
                                    MTokenRemoteException(objectResponse.message)
                                )
                            }
                            else -> MDataResult.Failure(Exception(objectResponse?.message))
                        }
                    }
                    else -> MDataResult.Failure(MRemoteException())
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun sendSurvey(
        surveyId: String,
        answerList: List<LSurveyAnswer>
    ): MDataResult<String> = withContext(Dispatchers.IO) {
        try {

            val paramsMap = mutableMapOf<String?, Any?>()
            paramsMap.putAll(requiredSessionParameters())
            paramsMap["idsurvey"] = surveyId
            // The answers are sent as a list of plain maps, one per answer, in the same order as
            // the list.
            paramsMap["answers"] = parseAnswerSurveyToRaw(answerList)

            val response = service.sendSurveyFinancialTest(paramsMap)

            if (response.isSuccessful) {
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val objectResponse = response.body()
                        when (objectResponse?.status) {
                            // On success, the result is the server's message, or an empty string
                            // when the message is absent.
                            MResponseStatus.SUCCESS.code -> MDataResult.Success(objectResponse.message ?: "")
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(
                                    MTokenRemoteException(objectResponse.message)
                                )
                            }
                            else -> MDataResult.Failure(Exception(objectResponse?.message))
                        }
                    }
                    else -> MDataResult.Failure(MRemoteException())
                }
            } else {
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Turns each answer into a map with four keys. For example, two answers become a two-element
     * list of maps, and an empty list is sent as an empty list.
     */
    private fun parseAnswerSurveyToRaw(
        answerList: List<LSurveyAnswer>
    ): List<HashMap<String, Any?>> {
        val answerRawList = arrayListOf<HashMap<String, Any?>>()
        answerList.forEach {

            val answerRaw = hashMapOf<String, Any?>()
            answerRaw["idsurveyquestion"] = it.questionId
            answerRaw["idsurveyanswer"] = it.id
            answerRaw["answer"] = it.answer
            answerRaw["type"] = it.type

            answerRawList.add(answerRaw)
        }
        return answerRawList
    }

    suspend fun getResultFinancialTest(
        surveyId: String
    ): MDataResult<LFinancialTestResult> = withContext(Dispatchers.IO) {
        try {

            // As in getSurveyDetail, the session map is written to directly.
            val paramsMap = requiredSessionParameters()
            paramsMap["idsurvey"] = surveyId

            val response = service.getResultFinancialTest(paramsMap)

            if (response.isSuccessful) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val objectResponse = response.body()
                    when (objectResponse?.status) {
                        MResponseStatus.SUCCESS.code -> {
                            // A null result DTO gives a default LFinancialTestResult.
                            val responseDTO = objectResponse.data as LFinancialTestResultDTO?
                            MDataResult.Success(responseDTO?.toResult() ?: LFinancialTestResult())
                        }
                        MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(
                            com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException(objectResponse.message)
                        )
                        else -> MDataResult.Failure(Exception(objectResponse?.message))
                    }
                } else {
                    // Any 2xx code other than 200 is treated as a remote failure.
                    MDataResult.Failure(com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException())
                }
            } else {
                MDataResult.Failure(com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
