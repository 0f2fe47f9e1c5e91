/*
 * Abstract binding for a face-capture screen that holds an MFLView and a progress bar. inflate
 * builds the fragment_zyc_face_liveness layout with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.fenvabex.mfl.face.MFLView;

public abstract class FaceCaptureBinding extends ViewDataBinding {

    public final MFLView faceView;

    public final ProgressBar progressBar;

    public FaceCaptureBinding(Object component, View root, MFLView faceView, ProgressBar progressBar) {
        super(component, root, 0);
        this.faceView = faceView;
        this.progressBar = progressBar;
    }

    public static final int layoutId = 0;

    /**
     * The returned root is not attached to any parent, so the caller must place it in a view
     * hierarchy.
     */
    public static FaceCaptureBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_zyc_face_liveness, null, false);
    }
}
