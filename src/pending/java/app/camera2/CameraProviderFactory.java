/*
 * Factory that creates a CameraSurfaceManager for a context, id and set of use cases, turning a
 * CameraUnavailableException from its constructor into an InitializationException that keeps it as
 * the cause.
 */
package app.camera2;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import app.camera3.CameraSurfaceManager;
import app.crash.SurfaceManager;

import java.util.Set;

public final class CameraProviderFactory implements SurfaceManager.Provider {

    @Override
    public final CameraSurfaceManager newInstance(Context context, Object id, Set useCases) throws InitializationException {
        try {
            return new CameraSurfaceManager(context, id, useCases);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
