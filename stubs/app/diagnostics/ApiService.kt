// Stand-in: Datadog's OkHttp interceptor under the name the Giphy client builder uses (the same interceptor).
package app.diagnostics

typealias ApiService = DiagnosticsInterceptor
