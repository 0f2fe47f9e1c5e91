// Stand-in: minified name of Play services' parcel codec (b = write a parcelable after a presence flag), handed on to
// play-services-base's (internal.base.zac.zac).
package zh;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {
    private d_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        com.google.android.gms.internal.base.zac.zac(parcel, value);
    }
}
