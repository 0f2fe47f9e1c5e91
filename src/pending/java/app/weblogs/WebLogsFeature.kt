/*
 * Configures batch storage for RequestParameters records under the "web-logs" name. It passes a
 * RemoteLogger, a RecordEncoder and default storage and logging settings to the base strategy.
 */
package app.weblogs

import android.content.Context

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler

import java.util.concurrent.ExecutorService

import app.config.StorageSettings

import app.logging.FlagCache

import app.persistence.BatchStorageStrategy

import app.privacy.ConsentSource

import app.request.RequestParameters

import app.shared.RecordEncoder

import app.storage.RemoteLogger

import app.tracing.Logging

/**
 * The executor and the logger are each shared between the RemoteLogger and the base class.
 */
class WebLogsFeature(
        consentProvider: ConsentSource,
        context: Context?,
        executorService: ExecutorService?,
        internalLogger: FlagCache
) : BatchStorageStrategy<RequestParameters>(
    RemoteLogger(
                consentProvider,
                context,
                "web-logs",
                executorService,
            internalLogger
        ),
        executorService,
        RecordEncoder(),
        StorageSettings.DEFAULT,
        Logging.DEFAULT,
        BatchFileHandler(internalLogger)
)
