/*
 * Continuation used when getQrCodeData suspends. On resume it stores the result and re-enters
 * getQrCodeData with itself, so the method continues from its saved label.
 */
package app.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.QrCodeDataRepository", f = "QrCodeDataRepository.kt", l = {85}, m = "getQrCodeData")
public final class GetQrCodeDataContinuation extends ContinuationImpl {
    public String qrCodeId;
    public final QrCodeDataRepository repository;
    public Object result;
    public int label;

    public GetQrCodeDataContinuation(QrCodeDataRepository qrCodeDataRepository, Continuation<? super GetQrCodeDataContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = qrCodeDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, which lets getQrCodeData tell this continuation
        // apart from a fresh caller's.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getQrCodeData(null, null, this);
    }
}
