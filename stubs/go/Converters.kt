// Stand-in: minified names of retrofit's kotlinx-serialization converter (b_2 = its Factory, d_2 = Serializer, d_2.a_2 = Serializer.FromString), handed on to the served converter.
package go

import java.lang.reflect.Type
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

abstract class d_2 {
  class a_2(val format: StringFormat) : d_2()
}

class b_2(contentType: MediaType, serializer: d_2) : Converter.Factory() {
  /**
   * Any d_2 other than a_2 fails this cast, unlike the library's factory, which also accepts
   * binary formats.
   */
  private val real = (serializer as d_2.a_2).format.asConverterFactory(contentType)

  override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
    real.responseBodyConverter(type, annotations, retrofit)

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody>? = real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
