package app.profile

import com.selnenix.app.data.model.User

// The profile screen (ProfileComposables2) reads the user through getter-style calls. These join
// them to the User entity's fields. The "learning preferences" values the entity has no field for
// (description, study style, privacy familiarity, taken courses, notification preference) read as
// not set, which the rows show as "-".

/** The profile screen's name for the editable copy of the user's fields. */
typealias EditableProfile = EditableProfileState

/**
 * The screen's name for the editable copy.
 */
fun User.toEditableProfile(): EditableProfile = toEditableState(this)

/**
 * The id the screen uses is the appwriteId.
 */
fun User.getId(): String = appwriteId
fun User.getName(): String = name
fun User.getEmail(): String = email
fun User.getProfilePictureUrl(): String? = profilePictureUrl
fun User.getLanguageCert(): String? = languageCert
/**
 * No languages shows "-".
 */
fun User.getLanguage(): String = languages ?: "-"
/**
 * Null, unlike the other unset values here, which read "-".
 */
fun User.getDescription(): String? = null
fun User.getStudyGroupStyle(): String = "-"
fun User.getPrivacyFamiliarity(): String = "-"
fun User.getTakenCourses(): List<String> = emptyList()
fun User.getNotificationPreferences(): String = "-"
