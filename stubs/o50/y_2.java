// Stand-in: minified name of okhttp3.OkHttpClient (a_2 = its Builder: a addInterceptor, b addNetworkInterceptor), handed on to it.
package o50;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {
    public y_2(a_2 builder) {
        super(builder.builder);
    }

    public static final class a_2 {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public a_2 b(Interceptor interceptor) {
            builder.addNetworkInterceptor(interceptor);
            return this;
        }
    }
}
