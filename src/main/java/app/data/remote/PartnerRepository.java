/*
 * Declares partner-connection operations: sending, accepting, cancelling and deleting requests,
 * removing partners, changing connection status, and saving or syncing connections. The observe
 * methods and getConnectionBetweenUsers return a Flow that callers collect to follow changes over
 * time. The other methods take a continuation and deliver one result.
 */
package app.data.remote;

import com.selnenix.app.data.model.PartnerConnection;
import com.selnenix.app.data.model.PartnerRequest;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

public interface PartnerRepository {
    Object acceptPartnerRequest(String requestId, String userId, ContinuationImpl continuation);

    Object cancelPartnerRequest(String requestId, Continuation continuation);

    /**
     * The connection for a user pair is returned as a Flow, not a single value, so callers collect
     * it rather than await it.
     */
    Flow getConnectionBetweenUsers(String userId, String partnerId);

    Object removePartner(String connectionId, String userId, String partnerId, ContinuationImpl continuation);

    Object saveConnection(PartnerConnection partnerConnection, ContinuationImpl continuation);

    Object sendPartnerRequest(PartnerRequest partnerRequest, Continuation continuation);

    Object syncPartners(List list, Continuation continuation);

    /**
     * The status argument is a plain String, so any checking of allowed values is left to the
     * implementation.
     */
    Object updatePartnerStatus(String connectionId, String userId, String status, ContinuationImpl continuation);

    Flow observeIncomingRequests(String userId, String status);

    Flow observeOutgoingRequests(String userId);

    Flow observeConnections(String userId, String status, Map map);

    Object deletePartnerRequest(PartnerRequest partnerRequest, Continuation continuation);
}
