/*
 * Re-enters AppwriteSyncRepository.syncPage with null, 0L and itself, after saving the incoming
 * value in result and setting label's sign bit; index, items, count, size, text and others are its
 * other fields.
 */
package app.sync;

import java.util.List;

public final class PageContinuation extends sc.c_2 {
    public final AppwriteSyncRepository owner;
    public int index;
    public List items;
    public long count;
    public int size;
    public String text;
    public List others;
    public Object result;
    public int label;

    public PageContinuation(AppwriteSyncRepository appwriteSyncRepository, qc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appwriteSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        // The outcome is returned unwrapped.
        return this.owner.syncPage(null, 0L, this);
    }
}
