/*
 * Declares remote user-record calls, each taking a continuation: delete a user, fetch one by id,
 * and record a last-seen timestamp.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RemoteSyncSource {
    Object deleteUser(String userId, ContinuationImpl continuation);

    Object fetchUserById(String userId, Continuation continuation);

    Object updateLastSeen(String userId, long timestamp, ContinuationImpl continuation);
}
