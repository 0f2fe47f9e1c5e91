/*
 * Fans each CameraDevice state event out to the callbacks given to the constructor, in their list
 * order, after dropping every NoOpStateCallback instance.
 */
package app.camera3;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public final class CompositeStateCallback extends CameraDevice.StateCallback {
	/**
	 * This list is public and mutable, so callbacks added later also get events. The unchecked
	 * casts in each loop assume every element is a CameraDevice.StateCallback, and any other type
	 * throws ClassCastException when the list is iterated.
	 */
	public final ArrayList callbacks = new ArrayList<>();

	public CompositeStateCallback(ArrayList callbacks) {
		// No-op callbacks are left out
		for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
			if (!(callback instanceof NoOpStateCallback)) {
				this.callbacks.add(callback);
			}
		}
	}

	@Override
	public final void onClosed(CameraDevice camera) {
		// All four methods dispatch one after another on the calling thread. If one callback
		// throws, the callbacks after it in the list are not called.
		for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
			callback.onClosed(camera);
		}
	}

	@Override
	public final void onDisconnected(CameraDevice camera) {
		for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
			callback.onDisconnected(camera);
		}
	}

	@Override
	public final void onError(CameraDevice camera, int error) {
		for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
			callback.onError(camera, error);
		}
	}

	@Override
	public final void onOpened(CameraDevice camera) {
		for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>) callbacks) {
			callback.onOpened(camera);
		}
	}
}
