package work

/** The name TransferRepository gives the WorkQueryRepository it is built with (background WorkManager queries). */
typealias BackgroundTasksRepository = WorkQueryRepository
