package requests

import app.graphql3.ModelFactory
import elderio.reportException

/** Reports a failed request action (non-fatal). */
internal fun recordException(throwable: Throwable) = reportException(throwable)

/** The app's error screen, titled with the failure's text when there is one. */
internal fun createErrorScreen(title: String?) = ModelFactory.createErrorScreen(message = title)
