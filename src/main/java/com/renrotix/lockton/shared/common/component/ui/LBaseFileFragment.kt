/*
 * A base fragment for subclasses that need a file from the user. The user can pick a document,
 * pick a gallery image or take a new camera photo, and the file is encoded off the main thread.
 * Results reach observers through the public event properties. Each picker uses an activity result
 * launcher registered when the fragment is constructed. Document results are encoded inline, while
 * image results go through processImage or processImageFromCamera. Both post LFileInfo, the
 * encoded text and the file name back on the main thread. Camera capture depends on shared state:
 * createImageFile stores currentPhotoPath before the capture intent launches, and the result
 * callback reads that path back. Permission requests use EasyPermissions, and isStartPhotoPicker
 * decides whether a grant reopens the picker dialog.
 */
package com.renrotix.lockton.shared.common.component.ui

import android.app.Activity
import android.content.Intent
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import android.graphics.Bitmap
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements PermissionCallbacks so that EasyPermissions can route grant and deny results back to
 * this fragment.
 */
abstract class LBaseFileFragment : RenrotixFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Resolved only on first use, during camera capture, where appId forms the FileProvider
     * authority "<appId>.provider"; FileProvider requires this authority to match a declared
     * provider.
     */
    private val appInfo: MAppInfo by lazy { MDataInjector.getInstance().getMAppInfo() }

    /**
     * Emitted on success by all three pickers; only this class writes it, and subclasses observe
     * the public alias.
     */
    private val _retrieveFileInfo = MSingleLiveEvent<LFileInfo>()
    val retrieveFileInfo: MSingleLiveEvent<LFileInfo> = _retrieveFileInfo

    /**
     * Set only by the two image paths; a document picked through openDocument does not update it.
     */
    private val _updateFileEncoded = MSingleLiveEvent<String>()
    val updateFileEncoded: MSingleLiveEvent<String> = _updateFileEncoded

    private val _updateFileName = MSingleLiveEvent<String>()
    val updateFileName: MSingleLiveEvent<String> = _updateFileName

    /**
     * Raised before image encoding starts and lowered once the result is handled or setup throws;
     * the document path never touches it.
     */
    private val _mLoadingProcessImage = MSingleLiveEvent<Boolean>()
    val mLoadingProcessImage: MSingleLiveEvent<Boolean> = _mLoadingProcessImage

    /**
     * Written by createImageFile just before the camera launches and read by
     * processImageFromCamera when the camera returns.
     */
    var currentPhotoPath: String? = null
        private set

    /**
     * Overwritten by mRequestPermissions with its argument, so a later permission grant reopens
     * the picker only when the caller asked for that.
     */
    var isStartPhotoPicker: Boolean = true
    /**
     * Serves both as a threshold in KB and as the size passed to the encoder; at 1024, a file of
     * 1,048,576 bytes or more takes the re-encoding branch.
     */
    var mDefaultSize: Int = (1024)

    /**
     * Launchers must be registered before the fragment is created, so this one is set up in a
     * property initializer.
     */
    private val openDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let {
            val fileInfo = DocumentFile.fromSingleUri(requireContext(), it)
            val fileName = fileInfo?.name ?: ""
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // Encoding runs on IO, and the result is handled back on the main dispatcher
                    // of lifecycleScope; an error is only logged, with no loading flag and no
                    // error shown.
                    MAppFileEncoder().processDocument(it, requireContext().contentResolver)
                }
                when (result) {
                    is MEncoderResult.FileEncoder -> {
                        _retrieveFileInfo.value = LFileInfo(
                            fileName = fileName,
                            fileEncoded = result.value,
                            uri = uri.toString()
                        )
                    }
                    is MEncoderResult.Error -> mLog.e("Error ${result.error}")
                }
            }
        }
    }

    /**
     * Runs only on RESULT_OK; a missing uri is logged, and an exception thrown while starting
     * processImage is printed.
     */
    protected var galleryPickerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val uri = result.data?.data
                    if (uri != null) {
                        processImage(uri)
                    } else {
                        mLog.e("galleryPickerForActivityResult uri ${result.data?.data}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        protected set

    /**
     * The capture intent writes the photo to the EXTRA_OUTPUT file, so the result carries no image
     * and processing reads the file at currentPhotoPath.
     */
    private val photoPickerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                processImageFromCamera()
            } else {
                mLog.d("photoPickerForActivityResult failure ${result.resultCode}")
            }
        }

    //region PERMISSIONS

    protected fun mHasPermission(): Boolean {
        // Returns true only when every permission from getPermissionDefault is held.
        return EasyPermissions.hasPermissions(requireContext(), *MPermissionUtils.getPermissionDefault())
    }

    /**
     * The default is false, and mStartPhotoPicker calls this without an argument, so a grant that
     * follows from there does not reopen the dialog.
     */
    protected fun mRequestPermissions(isShowStartPhotoPicker: Boolean = false) {
        isStartPhotoPicker = isShowStartPhotoPicker
        EasyPermissions.requestPermissions(
            this, getString(R.string.m_request_permission_message),
            RC_CAMERA_PERM, *MPermissionUtils.getPermissionDefault()
        )
    }

    //endregion

    //region ACTIONS

    protected fun mStartPhotoPicker(errorCallback: (e: Exception?) -> Unit) {
        // Without permission, no dialog is shown; a request is made instead.
        if (mHasPermission()) {
            val options = listOf(
                getString(R.string.m_photo_option),
                getString(R.string.m_gallery_option)
            )

            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
            AlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.m_select_photo_title)
                // The choice is matched by label text rather than by index; with this list, index
                // 0 is the camera and index 1 is the gallery.
                setAdapter(adapter) { dialog, which ->
                    if (options[which].equals(getString(R.string.m_photo_option), ignoreCase = true)) {
                        // Only exceptions thrown while launching the camera reach errorCallback.
                        try {
                            mChooseImage()
                        } catch (e: Exception) {
                            errorCallback(e)
                        }
                    } else if (options[which].equals(getString(R.string.m_gallery_option), ignoreCase = true)) {
                        mGoToGallery()
                    }
                }
            }.create().show()
        } else {
            mRequestPermissions()
        }
    }

    protected fun mGoToGalleryFile() {
        // The document picker lets the user choose one file whose type matches any of these MIME
        // types.
        openDocument.launch(
            arrayOf(
                "image/*",
                "application/pdf",
                "application/msword",
                "application/vnd.ms-excel",
                "application/vnd.ms-powerpoint"
            )
        )
    }

    protected fun mGoToGallery() {
        // ACTION_PICK on the MediaStore image collection is wrapped in a chooser, so the user
        // selects the app that supplies the image.
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        val chooserIntent = Intent.createChooser(photoPickerIntent, "Seleccionar una imagen")
        galleryPickerForActivityResult.launch(chooserIntent)
    }

    protected fun mGoToGalleryDocument() {
        openDocument.launch(MMimeTypes.DOCUMENTS)
    }

    protected fun mChooseImage() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // resolveActivity returns null when no app handles image capture, and then nothing
        // happens.
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            val photoFile: File? = try {
                createImageFile()
            } catch (e: IOException) {
                // An IOException leaves photoFile null, so the camera is not launched.
                mLog.e("dispatchTakePictureIntent error ${e.message}")
                null
            }
            photoFile?.also { file ->
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(), "${appInfo.appId}.provider", file
                )

                // The camera app receives a FileProvider content URI for the target file, which
                // lets it write into this app's external files directory.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                photoPickerForActivityResult.launch(takePictureIntent)
            }
        }
    }

    //endregion

    //region DATA

    private fun createImageFile(): File? {
        // The timestamp only prefixes the name; createTempFile adds random characters, so two
        // captures within the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable.
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return if (storageDir != null) {
            File.createTempFile( "JPEG_${timeStamp}_", ".jpg",storageDir
            ).also { currentPhotoPath = it.absolutePath }
        } else {
            // Clearing the path stops an earlier photo from being processed as the new one.
            currentPhotoPath = null
            null
        }
    }

    private fun processImage(uri: Uri) {
        try {
            _mLoadingProcessImage.value = true

            val docFile = DocumentFile.fromSingleUri(requireContext(), uri)
            val fileName = docFile?.name ?: ""
            // The size is 0 when the DocumentFile is missing or its length is unknown.
            val fileSize = docFile?.length() ?: 0
            // These use integer division: 500 bytes gives 0 KB, and 3,145,728 bytes gives 3072 KB
            // and 3 MB.
            val sizeInKB = fileSize / 1024
            val sizeInMB = sizeInKB / 1024

            mLog.d("Tamaño del archivo: $fileSize bytes (${sizeInKB} KB / ${sizeInMB} MB)")

            lifecycleScope.launch {
                // With mDefaultSize 1024, a 700 KB image takes the default branch, while 1500 KB
                // or 0 KB takes the PNG branch.
                val result = withContext(Dispatchers.IO) {
                    // Unknown or large sizes are re-compressed to PNG; small images use the default encoding
                    if (sizeInKB.toInt() == 0 || sizeInKB >= mDefaultSize) {
                        MAppFileEncoder().processImage(
                            uri, requireContext().contentResolver,
                            Bitmap.CompressFormat.PNG, quality = 100, size = mDefaultSize
                        )
                    } else {
                        MAppFileEncoder().processImage(uri, requireContext().contentResolver)
                    }
                }

                // Runs on the main thread, so setting the event values directly is allowed.
                when (result) {
                    is MEncoderResult.FileEncoder -> {
                        _updateFileEncoded.value = result.value
                        _updateFileName.value = fileName
                        _retrieveFileInfo.value = LFileInfo(
                            fileName = fileName,
                            fileEncoded = result.value,
                            uri = uri.toString()
                        )
                    }
                    is MEncoderResult.Error -> {
                        mLog.e("Error ${result.error}")
                        this@LBaseFileFragment.mShowBaseError(result.error, view)
                    }
                }

                // Cleared after either outcome; the surrounding try covers only the synchronous
                // setup, because the coroutine runs after this method returns.
                _mLoadingProcessImage.value = false
            }
        } catch (e: Exception) {
            _mLoadingProcessImage.value = false
            e.printStackTrace()
        }
    }

    private fun processImageFromCamera() {
        try {
            // When no path was recorded, the method returns without raising the loading flag.
            if (currentPhotoPath != null) {
                _mLoadingProcessImage.value = true

                val file = File(currentPhotoPath!!)
                val fileName = file.name
                // A file URI for the captured photo is both handed to the encoder and stored in
                // LFileInfo.
                val selectedImage = Uri.fromFile(file)
                val fileSize = file.length()
                val sizeInKB = fileSize / 1024
                val sizeInMB = sizeInKB / 1024

                mLog.d("Tamaño del archivo: $fileSize bytes (${sizeInKB} KB / ${sizeInMB} MB)")

                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        // Uses the same size rule as processImage, applied to the file length on
                        // disk.
                        if (sizeInKB.toInt() == 0 || sizeInKB >= mDefaultSize) {
                            MAppFileEncoder().processImage(
                                selectedImage, requireContext().contentResolver,
                                Bitmap.CompressFormat.PNG, quality = 100, size = mDefaultSize
                            )
                        } else {
                            MAppFileEncoder().processImage(selectedImage, requireContext().contentResolver)
                        }
                    }

                    when (result) {
                        is MEncoderResult.FileEncoder -> {
                            _updateFileEncoded.value = result.value
                            _updateFileName.value = fileName
                            _retrieveFileInfo.value = LFileInfo(
                                fileName = fileName,
                                fileEncoded = result.value,
                                uri = selectedImage.toString()
                            )
                        }
                        is MEncoderResult.Error -> {
                            mLog.e("Error ${result.error}")
                            this@LBaseFileFragment.mShowBaseError(result.error, view)
                        }
                    }

                    _mLoadingProcessImage.value = false
                }
            }
        } catch (e: Exception) {
            _mLoadingProcessImage.value = false
            e.printStackTrace()
        }
    }

    //endregion

    //region CALLBACK PERMISSIONS

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Reopens the picker only when isStartPhotoPicker was left true.
        if (isStartPhotoPicker) {
            mStartPhotoPicker { e: Exception? ->
                e?.printStackTrace()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // For a permanent denial, only the settings dialog can restore access; an ordinary denial
        // does nothing further.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    //endregion
    companion object {
        /**
         * The request code sent with the permission request and returned to the callbacks.
         */
        const val RC_CAMERA_PERM = 100
    }
}
