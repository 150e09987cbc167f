/*
 * Fetches and submits courses, surveys, diagnoses, suggestions and events against a remote
 * endpoint, turning each reply and each caught Exception into an MDataResult or MDataListResult
 * value. Each public suspend method switches to Dispatchers.IO, builds a parameter map that starts
 * from requiredSessionParameters(), calls one method of the lazily built service, and then walks
 * the same ladder: transport success, HTTP 200, then the status field inside the body. Only the
 * SUCCESS status yields data, mapped through a to... conversion, with a default object or an empty
 * list when data is null. TOKEN_EXPIRED becomes a distinct MTokenRemoteException. Survey
 * submissions flatten answers into lists of maps through two private helpers, and the diagnosis
 * variant also reads attached files from content uris and sends them as Base64 text.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.renrotix.lockton.shared.common.data.LCommonEndPoint
import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.lockton.shared.common.data.survey.LSurveyAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestionDTO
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

/**
 * Silences the IDE inspection for blocking calls inside suspend functions; the network calls and
 * the stream reads below are all made inside withContext(Dispatchers.IO).
 */
@Suppress("BlockingMethodInNonBlockingContext")
class LLoveYourselfMoreRepository: MRemoteRepository(), LLoveYourselfMoreRepositoryInterface {


    /**
     * Built on first access from wlSecureRemote of the base class and reused by every method
     * afterwards. Kotlin's default lazy is synchronized, so two coroutines that touch it first at
     * the same time still share one service instance.
     */
    private val service by lazy {
        wlSecureRemote.createService(LCommonEndPoint::class.java)
    }

