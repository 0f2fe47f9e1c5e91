// Stand-in: minified name of Play services' Api (a view holding the real one); e_2 = Api.AnyClient.
package dh;

import com.google.android.gms.common.api.Api;

public final class a_2<O> {
    public final Api<?> a;

    public a_2(Api<?> api) {
        this.a = api;
    }

    /** Api.AnyClient: the connected client a RemoteCall runs on. */
    public interface e_2 extends Api.AnyClient {
    }
}
