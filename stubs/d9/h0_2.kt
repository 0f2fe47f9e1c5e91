// Stand-in: minified name of Apollo's com.apollographql.apollo3.api.ListAdapter, handed on to it.
package d9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter

class h0_2<T>(wrappedAdapter: Adapter<T>) : a_2<List<T>> by a_2.Real(ListAdapter(wrappedAdapter))
