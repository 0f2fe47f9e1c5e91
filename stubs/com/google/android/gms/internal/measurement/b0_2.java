// Stand-in: minified R8 bucket holding kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow, handed on to it. Also holds the UpdateEmailInput adapter (d).
package com.google.android.gms.internal.measurement;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b0_2 {
    private b0_2() {
    }

    /** R8 also placed the UpdateEmailInput adapter here (d). */
    public static final d9.a_2<app.api.inputs.UpdateEmailInput> d = app.graphql.adapter2.UpdateEmailInputAdapter.INSTANCE;

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
