/*
 * Lets the user attach verification documents from the camera or device storage, lists them, and
 * hands adds, removals and uploads to UploadDocumentViewModel. Each picked or captured file is
 * size-checked and named from the document type and today's UTC date before vm.addDocument
 * receives it. A camera capture writes into a FileProvider URI that is kept in the view model, so
 * the result callback can read it back. bind wires the adapter callbacks and collects four view
 * model streams: errors open dialogs, and a successful upload pops the back stack. Permission
 * requests go through RxPermission, awaited inside a coroutine.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilaria.common.di.FileAuthority
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.util.TraderroomErrorStringBuilder
import com.brilaria.core.util.uri.UriConverter
import com.brilaria.core.util.uri.UriWrapper
import com.brilaria.core.xml_base.base.BaseViewBindingFragment
import com.brilaria.core.xml_base.util.showIfNotPresent
import com.brilaria.core.xml_base.util.uri.UriContentSource
import com.brilaria.feature.profile.verification_status.R
import com.brilaria.feature.profile.verification_status.databinding.V2UploadDocumentFragmentBinding
import com.vanniktech.rxpermission.Permission
import com.vanniktech.rxpermission.RxPermission
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

@AndroidEntryPoint
internal class UploadDocumentFragment :
    Hilt_UploadDocumentFragment<V2UploadDocumentFragmentBinding>(),
    UploadDocumentBottomSheetFragment.Listener
{

    private val args: UploadDocumentFragmentArgs by navArgs()
    // Lazy because navigation args can't be read while the fragment is being constructed. The flag
    // passed tells fromOrDefault whether the verification is KYC, which it learns from the
    // verificationType getter on first access.
    private val documentType: DocumentType by lazy {
        DocumentType.fromOrDefault(args.documentType, verificationType == VerificationType.KYC)
    }

    private val vm: UploadDocumentViewModel by viewModels()

    @FileAuthority
    @Inject
    lateinit var fileAuthority: String

    @Inject
    lateinit var uriConverter: UriConverter

    @Inject lateinit var rxPermission: RxPermission

    // The four callbacks, in order: open the upload bottom sheet, remove a document, upload all
    // documents, and reopen this same destination with true as its second argument.
    private val adapter = UploadDocumentAdapter(
        {
            val documentType = args.documentType
            UploadDocumentBottomSheetFragment.newInstance(documentType).showIfNotPresent(
                childFragmentManager, "TAG.UPLOAD_DOCUMENT_DIALOG"
            )
        },
        { vm.removeDocument(it) },
        { vm.uploadDocuments() },
        {
            navController?.navigate(
                UploadDocumentFragmentDirections.toUploadDocumentFragment(
                    args.documentType, true, args.verificationType
                )
            )
        },
    )

    // Parsed again on each access; valueOf throws IllegalArgumentException if the argument doesn't
    // match a constant name exactly.
    private val verificationType: VerificationType
        get() = VerificationType.valueOf(args.verificationType)

    // Registered in a field initializer because registerForActivityResult must run before the
    // fragment is created. The callback does nothing unless the result is RESULT_OK and carries a
    // data URI.
    private val storageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {

            it.data?.data?.let { uri ->
                val extension = uri.getFileExtension()
                // PDF files are shown with a static drawable instead of a preview
                var uriWrapper: UriWrapper? = null
                // Case-sensitive match, so an extension of "PDF" in upper case keeps the default
                // null wrapper and gets no drawable.
                if (extension == PDF) {
                    val newImageUri = ImageRequestBuilder.newBuilderWithResourceId(
                        com.brilaria.feature.profile.verification_status.R.drawable.ic_pdf
                    ).build().sourceUri
                    uriWrapper = UriWrapper(newImageUri, newImageUri.toString())
                }

                // Gives "<stringValue>-<yyyy-MM-dd>.<extension>". When the extension is null, the
                // string template writes the literal "null".
                val fileName = "${documentType.stringValue}-${getFileUploadDate()}.${extension}"

                // Files of 10,000,000 bytes or more are never added; the user gets the error
                // dialog instead.
                if (ofAllowedSize(uri)) {
                    vm.addDocument(uri, fileName, uriWrapper)
                } else {
                    showFileTooLargeDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is set before setInitParams, so it is already available when the initial load
        // starts.
        vm.locale = getString(R.string.locale)
        // The same call is reused as the retry action when fetching documents fails.
        vm.setInitParams(verificationType, documentType, args.isExample)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        V2UploadDocumentFragmentBinding.inflate(inflater)

    override fun bind(binding: V2UploadDocumentFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = vm
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener {
            // Falls back to the activity's back handling when navController is null or there is
            // nothing to pop.
            if (navController?.popBackStack() != true) {
                activity?.onBackPressed()
            }
        }

        // The resource ID is turned into text through getString.
        binding.toolbarTitle.text = documentType.tryGetResourceString { getString(it) }

        binding.items.apply {
            adapter = this@UploadDocumentFragment.adapter
            addItemDecoration(
                UploadDocumentAdapter.padding(
                    resources.getDimensionPixelSize(
                        com.brilaria.designsystem.R.dimen.verification_document_padding_vertical_large
                    )
                )
            )
        }

        binding.attach.setOnClickListener {
            // Unlike the adapter callback, this passes the resolved documentType's stringValue,
            // not the raw navigation argument.
            UploadDocumentBottomSheetFragment.newInstance(documentType.stringValue)
                .showIfNotPresent(childFragmentManager, "TAG.UPLOAD_DOCUMENT_DIALOG")
        }

        repeatOnStart {
            vm.state.fetchDocumentsResult.collect {
                if (it is DelayedResult.Error) {
                    Timber.w(it.throwable, "Error observing verification documents")
                    // Retrying runs setInitParams again with the same arguments.
                    showErrorDialogRetry(
                        errorMessage = TraderroomErrorStringBuilder.build(it.throwable.toApiExceptionError()),
                        retryAction = { vm.setInitParams(verificationType, documentType, args.isExample) }
                    )
                }
            }
        }

        repeatOnStart {
            vm.state.items.asFlow().collect {
                adapter.submitList(it) {
                    with(binding.items) {
                        // Runs after the list diff is committed. Posting it defers the redraw
                        // until the RecyclerView has laid out the new items, so the padding
                        // decoration is measured against current positions.
                        post { invalidateItemDecorations() }
                    }
                }
            }
        }

        repeatOnStart {
            vm.state.uploadDocumentResult.collect {
                if (it is DelayedResult.Success) {
                    // Inside the KYC documents graph only this screen is popped. Anywhere else the
                    // stack is popped back to the verification status screen, which itself stays
                    // (inclusive = false).
                    if (navController?.graph?.id == R.id.kyc_documents_graph) {
                        navController?.popBackStack()
                    } else {
                        navController?.popBackStack(
                            R.id.destination_verificationStatusFragment,
                            false
                        )
                    }
                } else if (it is DelayedResult.Error) {
                    Timber.w(it.throwable, "Error uploading verification document")
                    // Cancelling dismisses with no further action, so the documents remain queued
                    // for another upload attempt.
                    showErrorDialogRetry(
                        errorMessage = TraderroomErrorStringBuilder.build(it.throwable.toApiExceptionError()),
                        retryAction = { vm.uploadDocuments() },
                        cancelAction = {}
                    )
                }
            }
        }

        repeatOnStart {
            vm.state.removeDocumentResult.collect {
                if (it is DelayedResult.Error) {
                    Timber.w(it.throwable, "Error removing verification document")
                    showErrorDialog(
                        errorMessage = TraderroomErrorStringBuilder.build(it.throwable.toApiExceptionError())
                    )
                }
            }
        }
    }

    override fun onTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Checks that some app can handle image capture before asking for the camera permission;
        // if none can, a toast is shown and the attempt is logged.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val callIntent = takePictureIntent
            checkPermission(
                permission = Manifest.permission.CAMERA,
                deniedString = getString(com.brilaria.designsystem.R.string.camera_permission_denied)
            ) {
                // The camera app writes straight into this app-owned file, so it receives
                // temporary write access to the URI for its own package only.
                val uri = getCameraImageUri()
                requireContext().grantUriPermission(
                    takePictureIntent.resolveActivity(requireContext().packageManager).packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Kept in the view model, not a fragment field, so cameraResult can read it back
                // once the camera returns.
                vm.setCameraImageUri(uri)
                callIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

                cameraResult.launch(callIntent)
            }
        } else {
            Toast.makeText(
                requireContext(),
                com.brilaria.designsystem.R.string.document_upload_no_camera,
                Toast.LENGTH_SHORT
            ).show()

            Timber.w("No camera app installed to take the photo of documents")
        }
    }

    private fun UriWrapper.buildFileName(): String {
        // Uses the same "<type>-<date>.<ext>" pattern as files picked from storage.
        return "${documentType.stringValue}-${getFileUploadDate()}." +
                "${nonNullUri().getFileExtension()}"
    }

    private fun getCameraImageUri(): Uri? {
        return FileProvider.getUriForFile(requireContext(), fileAuthority, createImageFile())
    }

    private fun createImageFile(): File {
        // UTC with milliseconds gives names that sort by capture time. Locale.US keeps the digits
        // ASCII.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val timeStamp: String = simpleDateFormat.format(System.currentTimeMillis())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // createTempFile adds its own unique suffix, so two captures in the same millisecond still
        // get different files. If getExternalFilesDir returns null, the default temp directory is
        // used, and FileProvider must be configured to cover that path or getUriForFile throws.
        return File.createTempFile(
            imageFileName,
            ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    override fun onChoosePhoto() {
        // Below API 33 the storage read permission is requested first. From API 33 on, the picker
        // opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            checkPermission(
                permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                deniedString = getString(com.brilaria.designsystem.R.string.upload_storage_permission_denied)
            ) {
                openStorage()
            }
        } else {
            openStorage()
        }
    }

    private fun openStorage() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(mimeTypes.joinToString("|"))
            .apply {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        storageResult.launch(intent)
    }

    private fun checkPermission(
        permission: String,
        deniedString: String?,
        onGranted: () -> Unit,
    ) {
        // Waits until the view is at least started, and is cancelled together with the view
        // lifecycle, so the callbacks never touch a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            when (rxPermission.request(permission).await().state()) {
                Permission.State.GRANTED -> onGranted()
                // Only this state sends the user to settings, and only when a message is given.
                // Every other non-granted state is silently ignored.
                Permission.State.DENIED_NOT_SHOWN -> {
                    deniedString?.let {
                        showPermissionRequiredDialog(deniedString)
                    }
                }
                else -> {}
            }
        }
    }

    private fun showPermissionRequiredDialog(message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(getString(com.brilaria.designsystem.R.string.button_open_settings)) { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A "package:" URI opens this app's own details page in system settings.
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(getString(com.brilaria.designsystem.R.string.button_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private val cameraResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Reads the URI stored by onTakePhoto. If it is null, the result is ignored.
            val uri = vm.state.cameraImageUriString.notNullValue.get() as Uri?
            if (uri != null) {
                val uriWrapper = uriConverter.toUriWrapper(uri)
                val fileName = uriWrapper.buildFileName()

                if (ofAllowedSize(uriWrapper.nonNullUri())) {
                    vm.addDocument(uriWrapper.nonNullUri(), fileName)
                } else {
                    showFileTooLargeDialog()
                }
                // Cleared whether or not the file passed the size check. A cancelled capture
                // leaves the stored URI in place.
                vm.setCameraImageUri(null)
            }
        }
    }

    @SuppressLint("Recycle")
    private fun Uri.getFileExtension(): String? {
        // For content URIs the extension comes from the provider's display name: the text after
        // the last dot, or "" if there is no dot. A null cursor or a missing DISPLAY_NAME column
        // throws IllegalStateException.
        return if (ContentResolver.SCHEME_CONTENT == this.scheme) {
            requireContext().contentResolver.query(this, null, null, null, null, null)
                .use { cursor ->
                    cursor ?: error("Cursor can't be null")
                    cursor.moveToFirst()
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        .takeIf { it != -1 }

                    nameIndex?.let {
                        cursor.getString(it).substringAfterLast('.', "")
                    }
                    ?: error("Cursor can't be null")
                }
        } else {
            // For other schemes, such as file URIs, the extension is taken from the path; it is
            // null if the URI has no path.
            this.path?.let { path ->
                File(path).extension
            }
        }
    }

    private fun ofAllowedSize(uri: Uri) =
        UriContentSource(requireContext(), uri).contentLength() < MAX_DOCUMENT_SIZE

    private fun showFileTooLargeDialog() = showErrorDialog()

    private fun getFileUploadDate(): String {
        // UTC date with Locale.US, e.g. "yyyy-MM-dd" keeps ASCII digits whatever the device locale
        // is.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    companion object {
        /**
         * Compared against UriContentSource.contentLength(), so this is a decimal 10 MB limit, not
         * 10 MiB.
         */
        private const val MAX_DOCUMENT_SIZE = 10_000_000
        private const val PDF = "pdf"
    }
}
