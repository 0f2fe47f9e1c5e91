/*
 * Reports to a completer: a() passes an OperationCanceledException saying the camera is closed,
 * c() passes a CameraControlException, and b() passes null.
 */
package app.camera3;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraControlInternal;

public final class CameraControlCallback extends q0.h_2 {
	public final b4.b_2.a_2 completer;

	public CameraControlCallback(b4.b_2.a_2 completer) {
		super();
		this.completer = completer;
	}

	@Override
	public final void a() {
		// Each method copies the field to a local and does nothing when it is null.
		b4.b_2.a_2 completer = this.completer;
		if (completer != null) {
			completer.b(new CameraControl.OperationCanceledException("Camera is closed"));
		}
	}

	@Override
	public final void b(q0.m_2 result) {
		b4.b_2.a_2 completer = this.completer;
		if (completer != null) {
			completer.a(null);
		}
	}

	@Override
	public final void c(a5.n_2 failure) {
		b4.b_2.a_2 completer = this.completer;
		if (completer != null) {
			completer.b(new CameraControlInternal.CameraControlException());
		}
	}
}
