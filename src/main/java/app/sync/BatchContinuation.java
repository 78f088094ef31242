/*
 * Keeps the suspended state of PartnerRepositoryImpl.fetchMissingUsers, with slots for three
 * lists, a collection, an iterator, a key and three int counters. Resuming stores the value, sets
 * the sign bit of label and returns fetchMissingUsers' outcome without wrapping it in Result.
 */
package app.sync;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import sc.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public List list;
    public List value;
    public List items;
    public Collection collection;
    public Iterator iterator;
    public String key;
    public int count;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final PartnerRepositoryImpl repository;

    public BatchContinuation(final PartnerRepositoryImpl repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMissingUsers(null, this);
    }
}
