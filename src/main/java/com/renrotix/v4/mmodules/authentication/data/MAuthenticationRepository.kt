/*
 * Calls the authentication endpoints for sign-in, one-time codes, password changes and user
 * blocking, and turns each reply into an MDataResult on the IO dispatcher. Each public method
 * builds a map of form values and calls one method of the lazily created service. It then checks
 * the reply in the same order: a 2xx reply, exactly code 200, a non-null body and a SUCCESS
 * status, and anything else becomes a Failure. The sign-in methods then call getAffiliate with the
 * returned token, and write session data to preferences only when the affiliate has at least one
 * plan. getAccessTokenBlockUser keeps per-instance counters so that a third unauthorized reply for
 * the same dni calls the block endpoint. Exceptions thrown inside a public method, including those
 * from getAffiliate, are caught and returned as a Failure.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MAuthenticationRepository : MRemoteRepository() {
    /**
     * remote.createService is not called until the first request touches service, and every later
     * call reuses the same instance.
     */
    private val service: MAuthenticationEndPoints by lazy { remote.createService(MAuthenticationEndPoints::class.java) }
    /**
     * Count of unauthorized replies for mUserDoc. Both fields live only in this instance, so a new
     * repository starts from zero. A different dni or a successful login resets the count.
     */
    private var mAttemptCounter: Int = 0
    /**
     * Empty means no unauthorized reply has been seen by this instance yet; the first one stores
     * that dni here.
     */
    private var mUserDoc: String = ""

    /**
     * Signs in with dni and password and returns the access token. It stores the external token,
     * loads the affiliate with the new token, and saves the session and token when the affiliate
     * has plans. It saves a health plan only when all plans share one matchId.
     */
    suspend fun getAccessToken(
        dni: String,
        password: String,
        tokenFCM: String
    ): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                parameters["iddevice"] = tokenFCM
                val response = service.getAccessToken(parameters)
                if (response.isSuccessful) {
                    // isSuccessful already limits the reply to 2xx, and this test also turns away
                    // 201, 204 and other 2xx codes, so only a plain 200 reaches the body checks.
                    // Every method below repeats this two-level test.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        // A null body, or a status other than SUCCESS, becomes a Failure carrying
                        // body.message. With a null body that message is null.
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            // This is saved before getAffiliate runs, and getAffiliate reads
                            // preferences.tokenExternal() into externaldata, so the affiliate
                            // request carries the external token from this same reply. The value
                            // stays stored even if a later step returns Failure.
                            preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                            // A missing token becomes an empty string, so getAffiliate then sends
                            // the header "Bearer " with nothing after it.
                            val token = body.data?.token ?: ""
                            val affiliateDTO = getAffiliate(token)
                            if (affiliateDTO != null) {
                                val affiliate = affiliateDTO.toMAffiliate()
                                // With no plans, neither session nor token is saved and the caller
                                // gets the fixed session-error message. The external token from
                                // above is still stored.
                                if (affiliate.plans.isNotEmpty()) {
                                    preferences.saveSession(affiliate)
                                    preferences.saveToken(token)
                                    // Example: plans with matchId 7 in two languages give one
                                    // group, so one plan is picked below. Plans with matchId 7 and
                                    // 9 give two groups, and no plan is saved.
                                    val ownerMap = affiliate.plans.groupBy { it.matchId }
                                    if (ownerMap.size == 1){
                                        // Within the single group, only the plan whose languageId
                                        // equals MLanguageEnum.SPANISH.id is stored. If none
                                        // matches, firstOrNull yields null, run is skipped and
                                        // nothing is saved.
                                        ownerMap.values.first().firstOrNull { it.languageId == MLanguageEnum.SPANISH.id }?.run {
                                            preferences.saveHealthPlan(this)
                                        }
                                    }
                                    // Success is returned whether or not a health plan was saved
                                    // above.
                                    MDataResult.Success(token)
                                } else {
                                    MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }

                            } else {
                                // getAffiliate returns null for a non-200 or unsuccessful reply or
                                // a missing data field, and all three surface here as
                                // MRemoteException.
                                MDataResult.Failure(MRemoteException())
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Sends the same request as getAccessToken but stops early unless the server reports that the
     * password was not changed. Only then does it load the affiliate and save the session.
     */
    suspend fun getAccessValidateToken(
        dni: String,
        password: String,
        tokenFCM: String
    ): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                parameters["iddevice"] = tokenFCM
                val response = service.getAccessToken(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            // The check is true when data is null, because null != 0. Example:
                            // passwordChanged 1 or a missing data block gives Success(""), with
                            // nothing saved. Only passwordChanged 0 goes on to the affiliate
                            // lookup.
                            if (body.data?.passwordChanged != 0) {
                                MDataResult.Success("")
                            } else {
                                val token = body.data?.token ?: ""
                                val affiliateDTO = getAffiliate(token)
                                if (affiliateDTO != null) {
                                    val affiliate = affiliateDTO.toMAffiliate()
                                    if (affiliate.plans.isNotEmpty()) {
                                        preferences.saveSession(affiliate)
                                        preferences.saveToken(token)
                                        // The external token is saved after getAffiliate here, so
                                        // the affiliate request sent whatever external token
                                        // preferences held before this call.
                                        preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                                        // Unlike getAccessToken, there is no grouping or language
                                        // filter: one plan is saved as is, and two or more plans
                                        // save none.
                                        if (affiliate.plans.size == 1) {

                                            preferences.saveHealthPlan(affiliate.plans.first())

                                        }

                                        MDataResult.Success(token)

                                    } else {
                                        MDataResult.Failure(Exception("Error de sesión de usuario."))
                                    }

                                } else {
                                    MDataResult.Failure(MRemoteException())
                                }
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Signs in with a dni and a code instead of a password, through service.getValidationLogin,
     * and sends no iddevice. On success it saves the session, token, external token and a single
     * plan in the same way as getAccessValidateToken.
     */
    suspend fun getValidationLogin(dni: String, code: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["dni"] = dni
                parameters["code"] = code
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                val response = service.getValidationLogin(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            val token = body.data?.token ?: ""
                            val affiliateDTO = getAffiliate(token)
                            if (affiliateDTO != null) {
                                val affiliate = affiliateDTO.toMAffiliate()
                                if (affiliate.plans.isNotEmpty()) {
                                    preferences.saveSession(affiliate)
                                    preferences.saveToken(token)
                                    preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                                    if (affiliate.plans.size == 1) {

                                        preferences.saveHealthPlan(affiliate.plans.first())

                                    }
                                    MDataResult.Success(token)

                                } else {
                                    MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }

                            } else {
                                MDataResult.Failure(MRemoteException())
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Signs in like getAccessToken, but counts unauthorized replies per dni and asks the server to
     * block the user on the third. Success carries either the token from a normal login or the
     * message from the block endpoint. isSavePlan false keeps any health plan from being saved.
     */
    suspend fun getAccessTokenBlockUser(
        dni: String,
        password: String,
        tokenFCM: String,
        isSavePlan: Boolean = true
    ): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                parameters["iddevice"] = tokenFCM
                val response = service.getAccessToken(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            val userToken = body.data?.token ?: ""
                            // An empty or missing token fails with MTokenRemoteException before
                            // any affiliate lookup or save.
                            if (userToken.isNotEmpty()) {
                                val affiliateDTO = getAffiliate(userToken)
                                // return@withContext hands the if/else value straight back as the
                                // result of withContext.
                                return@withContext if (affiliateDTO != null) {
                                    val affiliate = affiliateDTO.toMAffiliate()
                                    if (affiliate.plans.isNotEmpty()) {
                                        preferences.saveSession(affiliate)
                                        preferences.saveToken(userToken)
                                        preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                                        // When isSavePlan is true, a plan is stored only for an
                                        // affiliate with exactly one plan. When it is false, the
                                        // stored health plan is left untouched.
                                        if (isSavePlan){
                                            if (affiliate.plans.size == 1){
                                                preferences.saveHealthPlan(affiliate.plans.first())
                                            }
                                        }
                                        // A full successful login clears the count. mUserDoc keeps
                                        // its dni, so that user's next failure counts from 1.
                                        mAttemptCounter = 0
                                        MDataResult.Success(userToken)
                                    } else {
 MDataResult.Failure(Exception("Error de sesión de usuario."))                                    }
                                } else {
                                    MDataResult.Failure(MRemoteException())
                                }
                            } else {
                                MDataResult.Failure(MTokenRemoteException())
                            }
                        } else if (body != null && body.status == MResponseStatus.USER_UNAUTHORIZED.code) {
                            // On the first unauthorized reply for this instance, the dni is
                            // adopted, so the equality test just below counts it as attempt 1.
                            if (mUserDoc.isEmpty()) {
                                mUserDoc = dni
                            }
                            if (mUserDoc == dni) {
                                mAttemptCounter++
                            } else {
                                // A new dni restarts at 1, so its first failure counts. Example:
                                // A fails three times, giving 1, 2, 3, and is blocked on the
                                // third. B then fails, giving 1, 2, 3, and is also blocked on the
                                // third.
                                mAttemptCounter = 1
                                mUserDoc = dni
                            }
                            // Example: for the same dni the counts go 1, 2, 3. The first two
                            // return the server message, and the third calls the block endpoint.
                            // The count is not cleared after blocking, so a fourth failure gives 4
                            // and calls it again.
                            if (mAttemptCounter < 3) {
                                MDataResult.Failure(Exception(body.message))
                            } else {
                                // requiredParameters supplies a new map that the block request
                                // fills with the dni. The login map above is not reused.
                                val blockParameters = requiredParameters()
                                blockParameters["dni"] = dni

                                val blockResponse = service.sendBlockUser(blockParameters)

                                if (blockResponse.isSuccessful) {
                                    if (blockResponse.code() == HttpURLConnection.HTTP_OK) {
                                        val blockBody = blockResponse.body()
                                        if (blockBody != null && blockBody.status == MResponseStatus.SUCCESS.code) {
                                            // The block reply is reported as Success with its
                                            // message, or an empty string when the message is
                                            // null. Callers must tell it apart from a token by
                                            // context.
                                            MDataResult.Success(blockBody.message ?: "")
                                        } else {
                                            MDataResult.Failure(Exception(blockBody?.message))
                                        }
                                    } else {
                                        MDataResult.Failure(MRemoteException())
                                    }
                                } else {
                                    MDataResult.Failure(MRemoteException())
                                }

                            }

                        } else {
                            // Covers a null body and any status other than SUCCESS or
                            // USER_UNAUTHORIZED. Neither counter changes.
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Sends email in place of dni to the same getAccessToken endpoint, then follows the
     * getAccessTokenBlockUser success path: session, token, external token, and a single plan only
     * when isSavePlan is true. It does no attempt counting.
     */
    suspend fun getAccessTokenByEmail(
        email: String,
        password: String,
        tokenFCM: String,
        isSavePlan: Boolean = true
    ): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["email"] = email
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                parameters["iddevice"] = tokenFCM
                val response = service.getAccessToken(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            val  token = body.data?.token?: ""
                            val affiliateDTO = getAffiliate(token)
                            if (affiliateDTO != null) {
                                val affiliate = affiliateDTO.toMAffiliate()
                                if (affiliate.plans.isNotEmpty()) {
                                    preferences.saveSession(affiliate)
                                    preferences.saveToken(token)
                                    preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                                    if (isSavePlan){
                                        if (affiliate.plans.size == 1){
                                            preferences.saveHealthPlan(affiliate.plans.first())
                                        }
                                    }
                                    MDataResult.Success(token)
                                } else {
                                    MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }

                            } else {
                                MDataResult.Failure(MRemoteException())
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Signs in a second, invited user and stores the results in the separate invited slots, so the
     * main session, token and health plan are left as they were. It does not store the external
     * token.
     */
    suspend fun getAccessTokenInvited(dni: String, password: String, tokenFCM: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                parameters["iddevice"] = tokenFCM
                val response = service.getAccessToken(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            val token = body.data?.token ?: ""
                            val affiliateDTO = getAffiliate(token)
                            if (affiliateDTO != null) {
                                val affiliate = affiliateDTO.toMAffiliate()
                                if (affiliate.plans.isNotEmpty()) {
                                    preferences.saveSessionInvited(affiliate)
                                    preferences.saveTokenInvited(token)
                                    // The first plan is stored whatever the plan count. This
                                    // differs from the main logins, which save a plan only when
                                    // there is exactly one.
                                    preferences.saveHealthPlanInvited(affiliate.plans.first())
                                    MDataResult.Success(token)
                                } else {
                                    MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }
                            } else {
                                MDataResult.Failure(MRemoteException())
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Fetches the affiliate profile for a token and returns null when the reply is not successful
     * or not 200. It does not switch dispatcher or catch anything, so callers run it inside their
     * own IO block and try/catch.
     */
    private suspend fun getAffiliate(token: String): MAffiliateDTO? {
        val parameters = hashMapOf<String, String>()
        parameters["so"] = appInfo.os.toString()
        // Reads whatever external token preferences holds at call time, so the result depends on
        // whether the caller saved the new one first.
        parameters["externaldata"] = preferences.tokenExternal()
        val response = service.getAffiliate("Bearer $token", parameters)
        if (response.isSuccessful) {
            if (response.code() == HttpURLConnection.HTTP_OK) {
                // Returns null when the body or its data field is missing, which callers treat the
                // same as a failed request.
                return response.body()?.data
            }
        }
        return null
    }

    /**
     * Asks the server to generate a code for a dni and returns the server message as the Success
     * value. The parameters start from requiredParameters rather than the owner and os fields used
     * by the login methods.
     */
    suspend fun generateCode(dni: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                val responses = service.generateCode(parameters)
                if (responses.isSuccessful) {
                    if (responses.code() == HttpURLConnection.HTTP_OK) {
                        val body = responses.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Checks a code for a dni and returns the server message on success. Nothing is saved to
     * preferences.
     */
    suspend fun validateCode(dni: String, code: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                parameters["code"] = code
                val responses = service.validateCode(parameters)
                if (responses.isSuccessful) {
                    if (responses.code() == HttpURLConnection.HTTP_OK) {
                        val body = responses.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Sets a new password for a dni with no code and returns the server message. email is always
     * sent, as an empty string.
     */
    suspend fun updatePassword(dni: String, password: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["email"] = ""
                val responses = service.updatePassword(parameters)
                if (responses.isSuccessful) {
                    if (responses.code() == HttpURLConnection.HTTP_OK) {
                        val body = responses.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Asks the server to block a dni and reports the server message. This is the same request that
     * getAccessTokenBlockUser sends after three failures, without the counting.
     */
    suspend fun sendBlockUser(dni: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni

                val response = service.sendBlockUser(parameters)

                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())

                }

            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Requests a code and returns an MCodeResponse rather than a plain string.
     */
    suspend fun generateCodeNew(dni: String): MDataResult<MCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                val responses = service.generateCodeNew(parameters)

                if (responses.isSuccessful) {
                    if (responses.code() == HttpURLConnection.HTTP_OK) {
                        val body = responses.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            // When data is missing, a default MCodeResponse is used, so a SUCCESS
                            // reply never yields a null value.
                            val data = body.data?.toCodeResponse() ?: MCodeResponse()
                            // The top-level message overwrites the message field of the mapped
                            // data, and is set to an empty string when absent.
                            data.message = body.message ?: ""
                            MDataResult.Success(data)
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Calls the validateCodeNew endpoint with dni and code and returns the server message. It
     * stores nothing.
     */
    suspend fun validateCodeNew(dni: String, code: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                parameters["code"] = code
                val responses = service.validateCodeNew(parameters)
                if (responses.isSuccessful) {
                    if (responses.code() == HttpURLConnection.HTTP_OK) {
                        val body = responses.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Changes the password for a dni using a code, through updatePasswordNew. email is sent as an
     * empty string.
     */
    suspend fun updatePasswordNew(dni: String, password: String, code:String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["email"] = ""
                parameters["code"] = code
                val responses = service.updatePasswordNew(parameters)
                if (responses.isSuccessful) {
                    if (responses.code() == HttpURLConnection.HTTP_OK) {
                        val body = responses.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(body.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Fetches login information for the credentials without signing in: no affiliate lookup and no
     * preference writes take place.
     */
    suspend fun getLoginInformation(
        dni: String,
        password: String,
        tokenFCM: String
    ): MDataResult<MLoginInformationResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The map holds Any values, so ownerId and os are passed in their own types here,
                // while the other methods convert them with toString.
                val parameters = hashMapOf<String, Any>()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId
                parameters["so"] = appInfo.os
                parameters["iddevice"] = tokenFCM

                val response = service.getLoginInformation(parameters)

                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            // A SUCCESS reply without data gives a default
                            // MLoginInformationResponse instead of a Failure.
                            MDataResult.Success(body.data?.toLoginResponse() ?: MLoginInformationResponse())
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Signs in through the validatePasswordAon endpoint with the same form fields as
     * getAccessToken. On success it saves the session, token and external token, and a plan only
     * when there is exactly one.
     */
    suspend fun validatePasswordAon(dni: String, password: String, tokenFCM: String): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = hashMapOf<String, String>()
                parameters["dni"] = dni
                parameters["password"] = password
                parameters["idowner"] = appInfo.ownerId.toString()
                parameters["so"] = appInfo.os.toString()
                parameters["iddevice"] = tokenFCM

                val response = service.validatePasswordAon(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            val token = body.data?.token?: ""
                            val affiliateDTO = getAffiliate(token)
                            if (affiliateDTO != null) {
                                val affiliate = affiliateDTO.toMAffiliate()
                                if (affiliate.plans.isNotEmpty()) {
                                    preferences.saveSession(affiliate)
                                    preferences.saveToken(token)
                                    preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                                    if (affiliate.plans.size == 1){
                                        preferences.saveHealthPlan(affiliate.plans.first())
                                    }
                                    MDataResult.Success(token)
                                } else {
                                    MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }

                            } else {
                                MDataResult.Failure(MRemoteException())
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }

    /**
     * Changes the password for a dni and email, and treats the reply as a new sign-in. The
     * returned token is used to load the affiliate and save the session the same way
     * validatePasswordAon does.
     */
    suspend fun changePasswordAon(dni: String, password: String, email: String):MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                val parameters = requiredParameters()
                parameters["dni"] = dni
                parameters["password"] = password
                // Unlike updatePassword, the caller's email is sent instead of an empty string.
                parameters["email"] = email

                val response = service.changePasswordAon(parameters)
                if (response.isSuccessful) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        val body = response.body()
                        if (body != null && body.status == MResponseStatus.SUCCESS.code) {
                            val token = body.data?.token?: ""
                            val affiliateDTO = getAffiliate(token)
                            if (affiliateDTO != null) {
                                val affiliate = affiliateDTO.toMAffiliate()
                                if (affiliate.plans.isNotEmpty()) {
                                    preferences.saveSession(affiliate)
                                    preferences.saveToken(token)
                                    preferences.saveTokenExternal(body.data?.tokenExternal ?: "")
                                    if (affiliate.plans.size == 1){
                                        preferences.saveHealthPlan(affiliate.plans.first())
                                    }
                                    MDataResult.Success(token)
                                } else {
                                    MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }

                            } else {
                                MDataResult.Failure(MRemoteException())
                            }
                        } else {
                            MDataResult.Failure(Exception(body?.message))
                        }
                    } else {
                        MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (exception: Exception) {
                MDataResult.Failure(exception)
            }
        }
    }
}
