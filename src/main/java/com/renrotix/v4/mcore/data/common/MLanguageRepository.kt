/*
 * Fetches language data from a remote endpoint on the IO dispatcher and wraps the outcome in a
 * success or failure result. A 200 response with success status is converted to domain data. From
 * that data it saves the SPANISH translation, a SPANISH flag for the health plan's company and the
 * full data to preferences. When no matching flag exists, it saves a default SPANISH flag. Non-2xx
 * responses, other 2xx codes, expired tokens and other statuses become a Failure, and caught
 * exceptions are returned as a Failure.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import main.java.com.renrotix.v4.mcore.domain.MLanguageData
import main.java.com.renrotix.v4.mcore.domain.MLanguageFlag

class MLanguageRepository : MRemoteRepository() {

    /**
     * Created on first use, so the secure remote client builds the endpoint service only when a
     * request is made.
     */
    private val service: MCommonEndPoints by lazy {
        wlSecureRemote.createService(MCommonEndPoints::class.java)
    }

    suspend fun getLanguageWL(): MDataResult<MLanguageData> = withContext(Dispatchers.IO) {
        try {
            val responseApi = service.getLanguageWL(requiredParameters())
            if (responseApi.isSuccessful) {
                // isSuccessful accepts any 2xx code, but only 200 is processed; for example, a 204
                // falls to the else branch and fails.
                when (responseApi.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val body: MObjectResponse<MLanguageDataDTO>? = responseApi.body()
                        when (body?.status) {
                            MResponseStatus.SUCCESS.code -> {
                                // A null data payload produces a default MLanguageData instead of
                                // a failure.
                                val dto = body.data as MLanguageDataDTO?
                                val data = dto?.toLanguageData() ?: MLanguageData()

                                // Only the first translation with the SPANISH id is saved; when
                                // none exists, no language save happens.
                                val native = data.translations.find {
                                    it.languageId == MLanguageEnum.SPANISH.id
                                }
                                if(native != null) {
                                    preferences.saveLanguage(native)
                                }

                                // Picks the first company flag group whose ids contain the stored
                                // health plan's company id; with no health plan, the search looks
                                // for a null id.
                                val flag = data.languages.companyFlag.find {
                                    it.companyIds.contains(preferences.healthPlan()?.companyId)
                                }
                                var languageFlag: MLanguageFlag? = null
                                if(flag != null) {
                                    languageFlag = flag.flags.find {
                                        it.languageId == MLanguageEnum.SPANISH.id
                                    }
                                    if(languageFlag != null) {
                                        preferences.saveLanguageFlag(languageFlag)
                                    }
                                }

                                // Covers both a missing company group and a group without a
                                // SPANISH flag, so the success path always stores some flag, here
                                // a selected default.
                                if(languageFlag == null) {
                                    preferences.saveLanguageFlag(MLanguageFlag(
                                        languageId = MLanguageEnum.SPANISH.id,
                                        flag = "",
                                        language = "spanish",
                                        isSelected = true
                                    ))
                                }

                                // The full data is saved after the single entries, and the same
                                // data is returned.
                                preferences.saveAllLanguage(data)
                                MDataResult.Success(data)
                            }
                            // Expired tokens map to their own exception type carrying the server
                            // message.
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(body.message))
                            }
                            else -> MDataResult.Failure(
                                Exception(body?.message)
                            )
                        }
                    }
                    else -> MDataResult.Failure(MRemoteException())
                }
            } else MDataResult.Failure(MRemoteException())
        } catch (e: Exception) {
            // Any Exception from the request, the conversion or the preference saves ends here as
            // a Failure.
            MDataResult.Failure(e)
        }
    }
}
