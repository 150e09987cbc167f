/*
 * An abstract fragment base that lets subclasses get a file from the user, either a new camera
 * photo or an image or PDF from the system document picker, encode it with MAppFileEncoder off the
 * main thread and publish the result. mStartPhotoPicker is the usual entry: it checks the
 * permissions, asks for them through EasyPermissions if they are missing, and otherwise shows a
 * two-option dialog. The camera path writes into a temp file whose path is kept in
 * currentPhotoPath until the capture result arrives. Each picker callback routes by MIME type to
 * processImage or processDocument. Successes go to retrieveFileInfo, and loadingProcessImage
 * brackets image encoding.
 */
package com.renrotix.lockton.shared.common.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.renrotix.lockton.shared.common.data.storage.LFileInfo
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.ui.R
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
import com.renrotix.v4.mmedia.utils.MMimeTypes
import com.renrotix.v4.mmedia.utils.MPermissionUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class LBaseFileFragment : RenrotixFragment(),
    EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code passed to EasyPermissions.requestPermissions. The callbacks below do not
         * check it.
         */
        const val RC_CAMERA_PERM = 100
    }

    /**
     * Lazy because it is only needed for the FileProvider authority when a photo is taken.
     */
    private val appInfo: MAppInfo by lazy {
        MDataInjector.getInstance().getMAppInfo()
    }

    /**
     * Written by createImageFile just before the camera launches, and read by
     * processImageFromCamera when the capture returns, so only one capture can be pending at a
     * time.
     */
    var currentPhotoPath: String? = null
        private set

    /**
     * Receives an LFileInfo for each successful encoding, with file name, encoded content and URI
     * string.
     */
    val retrieveFileInfo = MSingleLiveEvent<LFileInfo>()

    val loadingProcessImage = MSingleLiveEvent<Boolean>()

    /**
     * Passed to the encoder as compression quality.
     */
    var defaultQuality = 100
    /**
     * Read in kilobytes as the size threshold for compression, and also passed to the encoder as
     * its max size.
     */
    var defaultMaxSize = 700

    /**
     * Set by mRequestPermissions and read in onPermissionsGranted to decide whether the picker
     * dialog reopens after a grant.
     */
    var isStartPhotoPicker = true

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (isStartPhotoPicker) {
            // Errors from opening the camera are only printed here.
            mStartPhotoPicker { exception ->
                exception.printStackTrace()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // When permissions are merely denied, nothing happens; only a permanent denial sends the
        // user to app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    private val openDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let {
            val mimeType = requireContext().contentResolver.getType(uri)
            if (mimeType?.startsWith("image/") == true) {
                processImage(uri)
            } else {
                processDocument(uri)
            }
        }
    }

    private var documentsForActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK){
            try {
                result.data?.data?.let { data ->
                    val mimeType = requireContext().contentResolver.getType(data)
                    // Routing is the reverse of openDocument: only an exact application/pdf is
                    // treated as a document, and any other or null type is decoded as an image.
                    if (mimeType == "application/pdf")
                        processDocument(data)
                    else
                        processImage(data)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    private var photoPickerForActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result intent carries no data because the camera wrote into the EXTRA_OUTPUT
            // file, so processing relies on currentPhotoPath.
            processImageFromCamera()
        }else{
            mLog.d("photoPickerForActivityResult failure ${result.resultCode}")
        }
    }

    /**
     * True only when every permission in MPermissionUtils.getPermissionDefault() is held.
     */
    fun mHasPermission(): Boolean = EasyPermissions.hasPermissions(requireContext(), *MPermissionUtils.getPermissionDefault())

    fun mRequestPermissions(isShowStartPhotoPicker: Boolean = false) {
        isStartPhotoPicker = isShowStartPhotoPicker
        // The rationale string is shown if the system needs one, and the outcome arrives through
        // onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, getString(R.string.m_request_permission_message), RC_CAMERA_PERM, *MPermissionUtils.getPermissionDefault())
    }

    protected fun mStartPhotoPicker(errorCallback: (Exception)-> Unit) {
        if (mHasPermission())
        {
            // The chosen row is matched by its text, not by index, so these labels must stay equal
            // to the strings compared in the click handler.
            val options = listOf<String>(
                getString(R.string.m_photo_option),
                "Seleccionar un archivo"
            )

            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, options)

            val builder = AlertDialog.Builder(requireContext())

            builder.setTitle(R.string.m_select_photo_title)

            builder.setAdapter(adapter) { dialogInterface: DialogInterface, i: Int ->

                if (options[i].equals(getString(R.string.m_photo_option), ignoreCase = true))
                {
                    // Only the camera branch reports failures through errorCallback; the document
                    // branch is not wrapped.
                    try {
                        mChooseImage()
                    }catch (ex: Exception)
                    {
                        errorCallback(ex)
                    }
                }else if (options[i].equals("Seleccionar un archivo", ignoreCase = true))
                {
                    mGoToDocuments()
                }
            }

            val dialog = builder.create()
            dialog.show()
        }else{
            // Uses the default false, so a grant that follows will not reopen this dialog by
            // itself.
            mRequestPermissions()
        }
    }

    fun mGoToGalleryDocument(){
        // Results arrive in openDocument, which routes by MIME type.
        openDocument.launch(MMimeTypes.DOCUMENTS)
    }

    private fun mGoToDocuments() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        var intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.type = "image/*|application/pdf"
        // EXTRA_MIME_TYPES lets the picker offer both images and PDFs in one request.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        documentsForActivityResult.launch(intent)
    }

    protected fun mChooseImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles image capture, or the temp file cannot be created, this returns
        // without any callback.
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                mLog.e("dispatchTakePictureIntent error ${ex.message}")
                null
            }

            photoFile?.also { file ->
                val photoURI: Uri = FileProvider.getUriForFile(requireContext(), appInfo.appId + ".provider", file
                )

                mLog.d("dispatchTakePictureIntent photoURI $photoURI")

                // Asks the camera to write the full image into the temp file rather than return a
                // thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                photoPickerForActivityResult.launch(takePictureIntent)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Uses the default locale. createTempFile also appends a random part, so two captures in
        // the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        storageDir?.run {
            return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
                currentPhotoPath = absolutePath
            }
        } ?: kotlin.run {
            // Clearing the path when external storage is unavailable keeps processImageFromCamera
            // from reading a stale file.
            currentPhotoPath = null
            return null
        }
    }

    private fun processDocument(uri: Uri) {
        // Read on the main thread before launching. It falls back to an empty name when the
        // provider reports none.
        var fileInfoName = DocumentFile.fromSingleUri(requireContext(), uri)?.name?: ""
        lifecycleScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                MAppFileEncoder().processDocument(uri, requireContext().contentResolver)
            }){
                is MEncoderResult.FileEncoder ->{
                    retrieveFileInfo.value = LFileInfo(fileName = fileInfoName, fileEncoded = result.value, uri = uri.toString())
                }
                is MEncoderResult.Error -> {
                    // Document errors are only logged; no loading flag or user message is
                    // involved.
                    mLog.e("Error ${result.error}")
                }
            }
        }
    }

    private fun processImage(uri: Uri) {
        try {
            // Raised before the coroutine starts and cleared after either outcome.
            loadingProcessImage.value = true

            var fileInfo = DocumentFile.fromSingleUri(requireContext(), uri)
            var fileInfoName = fileInfo?.name?: ""

            // Integer division, so a file under 1,024 bytes or of unknown length gives 0. For
            // example, 1,500,000 bytes gives 1464 KB.
            val imageTotalKb: Long = (fileInfo?.length() ?: 0)/1024

            lifecycleScope.launch {
                when (val result = withContext(Dispatchers.IO) {
                    // Unknown or large sizes get compressed; small images are encoded as they are
                    if (imageTotalKb.toInt() == 0 || imageTotalKb >= defaultMaxSize) {
                        MAppFileEncoder().processImage(uri, requireContext().contentResolver, Bitmap.CompressFormat.PNG, defaultQuality, defaultMaxSize)
                    } else {
                        MAppFileEncoder().processImage(uri, requireContext().contentResolver)
                    }

                }){
                    is MEncoderResult.FileEncoder ->{
                        retrieveFileInfo.value = LFileInfo(fileName = fileInfoName, fileEncoded = result.value, uri = uri.toString())
                    }
                    is MEncoderResult.Error -> {
                        mLog.e("Error ${result.error}")
                        // Only the picked-image path shows the error to the user; the camera path
                        // just logs it.
                        mShowBaseError(result.error, view)
                    }
                }

                loadingProcessImage.value = false
            }

        }catch (e: Exception){
            loadingProcessImage.value = false
            e.printStackTrace()
        }
    }

    private fun processImageFromCamera(){
        try {
            // Does nothing if no capture path was recorded.
            currentPhotoPath?.let { photoPath ->
                loadingProcessImage.value = true

                var fileInfo = File(photoPath)
                val fileInfoName = fileInfo.name

                val imageTotalKb: Long = fileInfo.length()/1024

                val uri = Uri.fromFile(fileInfo)

                lifecycleScope.launch {
                    when (val result = withContext(Dispatchers.IO) {
                        // Uses the same size rule as processImage, with the size read directly
                        // from the file.
                        if (imageTotalKb.toInt() == 0 || imageTotalKb >= defaultMaxSize) {
                            MAppFileEncoder().processImage(uri, requireContext().contentResolver, Bitmap.CompressFormat.PNG, defaultQuality, defaultMaxSize)
                        } else {
                            MAppFileEncoder().processImage(uri, requireContext().contentResolver)
                        }
                    }){
                        is MEncoderResult.FileEncoder ->{
                            retrieveFileInfo.value = LFileInfo(fileName = fileInfoName, fileEncoded = result.value, uri = uri.toString())
                        }
                        is MEncoderResult.Error -> {
                            mLog.e("Error ${result.error}")
                        }
                    }

                    loadingProcessImage.value = false
                }
            }
        }catch (e: Exception){
            loadingProcessImage.value = false
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
