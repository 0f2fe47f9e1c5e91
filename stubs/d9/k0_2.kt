// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.ObjectAdapter, handed on to it.
package d9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter

class k0_2<T>(wrappedAdapter: Adapter<T>, buffered: Boolean) : a_2<T> by a_2.Real(ObjectAdapter(wrappedAdapter, buffered))
