// Stand-in: minified name of Firebase Remote Config's FirebaseRemoteConfigSettings (+ Builder a_2), not served.
package om;

public final class d_2 {
    public final long minimumFetchIntervalInSeconds;

    public d_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class a_2 {
        long minimumFetchIntervalInSeconds = 43200L;

        /** setMinimumFetchIntervalInSeconds. */
        public a_2 a(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
