// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served): binds use cases to a lifecycle on a camera with no device behind it.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Ignores owner and selector, and every focus request succeeds at once; CameraX throws when no
     * camera matches the selector.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        synchronized (bound) {
            bound.addAll(group.getUseCases());
        }
        CameraControl control = action -> Futures.immediateFuture(new FocusMeteringResult(true));
        return () -> control;
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }
}
