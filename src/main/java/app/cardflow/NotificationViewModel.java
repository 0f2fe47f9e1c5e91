/*
 * ViewModel that exposes a loading flow, created from Boolean.FALSE, and starts a
 * SetClosingDelayCoroutine as soon as it is constructed.
 */
package app.cardflow;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.b0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import b50.CoroutineLauncher;

import z5.PainterKt;

public final class NotificationViewModel extends ViewModel {
   public final MutableStateFlow loading;
   public final MutableStateFlow loadingState = b0_2.b(Boolean.FALSE);

   public NotificationViewModel() {
      // loading and loadingState name the same flow object, so an update through one shows in the
      // other.
      this.loading = this.loadingState;
      CoroutineLauncher.launch(PainterKt.M(this), null, 0, (scope, continuation) -> new SetClosingDelayCoroutine(this).invoke((kotlin.coroutines.Continuation) continuation), 3);
   }
}
