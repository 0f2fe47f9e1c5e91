/*
 * Lets a result callback cross process boundaries as a Parcelable binder. When written to a
 * parcel, the receiver lazily creates a local stub whose send() calls onReceiveResult. When read
 * back, the object holds either that same local interface, if in-process, or a proxy to the remote
 * binder.
 */
package support.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
  public IResultReceiver resultReceiver;

  /**
   * Subclasses override this to handle results; the default ignores them.
   */
  public void onReceiveResult(int resultCode, Bundle resultData) {}

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Synchronized so concurrent writes share one lazily created stub rather than each making its
    // own.
    synchronized (this) {
      if (resultReceiver == null) {
        resultReceiver = new ResultReceiverStub();
      }
      dest.writeStrongBinder(resultReceiver.asBinder());
    }
  }

  public ResultReceiver(Parcel in) {
    IBinder binder = in.readStrongBinder();
    IResultReceiver receiver;
    // A null binder in the parcel leaves resultReceiver null.
    if (binder == null) {
      receiver = null;
    } else {
      // Use the local implementation directly when the binder lives in this process.
      IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
      receiver = localInterface != null && localInterface instanceof IResultReceiver
          ? (IResultReceiver) localInterface
          : new IResultReceiver.Stub.Proxy(binder);
    }
    resultReceiver = receiver;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Creator<ResultReceiver> CREATOR =
      new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
          return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
          return new ResultReceiver[size];
        }
      };

  /**
   * Non-static, so send() reaches the enclosing receiver's onReceiveResult.
   */
  public final class ResultReceiverStub extends IResultReceiver.Stub {
    @Override
    public void send(int resultCode, Bundle resultData) {
      onReceiveResult(resultCode, resultData);
    }
  }
}
