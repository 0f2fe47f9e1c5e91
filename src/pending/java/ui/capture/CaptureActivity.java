/*
 * Runs a full-screen face-capture screen. onCreate takes the shared capture manager and its style
 * options, binds the layout's views, registers itself as the manager's callbacks and styles the
 * window and brightness. The manager then drives the UI through the visit methods: start, frames,
 * state changes, messages, completion, errors. These turn into prompts, progress values and the
 * numbered overlay states that setOverlayState applies. The visitors share the timers,
 * currentState and lastState. Back presses, pauses and permission denials post events back to the
 * manager, and finish and onDestroy unregister the callbacks and stop timers and animators.
 */
package ui.capture;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import assurance.AssuranceType;
import com.iproov.sdk.IProov;
import com.iproov.sdk.core.exception.CameraPermissionException;
import com.iproov.sdk.graphics.iproov.OpenGLRenderer;
import com.iproov.sdk.logging.IPLog;
import com.iproov.sdk.ui.views.LivenessDebugOverlay;
import com.iproov.sdk.ui.views.OverlayView;
import com.iproov.sdk.ui.views.ProgressView;
import com.iproov.sdk.ui.views.ShapesView;
import com.ixrerex.nv.R;
import compat.ContextHelper;
import display.ScreenWakeController;
import display.WindowBrightness;
import fonts.FontResources;
import overlay.CollapseListener;
import overlay.ExpandListener;
import overlay.OvalAnimationState;
import overlay.ReticleAnimationState;
import overlay.ScanLineType;
import crypto.PreferenceStore;
import app.liveness3.CaptureManager;
import shapes.ShapeSet;
import app.state3.CaptureState;
import app.state3.ViewState;
import timing.TimeoutTimer;

public class CaptureActivity extends Activity implements CaptureCallbacks, ViewState.Visitor {

    private static final String TAG = "c";

    public static final int INITIAL_STATE = 0;
    /**
     * Starts at 0, which no case in setOverlayState handles, so the first call with any of 1 to 11
     * is never skipped by the same-state check.
     */
    public int currentState = INITIAL_STATE;

    public CaptureManager captureManager;
    public AssuranceType assuranceType;
    public WindowBrightness brightnessController;
    public ScreenWakeController screenWakeController;
    public PreferenceStore preferences;

    public OverlayView overlayView;
    public ShapesView shapesView;

    public ImageView histogramPreview;
    public TextView debugTextView;
    public TextView titleView;
    public TextView promptView;
    public com.iproov.sdk.ui.views.ProgressView captureProgress;
    public ImageView logoView;
    public ProgressBar connectingProgress;
    public OpenGLRenderer renderer;
    public LivenessDebugOverlay livenessDebugOverlay;
    public SwitchCompat debugSwitch;
    public IProov.c_2 uiConfig;
    public View headerView;
    /**
     * scanTimer, alignTimer and retryTimer are all stopped and cleared together by cancelTimers,
     * so a new one can be created after each cancel.
     */
    public TimeoutTimer scanTimer;
    public TimeoutTimer alignTimer;
    public TimeoutTimer retryTimer;
    /**
     * Connection countdown from createConnectionTimeout. It is cleared by a confirmed tap, by
     * finish, or by a state change that reaches the default branch of visitState.
     */
    public CountDownTimer timeoutTimer;

    public GestureDetector gestureDetector;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        IPLog.d(TAG, "*** onCreate() ***");
        // The manager is fetched before super.onCreate, so a missing manager throws before the
        // activity finishes creating and nothing else here runs.
        captureManager = IProov.getCaptureManager();
        if (captureManager == null) {
            throw new IllegalStateException("Error launching iProov. A common cause of this error is launching " +
                    "iProov from an Activity with android:launchMode=\"singleInstance\". Please either change the " +
                    "launchMode in AndroidManifest.xml, or consider using Option.ui.activityCompatibilityRequestCode " +
                    "and read the FAQ (https://github.com/iProov/android/wiki/Frequently-Asked-Questions).");
        }
        // Every later styling step reads colours, fonts and flags from this options object, so it
        // has to be set before the views are styled.
        uiConfig = captureManager.config.options;

