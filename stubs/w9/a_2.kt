// Stand-in: minified name of Apollo's DefaultHttpEngine (on an OkHttpClient), handed on to it.
package w9

import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpEngine
import okhttp3.OkHttpClient

class a_2(okHttpClient: OkHttpClient) : HttpEngine by DefaultHttpEngine(okHttpClient)