    /**
     * Looks up courses matching the search text. The body of this method is the template that
     * every public method below repeats, changing only the parameter keys, the service call and
     * the mapper.
     */
    override suspend fun getCourse(search: String): MDataResult<LLoveYourselfMoreTraining> {
        // withContext returns the value of the last expression in its block, so whichever branch
        // of the if and when chain below runs becomes the method's result; no branch returns
        // early.
        return withContext(Dispatchers.IO) {
            try {
                // LinkedHashMap keeps insertion order, so the session parameters come first and
                // the method's own keys follow. A method key with the same name as a session key
                // would replace the session value, because it is put later.
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["search"] = search
                // Anything thrown by this call, or later by body() or the mapper, skips the rest
                // of the ladder and reaches the catch at the end of the method.
                val response = service.getCourses(params)
                // A reply outside the successful range is not read at all: its code and error body
                // are not kept, and only a message-less MRemoteException comes back.
                if (response.isSuccessful){
                    when(response.code()){
                        // Only code 200 goes on to the body. Any other successful code, for
                        // example 204, falls to the else branch with the same MRemoteException as
                        // a failed transport.
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            // A null body makes the status null, which matches neither code, so
                            // the else branch builds an Exception whose message is also null.
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // SUCCESS with null data still counts as success and yields a
                                    // default-constructed LLoveYourselfMoreTraining, so from the
                                    // result alone an empty reply looks like an empty course.
                                    MDataResult.Success(body.data?.toLoveYourselfMoreTraining() ?: LLoveYourselfMoreTraining())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    // body is non-null here, because a null body gives a null
                                    // status, which cannot equal this code. The server message is
                                    // kept, but the MTokenRemoteException type is what sets an
                                    // expired session apart from the other failures.
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else->MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                // Wraps any Exception from the steps above, including from
                // requiredSessionParameters() and the mapper, as a Failure instead of letting it
                // leave the coroutine.
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches one course by id with the same ladder as getCourse; the Long goes into the map as a
     * number, not as text.
     */
    override suspend fun getCourseDetail(idCourse: Long): MDataResult<LTrainingCourseDetail> {
        return withContext(Dispatchers.IO) {
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idcourse"] = idCourse
                val response = service.getCourseDetail(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default LTrainingCourseDetail
                                    // instead of a failure.
                                    MDataResult.Success(body.data?.toTrainingCourseDetail() ?: LTrainingCourseDetail())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Same ladder keyed by idcoursecontent rather than idcourse, so the id passed here identifies
     * a course content item, not a course.
     */
    override suspend fun getCourseCheck(idCourseContent: Long): MDataResult<LCourseCheck> {
        return withContext(Dispatchers.IO) {
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idcoursecontent"] = idCourseContent
                val response = service.getCourseCheck(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default LCourseCheck.
                                    MDataResult.Success(body.data?.toCourseCheck() ?: LCourseCheck())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the survey attached to a course. Its result is an LTrainingCourseSurvey object,
     * while getSurveyDetail below returns the questions as a list.
     */
    override suspend fun getCourseSurvey(idCourse: Long) : MDataResult<LTrainingCourseSurvey> {
        return withContext(Dispatchers.IO) {
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idcourse"] = idCourse
                val response = service.getCourseSurvey(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default LTrainingCourseSurvey.
                                    MDataResult.Success(body.data?.toTrainingCourseSurvey() ?: LTrainingCourseSurvey())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the questions of one course survey. Its id arrives as a String and is sent
     * unchanged, unlike sendCourseSurvey, which takes the id as an Int.
     */
    override suspend fun getSurveyDetail(idCourseSurvey: String) : MDataListResult<LSurveyQuestion> {
        return withContext(Dispatchers.IO){
            try {
                // Writes straight into the map returned by requiredSessionParameters() instead of
                // copying it into a new LinkedHashMap as most methods here do; this compiles only
                // because that map is mutable.
                val params = requiredSessionParameters()
                params["idcoursesurvey"] = idCourseSurvey
                val response = service.getCourseSurveyDetail(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // Each question DTO becomes one LSurveyQuestion, in the same
                                    // order. Null data gives an empty list, so a survey with no
                                    // questions and a missing list look the same to the caller.
                                    MDataListResult.Success(body.data?.map { it.toQuestion() } ?: listOf())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataListResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataListResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataListResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataListResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Submits the answers to a course survey. On success it returns the converted data of the
     * reply, not the server message as the other send methods do.
     */
    override suspend fun sendCourseSurvey(
        idCourseSurvey: Int,
        answerList: List<LSurveyAnswer>
    ): MDataResult<LResponseSurveyTraining> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                // The Int id is sent as text, so 42 goes out as "42".
                params["idcoursesurvey"] = idCourseSurvey.toString()
                // answers holds one map per answer, built by parseAnswerSurvey. An empty
                // answerList sends an empty list instead of leaving the key out.
                params["answers"] = parseAnswerSurvey(answerList)
                val response = service.sendCourseSurvey(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default LResponseSurveyTraining.
                                    MDataResult.Success(body.data?.toResponseSurveyTraining() ?: LResponseSurveyTraining())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Flattens each LSurveyAnswer into a map with the keys idsurveyquestion, idsurveyanswer,
     * answer and type, keeping the list order. For example, an answer with questionId 3 and id 7
     * gives a map whose idsurveyquestion is 3 and idsurveyanswer is 7. Unlike parseAnswerToRaw, it
     * adds no file entry, even when an answer carries one.
     */
    private fun parseAnswerSurvey(answerList: List<LSurveyAnswer>): List<HashMap<String,Any?>>{
        val responseList = arrayListOf<HashMap<String,Any?>>()
        answerList.forEach {
            // A new map is made for each answer. Reusing one map would leave every list entry
            // pointing at the values of the last answer.
            val dict = hashMapOf<String,Any?>()
            dict["idsurveyquestion"] = it.questionId
            dict["idsurveyanswer"] = it.id
            dict["answer"] = it.answer
            dict["type"] = it.type
            responseList.add(dict)
        }
        return responseList
    }

    /**
     * Fetches the inquest of a course by id with the same ladder; a null data field gives a
     * default LTrainingCourseInquest.
     */
    override suspend fun getCourseInquest(idCourse: Long): MDataResult<LTrainingCourseInquest> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idcourse"] = idCourse
                val response = service.getCourseInquest(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    MDataResult.Success(body.data?.toTrainingCourseInquest() ?: LTrainingCourseInquest())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the certificate of a course through getCourseCertificate and maps it with
     * toCourseCertificate.
     */
    override suspend fun getCertificate(idCourse: Long): MDataResult<LTrainingCourseCertificate> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idcourse"] = idCourse
                val response = service.getCourseCertificate(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default LTrainingCourseCertificate
                                    // rather than a failure.
                                    MDataResult.Success(body.data?.toCourseCertificate() ?: LTrainingCourseCertificate())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the diagnosis without any key of its own: the map from requiredSessionParameters()
     * is passed as it is.
     */
    override suspend fun getDiagnosisSST(): MDataResult<LLoveYourselfMoreDiagnosis>{
        return withContext(Dispatchers.IO){
            try {
                val response = service.getDiagnosisSst(requiredSessionParameters())
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default
                                    // LLoveYourselfMoreDiagnosis.
                                    MDataResult.Success(body.data?.toDiagnosis() ?: LLoveYourselfMoreDiagnosis())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches one diagnosis by id. It uses the same mapper and the same default object as
     * getDiagnosisSST, so callers receive the same type from both.
     */
    override suspend fun getDiagnosisSSTDetail(idDiagnosisSst: Long): MDataResult<LLoveYourselfMoreDiagnosis> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["iddiagnosissst"] = idDiagnosisSst
                val response = service.getDiagnosisSstDetail(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    MDataResult.Success(body.data?.toDiagnosis() ?: LLoveYourselfMoreDiagnosis())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else{
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the parts of a diagnosis survey as a list, one LLoveYourselfMoreDiagnosisSurveyPart
     * per item of data.
     */
    override suspend fun getDiagnosisSurvey(idSurvey: Long): MDataListResult<LLoveYourselfMoreDiagnosisSurveyPart> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idsurvey"] = idSurvey
                val response = service.getDiagnosisSurvey(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // Null data gives an empty list; items keep the order of the
                                    // reply.
                                    MDataListResult.Success(body.data?.map { it.toDiagnosisSurvey() } ?: listOf())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataListResult.Failure(MTokenRemoteException(body.message))
                                }
                                else->MDataListResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataListResult.Failure(MRemoteException())
                        }
                    }
                }else {
                    MDataListResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Submits diagnosis survey answers. context is used only to open attached files through its
     * contentResolver.
     */
    override suspend fun sendSurveyDiagnosis(
        idSurvey: Long,
        answerList: List<LSurveyAnswer>,
        context: Context
    ): MDataResult<String> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                // The Long id goes into the map as a number. sendSurveyEvent sends a key with the
                // same name as text.
                params["idsurvey"] = idSurvey
                // Attachments are read and encoded here, before the request is made. If any file
                // cannot be read, the exception thrown again by getFileDecodeFileInfo reaches the
                // catch below and no request is sent.
                params["answers"] = parseAnswerToRaw(answerList, context)
                val response = service.sendSurveyDiagnosis(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // The success value is the server's message, or an empty
                                    // string when the message is null; any data in the reply is
                                    // not read.
                                    MDataResult.Success(body.message ?: "")
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else->MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else {
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Same flattening as parseAnswerSurvey, plus an optional file entry per answer, so each map
     * carries either four keys or five.
     */
    private fun parseAnswerToRaw(answerList: List<LSurveyAnswer>, context: Context): List<HashMap<String,Any?>> {
        val responseList = arrayListOf<HashMap<String,Any?>>()
        answerList.forEach {
            val hash = hashMapOf<String, Any?>()
            hash["idsurveyquestion"] = it.questionId
            hash["idsurveyanswer"] = it.id
            hash["answer"] = it.answer
            hash["type"] = it.type
            // The == true test treats a null uri and an empty one alike. Such an answer gets no
            // file key at all, rather than an empty map under that key.
            if (it.file.uri?.isNotEmpty() == true){
                // Each attachment is read in full while the list is being built, so the memory in
                // use grows with the number and size of the files in one submission.
                hash["file"] = mFileAttach(it.file, context)
            }
            responseList.add(hash)
        }
        return responseList
    }

    /**
     * Builds the file entry with the keys filename and base64. A null or empty uri returns an
     * empty map, though parseAnswerToRaw already skips such answers before calling here.
     */
    private fun mFileAttach(fileInfo: LFileInfo, context: Context): HashMap<String,Any?>{
        val map = hashMapOf<String,Any?>()
        fileInfo.uri?.let { uri ->
            if (uri.isNotEmpty()) {
                // Uri.parse does not check that the target exists. A bad uri only shows up as the
                // exception thrown by the read below.
                val fileUri = Uri.parse(fileInfo.uri)
                // The whole file is held in memory and Base64 grows it by about a third: a 3 MB
                // image becomes roughly 4 MB of text, plus the line breaks that Base64.DEFAULT
                // puts into its output.
                val fileDecode = getFileDecodeFileInfo(context, fileUri)
                // The name is taken from fileInfo.fileName as given; it is not read from the uri.
                map["filename"] = fileInfo.fileName
                map["base64"] = fileDecode
            }
        }
        return map
    }

    /**
     * Reads the whole content of the uri into memory and returns it as Base64 text. Any exception
     * while opening, reading or encoding is printed and thrown again, so the request fails instead
     * of sending the answer without its file.
     */
    private fun getFileDecodeFileInfo(context: Context, uri: Uri): String{
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            // use closes the stream after reading, even when readBytes throws. A null stream skips
            // the read and leaves bytes null.
            val bytes = inputStream?.use { it.readBytes() }
            Base64.encodeToString(bytes, Base64.DEFAULT)
        }catch (e: Exception){
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Sends a suggestion with its message and the from value, both unchanged. The success value is
     * the server message, or an empty string when it is null.
     */
    override suspend fun sendSuggestionBox(from: Int, message: String): MDataResult<String> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["message"] = message
                params["from"] = from
                val response = service.sendSuggestionBox(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    MDataResult.Success(body.message ?: "")
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else->MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else {
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Lists events for one month. month is sent as an Int and year as the String given; neither is
     * range-checked here.
     */
    override suspend fun getEvents(
        month: Int,
        year: String
    ): MDataListResult<LLoveYourselfMoreEvent> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["month"] = month
                params["year"] = year
                val response = service.getEvents(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // Each item becomes one LLoveYourselfMoreEvent, in reply
                                    // order; null data gives an empty list.
                                    MDataListResult.Success(body.data?.map { it.toEvent() } ?: listOf())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataListResult.Failure(MTokenRemoteException(body.message))
                                }
                                else->MDataListResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataListResult.Failure(MRemoteException())
                        }
                    }
                }else {
                    MDataListResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Fetches one event by id. getEvents above produces the same LLoveYourselfMoreEvent type
     * through the same toEvent mapper.
     */
    override suspend fun getEventDetail(idEvent: Long): MDataResult<LLoveYourselfMoreEvent> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idevent"] = idEvent
                val response = service.getEventDetail(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    // A null data field gives a default LLoveYourselfMoreEvent.
                                    MDataResult.Success(body.data?.toEvent() ?: LLoveYourselfMoreEvent())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else-> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else {
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Registers attendance for an event by id. Success carries only the server message, or an
     * empty string when it is null.
     */
    override suspend fun assistEvent(idEvent: Long): MDataResult<String> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                params["idevent"] = idEvent
                val response = service.assistEvent(params)
                if (response.isSuccessful){
                    when(response.code()){
                        HttpURLConnection.HTTP_OK->{
                            val body = response.body()
                            when(body?.status){
                                MResponseStatus.SUCCESS.code->{
                                    MDataResult.Success(body.message ?: "")
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else->MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else->{
                            MDataResult.Failure(MRemoteException())
                        }
                    }
                }else {
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Fetches the questions of an event survey with the same question mapping as getSurveyDetail.
     */
    override suspend fun getSurveyEvent(idSurvey: Long): MDataListResult<LSurveyQuestion> {
        return withContext(Dispatchers.IO){
            try {
                // As in getSurveyDetail, the key is added to the map returned by
                // requiredSessionParameters() itself.
                val params = requiredSessionParameters()
                // The Long id is sent as text, so 15 goes out as "15".
                params["idsurvey"] = "$idSurvey"
                val response = service.getSurveyEvent(params)
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    // Null data gives an empty list of questions.
                                    MDataListResult.Success(body.data?.map { it.toQuestion() } ?: listOf())
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataListResult.Failure(MTokenRemoteException(body.message))
                                }
                                else -> MDataListResult.Failure(Exception(body?.message))
                            }
                        }
                        else -> MDataListResult.Failure(MRemoteException())
                    }
                } else {
                    MDataListResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataListResult.Failure(e)
            }
        }
    }

    /**
     * Submits event survey answers through parseAnswerSurvey, the helper that sendCourseSurvey
     * also uses, so no file entries go with them.
     */
    override suspend fun sendSurveyEvent(
        idSurvey: Long,
        answerList: List<LSurveyAnswer>
    ): MDataResult<String> {
        return withContext(Dispatchers.IO){
            try {
                val params = LinkedHashMap<String, Any?>()
                params.putAll(requiredSessionParameters())
                // Sent as text, as in getSurveyEvent, while sendSurveyDiagnosis sends its idsurvey
                // as a number.
                params["idsurvey"] = "$idSurvey"
                params["answers"] = parseAnswerSurvey(answerList)
                val response = service.sendSurveyEvent(params)
                if (response.isSuccessful) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            when (body?.status) {
                                MResponseStatus.SUCCESS.code -> {
                                    // Success carries the server message, or an empty string when
                                    // it is null.
                                    MDataResult.Success(body.message ?: "")
                                }
                                MResponseStatus.TOKEN_EXPIRED.code->{
                                    MDataResult.Failure(MTokenRemoteException(body.message))
                                }
                                else -> MDataResult.Failure(Exception(body?.message))
                            }
                        }
                        else -> MDataResult.Failure(MRemoteException())
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            }catch (e: Exception){
                MDataResult.Failure(e)
            }
        }
    }
}
