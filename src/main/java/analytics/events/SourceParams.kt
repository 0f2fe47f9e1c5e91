/*
 * Twelve library classes are re-exported under analytics.events. The imports are renamed because
 * each alias has the same simple name as the class it stands for, which would otherwise clash
 * within this file.
 */
package analytics.events

import com.solsario.library.analytics.states.BrandingHeaderLinkParams as HeaderLink
import com.solsario.library.analytics.states.BrandingHomeScreenCardParams as HomeScreenCard
import com.solsario.library.analytics.states.Export30DaysParams as Export30Days
import com.solsario.library.analytics.states.ExportCustomParams as ExportCustom
import com.solsario.library.analytics.states.ExportLastDayParams as ExportLastDay
import com.solsario.library.analytics.states.ExportMonthParams as ExportMonth
import com.solsario.library.analytics.states.ExportTodayParams as ExportToday
import com.solsario.library.analytics.states.ExportWeekParams as ExportWeek
import com.solsario.library.analytics.states.ReferralInviteSearchParams as InviteSearch
import com.solsario.library.analytics.states.ReferralInviteTopParams as InviteTop
import com.solsario.library.analytics.states.WalletLimitsComposerParams as LimitsComposer
import com.solsario.library.analytics.states.WalletLimitsWalletParams as LimitsWallet

// The analytics source parameters under the package their callers import; each sealed family keeps its
// subclasses beside it in com.solsario.library.analytics.states.
typealias BrandingHomeScreenCardParams = HomeScreenCard
typealias BrandingHeaderLinkParams = HeaderLink
typealias ReferralInviteTopParams = InviteTop
typealias ReferralInviteSearchParams = InviteSearch
typealias WalletLimitsComposerParams = LimitsComposer
typealias WalletLimitsWalletParams = LimitsWallet
/**
 * A typealias adds no type, so is-checks and when branches written with these names match the
 * library's classes themselves, and a value of either name is accepted wherever the other is
 * expected.
 */
typealias ExportTodayParams = ExportToday
typealias ExportLastDayParams = ExportLastDay
typealias ExportWeekParams = ExportWeek
typealias ExportMonthParams = ExportMonth
typealias Export30DaysParams = Export30Days
typealias ExportCustomParams = ExportCustom
