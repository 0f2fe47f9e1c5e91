/*
 * Exception whose message and cause override Throwable's own properties, both optional.
 */
package com.solsario.app.features.dynamicfeature.exceptions

class DynamicFeatureDownloadException(override val message: String? = null, override val cause: Throwable? = null) :
  Exception()
