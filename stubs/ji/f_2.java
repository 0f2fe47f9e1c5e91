// Stand-in: minified name of Google Pay's IsReadyToPayRequest as the wallet binder call sends it: a parcelable
// around the wallet stand-in's request (its JSON).
package ji;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.wallet.IsReadyToPayRequest;

public final class f_2 implements Parcelable {
    public final IsReadyToPayRequest a;

    public f_2(IsReadyToPayRequest request) {
        this.a = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a.toJson());
    }
}
