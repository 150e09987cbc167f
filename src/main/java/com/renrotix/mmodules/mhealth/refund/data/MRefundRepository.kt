/*
 * Fetches a refund list, submits a new refund request and loads one refund's detail from a remote
 * service, each on the IO dispatcher. Each call starts from the session affiliate parameters, adds
 * its own keys, and sends the map through a service picked once from the current plan's business
 * location. Every reply goes through the same checks. Only HTTP 200 with a success body status
 * gives Success. A token-expired status gives an MTokenRemoteException failure, and other or
 * missing statuses carry the body message. Non-200 replies become MRemoteException. Thrown
 * exceptions come back as Failure instead of propagating.
 */
package com.renrotix.mmodules.mhealth.refund.data

import com.renrotix.v4.mcore.core.enums.MBusinessLocationEnum
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MRefundRepository : MRemoteRepository(){

    private val mLog: MGlobalLog by lazy { MGlobalLog.getInstance() }

    // Peru plans use the admin remote, every other plan the white-label one
    private val service: MRefundEndPoints by lazy {
        // The service is resolved once, on first use, so the chosen remote stays fixed for this
        // repository even if the current plan changes later. With no current plan, the white-label
        // remote is used.
        mCurrentPlan()?.let { plan ->
            if(plan.businessIdLocation == MBusinessLocationEnum.PERU.id){
                adminSecureRemote.createService(MRefundEndPoints::class.java)
            }else{
                wlAdminSecureRemote.createService(MRefundEndPoints::class.java)
            }
        } ?: wlAdminSecureRemote.createService(MRefundEndPoints::class.java)
    }

    /**
     * Returns the refunds for the given state string, which is sent under "state" alongside the
     * session parameters.
     */
    suspend fun getRefund(
        state: String,
    ): MDataListResult<MRefund> {
        return withContext(Dispatchers.IO) {
            try {
                // Keys set below are added on top of the session entries and replace any session
                // entry with the same name.
                val params = sessionAffiliateParameters()
                params["state"] = state
                val response: Response<MDataResponse<MRefundDTO>> = service.getRefund(params)
                when {
                    // Any other 2xx code, such as 201 or 204, also falls to the MRemoteException
                    // branch, not just error codes.
                    response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK -> {
                        when (val status = response.body()?.status) {
                            // Status is null when the body itself is null or carries no status, so
                            // the failure message may be null as well.
                            null -> {
                                MDataListResult.Failure(Exception(response.body()?.message))
                            }
                            MResponseStatus.SUCCESS.code -> {

                                // A success with null data yields an empty list rather than a
                                // failure; each DTO is converted through toRefund.
                                val data = response.body()?.data?.map {it.toRefund()}

                                MDataListResult.Success(data ?: emptyList())
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                // The body cannot be null here because its status was just read as
                                // non-null.
                                MDataListResult.Failure(MTokenRemoteException(response.body()!!.message))
                            }
                            else -> {
                                MDataListResult.Failure(Exception(response.body()?.message))
                            }
                        }
                    }
                    else -> {
                        MDataListResult.Failure(MRemoteException())
                    }
                }
            } catch (e: Exception) {
                // Network, parsing and conversion errors thrown inside the try are returned here
                // rather than rethrown to the caller.
                MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Submits a refund request. Argument names differ from the sent keys: coverageType goes as
     * "coveragetype", attentionType as "attentiontype" and amountExpense as "amount". Documents
     * are converted by getParameterFile, and extras are passed as given, empty by default.
     */
    suspend fun saveRefund(
        email: String,
        city: String,
        coverageType: String,
        attentionType: String,
        date: String,
        listDocument: List<MRefundParameterItems>,
        extras: List<HashMap<String, Any>> = ArrayList(),
        phone: String,
        amountExpense: String,
    ): MDataResult<String> {
        return withContext(Dispatchers.IO) {
            try {

                val params = sessionAffiliateParameters()
                params["email"] = email
                params["city"] = city
                params["date"] = date
                params["coveragetype"] = coverageType
                params["attentiontype"] = attentionType
                params["documents"] = getParameterFile(listDocument)
                params["extras"] = extras
                params["phone"] = phone
                params["amount"] = amountExpense
                mLog.d("raw[documents]:  ${params["documents"]}")
                val response = service.saveRefund(params)
                when {
                    response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK -> {
                        when (val status = response.body()?.status) {
                            null -> {
                                MDataResult.Failure(Exception(response.body()?.message))
                            }
                            MResponseStatus.SUCCESS.code -> {
                                // On success the result is the server message, or an empty string
                                // when that message is null, not any data payload.
                                MDataResult.Success(response.body()!!.message.orEmpty())
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(response.body()!!.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(response.body()?.message))
                            }
                        }
                    }
                    else -> {
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Keeps input order and maps each item to four keys. A null file name or encoded content is
     * sent as an empty string, so an item with a null fileName produces "filename" to "".
     */
    private fun getParameterFile(adjunctList: List<MRefundParameterItems>) =
        adjunctList.map {
            hashMapOf<String, Any>(
                "parameterlabel" to it.label,
                "parametername" to it.name,
                "filename" to (it.fileName ?: ""),
                "base64" to (it.filedEncoded ?: ""),
            )
        }

    suspend fun getRefundDetail(refundId: Long): MDataResult<MRefundDetail> {
        return withContext(Dispatchers.IO) {
            try {
                val params = sessionAffiliateParameters()
                // The refund id is sent under "idrefund" in the same session parameter map.
                params["idrefund"] = refundId
                val response: Response<MObjectResponse<MRefundDetailDTO>> = service.getRefundDetail(params)
                when {
                    response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK -> {
                        when (val status = response.body()?.status) {
                            null -> {
                                MDataResult.Failure(Exception(response.body()?.message))
                            }
                            MResponseStatus.SUCCESS.code -> {

                                val data = response.body()?.data?.toDetail()

                                // A success without data returns a default MRefundDetail instead
                                // of a failure.
                                MDataResult.Success(data ?: MRefundDetail())
                            }
                            MResponseStatus.TOKEN_EXPIRED.code -> {
                                MDataResult.Failure(MTokenRemoteException(response.body()!!.message))
                            }
                            else -> {
                                MDataResult.Failure(Exception(response.body()?.message))
                            }
                        }
                    }
                    else -> {
                        MDataResult.Failure(MRemoteException())
                    }
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }
}
