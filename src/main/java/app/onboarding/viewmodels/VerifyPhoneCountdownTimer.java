/*
 * Counts down thirty seconds in 300 ms ticks. It publishes the whole seconds left to the owning
 * phone-verification view model and turns resend back on at the end.
 */
package app.onboarding.viewmodels;

import android.os.CountDownTimer;

public final class VerifyPhoneCountdownTimer extends CountDownTimer {
    public final VerifyPhoneNumberViewModel owner;

    public VerifyPhoneCountdownTimer(VerifyPhoneNumberViewModel verifyPhoneNumberViewModel) {
        super(30000L, 300L);
        this.owner = verifyPhoneNumberViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Resend becomes available again only when the full countdown runs out.
        this.owner.resendEnabled.setValue(Boolean.TRUE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Remaining millis divided by 1000; for example, 15 000 ms left gives 15.
        this.owner.resendSecondsLeft.setValue(Integer.valueOf((int) (j / 1000)));
    }
}
