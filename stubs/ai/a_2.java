// Stand-in: minified name of play-services-location's FusedLocationProviderClient as its last-location call reads it
// (b = the client's context attribution tag), a view holding the real client.
package ai;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class a_2 {
    public final FusedLocationProviderClient a;
    public final String b;

    public a_2(FusedLocationProviderClient client, String attributionTag) {
        this.a = client;
        this.b = attributionTag;
    }
}