        super.onCreate(savedInstanceState);

        preferences = new PreferenceStore(this);

        gestureDetector = new GestureDetector(this, new SingleTapListener());

        setContentView(R.layout.iproov__activity_iproov);

        overlayView = (OverlayView) findViewById(R.id.iproov__ovalView);
        renderer = (OpenGLRenderer) findViewById(R.id.iproov__rendererView);
        debugTextView = (TextView) findViewById(R.id.iproov__textViewDebug);
        shapesView =(ShapesView) findViewById(R.id.iproov__shapesView);
        histogramPreview = (ImageView) findViewById(R.id.iproov__imageHistogramPreView);
        captureProgress = (ProgressView) findViewById(R.id.iproov__progressBarCaptureBottom);
        logoView = (ImageView) findViewById(R.id.iproov__logoImageView);
        titleView = (TextView) findViewById(R.id.iproov__titleTextView);
        promptView = (TextView) findViewById(R.id.iproov__promptTextView);
        connectingProgress = (ProgressBar) findViewById(R.id.iproov__connecting_progressBar);
        livenessDebugOverlay = (LivenessDebugOverlay) findViewById(R.id.iproov__liveness_debug_overlay);
        debugSwitch = (SwitchCompat) findViewById(R.id.iproov__debugOverlaySwitch);
        headerView = findViewById(R.id.iproov__header);

        // From here on the manager calls the visit methods on this activity. finish and onDestroy
        // undo this by passing null.
        captureManager.setCallbacks(this);

        // When the orientation is not portrait, the title is limited to one line.
        if (!uiConfig.a.o.isPortrait()) {
            titleView.setMaxLines(1);
        }

        // This histogram setting is overwritten a few lines below by updateDebugVisibility, so the
        // debug preference is what finally decides.
        if (preferences.isDeveloperMode()) {
            histogramPreview.setVisibility(View.VISIBLE);
        }
        else {
            histogramPreview.setVisibility(View.INVISIBLE);
        }

        debugSwitch.setOnCheckedChangeListener(new DebugSwitchListener(this));
        debugSwitch.setChecked(preferences.isDebugEnabled());
        debugSwitch.setVisibility(preferences.isDeveloperMode() ? View.VISIBLE : View.GONE);

        updateDebugVisibility();

