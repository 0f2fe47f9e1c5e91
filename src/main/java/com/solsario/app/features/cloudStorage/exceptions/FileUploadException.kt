/*
 * Exception whose message carries the response status, for example "HTTP 404 Not Found".
 */
package com.solsario.app.features.cloudStorage.exceptions

import okhttp3.Response

class FileUploadException(response: Response) : Exception("HTTP ${response.code} ${response.message}")
