/*
 * Loads playful-game data from a remote service and posts answers to it: the game, then sections,
 * levels, cards and questions, each looked up by an id, plus saving a card's answers. Every call
 * runs on the IO dispatcher and merges the session parameters from requiredSessionParameters with
 * any id into one request map. It then sends the map through the lazily built service and converts
 * the returned DTO into a domain model. Five methods repeat the same response checks inline, and
 * the question lookup hands those checks to processDataResponse. No exception escapes; every
 * outcome comes back as a Success or Failure result.
 */
package com.renrotix.lockton.shared.common.data.memo

import com.renrotix.lockton.shared.common.data.LCommonEndPoint
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

/**
 * Holds no state besides the shared service, so concurrent calls do not interfere through this
 * class.
 */
class LMemoRepository: MRemoteRepository(), LMemoRepositoryInterface {
    /**
     * The service is built once, on first use, from wlSecureRemote, and every method shares that
     * one instance.
     */
    private val service by lazy {
        this.wlSecureRemote.createService(LCommonEndPoint::class.java)
    }

    /**
     * Sends only the session parameters, with no id, and returns the game, or an empty
     * LPlayFulGame when the response has no data.
     */
    override suspend fun getPlayFulGame(): MDataResult<LPlayFulGame> {
        // Switching to Dispatchers.IO keeps the blocking network call off the caller's thread; the
        // returned value comes back through withContext.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getPlayFulGame(
                    this@LMemoRepository.requiredSessionParameters()
                )
                // isSuccessful accepts any 2xx code, but only 200 is handled as data below, so a
                // 204 or 201 becomes an MRemoteException.
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            // A missing body makes status null, which falls into the else branch
                            // and yields an Exception whose message is null.
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    val dto = body.data
                                    // Null data is not treated as an error: the caller gets a
                                    // default-constructed LPlayFulGame instead of a Failure.
                                    val playFulGame = dto?.toPLayFulGame() ?: LPlayFulGame()
                                    return@withContext MDataResult.Success(playFulGame)
                                }

                                // An expired token gets its own exception type, carrying the
                                // server message, so callers can tell it apart from other
                                // server-side failures.
                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                                }

                                else -> {
                                    // Any other status code, or no body at all, becomes a generic
                                    // Exception holding the server message, if there is one.
                                    return@withContext MDataResult.Failure(Exception(body?.message))
                                }
                            }
                        }

                        else -> {
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                    }
                } else {
                    // Non-2xx HTTP responses carry no server message here, only a bare
                    // MRemoteException.
                    return@withContext MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                // Network, parsing and mapping errors thrown inside the try all end up as a
                // Failure rather than propagating.
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Same flow as getPlayFulGame, but the request also carries the game id under "idplayfulgame".
     */
    override suspend fun getPlayFulGameSection(playFulGameId: Long): MDataResult<LPlayFulGameSectionData> {
        return withContext(Dispatchers.IO) {
            try {
                // Session parameters go in first, so if they ever contain the same key, the id
                // written next overwrites it; the linked map keeps the insertion order.
                val map = linkedMapOf<String, Any>().apply {
                    this.putAll(this@LMemoRepository.requiredSessionParameters())
                    this["idplayfulgame"] = playFulGameId
                }

                val response = service.getPlayFulGameSection(map)
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    val dto = body.data
                                    // When data is null, an empty LPlayFulGameSectionData is
                                    // returned as a Success.
                                    val result = dto?.toSectionData() ?: LPlayFulGameSectionData()
                                    return@withContext MDataResult.Success(result)
                                }

                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                                }

                                else -> {
                                    return@withContext MDataResult.Failure(Exception(body?.message))
                                }
                            }
                        }

                        else -> {
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                    }
                } else {
                    return@withContext MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches level data for one section, sent as "idsection", with the same checks and error
     * mapping as the methods above.
     */
    override suspend fun getPlayFulGameLevel(sectionId: Long): MDataResult<LPlayFulGameLevelData> {
        return withContext(Dispatchers.IO) {
            try {
                val map = linkedMapOf<String, Any>().apply {
                    this.putAll(this@LMemoRepository.requiredSessionParameters())
                    this["idsection"] = sectionId
                }

                val response = service.getPlayFulGameLevel(map)
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    val dto = body.data
                                    // Missing data yields a default LPlayFulGameLevelData instead
                                    // of a Failure.
                                    val result = dto?.toLevelData() ?: LPlayFulGameLevelData()
                                    return@withContext MDataResult.Success(result)
                                }

                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                                }

                                else -> {
                                    return@withContext MDataResult.Failure(Exception(body?.message))
                                }
                            }
                        }

                        else -> {
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                    }
                } else {
                    return@withContext MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches card data for one game level, sent as "idgamelevel"; its response handling matches
     * the other single-object lookups.
     */
    override suspend fun getPlayFulGameCard(gameLevelId: Long): MDataResult<LPlayFulGameCardData> {
        return withContext(Dispatchers.IO) {
            try {
                val map = linkedMapOf<String, Any>().apply {
                    this.putAll(this@LMemoRepository.requiredSessionParameters())
                    this["idgamelevel"] = gameLevelId
                }

                val response = service.getPlayFulGameCard(map)
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    val dto = body.data
                                    // Null data becomes a default LPlayFulGameCardData.
                                    val result = dto?.toCardData() ?: LPlayFulGameCardData()
                                    return@withContext MDataResult.Success(result)
                                }

                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                                }

                                else -> {
                                    return@withContext MDataResult.Failure(Exception(body?.message))
                                }
                            }
                        }

                        else -> {
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                    }
                } else {
                    return@withContext MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the question list for one card, sent as "idcard". Unlike the other lookups, HTTP and
     * status checking are done by processDataResponse, and this method only maps its result.
     */
    override suspend fun getPlayFulGameQuestions(cardId: Long): MDataListResult<LPlayFulGameQuestion> {
        return withContext(Dispatchers.IO) {
            try {
                val map = linkedMapOf<String, Any>().apply {
                    this.putAll(this@LMemoRepository.requiredSessionParameters())
                    this["idcard"] = cardId
                }

                val response = service.getPlayFulGameQuestions(map)
                // The when covers both result subtypes, so each path returns a value from
                // withContext.
                when (val processor = response.processDataResponse()) {
                    is MDataListResult.Success -> {
                        // Each DTO is mapped with toQuestion, keeping the server order; an empty
                        // list stays an empty Success.
                        val result = processor.data.map { it.toQuestion() }
                        return@withContext MDataListResult.Success(result)
                    }
                    is MDataListResult.Failure -> {
                        // The processor's exception is passed on unchanged, so token and server
                        // errors keep whatever type processDataResponse chose.
                        return@withContext MDataListResult.Failure(processor.e)
                    }
                }
            } catch (e: java.lang.Exception) {
                return@withContext MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Posts the answers for one card and returns the server's save result. The request map holds
     * the session parameters, "idcard" and "answers".
     */
    override suspend fun sendMemoSaveAnswer(
        cardId: Long,
        answers: List<LMemoAnswer>
    ): MDataResult<LPlayFulGameSaveAnswer> {
        return withContext(Dispatchers.IO) {
            try {
                val map = linkedMapOf<String, Any>().apply {
                    this.putAll(this@LMemoRepository.requiredSessionParameters())
                    this["idcard"] = cardId
                    // The answers are turned into plain maps first; for example, two LMemoAnswer
                    // items become a list of two maps, each with idquestion, idanswer and type.
                    this["answers"] = mapAnswerToHashMap(answerList = answers)
                }

                val response = service.sendMemoSaveAnswer(map)
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    val dto = body.data
                                    // A null data field still counts as a successful save, giving
                                    // a default LPlayFulGameSaveAnswer.
                                    val result = dto?.toSaveAnswer() ?: LPlayFulGameSaveAnswer()
                                    return@withContext MDataResult.Success(result)
                                }

                                MResponseStatus.TOKEN_EXPIRED.code -> {
                                    return@withContext MDataResult.Failure(MTokenRemoteException(body.message))
                                }

                                else -> {
                                    return@withContext MDataResult.Failure(Exception(body?.message))
                                }
                            }
                        }

                        else -> {
                            // A 2xx code other than 200 is reported as a failed save, even though
                            // the server accepted the request.
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                    }
                } else {
                    return@withContext MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Converts each answer into a map keyed "idquestion", "idanswer" and "type", keeping list
     * order. Values may be null because the map type allows Any?, and an empty list gives an empty
     * list.
     */
    private fun mapAnswerToHashMap(answerList: List<LMemoAnswer>): List<HashMap<String, Any?>> {
        return answerList.map{ item ->
            hashMapOf<String, Any?>(
                "idquestion" to item.questionId,
                "idanswer" to item.answerId,
                "type" to item.type
            )
        }
    }
}
