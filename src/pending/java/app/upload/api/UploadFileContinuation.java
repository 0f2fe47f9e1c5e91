/*
 * Holds the continuation state for a suspending FileUploadApi.uploadFile call. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label, and calls uploadFile again with
 * this object.
 */
package app.upload.api;

import b20.d_2;

public final class UploadFileContinuation extends d20.c_2 {
    public final FileUploadApi api;
    public Object result;
    public int label;

    public UploadFileContinuation(FileUploadApi fileUploadApi, d_2<? super UploadFileContinuation> continuation) {
        super((d_2) continuation);
        this.api = fileUploadApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object uploaded = this.api.uploadFile(0, null, null, null, this);
        // The COROUTINE_SUSPENDED marker is returned unchanged. Any other value is wrapped in
        // w10.i_2.
        return uploaded == c20.a_2.COROUTINE_SUSPENDED ? uploaded : new w10.i_2<>(uploaded);
    }
}
