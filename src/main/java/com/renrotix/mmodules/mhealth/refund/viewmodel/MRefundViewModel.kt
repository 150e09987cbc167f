/*
 * Backs the health refund screens. It loads configured labels, download forms and initial data,
 * fetches service and refund lists, submits a new refund, and encodes a picked file for upload.
 * Most loaders set the shared loading flag, launch a coroutine on viewModelScope, and map the
 * repository result into a LiveData or single-shot event. Token failures clear the session and
 * raise logout, and other failures publish the error message. Configured payloads are narrowed to
 * the entry matching the stored language or insurer, and retrieveServiceList reads the labels that
 * getParameter stores, so getParameter should succeed first for a localized placeholder.
 */
package com.renrotix.mmodules.mhealth.refund.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.mmodules.health.data.MServiceRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefund
import com.renrotix.mmodules.mhealth.refund.data.MRefundDataParameter
import com.renrotix.mmodules.mhealth.refund.data.MRefundDetail
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadForm
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadFormResponse
import com.renrotix.mmodules.mhealth.refund.data.MRefundDownloadInsurance
import com.renrotix.mmodules.mhealth.refund.data.MRefundInit
import com.renrotix.mmodules.mhealth.refund.data.MRefundInitResponse
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterItems
import com.renrotix.mmodules.mhealth.refund.data.MRefundParameterResponse
import com.renrotix.mmodules.mhealth.refund.data.MRefundRepository
import com.renrotix.mmodules.mhealth.refund.data.MRefundRequest
import com.renrotix.mmodules.mhealth.refund.data.MRefundRequestResponse
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.data.common.enums.MUrlEnum
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MFileEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import main.java.com.renrotix.v4.mcore.domain.MLanguage

/**
 * Every repository is optional. When one is null, its safe call yields null and the matching when
 * branch does nothing, so the method only toggles the loading flag (or skips its work entirely, as
 * in saveActionFunctionality).
 */
class MRefundViewModel(
    private val repositorySection: MFunctionalityRepository? = null,
    private val repository: MRefundRepository? = null,
    private val repositoryService: MServiceRepository? = null,
    private val repositoryJson: MJsonRepository? = null,
    private val localRepository: MLocalRepository? = null
) : MViewModel() {

    var isReloadView: Boolean = true
    private val _functionalityList = MutableLiveData<List<MFunctionality>>()
    val functionalityList: LiveData<List<MFunctionality>> = _functionalityList

    private val _retrieveForm = MutableLiveData<List<MRefundDownloadForm>>()
    val retrieveForm: LiveData<List<MRefundDownloadForm>> = _retrieveForm

    private val _retrieveDataInit = MSingleLiveEvent<MRefundInit>()
    val retrieveDataInit: MSingleLiveEvent<MRefundInit> = _retrieveDataInit

    private val _serviceList = MSingleLiveEvent<List<MService>>()
    val serviceList: MSingleLiveEvent<List<MService>> = _serviceList

    private val _retrieveParameter = MSingleLiveEvent<MRefundDataParameter>()
    val retrieveParameter: MSingleLiveEvent<MRefundDataParameter> = _retrieveParameter

    private val _retrieveSaveRefund = MSingleLiveEvent<String>()
    val retrieveSaveRefund: MSingleLiveEvent<String> = _retrieveSaveRefund

    private val _retrieveRequestRefund = MSingleLiveEvent<Boolean>()
    val retrieveRequestRefund: MSingleLiveEvent<Boolean> = _retrieveRequestRefund

    private val _retrieveProcessMedia = MSingleLiveEvent<Pair<String, String>>()
    val retrieveProcessMedia: MSingleLiveEvent<Pair<String, String>> = _retrieveProcessMedia

    private val _retrieveParameterRequest = MSingleLiveEvent<MRefundRequest>()
    val retrieveParameterRequest : MSingleLiveEvent<MRefundRequest> = _retrieveParameterRequest

    private val _retrieveDetailRefund = MSingleLiveEvent<MRefundDetail>()
    val retrieveDetailRefund : MSingleLiveEvent<MRefundDetail> = _retrieveDetailRefund

    /**
     * Holds the last service list published by retrieveServiceList, including the placeholder
     * entry at index 0.
     */
    var mListServices : List<MService> = emptyList()
    /**
     * Filled by getRefund. Observers are only told via retrieveRequestRefund that it changed and
     * read the list from here.
     */
    var listRefund : List<MRefund> = emptyList()
    /**
     * Stays a default-constructed MRefundDataParameter until getParameter succeeds.
     * retrieveServiceList reads its placeholder label from here.
     */
    var mDataLabelLanguage : MRefundDataParameter = MRefundDataParameter()
    /**
     * Replaced by getRequestResponse with the entry for the current language, or a default
     * MRefundRequest when none matches.
     */
    var mDataRequestLabelLanguage : MRefundRequest = MRefundRequest()

//funcionalidad
    fun retrieveSubFunctionalityList(functionalityId: Long) {
        // The flag is raised before the launch so the view shows progress immediately. It is
        // cleared after the when, so it drops on failure, success and a missing repository alike.
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val results = repositorySection?.fetchSubFunctionalities(functionalityId)
            when (results) {
                is MDataListResult.Failure -> {
                    when (results.e) {
                        is MTokenRemoteException -> {
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }

                        else -> {
                            _mOnMessageError.value = results.e.message
                        }
                    }

                }

                is MDataListResult.Success -> {
                    _functionalityList.value = results.data
                }
                // Reached only when repositorySection is null.
                null -> {}
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Fire-and-forget: no loading flag is raised and the result is ignored. With no
     * repositorySection nothing is launched at all.
     */
    fun saveActionFunctionality(idFunctionality: Long) {
        repositorySection?.let {
            viewModelScope.launch {
                it.saveActionFunctionality(idFunctionality)
            }
        }
    }
// Descarga formulario
    fun getDownloadForm(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // The same URL_JSON path is also read by getParameter and getRequestResponse. Only the
            // response class passed here decides how the payload is typed.
            val result = repositoryJson?.getDataJson(functionalityId,
                MUrlEnum.URL_JSON.path, MRefundDownloadFormResponse::class.java)

            when (result) {
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }

                        else -> _mOnMessageError.value = result.e.message
                    }
                }

                is MDataResult.Success -> {
                    // The safe cast turns a payload of another type into null, which leaves mValue
                    // empty.
                    val typedResponse = result.data as? MRefundDownloadFormResponse
                    val mValue = typedResponse?.data?.map { it.toDownloadInsurance() } ?: emptyList()


                    // Takes the first insurance whose insurerId equals the stored plan's insurer.
                    // Example: entries for insurers 4 and 7 with plan insurer 7 publish the second
                    // entry's documents. If nothing matches, the documents of a default
                    // MRefundDownloadInsurance are published instead.
                    _retrieveForm.value = (mValue.firstOrNull {
                        it.insurerId == localRepository?.plan()?.insurerId
                    } ?: MRefundDownloadInsurance()).documents
                }
                null -> {}
            }

            _mIsViewLoading.value = false
        }
    }

