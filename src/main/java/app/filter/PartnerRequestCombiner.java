/*
 * Joins partner requests with their authors to build the partner finder state. b receives a user
 * list, a request, a user and a continuation, copies them into a fresh combiner and runs
 * invokeSuspend directly. That step maps users by getAppwriteId and keeps each request whose
 * getUserId finds a user. It wraps the resulting pairs, together with the received request and
 * user, in a PartnerFinderUiState.
 */
package app.filter;

import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

import app.model.PartnerRequestWithUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PartnerRequestCombiner extends sc.i_2 implements ad.r_2 {
    /**
     * Fixed for the combiner's life and handed to every fresh instance that b creates, whereas
     * users, request and user are set per call.
     */
    public final List partnerRequests;
    public PartnerRequest request;
    public List users;
    public User user;

    public PartnerRequestCombiner(List list, qc.c_2 continuation) {
        super(4, continuation);
        this.partnerRequests = list;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        PartnerRequest partnerRequest = (PartnerRequest) obj2;
        User user = (User) obj3;
        // A new instance per call keeps each call's three inputs in their own fields instead of
        // overwriting the fields of this one.
        PartnerRequestCombiner partnerRequestCombiner = new PartnerRequestCombiner(this.partnerRequests, (qc.c_2) obj4);
        partnerRequestCombiner.users = list;
        partnerRequestCombiner.request = partnerRequest;
        partnerRequestCombiner.user = user;
        return partnerRequestCombiner.invokeSuspend(mc.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.users;
        PartnerRequest partnerRequest = this.request;
        User user = this.user;
        mc.a_2.e(obj);
        Iterable iterable = (Iterable) list;
        // Index the users by their Appwrite id
        int capacity = nc.z_2.Y(nc.n_2.k0(iterable, 10));
        // Example: if the computed size is 5, the map still starts with 16 slots; a computed 40 is
        // used as is.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj2 : iterable) {
            // If two users share an id, the last one put wins and keeps the position of the first
            // insertion.
            linkedHashMap.put(((User) obj2).getAppwriteId(), obj2);
        }
        Iterable iterable2 = (Iterable) this.partnerRequests;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            PartnerRequest partnerRequest2 = (PartnerRequest) it.next();
            // Requests without a matching user are dropped. Kept pairs follow the order of
            // partnerRequests, so an empty user list yields an empty joined list.
            User user2 = (User) linkedHashMap.get(partnerRequest2.getUserId());
            PartnerRequestWithUser partnerRequestWithUser = null;
            if (user2 != null) {
                partnerRequestWithUser = new PartnerRequestWithUser(partnerRequest2, user2);
            }
            if (partnerRequestWithUser != null) {
                arrayList.add(partnerRequestWithUser);
            }
        }
        // The received request and user pass through unchanged beside the joined list.
        return new PartnerFinderUiState(arrayList, partnerRequest, user, null, 4080);
    }
}
