/*
 * Records which scan the user begins by turning each collected ScanType into at most one
 * KYC_BEGIN_ID_SCAN analytics event. invoke creates a fresh handler holding the value, runs
 * invokeSuspend on it and returns Unit, whatever that call returns.
 */
package app.zyc.viewmodels;

import com.solsario.app.features.kyc.enums.ScanType;
import com.solsario.library.analytics.models.KYC_BEGIN_ID_SCAN;

import app.graphql.adapters.y_2;

import analytics.events.BackCamera;
import analytics.events.FaceCamera;
import analytics.events.FrontCamera;

import app.analytics.ZycEvent;

import tracking.AnalyticsTracker;

import j20.Function2;

import b20.Continuation;

import d20.DebugMetadata;
import d20.SuspendLambda;

import w10.Unit;

@DebugMetadata(c = "com.solsario.app.features.zyc.viewmodels.ZycDocumentReaderViewModel$initWithArgs$2", f = "ZycDocumentReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class ZycScanTypeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scanType;

    public ZycScanTypeHandler(Continuation<? super ZycScanTypeHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ZycScanTypeHandler zycScanTypeHandler = new ZycScanTypeHandler((Continuation) continuation);
        zycScanTypeHandler.scanType = obj;
        return (Continuation<Unit>) (Continuation) zycScanTypeHandler;
    }

    @Override // j20.Function2
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a ScanType fails this cast with ClassCastException.
        ZycScanTypeHandler zycScanTypeHandler = (ZycScanTypeHandler) (Object) create((ScanType) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.a;
        zycScanTypeHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        // Dispatch uses declaration position, not constant names, so reordering ScanType's
        // constants changes which camera is reported.
        int ordinal = ((ScanType) this.scanType).ordinal();
        ZycEvent zycEvent = ZycEvent.instance;
        // Mapping: ordinal 0 tracks FrontCamera, 1 tracks BackCamera and 2 tracks FaceCamera; any
        // higher ordinal tracks nothing. Every tracked event carries the same ZycEvent.instance as
        // its second argument.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    AnalyticsTracker.track(new KYC_BEGIN_ID_SCAN(FaceCamera.INSTANCE, zycEvent));
                }
            } else {
                AnalyticsTracker.track(new KYC_BEGIN_ID_SCAN(BackCamera.INSTANCE, zycEvent));
            }
        } else {
            AnalyticsTracker.track(new KYC_BEGIN_ID_SCAN(FrontCamera.INSTANCE, zycEvent));
        }
        return Unit.a;
    }
}
