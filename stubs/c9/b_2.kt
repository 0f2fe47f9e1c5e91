// Stand-in: minified name of Apollo's com.apollographql.apollo3.ApolloClient (a_2 = its Builder), handed on to it.
package c9

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.http.HttpEngine
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.ws.WebSocketEngine

class b_2(real: ApolloClient) : dispatch.ApolloClient(real) {

    /** ApolloClient.Builder: e serverUrl, f httpEngine, g webSocketEngine, b interceptors, c HTTP interceptors, b() build. */
    class a_2 {
        @JvmField var e: String? = null
        @JvmField var f: HttpEngine? = null
        @JvmField var g: WebSocketEngine? = null
        @JvmField val b: MutableList<ApolloInterceptor> = ArrayList()
        @JvmField val c: MutableList<HttpInterceptor> = ArrayList()
        internal var cache: (ApolloClient.Builder.() -> Unit)? = null

        /** The server URL goes through the URL setting: the stand-in servers while they run, else unchanged. */
        fun b(): b_2 {
            val builder = ApolloClient.Builder().serverUrl(server.StandInServers.url(e!!))
            f?.let { builder.httpEngine(it) }
            g?.let { builder.webSocketEngine(it) }
            builder.addInterceptors(b)
            c.forEach { builder.addHttpInterceptor(it) }
            cache?.invoke(builder)
            return b_2(builder.build())
        }
    }
}