        IProov.c_2.c_3 style = uiConfig.a;
        int fontResId = style.j;
        Typeface typeface;
        // A font resource id of -1 means none was set; the asset path is then tried, and with
        // neither the default typeface stays.
        if (fontResId != -1) {
            try {
                typeface = FontResources.getFont(fontResId, this);
            } catch (RuntimeException e) {
                IPLog.w("catch", "Font resource not found");
                // A missing font is rethrown as a RuntimeException instead of falling back, so
                // onCreate fails on a bad font setting.
                throw new RuntimeException("Font resource not found");
            }
        } else {
            String fontPath = style.i;
            if (fontPath != null && !fontPath.isEmpty()) {
                String fontAsset = uiConfig.a.i;
                AssetManager assets = getAssets();
                try {
                    typeface = Typeface.createFromAsset(assets, fontAsset);
                } catch (RuntimeException e) {
                    IPLog.w("catch", "Font asset not found " + fontAsset);
                    throw new RuntimeException("Font asset not found " + fontAsset);
                }
            } else {
                typeface = null;
            }
        }
        if (typeface != null && promptView != null) {
            promptView.setTypeface(typeface);
            // Subpixel positioning is added on top of the existing paint flags rather than
            // replacing them.
            promptView.setPaintFlags(promptView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        if (typeface != null && titleView != null) {
            titleView.setTypeface(typeface);
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        brightnessController = new WindowBrightness(getWindow());
        screenWakeController = new ScreenWakeController(this);

        // When the style flag n is false, FLAG_SECURE is set, which stops the window content from
        // appearing in screenshots and non-secure displays.
        if (!uiConfig.a.n)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Keeps the screen on and raises window brightness to the maximum of 1.0 during capture.
        // onStop undoes both.
        brightnessController.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = brightnessController.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = 1.0F;
        window.setAttributes(attributes);

        titleView.setTextColor(uiConfig.a.t);
        headerView.setBackgroundColor(uiConfig.a.r);

        promptView.setTextColor(uiConfig.a.u);

        // The first colour fills the background layer and the second fills the clipped progress
        // layer.
        captureProgress.setProgressDrawable(createLayerDrawable(uiConfig.a.s, uiConfig.a.w));

        captureManager.renderer = renderer;
        renderer.setPermissionsDelegate(captureManager::requestCameraPermission);

        renderer.setBackgroundColor(uiConfig.a.d);
    }

    @Override
    public final void onPause() {
        IPLog.d(TAG, "*** onPause() ***");
        // A true ignorePause skips the cancel for exactly one pause and is reset right after. A
        // pause caused by finishing never posts Cancel.
        if (!isFinishing() && !ignorePause) {
            captureManager.events.post(new ViewState.Cancel());
        }
        ignorePause = false;
        super.onPause();
        renderer.onPause();
    }

    @Override
    public final void onResume() {
        IPLog.d(TAG, "*** onResume() ***");
        super.onResume();
        renderer.onResume();
    }

    @Override
    public final void onStop() {
        IPLog.d(TAG, "*** onStop() ***");

        Window window = brightnessController.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is the platform value for no override, so the window goes back to the user's
        // brightness setting.
        attributes.screenBrightness = -1.0F;
        window.setAttributes(attributes);
        brightnessController.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    public boolean ignorePause = false;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // camera permission request
            case 2001:
                // An empty result array, as when the request is interrupted, posts nothing. Only
                // the first result is checked.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        IPLog.d(TAG, "Camera permission granted");
                    } else {
                        IPLog.d(TAG, "Camera permission denied");
                        CameraPermissionException exception = new CameraPermissionException(captureManager.context);
                        captureManager.events.post(new ViewState.Error(exception));
                    }
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        IPLog.d(TAG, "*** onDestroy() ***");
        // Unregisters first so manager events cannot reach the activity while it is being
        // destroyed.
        captureManager.setCallbacks(null);
        OverlayView overlay = overlayView;
        // Each overlay animator is cancelled if present, so none keeps running its listeners, such
        // as the invalidate updates set up in setOverlayState and visitState, after the activity
        // is gone.
        ValueAnimator expandAnimator = overlay.j;
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        ValueAnimator collapseAnimator = overlay.k;
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }
        ValueAnimator thirdAnimator = overlay.l;
        if (thirdAnimator != null) {
            thirdAnimator.cancel();
        }
        ValueAnimator fourthAnimator = overlay.m;
        if (fourthAnimator != null) {
            fourthAnimator.cancel();
        }
        ReticleAnimationState reticleAnimation = overlay.i;
        if (reticleAnimation != null) {
            reticleAnimation.animator.cancel();
        }
        OvalAnimationState ovalAnimation = overlay.h;
        if (ovalAnimation != null) {
            ovalAnimation.animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        // The gesture detector sees every touch first. Events it reports as handled are not passed
        // on to the views.
        if (gestureDetector.onTouchEvent(ev))
            return true;
        else
            return super.dispatchTouchEvent(ev);
    }

    private void createConnectionTimeout() {
        // Only runs when the style flag a is false and no countdown exists yet, so repeated ready
        // states never stack timers. When a is true, visitState shows the tap-to-begin prompt
        // instead.
        if (!uiConfig.a.a && timeoutTimer == null) {
            timeoutTimer = new CaptureCountdownTimer(this).start();

            // 33 is the same base value that visitFrame adds to the scaled frame score.
            captureProgress.a(33, 2000L);
        }
    }

    @Override
    public final void finish() {
        IPLog.d(TAG, "*** finish() ***");
        // Stops all timers and unregisters before the platform finish, so no timer or manager
        // event can act on a finishing activity. visitIdle, visitError, visitFailure and
        // visitCompleted all end here.
        cancelTimers();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        captureManager.setCallbacks(null);
        super.finish();
    }

    public final void onCaptureResult(boolean success) {
        if (success) {
            cancelTimers();
            // On success the overlay goes to state 11 and the wake controller switches to COMPLETE
            // mode.
            setOverlayState(11);
            screenWakeController.setMode(ScreenWakeController.WakeMode.COMPLETE);

        } else {
            cancelTimers();
            // On failure a TimeoutTimer is built with 1000 ms and a callback that asks for state
            // 8, and the overlay is set to state 9. While the state is 9, 10 or 11,
            // setOverlayState ignores a request for 8.
            scanTimer = new TimeoutTimer(1000L, false, () -> setOverlayState(8));
            setOverlayState(9);
        }
    }

    /**
     * Each timer is cancelled and its reference cleared, so calling this again is a no-op and
     * later code can test for null.
     */
    public final void cancelTimers() {
        if (scanTimer != null) {
            scanTimer.timer.cancel();
            scanTimer = null;
        }
        if (alignTimer != null) {
            alignTimer.timer.cancel();
            alignTimer = null;
        }
        if (retryTimer != null) {
            retryTimer.timer.cancel();
            retryTimer = null;
        }
    }

    public final void setPrompt(final int id) {
        // Announces the new prompt for accessibility only when its text differs from what is
        // shown, so repeated state events are not read out again.
        if (id != -1 && !getString(id).equals(promptView.getText().toString())) {
            promptView.announceForAccessibility(getString(id));
        }
        // -1 clears the prompt instead of looking up a string.
        if (id == -1) {
            promptView.setText("");
        } else {
            promptView.setText(id);
        }
    }

    // Overlay states are numbered from 1 to 11.
    public final void setOverlayState(final int overlayState) {

        // Asking for the current state again does nothing, so animations are not restarted on
        // repeated events.
        if (currentState == overlayState) return;
        // State 8 never replaces 9, 10 or 11.
        if (overlayState == 8 && (currentState == 9 || currentState == 10 || currentState == 11))
            return;

        switch (overlayState) {
            case 1:
                overlayView.setFGColor(uiConfig.a.e);
                overlayView.setBGColor(uiConfig.a.e);
                overlayView.setOvalVisible(true);
                overlayView.setReticleVisible(true);
                overlayView.a(false, false);
                overlayView.b(false, false);
                break;
            case 2:
                overlayView.setFGColor(uiConfig.a.f);
                overlayView.setBGColor(uiConfig.a.f);
                overlayView.setOvalVisible(true);
                overlayView.setReticleVisible(true);
                overlayView.a(false, false);
                overlayView.b(false, false);
                break;
            case 3:
                overlayView.setFGColor(uiConfig.a.f);
                overlayView.setBGColor(uiConfig.a.f);
                break;
            case 4:
                overlayView.setScanLineType(ScanLineType.OUTSIDE_OVAL_ONLY);
                overlayView.setOvalVisible(true);
                overlayView.setReticleVisible(true);
                overlayView.a(false, false);
                overlayView.b(true, true);
                break;
            case 5: {
                overlayView.setFGColor(uiConfig.a.g);
                overlayView.setBGColor(uiConfig.a.g);
                // The oval animation state prevents replays: if it is already 1 the animation is
                // skipped, but currentState is still updated after the switch.
                OvalAnimationState ovalAnimation = overlayView.h;
                if (ovalAnimation.state == 1) {
                    break;
                }
                ovalAnimation.state = 1;
                ValueAnimator animator = ovalAnimation.animator;
                // Plays forward over 200 ms after a 50 ms delay. Case 6 plays the same animator in
                // reverse over 100 ms and marks it 2, so the two cases toggle each other.
                animator.setDuration(200L);
                animator.setStartDelay(50L);
                animator.start();
                break;
            }
            case 6: {
                overlayView.setFGColor(uiConfig.a.f);
                overlayView.setBGColor(uiConfig.a.f);
                OvalAnimationState ovalAnimation = overlayView.h;
                if (ovalAnimation.state == 2) {
                    break;
                }
                ovalAnimation.state = 2;
                ValueAnimator animator = ovalAnimation.animator;
                animator.setDuration(100L);
                animator.reverse();
                break;
            }
            case 7:
                // Fixed white foreground on a transparent background at half alpha, with the
                // reticle hidden. visitFrame uses this state when a frame carries no shapes.
                overlayView.setFGColor(ContextHelper.Colors.getColor(this, R.color.iproov__white));
                overlayView.setBGColor(ContextHelper.Colors.getColor(this, android.R.color.transparent));
                overlayView.b(false, true);
                overlayView.setAlpha(0.5f);
                overlayView.setReticleVisible(false);
                break;
            case 8:
                overlayView.setFGColor(uiConfig.a.x);
                overlayView.setBGColor(uiConfig.a.v);
                overlayView.setScanLineType(ScanLineType.FULLSCREEN);
                overlayView.setOvalVisible(false);
                overlayView.setReticleVisible(false);
                overlayView.b(true, true);
                overlayView.a(false, false);
                break;
            case 9: {
                overlayView.setFGColor(uiConfig.a.x);
                overlayView.setBGColor(uiConfig.a.v);
                overlayView.a(false, true);
                OverlayView overlay = overlayView;
                Runnable onCollapsed = () -> overlay.setAlpha(1.0F);
                // The collapse animator is created only once, since nothing here clears k. On
                // later entries the alpha-restoring callback runs at once instead.
                if (overlay.k != null) {
                    onCollapsed.run();
                    break;
                }
                overlay.setOvalVisible(true);
                overlay.setReticleVisible(true);
                // Animates from 2.0 down to 1.0 over 400 ms, redrawing the overlay on every frame,
                // and passes the alpha-restoring runnable to CollapseListener.
                overlay.k = ValueAnimator.ofFloat(2.0F, 1.0F).setDuration(400L);
                overlay.k.addUpdateListener(animation -> overlay.invalidate());
                overlay.k.addListener(new CollapseListener(onCollapsed));
                overlay.k.start();
                break;
            }
            case 10:
                overlayView.setFGColor(uiConfig.a.x);
                overlayView.setBGColor(uiConfig.a.v);
                overlayView.b(false, true);
                overlayView.a(true, true);
                break;
            case 11: {
                overlayView.setFGColor(uiConfig.a.x);
                overlayView.setBGColor(uiConfig.a.x);
                overlayView.b(false, false);
                overlayView.a(false, false);
                // Uses the same once-only oval animation as case 5, but with the final colour as
                // both foreground and background.
                OvalAnimationState ovalAnimation = overlayView.h;
                if (ovalAnimation.state == 1) {
                    break;
                }
                ovalAnimation.state = 1;
                ValueAnimator animator = ovalAnimation.animator;
                animator.setDuration(200L);
                animator.setStartDelay(50L);
                animator.start();
                break;
            }
            // An unknown number changes nothing visible but is still stored as currentState.
            default:
                break;
        }

        currentState = overlayState;
    }

    @Override
    public final void visitIdle() {
        finish();
    }

    @Override
    public final void visitStart() {
        titleView.setVisibility(View.GONE);
        connectingProgress.setVisibility(View.VISIBLE);
        setPrompt(R.string.iproov__prompt_connecting);
    }

    @Override
    public final void visitFrame(ViewState.Frame frameState) {
        // A frame without shapes marks the start of scanning: the wake mode, prompt and overlay
        // change, the title's parent is hidden and the prompt's parent loses its background.
        ShapeSet frame = frameState.shapes;
        if (frame == null) {
            screenWakeController.setMode(ScreenWakeController.WakeMode.SCANNING);
            setPrompt(R.string.iproov__prompt_scanning);
            setOverlayState(7);
            ((View) titleView.getParent()).setVisibility(View.INVISIBLE);
            ((View) promptView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        } else {
            shapesView.setShapes(frame);
            // Maps the score onto the 33 to 99 range above the connection value of 33. For
            // example, 0 gives 33, 0.5 gives 66 (from 66.6), and 1 gives 99 (from 99.9).
            int newProgress = (int) (frameState.score * 66.6 + 33.3);
            captureProgress.a(newProgress, frameState.duration);
        }
    }

    @Override
    public final void visitState(ViewState.StateChanged stateChange) {
        // Both switches use enum ordinals, so reordering the CaptureState constants silently
        // changes which overlay and prompt each state gets.
        CaptureState state = stateChange.state;
        // Cases below are CaptureState ordinals.
        if (lastState == null || lastState != state) {
            // The overlay changes run only when the state differs from lastState, while the prompt
            // switch below runs on every event.
            switch (state.ordinal()) {
                // Ordinal 2 is the one the prompt switch pairs with the scan-completed prompt.
                // After state 11, an expand animator from 1.0 to 2.0 runs over 600 ms after a 400
                // ms delay and hides the oval when it ends. It is created at most once per
                // overlay.
                case 2: {
                    setOverlayState(11);
                    OverlayView overlay = overlayView;
                    Runnable onExpanded = () -> overlay.setOvalVisible(false);
                    if (overlay.j != null) {
                        break;
                    }
                    overlay.j = ValueAnimator.ofFloat(1.0F, 2.0F).setDuration(600L);
                    overlay.j.setStartDelay(400L);
                    overlay.j.addUpdateListener(animation -> overlay.invalidate());
                    overlay.j.addListener(new ExpandListener(overlay, onExpanded));
                    overlay.j.start();
                    break;
                }
                // Ordinal 15 is the get-ready state: it starts the connection countdown, plays the
                // oval animation through state 5 and switches the wake mode to READY.
                case 15:
                    createConnectionTimeout();
                    setOverlayState(5);
                    screenWakeController.setMode(ScreenWakeController.WakeMode.READY);
                    break;
                // Ordinals 0, 1, 3 and 4 keep the current overlay.
                case 0:
                case 1:
                case 3:
                case 4:
                    break;
                default:
                    // Any other ordinal drops a pending connection countdown, passes 0 to the
                    // progress view, and then applies overlay state 6.
                    if (timeoutTimer != null) {
                        if (timeoutTimer != null) {
                            timeoutTimer.cancel();
                            timeoutTimer = null;
                        }
                        captureProgress.a(0, 100L);
                    }
                    setOverlayState(6);
                    break;
            }
            lastState = state;
        }

        switch (state.ordinal()) {
            case 2:
                setPrompt(R.string.iproov__prompt_liveness_scan_completed);
                break;
            case 15:
                // With the style flag a set, no countdown is started and the user is asked to tap
                // instead.
                if (uiConfig.a.a) {
                    setPrompt(R.string.iproov__prompt_tap_to_begin);
                    break;
                }
                setPrompt(R.string.iproov__prompt_get_ready);
                break;
            case 1:
                setPrompt(R.string.iproov__prompt_liveness_align_face);
                break;
            case 0:
                setPrompt(R.string.iproov__prompt_liveness_no_target);
                break;
            // Ordinals 3 and 6 share the too-far prompt, and 4 and 7 share the too-close prompt.
            case 3:
                setPrompt(R.string.iproov__prompt_too_far);
                break;
            case 4:
                setPrompt(R.string.iproov__prompt_too_close);
                break;
            case 5:
                setPrompt(R.string.iproov__prompt_genuine_presence_align_face);
                break;
            case 6:
                setPrompt(R.string.iproov__prompt_too_far);
                break;
            case 7:
                setPrompt(R.string.iproov__prompt_too_close);
                break;
            case 8:
                setPrompt(R.string.iproov__prompt_too_bright);
                break;
            case 9:
                setPrompt(R.string.iproov__prompt_roll_too_high);
                break;
            case 10:
                setPrompt(R.string.iproov__prompt_roll_too_low);
                break;
            case 11:
                setPrompt(R.string.iproov__prompt_yaw_too_high);
                break;
            case 12:
                setPrompt(R.string.iproov__prompt_yaw_too_low);
                break;
            case 14:
                setPrompt(R.string.iproov__prompt_pitch_too_low);
                break;
            case 13:
                setPrompt(R.string.iproov__prompt_pitch_too_high);
                break;
            default:
                break;
        }
    }

    @Override
    public final void visitMessage(ViewState.Message state) {
        // A null message leaves the title unchanged. A non-null one also replaces the connecting
        // spinner with the title.
        String newTitle = state.message;
        if (newTitle != null) {
            connectingProgress.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            if (!newTitle.equals(titleView.getText().toString())) {
                titleView.announceForAccessibility(newTitle);
            }
            titleView.setText(newTitle);
        }

        IProov.c_2.c_3 style = uiConfig.a;
        // A logo resource id of -1 falls back to the bitmap drawable. The logo is reapplied on
        // every message.
        int logoId = style.k;
        if (logoId != -1)
            logoView.setImageResource(logoId);
        else {
            BitmapDrawable logo = style.l;
            if (logo != null) {
                logoView.setImageDrawable(logo);
            }
        }
    }

    @Override
    public final void visitCompleted(ViewState.Completed completed) {
        // Only genuine presence assurance closes the screen on completion; other assurance types
        // leave it open.
        if (captureManager.settings.assuranceType == AssuranceType.GENUINE_PRESENCE_ASSURANCE) {
            finish();
        }
    }

    @Override
    public final void visitOther(ViewState state) {
    }

    @Override
    public final void visitError(ViewState.Error error) {
        finish();
    }

    @Override
    public final void visitFailure(ViewState.Failure failure) {
        finish();
    }

    public CaptureState lastState = null;

    public final void updateDebugVisibility() {
        // The debug text and histogram both follow the stored debug preference. The debug switch's
        // listener is given this activity.
        debugTextView.setVisibility(preferences.isDebugEnabled() ? View.VISIBLE : View.INVISIBLE);
        histogramPreview.setVisibility(preferences.isDebugEnabled() ? View.VISIBLE: View.INVISIBLE);
    }

    @Override
    public final void onBackPressed() {
        IPLog.d(TAG, "*** onBackPressed() ***");
        // Cancel is posted before the platform handling finishes the activity.
        captureManager.events.post(new ViewState.Cancel());
        super.onBackPressed();
    }

    /**
     * Both layers share one rectangle shape. ProgressBar sets the clip level from its progress, so
     * the bgColor layer grows from the start edge over the fgColor background.
     */
    private static LayerDrawable createLayerDrawable(int fgColor, int bgColor) {
        RectShape rectShape = new RectShape();
        ShapeDrawable fg = new ShapeDrawable(rectShape);
        fg.getPaint().setColor(fgColor);

        ShapeDrawable bg = new ShapeDrawable(rectShape);
        bg.getPaint().setColor(bgColor);

        ClipDrawable clip = new ClipDrawable(bg, Gravity.START, ClipDrawable.HORIZONTAL);

        LayerDrawable progress = new LayerDrawable(new Drawable[]{fg, clip});
        progress.setId(0, android.R.id.background);
        progress.setId(1, android.R.id.progress);
        return progress;
    }

    public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Confirmed only once the double-tap window has passed, so a double tap does not count. It
         * drops the connection countdown before passing the tap to the manager.
         */
        @Override
        public final boolean onSingleTapConfirmed(MotionEvent event) {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            captureManager.onTap();
            return true;
        }

    }
}
