/*
 * Forwards each activity result to whatever function the ValueState holds when the result arrives.
 * Because the value is read on every result, changing the state's value changes the handler
 * without replacing this callback.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;

import j20.Function1;

import w10.Unit;

import z1.ValueState;

public final class ResultCallbackAdapter implements ActivityResultCallback<Object> {
    public final ValueState<Function1<Object, Unit>> callbackState;

    public ResultCallbackAdapter(ValueState<? extends Function1<Object, Unit>> callbackState) {
        this.callbackState = (ValueState<Function1<Object, Unit>>) callbackState;
    }

    @Override
    public void onActivityResult(Object result) {
        this.callbackState.getValue().invoke(result);
    }
}