// data inicial
    fun getDataInit(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryJson?.getDataJson(functionalityId,
                MUrlEnum.URL_INIT.path, MRefundInitResponse::class.java)

            when (result) {
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }

                        else -> _mOnMessageError.value = result.e.message
                    }
                }

                is MDataResult.Success -> {
                    val typedResponse = result.data as? MRefundInitResponse
                    val mValue = typedResponse?.data?.map { it.toInit() } ?: emptyList()
                    // When no language flag is stored, -1 is compared, so only an entry whose
                    // languageId is -1 could match. Otherwise the default MRefundInit is
                    // published.
                    _retrieveDataInit.value = (mValue.firstOrNull {
                        it.languageId == (localRepository?.languageFlag()?.languageId ?: -1L)
                    } ?: MRefundInit())
                }
                null -> {}
            }

            _mIsViewLoading.value = false
        }
    }
//    funcion para traer los tipo de servicio
    fun retrieveServiceList() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val results = repositoryService?.fetchServices()
            when (results) {
                is MDataListResult.Failure -> {
                    when (results.e) {
                        is MTokenRemoteException -> {
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }
                        else -> _mOnMessageError.value = results.e.message
                    }
                }
                is MDataListResult.Success -> {
                    // Read from labels stored by getParameter. If that call has not succeeded yet,
                    // this comes from the default MRefundDataParameter.
                    val placeHolderSelect = mDataLabelLanguage.labels.placeHolderSelect

                    val list = mutableListOf<MService>().apply {
                        // A sentinel with id -1 is placed first so the default selection is not a
                        // real service. Example: 3 fetched services give a list of 4, with the
                        // real ones at positions 1 to 3.
                        add(MService(-1L, "Seleccionar", "", placeHolderSelect)) // posición por defecto
                        addAll(results.data)
                    }

                    // Stored before publishing so callers can look up a selected position in
                    // mListServices.
                    mListServices = list.toList()
                    _serviceList.value = mListServices
                }
                else -> {}
            }
            _mIsViewLoading.value = false
        }
    }
    // etiquetas del formulario, Parametros
    fun getParameter(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryJson?.getDataJson(functionalityId,
                MUrlEnum.URL_JSON.path, MRefundParameterResponse::class.java)

            when (result) {
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }

                        else -> _mOnMessageError.value = result.e.message
                    }
                }

                is MDataResult.Success -> {
                    val typedResponse = result.data as? MRefundParameterResponse
                    val mValue = typedResponse?.data?.map { it.toDataParameter() } ?: emptyList()
                    // Kept in a field, not only emitted, because retrieveServiceList later needs
                    // the placeholder label.
                    mDataLabelLanguage = (mValue.firstOrNull {
                        it.languageId == (localRepository?.languageFlag()?.languageId ?: -1L)
                    } ?: MRefundDataParameter())

                    _retrieveParameter.value = mDataLabelLanguage
                }
                null -> {}
            }

            _mIsViewLoading.value = false
        }
    }

    /**
     * Assembles the attachment list in a fixed order: form, then medical bill, then listParameter.
     * An invalid form or bill is skipped. Example: valid form, invalid bill and two extra items
     * give [form, item1, item2]. On success the string returned by the repository is published
     * through retrieveSaveRefund.
     */
    fun setRefund(
        email: String,
        city: String,
        typeCoverage: String,
        typeAttention: String,
        date: String,
        form: MRefundParameterItems,
        medicalBill: MRefundParameterItems,
        listParameter: List<MRefundParameterItems>,
        phone: String,
        amountExpense: String,
        extras: MutableList<HashMap<String, Any>> = mutableListOf()
        ) {

        _mIsViewLoading.value = true
        // Built on the calling thread before the launch, so the list passed to the repository is
        // complete and in order.
        val listParameters : MutableList<MRefundParameterItems> = mutableListOf<MRefundParameterItems>()
        if (form.isValid())
            listParameters.add(form)

        if (medicalBill.isValid())
            listParameters.add(medicalBill)

        listParameters.addAll(listParameter)
        viewModelScope.launch {
            // Note the argument order: extras is passed before phone and amountExpense, unlike the
            // order of this method's parameters.
            val results = repository?.saveRefund(email,
                city, typeCoverage, typeAttention, date, listParameters, extras, phone, amountExpense)
            when(results){
                is MDataResult.Failure -> {
                    when(results.e){
                        is MTokenRemoteException -> {
                            // Unlike the loaders, the token failure here also publishes its
                            // message before logging out.
                            _mOnMessageError.value = results.e.message
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }else -> {
                        _mOnMessageError.value = results.e.message
                    }
                    }
                }
                is MDataResult.Success -> {
                    _retrieveSaveRefund.value  = results.data
                }
                null -> {

                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Reads the picked file's name and size, then encodes it on the IO dispatcher. On success it
     * emits the encoded value paired with the file name.
     */
    private fun processImage(context: Context, uri: Uri) {
        try {
            // The catch only covers the synchronous steps up to the launch. The coroutine body
            // runs later, outside this try.
            _mIsViewLoading.value = true
            val documentFile = DocumentFile.fromSingleUri(context, uri)
            // Falls back to an empty name when the DocumentFile cannot be created or reports no
            // name.
            val fileName: String = documentFile?.name ?: ""
            // Falls back to 0 when the DocumentFile could not be created.
            val fileSizeInBytes = documentFile?.length() ?: 0L
            // Integer division truncates. Example: 1,500 bytes give 1 KB, and 900 bytes give 0 KB.
            val fileSizeInKb = fileSizeInBytes / 1024

            viewModelScope.launch {
                // The branch is chosen on the truncated size. Example: 1 to 699 KB use the
                // encoder's default settings, while 0 KB (under 1,024 bytes or an unknown length)
                // and 700 KB or more use PNG at quality 100 with size 700. The result returns to
                // the main dispatcher of viewModelScope before LiveData is set.
                val results = withContext(Dispatchers.IO) {
                    // Small images are encoded as they are; larger ones are scaled down to PNG
                    if (fileSizeInKb.toInt() != 0 && fileSizeInKb < 700) {
                        val encoder: MFileEncoder = MAppFileEncoder()
                        encoder.processImage(uri, context.contentResolver)
                    } else {
                        val encoder = MAppFileEncoder()
                        encoder.processImage(uri, context.contentResolver, format = Bitmap.CompressFormat.PNG,
                            quality = 100, size = 700)
                    }
                }

                when(results){

                    is MEncoderResult.Error -> {
                        MGlobalLog.instance.e("Error ${results.error}")
                        _mOnMessageError.value = results.error
                    }
                    is MEncoderResult.FileEncoder -> {
                        // The same event carries document results too. The first value is the
                        // encoded content and the second is the original file name.
                        _retrieveProcessMedia.value = Pair(results.value, fileName)
                    }
                }
                _mIsViewLoading.value = false
            }
        } catch (exception: Exception) {
            _mIsViewLoading.value = false
            exception.printStackTrace()
        }
    }

    /**
     * Encodes a PDF on the IO dispatcher. Unlike processImage, it raises no loading flag and has
     * no try/catch around the file lookup.
     */
    private fun processDocument(context: Context, uri: Uri) {
        val documentFile = DocumentFile.fromSingleUri(context, uri)
        val fileName: String = documentFile?.name ?: ""
        viewModelScope.launch {

            val results = withContext(Dispatchers.IO) {
                val encoder = MAppFileEncoder()
                encoder.processDocument(uri, context.contentResolver)
            }

            when(results){

                is MEncoderResult.Error -> {
                    // Errors are only logged here, so the user gets no message and
                    // retrieveProcessMedia does not fire.
                    MGlobalLog.instance.e("Error ${results.error}")
                }
                is MEncoderResult.FileEncoder -> {
                    _retrieveProcessMedia.value = Pair(results.value, fileName)
                }
            }
        }
    }

    /**
     * Routes on the MIME type the content resolver reports. Only the exact value "application/pdf"
     * takes the document path, and a null or any other type is treated as an image.
     */
    fun processMedia(context: Context, uri: Uri) {
        val type = context.contentResolver.getType(uri)
        when (type) {
            "application/pdf" -> processDocument(context, uri)
            else -> processImage(context, uri)
        }
    }
    // Obtener etiquetas de los campos extras
    fun getRequestResponse(functionalityId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val result = repositoryJson?.getDataJson(functionalityId,
                MUrlEnum.URL_JSON.path, MRefundRequestResponse::class.java)

            when (result) {
                is MDataResult.Failure -> {
                    when (result.e) {
                        is MTokenRemoteException -> {
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }

                        else -> _mOnMessageError.value = result.e.message
                    }
                }

                is MDataResult.Success -> {
                    // A payload of another type makes mValue empty, which leaves the default
                    // MRefundRequest below.
                    val typedResponse = result.data as? MRefundRequestResponse
                    val mValue = typedResponse?.data?.map { it.toRefundLabel() } ?: emptyList()
                    // Matches the stored language the same way as getParameter. A missing language
                    // flag compares against -1.
                    mDataRequestLabelLanguage = mValue.firstOrNull {
                        it.languageId == (localRepository?.languageFlag()?.languageId ?: -1L)
                    } ?: MRefundRequest()

                    // Emitted after the field is updated, so observers can also read
                    // mDataRequestLabelLanguage.
                    _retrieveParameterRequest.value = mDataRequestLabelLanguage
                }
                null -> {}
            }

            _mIsViewLoading.value = false
        }
    }

    /**
     * Fetches refunds filtered by the given state string. On success the list goes into listRefund
     * and retrieveRequestRefund fires true. On failure the field keeps its previous contents.
     */
    fun getRefund(state: String) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val results = repository?.getRefund(state)
            when(results){
                is MDataListResult.Failure -> {
                    when(results.e){
                        is MTokenRemoteException -> {
                            // The token failure publishes its message before clearing the session
                            // and signalling logout.
                            _mOnMessageError.value = results.e.message
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }else -> {
                        _mOnMessageError.value = results.e.message
                    }
                    }
                }
                is MDataListResult.Success -> {
                    listRefund = results.data
                    // Only a flag is emitted, and the data itself is read from listRefund.
                    _retrieveRequestRefund.value  = true
                }
                null -> {}
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Loads one refund by id and emits it through retrieveDetailRefund. Failures follow the same
     * message-then-logout handling as getRefund.
     */
    fun getRefundDetail(refundId: Long) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            val results = repository?.getRefundDetail(refundId)
            when(results){
                is MDataResult.Failure -> {
                    when(results.e){
                        is MTokenRemoteException -> {
                            _mOnMessageError.value = results.e.message
                            localRepository?.clearSession()
                            _mLogout.value = true
                        }else -> {
                        _mOnMessageError.value = results.e.message
                    }
                    }
                }
                is MDataResult.Success -> {
                    // Only the success path emits, so observers see no event when the lookup
                    // fails.
                    _retrieveDetailRefund.value = results.data
                }
                null -> {}
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Read from localRepository on every access rather than cached. It is null whenever
     * localRepository is null.
     */
    val language: MLanguage? get() = localRepository?.language()
}
