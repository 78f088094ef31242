/*
 * Carries the locals of UserRepositoryImpl.uploadUserDocument across suspensions: bucket, id, the
 * local and uploaded file, the key list and the label. On resume it calls uploadUserDocument again
 * with this frame.
 */
package app.sync;

import java.io.File;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileUploadContinuation extends ContinuationImpl {
    public String bucket;
    public String id;
    public File uploaded;
    public List keys;
    public io.appwrite.models.File uploadedFile;
    public String label;
    public Object data;
    public Object result;
    public int state;
    public final UserRepositoryImpl this$0;

    public FileUploadContinuation(UserRepositoryImpl userRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state flags that this call is a resumption, and the lower bits are left
        // as they were.
        this.state |= Integer.MIN_VALUE;
        Object objUploadUserDocument = this.this$0.uploadUserDocument(null, null, null, this);
        return objUploadUserDocument == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadUserDocument : new Result(objUploadUserDocument);
    }
}
