/*
 * Profile event that carries a picture's Uri.
 */
package app.profile

import android.net.Uri

data class OnUploadProfilePicture(val uri: Uri) : ProfileEvent()
