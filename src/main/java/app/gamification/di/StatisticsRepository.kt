/*
 * Keeps a stored statistics snapshot in step with the server by fetching again whenever any of
 * five inputs emits: the last exit timestamp, the current day, the active account, transaction
 * changes or a manual refresh. The init block combines these flows and asks the statistics API for
 * the window from the last exit, or now, up to the current day's midnight. On success it builds
 * the statistic list plus an optional highlighted new-payments entry, then writes one Statistics
 * object through the store-backed property. statisticsFlow reads that same key. Collection starts
 * as soon as the object is built, on a scope with a SupervisorJob over the injected dispatcher.
 */
package app.gamification.di

import app.gamification.api.StatisticsApi
import com.solsario.app.R
import com.solsario.app.features.gamification.repositories.GamificationRepository
import com.solsario.app.features.user.models.Statistic
import com.solsario.app.features.user.models.StatisticValue
import com.solsario.app.features.user.models.Statistics
import com.solsario.app.main.SolsarioApplication
import app.lifecycle.DateFlowCollector
import app.common.utilities.DateFormats
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.transaction.fees.toMoney
import store.interfaces.Store
import store.keys.StoreKeys
import app.invoices.repository.TransactionsRepository
import app.user.repository.UserRepository

class StatisticsRepository
@Inject
constructor(
    store: Store,
    gamificationRepository: GamificationRepository,
    context: SolsarioApplication,
    transactionsRepository: TransactionsRepository,
    userRepository: UserRepository,
    private val statisticsApi: StatisticsApi,
    mainDispatcher: CoroutineDispatcher,
) {

    // Assigning this replaces the whole snapshot stored under "statisticsV2". Nothing in this
    // class reads it back.
    private var statistics: Statistics by
        store.property(StoreKeys.Typed("statisticsV2", Statistics::class))

    // Each emission re-runs the combine block, and so triggers a new fetch. With default settings
    // there is no replay or buffer, so an emit made before the combine collects is lost.
    internal val refreshChannel = MutableSharedFlow<Unit>()
    // Bound to the same "statisticsV2" key as statistics, so it exposes what the init block
    // stores.
    internal val statisticsFlow by store.flowDelegate(StoreKeys.Typed("statisticsV2", Statistics::class))

    init {
        // combine runs its block only after all five flows have emitted once. After that, an
        // emission from any one of them re-runs the block with the latest values of the others.
        // Nulls are filtered from the account flow, so nothing is fetched until an active account
        // exists.
        combine(
                flow = gamificationRepository.lastExitTimestampFlow,
                flow2 = flow(DateFlowCollector(application = context)).map { date ->
                    // Midnight of the emitted day, in milliseconds
                    with(Calendar.getInstance()) {
                        // Truncates to the start of the emitted day in the default time zone. For
                        // example, 14:37:12.500 becomes 00:00:00.000 of that same day.
                        time = date

                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)

                        // The epoch milliseconds of that midnight become toTimestamp for the
                        // request.
                        time.time
                    }
                },
                flow3 = userRepository.activeAccountFlow.filterNotNull().map { it.id },
                // Emit once up front so the combination does not wait for a first change
                flow4 = transactionsRepository.combinedFlow.onStart<Any?> { emit(Any()) },
                flow5 = refreshChannel.onStart { emit(Unit) },
        ) { lastExitTimestamp, currentTimestamp, accountId, _, _ ->
            val fromTimestamp = lastExitTimestamp ?: System.currentTimeMillis()
            // A null last-exit timestamp makes the window start at the current time. Both bounds
            // are sent as decimal strings of epoch milliseconds.
            val result =
                    statisticsApi.fetchStatistics(
                            accountId = accountId,
                            fromTimestamp = fromTimestamp.toString(),
                            toTimestamp = currentTimestamp.toString(),
                    )

            // Only a successful result writes anything. A failure leaves the previously stored
            // statistics as they are.
            result.onSuccess { data ->
                val newPayments =
                        data.paymentResponse.takeIf { it.count >= 1 }?.let {
                            // A timestamp that does not parse as a Long falls back to
                            // fromTimestamp, which selects the plain wording below.
                            val time =
                                    try {
                                        it.timestamp.toLong()
                                    } catch (nfe: NumberFormatException) {
                                        fromTimestamp
                                    }

                            // A payment time equal to the window start gets the plain plural text.
                            // Any other time gets the "since" template with a formatted date.
                            val value =
                                    if (fromTimestamp == time) {
                                        context.resources.getQuantityString(
                                                R.plurals.homeScreenStatisticsNewPayments,
                                                it.count,
                                        )
                                    } else {
                                        // The year is shown only when the payment is at least 365
                                        // days old. Something 400 days ago formats as "dd MMM yy",
                                        // while 10 days ago formats as "dd MMM".
                                        val localTimeText =
                                                DateFormats.getDateFormat(
                                                                if ((System.currentTimeMillis() - time)
                                                                                .milliseconds >=
                                                                                365.days * 1
                                                                ) {
                                                                    "dd MMM yy"
                                                                } else {
                                                                    "dd MMM"
                                                                },
                                                        )
                                                        .format(Date(time))

                                        context.resources.getQuantityString(
                                                R.plurals
                                                        .homeScreenStatisticsNewPaymentsSinceTemplate,
                                                it.count,
                                                localTimeText,
                                        )
                                    }

                            // The localized text serves as both id and name. The count is shown as
                            // a unit-less measurement and is always highlighted.
                            Statistic(
                                    id = value,
                                    name = value,
                                    value = StatisticValue.MeasurementValue(
                                            value = it.count.toString(),
                                            measurementUnit = null,
                                    ),
                                    highlight = true,
                            )
                        }
                // Entries with no value fragment are dropped, and so are fragments with neither a
                // measurement nor money. A measurement wins over money when both exist, and a null
                // list becomes empty.
                val statistics =
                        data.statistics?.mapNotNull { statistic ->
                            statistic.statisticsValuesFragment?.let { value ->
                                val statisticValue =
                                        value.measurementValue?.let {
                                            StatisticValue.MeasurementValue(
                                                    value = it.measurement,
                                                    measurementUnit = it.unit,
                                            )
                                        }
                                                ?: value.fiatLikeMoney?.let {
                                                    StatisticValue.MoneyValue(it.toMoney())
                                                }

                                statisticValue?.let {
                                    Statistic(
                                            id = statistic.id,
                                            name = statistic.title,
                                            value = statisticValue
                                    )
                                }
                            }
                        }
                                .orEmpty()

                // The new-payments entry, present only when the count is at least 1, is appended
                // after the server statistics. Revenue comes from the home summary.
                this@StatisticsRepository.statistics = Statistics(
                        statisticsList = statistics + (newPayments?.let(::listOf) ?: emptyList()),
                        revenue = data.moneyRequestHomeSummary.moneyRequestsHomeSummaryFragment.summary.toMoney(),
                )
            }
        }
                .launchIn(scope = CoroutineScope(SupervisorJob() + mainDispatcher))
    }
}
