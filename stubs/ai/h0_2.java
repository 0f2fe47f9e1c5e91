// Stand-in: minified name of play-services-location's feature list (location.zzm): a = the context-attribution
// feature ("support_context_feature_id"), from the real list.
package ai;

public final class h0_2 {
    public static final ch.d_2 a = ch.d_2.of(com.google.android.gms.location.zzm.zzd);

    private h0_2() {
    }
}
