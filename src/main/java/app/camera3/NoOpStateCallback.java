/*
 * Ignores all four camera device state events. CompositeStateCallback filters instances of this
 * class out, so passing one to it adds no listener.
 */
package app.camera3;

import android.hardware.camera2.CameraDevice;

public final class NoOpStateCallback extends CameraDevice.StateCallback {
	@Override
	public final void onClosed(CameraDevice camera) {
	}

	@Override
	public final void onDisconnected(CameraDevice camera) {
	}

	@Override
	public final void onError(CameraDevice camera, int error) {
	}

	@Override
	public final void onOpened(CameraDevice camera) {
	}
}
