/*
 * Declares the authentication operations a remote backend must provide: registration, login by
 * email and password or by credential data, password change and reset, profile update, logout and
 * session clearing. Each Object-returning method takes a Kotlin continuation last and is called
 * from a coroutine, while getBaseUrl returns its String directly.
 */
package app.data.remote;

import credentials.CredentialData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AuthRepository {
    Object changePassword(String currentPassword, String newPassword, ContinuationImpl continuation);

    Object clearSession(ContinuationImpl continuation);

    Object fetchCurrentUser(Continuation continuation);

    String getBaseUrl();

    Object login(String email, String password, Continuation continuation);

    Object logout(ContinuationImpl continuation);

    Object register(String name, String email, String password, Continuation continuation);

    Object requestPasswordReset(String email, ContinuationImpl continuation);

    Object signInWithCredentials(CredentialData credentialData, ContinuationImpl continuation);

    Object updateProfile(String name, String email, String phone, String country, String city, ContinuationImpl continuation);
}
