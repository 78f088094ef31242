/*
 * Declares user-account operations: profile reads and writes, settings and preferences, account
 * deletion, email verification, and uploads of avatars, documents and images. observeCurrentUser,
 * observeUser and observeSettings stream values as a Flow. saveUser takes the app's
 * WorkerContinuation, and the remaining Object-returning methods take a standard continuation.
 */
package app.data.remote;

import android.net.Uri;

import com.selnenix.app.data.model.User;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

import app.ui.WorkerContinuation;

public interface UserRepository {
    Object deleteAccount(String userId, Continuation continuation);

    Object fetchSettings(String userId, ContinuationImpl continuation);

    /**
     * Returns the avatar reference as a String directly, built from userId and fileName, with no
     * continuation.
     */
    String getAvatarUrl(String userId, String fileName);

    Object getUserProfile(String userId, ContinuationImpl continuation);

    Object insertUser(User user, ContinuationImpl continuation);

    Flow observeCurrentUser(String userId);

    Flow observeSettings(String userId);

    Flow observeUser(String userId);

    Object saveUser(User user, WorkerContinuation continuation);

    /**
     * The preference is identified by key alone; unlike most methods here, no userId parameter is
     * passed.
     */
    Object setPreference(String key, String value, Continuation continuation);

    Object updatePassword(String currentPassword, String newPassword, ContinuationImpl continuation);

    /**
     * gpa and budget are boxed Doubles, so callers may pass null for them; every other field is a
     * String.
     */
    Object updateProfileDetails(String userId, String name, String country, String city, Double gpa, String degree, Double budget, String major, String intake, String language, String phone, String bio, ContinuationImpl continuation);

    Object uploadAvatar(String userId, Uri uri, ContinuationImpl continuation);

    Object uploadDocument(String userId, Uri uri, String documentType, Continuation continuation);

    Object uploadImage(String userId, Uri uri, Continuation continuation);

    Object verifyEmail(String email, String code, Continuation continuation);
}
