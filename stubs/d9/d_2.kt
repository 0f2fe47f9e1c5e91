// Stand-in: minified R8 outline from Apollo's enum adapters (parameter checks of fromJson, then the next string), handed on to the reader.
package d9

object d_2 {
  @JvmStatic
  fun d(reader: h9.d_2, readerName: String, customScalarAdapters: y_2, customScalarAdaptersName: String): String {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, readerName)
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, customScalarAdaptersName)
    return reader.nextString()!!
  }
}
