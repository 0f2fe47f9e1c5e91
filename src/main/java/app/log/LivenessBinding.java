package app.log;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calnevia.live.widgets.PLAutoFitTextureView;
import com.calnevia.live.widgets.PLOvalView;

/**
 * Views from the activity_action layout, found by CameraPermissionHandler and handed in here.
 */
public final class LivenessBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final TextView centerHint;
    @NonNull public final ImageButton closeButton;
    @NonNull public final TextView logText;
    @NonNull public final ImageView logo;
    @NonNull public final PLOvalView ozOval;
    @NonNull public final PLAutoFitTextureView preview;
    @NonNull public final TextView scanHint;
    @NonNull public final TextView versionText;
    @NonNull public final Button viewLogButton;

    public LivenessBinding(@NonNull RelativeLayout root, @NonNull TextView centerHint, @NonNull ImageButton closeButton,
                           @NonNull TextView logText, @NonNull ImageView logo, @NonNull PLOvalView ozOval,
                           @NonNull PLAutoFitTextureView preview, @NonNull TextView scanHint, @NonNull TextView versionText,
                           @NonNull Button viewLogButton) {
        this.root = root;
        this.centerHint = centerHint;
        this.closeButton = closeButton;
        this.logText = logText;
        this.logo = logo;
        this.ozOval = ozOval;
        this.preview = preview;
        this.scanHint = scanHint;
        this.versionText = versionText;
        this.viewLogButton = viewLogButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
