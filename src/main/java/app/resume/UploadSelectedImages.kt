/*
 * Adds picked images to the AI tool state and uploads them one after another, keeping at most six
 * selected in total. Each Uri is size-checked through its content provider, then marked as both
 * selected and uploading, then passed to uploadRepository. A successful upload records the
 * returned URL for that Uri. A failed one drops the Uri from both sets and shows the error.
 */
package app.resume

import android.net.Uri
import android.provider.OpenableColumns
import app.template.DynamicString
import app.template.ResourceString
import app.template.ShowSnackbarAction
import com.selnenix.app.R
import kotlinx.coroutines.flow.update

internal suspend fun uploadSelectedImages(
    viewModel: AiToolViewModel,
    pickedUris: List<Uri>
) {
    // For example, with 4 already selected only the first 2 picked Uris are handled and the rest
    // are dropped without a message.
    val remainingSlots = 6 - viewModel.uiState.value.selectedImageUris.size

    for (uri in pickedUris.take(remainingSlots)) {
        val context = viewModel.application.applicationContext
        var sizeInBytes = 0L
        // The size stays 0 when the query gives no cursor, no row or a null size, so an image of
        // unknown size passes the check below.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (!cursor.isNull(sizeIndex)) {
                    sizeInBytes = cursor.getLong(sizeIndex)
                }
            }
        }

        // Integer division in KB: 1,049,599 bytes gives 1024 and passes, while 1,049,600 gives
        // 1025 and is rejected.
        if (sizeInBytes / 1024 > 1024) {
            viewModel.uiEvents.send(
                ShowSnackbarAction(
                    ResourceString(R.string.error_file_too_large, "1MB")
                )
            )
            continue
        }

        // Marked before the upload starts so the screen shows it in progress.
        viewModel.uiState.update {
            it.copy(
                selectedImageUris = it.selectedImageUris + uri,
                uploadingImageUris = it.uploadingImageUris + uri
            )
        }

        // Each upload is awaited before the next Uri is read; userId is passed as it is, null
        // included.
        viewModel.uploadRepository.uploadImage(viewModel.userId, uri)
            .onSuccess { url ->
                viewModel.uiState.update {
                    it.copy(
                        uploadingImageUris = it.uploadingImageUris - uri,
                        uploadedImageUrls = it.uploadedImageUrls + (uri to url)
                    )
                }
            }
            .onFailure { throwable ->
                viewModel.uiState.update {
                    // Removed from both sets so the same image can be picked again.
                    it.copy(
                        selectedImageUris = it.selectedImageUris - uri,
                        uploadingImageUris = it.uploadingImageUris - uri
                    )
                }
                viewModel.uiEvents.send(
                    ShowSnackbarAction(
                        DynamicString(throwable.message ?: "Upload failed")
                    )
                )
            }
    }
}
