// Stand-in: minified R8 bucket holding kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow, handed on to it.
package com.google.android.gms.internal.measurement;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b0_2 {
    private b0_2() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
