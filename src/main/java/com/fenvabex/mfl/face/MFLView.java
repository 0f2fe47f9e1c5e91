/*
 * Hosts the liveness screen inside an ordinary layout. startLivenessActivity walks the view's
 * context chain to an AppCompatActivity, builds a VideoPhotoLivenessFragment and hands it to b_2
 * together with this view's id and a fixed tag. Failures are logged rather than thrown. Every
 * requestLayout also posts a measure and layout pass at the view's current size.
 */
package com.fenvabex.mfl.face;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;

import com.fenvabex.mfl.face.pl.VideoPhotoLivenessFragment;

import log.RemoteLogger;

@Keep
public class MFLView extends FrameLayout {

    /**
     * Measures with EXACTLY the current width and height, then lays out at the current bounds.
     * Children added after the parent's layout pass therefore get sized and placed without waiting
     * for the parent to lay out again.
     */
    private final Runnable measureAndLayout = () -> {
        measure(
                MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    };

    public void startLivenessActivity() {
        RemoteLogger.log("startLivenessActivity() invoked.");
        try {
            // The host context must be, or wrap, an AppCompatActivity. Any other context throws
            // ClassCastException, which the catch below logs.
            FragmentManager fragmentManager = findActivity(getContext()).getSupportFragmentManager();
            b_2 transaction = new b_2(fragmentManager);
            VideoPhotoLivenessFragment LivenessFragment = VideoPhotoLivenessFragment.newInstance();
            // getId() is the container id, so the view needs an id set before this call.
            transaction.e(getId(), LivenessFragment, "fragment_pl_liveness");
            transaction.i();
        } catch (IllegalArgumentException | IllegalStateException | ClassCastException ex) {
            ex.printStackTrace();
            RemoteLogger.log("startLivenessActivity() -> exception=" + ex.getMessage());
        }
    }

    private static AppCompatActivity findActivity(Context context) {
        // Unwraps nested ContextWrappers until it reaches an AppCompatActivity or a context that
        // wraps nothing. The cast below then throws ClassCastException for any other kind of
        // context.
        while (context instanceof ContextWrapper && !(context instanceof AppCompatActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (AppCompatActivity) context;
    }

    public MFLView(Context context) {
        super(context);
    }

    public MFLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // Runs the measureAndLayout runnable once on the next message-loop turn after each
        // request.
        post(measureAndLayout);
    }
}
