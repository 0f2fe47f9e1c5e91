/*
 * Collects phone-number strings and, for each one, rewrites the subtitle TextView on the bound
 * verify-phone screen. Each call to invoke builds a fresh collector with create, stores the value
 * in phoneNumber and runs invokeSuspend on it. invokeSuspend builds styled text in two parts: a
 * fixed subtitle string in the label color, followed by the number, padded with spaces, in the
 * tint color.
 */
package app.accountinfo;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solsario.app.R;

import j20.Function2;

import b20.Continuation;

import d20.DebugMetadata;
import d20.SuspendLambda;

import w10.Unit;

import r4.a_2;

import app.graphql.adapters.y_2;

@DebugMetadata(c = "com.solsario.app.features.onboarding.delegates.VerifyPhoneNumberDelegate$initObservers$5", f = "VerifyPhoneNumberDelegate.kt", l = {}, m = "invokeSuspend")
public final class VerifyPhoneSubtitleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the collected value and read once, as a String, in invokeSuspend.
    public Object phoneNumber;
    public final Context context;
    public final VerifyPhoneFragmentBinder delegate;

    public VerifyPhoneSubtitleCollector(Context context, VerifyPhoneFragmentBinder verifyPhoneFragmentBinder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.delegate = verifyPhoneFragmentBinder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VerifyPhoneSubtitleCollector verifyPhoneSubtitleCollector = new VerifyPhoneSubtitleCollector(this.context, this.delegate, continuation);
        verifyPhoneSubtitleCollector.phoneNumber = obj;
        return (Continuation<Unit>) (Continuation) verifyPhoneSubtitleCollector;
    }

    @Override // j20.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // A value that is not a String fails this cast with ClassCastException before any UI work.
        return ((VerifyPhoneSubtitleCollector) (Object) create((String) obj, continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2.C(obj);
        String str = (String) this.phoneNumber;
        int labelColor = a_2.d_2.a(this.context, R.color.colorLabelPrimary);
        int tintColor = a_2.d_2.a(this.context, R.color.colorTintPrimary);
        VerifyPhoneFragmentBinder verifyPhoneFragmentBinder = this.delegate;
        TextView textView = verifyPhoneFragmentBinder.binding.subTitleText;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(labelColor);
        // Each start offset is taken before its append, so each span covers only the text just
        // added; with the empty builder the first start is 0.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) verifyPhoneFragmentBinder.fragment.getString(R.string.verifyPhoneScreenTitleSubtitle1));
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted later at the span's start takes
        // its color, but text appended at its end does not, so the number added next keeps only
        // its own color.
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(tintColor);
        int length2 = spannableStringBuilder.length();
        // Example: for "5550100" the appended part is " 5550100 ", nine characters, all in the
        // tint color; a null value is appended as "null".
        spannableStringBuilder.append((CharSequence) (" " + str + " "));
        spannableStringBuilder.setSpan(foregroundColorSpan2, length2, spannableStringBuilder.length(), 17);
        // SpannedString copies the text and spans into an immutable snapshot, so later changes to
        // the builder cannot reach the view.
        textView.setText(new SpannedString(spannableStringBuilder));
        return Unit.a;
    }
}
