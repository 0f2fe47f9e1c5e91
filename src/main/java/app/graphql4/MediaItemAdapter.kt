package app.graphql4

/** A transfer's medium: __typename, then the MediaFragment read again from the same object. */
object MediaItemAdapter : d9.a_2<TransferTransactionFragment.Medium> by TypenameMediaAdapter(
  { typename, mediaFragment -> TransferTransactionFragment.Medium(typename, mediaFragment) },
  { it.__typename },
  { it.mediaFragment },
)

/** The media items of the transaction fragments: each reads __typename first, then the whole object as a MediaFragment. */
internal class TypenameMediaAdapter<T>(
  private val create: (String, MediaFragment) -> T,
  private val typenameOf: (T) -> String,
  private val mediaFragmentOf: (T) -> MediaFragment,
) : d9.a_2<T> {
  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): T {
    var typename: String? = null
    while (reader.d1(TYPENAME_ONLY) == 0) {
      typename = d9.c_2.a.p(reader, customScalarAdapters)
    }
    reader.d0()
    val mediaFragment = MediaFragmentAdapter.p(reader, customScalarAdapters)
    return create(typename!!, mediaFragment)
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: T) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, typenameOf(value))
    MediaFragmentAdapter.o(writer, customScalarAdapters, mediaFragmentOf(value))
  }

  private val TYPENAME_ONLY = listOf("__typename")
}

/** A JSON array read item by item, each item an object the adapter reads. */
internal fun <T> d9.a_2<T>.readList(reader: h9.d_2, customScalarAdapters: d9.y_2): List<T> {
  val itemAdapter = d9.k0_2(this, true)
  val list = ArrayList<T>()
  reader.i()
  while (reader.hasNext()) {
    list.add(itemAdapter.p(reader, customScalarAdapters))
  }
  reader.g()
  return list
}

/** A list written as a JSON array of objects, in order. */
internal fun <T> d9.a_2<T>.writeList(writer: h9.e_2, customScalarAdapters: d9.y_2, value: List<T>) {
  val itemAdapter = d9.k0_2(this, true)
  writer.i()
  value.forEach { itemAdapter.o(writer, customScalarAdapters, it) }
  writer.g()
}
