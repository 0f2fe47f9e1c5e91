// Stand-in: minified name of Apollo's DefaultWebSocketEngine (on an OkHttpClient), handed on to it.
package x9

import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo3.network.ws.WebSocketEngine
import okhttp3.OkHttpClient

class e_2(okHttpClient: OkHttpClient) : WebSocketEngine by DefaultWebSocketEngine(okHttpClient)
