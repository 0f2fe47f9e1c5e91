package app.coroutines

import kotlinx.coroutines.Job

/** Suspends until [job] completes. */
suspend fun awaitJob(job: Job) = job.join()
