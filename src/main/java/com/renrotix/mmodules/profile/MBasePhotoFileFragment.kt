/*
 * Lets a subclass fragment get a photo from the camera or the gallery, encode it off the main
 * thread with MAppFileEncoder, and publish the encoded string, the file name and a loading flag
 * through single-live events for observers. Both activity-result launchers are registered in the
 * initializer, before the fragment is created, as the Activity Result API requires.
 * mStartPhotoPicker shows a choice dialog when permissions are held, and otherwise requests them;
 * EasyPermissions then reopens the picker from onPermissionsGranted. For camera captures, the path
 * of the temp file is kept in currentPhotoPath and saved in the instance state, because the camera
 * result is read from that path after the camera app returns.
 */
package com.renrotix.mmodules.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mmedia.utils.MAppFileEncoder
import com.renrotix.v4.mmedia.utils.MEncoderResult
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

/**
 * Base fragment that lets the user pick a photo from the camera or the gallery
 * and publishes it encoded together with its file name.
 */
abstract class MBasePhotoFileFragment: RenrotixFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Handles the gallery chooser result; the picked image arrives as the content uri in the
     * result intent.
     */
    protected lateinit var galleryPickerForActivityResult: ActivityResultLauncher<Intent>
    /**
     * The camera writes into the file passed as EXTRA_OUTPUT, so this result carries only a code,
     * and the image is read back from currentPhotoPath.
     */
    private lateinit var photoPickerForActivityResult: ActivityResultLauncher<Intent>


    /**
     * Lazy, so the injector is only asked when a capture needs the appId for the FileProvider
     * authority.
     */
    private val appInfo: MAppInfo by lazy {
        MDataInjector.getMAppInfo()
    }
    /**
     * Supplies localized labels that replace the string-resource texts in the picker dialog.
     */
    private var mPreferences = MDataInjector
        .providePreferences() as MLocalPreferences

    /**
     * On success the encoded value is set before the file name.
     */
    private val _updateFileEncoded = MSingleLiveEvent<String>()
    val updateFileEncoded: MSingleLiveEvent<String>
        get() = _updateFileEncoded

    private val _updateFileName = MSingleLiveEvent<String>()
    val updateFileName: MSingleLiveEvent<String>
        get() = _updateFileName

    /**
     * Set to true before encoding starts and back to false after either result.
     */
    private val _loadingFileEncoded = MSingleLiveEvent<Boolean>()
    val loadingFileEncoded: MSingleLiveEvent<Boolean>
        get() = _loadingFileEncoded


    init {
        galleryPickerForActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Exceptions thrown while starting processing are logged here; the coroutine
                // launched by processImage runs later, outside this try.
                try {
                    // There are no request codes
                    val data: Intent? = result.data
                    val imageUri = data?.data
                    // A RESULT_OK with no uri only logs and emits no events.
                    if (imageUri != null) {
                        processImage(imageUri)
                    } else {
                        mLog.e("galleryPickerForActivityResult uri ${data?.data}")
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    mLog.e("galleryPickerForActivityResult error $ex")
                }
            }
        }


        photoPickerForActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                processImageFromCamera()
            } else {
                mLog.d("photoPickerForActivityResult failure ${result.resultCode}")
            }
        }
    }

    /**
     * Called for any request code; mStartPhotoPicker checks every default permission again, so the
     * dialog opens only if all are now held, otherwise another request is made.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        mStartPhotoPicker {
            mLog.e("mStartPhotoPicker error : ${it?.message}")
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Handle permission denial scenario
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Null before any capture, or when the external pictures directory is unavailable.
     */
    var currentPhotoPath: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture path when the fragment is recreated while the camera app is in
        // front.
        savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)?.let { currentPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath)
    }

    private fun mHasPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            requireContext(),
            *MPermissionUtils.getPermissionDefault()
        )
    }

    private fun mRequestPermissions() {
        EasyPermissions.requestPermissions(
            this,
            getString(com.renrotix.v4.mcore.ui.R.string.m_request_permission_message),
            RC_CAMERA_PERM,
            *MPermissionUtils.getPermissionDefault()
        )
    }


    /**
     * Builds a name such as JPEG_<yyyyMMdd_HHmmss>_ plus a random part from createTempFile and
     * .jpg, in the app's external pictures directory, and stores its absolute path as a side
     * effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storageDir == null) {
            currentPhotoPath = null
            return null
        }
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Only exceptions from starting the camera reach errorCallback; gallery launch failures do
     * not.
     */
    protected fun mStartPhotoPicker(
        errorCallback: (e: Exception) -> Unit
    ) {
        if (mHasPermission()) {
            val defaultTitle = getString(R.string.m_select_photo_title)
            var titleValue = defaultTitle

            val defaultPhotoOption = getString(R.string.m_photo_option)
            var photoOption = defaultPhotoOption

            val defaultGalleryOption = getString(R.string.m_gallery_option)
            var galleryOption = defaultGalleryOption

            // Entries with id 0 replace both the title and the camera label, id 1 replaces the
            // gallery label, and later duplicates of an id overwrite earlier ones.
            mPreferences.language()?.commons?.forEach { languageValue ->
                when (languageValue.id) {
                    0 -> {
                        titleValue = languageValue.name
                        photoOption = languageValue.name
                    }
                    1 -> {
                        galleryOption = languageValue.name
                    }
                    else -> {
                        // out of range
                    }
                }
            }

            val options = listOf(photoOption, galleryOption)

            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1, options
            )

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(titleValue)
            // The tapped row is matched by text, ignoring case; the camera label is tested first,
            // so if both labels are equal ignoring case, the gallery branch is never taken.
            builder.setAdapter(adapter) { dialog, index ->
                if (options[index].equals(photoOption, true)) {
                    try {
                        dispatchTakePictureIntent()
                    } catch (ex: Exception) {
                        errorCallback(ex)
                    }
                } else if (options[index].equals(galleryOption, true)) { // gallery option
                    mGoToGallery()
                }
            }

            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            // No dialog is shown now; it opens from onPermissionsGranted once the user grants
            // access.
            mRequestPermissions()
        }
    }

    protected fun mGoToGallery() {
        // ACTION_PICK over external images, wrapped in a chooser so the user can choose the app.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val destination = Intent.createChooser(intent, "Select image")
        galleryPickerForActivityResult.launch(destination)
    }

    private fun processImage(imageUri: Uri) {
        val doc = DocumentFile.fromSingleUri(requireContext(), imageUri)
        // Falls back to an empty name when the provider reports none.
        val fileName = doc?.name ?: ""
        mLog.d("image uri $imageUri")
        mLog.d("image fileName $fileName")
        _loadingFileEncoded.value = true
        lifecycleScope.launch {
            // If the fragment is destroyed meanwhile, lifecycleScope cancels the coroutine and
            // none of the updates below run, so the loading flag stays true for any remaining
            // observers.
            val componentInfo = withContext(Dispatchers.IO) {
                val encoder = MAppFileEncoder()
                encoder.processImage(imageUri, requireContext().contentResolver)
            }
            when (componentInfo) {
                is MEncoderResult.FileEncoder -> {
                    _updateFileEncoded.value = componentInfo.value
                    _updateFileName.value = fileName
                    mLog.d("processImage success !")

                }
                is MEncoderResult.Error -> {
                    mLog.e("Error ${componentInfo.error}")
                    // Unlike the camera path, an encoding error here is also shown to the user on
                    // the fragment's view.
                    mShowBaseError(
                        componentInfo.error,
                        view = view
                    )
                }
            }
            // Cleared after both branches so observers can hide progress.
            _loadingFileEncoded.value = false
        }

    }

    private fun processImageFromCamera() {
        // Without a saved path nothing is emitted, not even the loading flag.
        if (currentPhotoPath != null) {
            val file = File(currentPhotoPath!!)
            val fileName = file.name
            // A file uri is enough for the encoder, which runs inside this app; the FileProvider
            // content uri was only needed to let the camera app write the file.
            val imageUri = Uri.fromFile(file)
            mLog.d("image uri $imageUri")
            mLog.d("image fileName $fileName")
            _loadingFileEncoded.value = true
            lifecycleScope.launch {


                val componentInfo = withContext(Dispatchers.IO) {
                    val encoder = MAppFileEncoder()
                    encoder.processImage(imageUri, requireContext().contentResolver)
                }
                when (componentInfo) {
                    is MEncoderResult.FileEncoder -> {
                        _updateFileEncoded.value = componentInfo.value
                        _updateFileName.value = fileName
                        mLog.d("processImage success !")

                    }
                    is MEncoderResult.Error -> {
                        // Camera encoding errors are only logged.
                        mLog.e("Error ${componentInfo.error}")
                    }
                }
                _loadingFileEncoded.value = false
            }
        }
    }

    @Throws(Exception::class)
    protected fun dispatchTakePictureIntent() {
        // resolveActivity returns null when no camera app exists, and then nothing happens and
        // errorCallback is not called.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                // An IOException is logged and yields null, so the camera is not launched.
                createImageFile()
            } catch (ex: IOException) {
                mLog.e("dispatchTakePictureIntent error ${ex.message}")
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match the provider declared for the app; an appId of x.y
                // gives x.y.provider. If the file lies outside that provider's configured paths,
                // getUriForFile throws, and the exception reaches the caller's errorCallback.
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "${appInfo.appId}.provider",
                        it
                    )
                // With EXTRA_OUTPUT, the camera stores the full image in the temp file instead of
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                photoPickerForActivityResult.launch(takePictureIntent)
            }
        }
    }


    companion object {
        /**
         * Request code passed to EasyPermissions and returned in both permission callbacks.
         */
        const val RC_CAMERA_PERM = 100
        /**
         * Bundle key for currentPhotoPath, shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_CURRENT_PHOTO_PATH = "current_photo_path"
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
