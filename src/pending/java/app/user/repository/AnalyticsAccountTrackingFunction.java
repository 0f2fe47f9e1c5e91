/*
 * Suspend lambda run with the current account, or with null, that pushes the account's identity
 * outward. Every registered tracker is told the id and account type, the id is handed to the
 * measurement object, and the logger gets AccountId and AccountType parameters. A null account
 * sends nulls to the trackers and the logger, and an empty string to measurement.
 */
package app.user.repository;

import analytics.AnalyticsTracker;
import analytics.EventType;
import analytics2.AnalyticsEvent;

import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.w1;
import com.solsario.app.features.user.models.Account;
import com.solsario.app.features.user.models.BusinessAccount;
import com.solsario.app.features.user.models.PersonalAccount;

import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.TaggedLogger;

import app.remoteconfig.RemoteConfigRepository;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository$initAnalyticsIdentityTracking$2", f = "UserRepository.kt", l = {}, m = "invokeSuspend")
public final class AnalyticsAccountTrackingFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object account;
    public final UserRepository repository;

    public AnalyticsAccountTrackingFunction(UserRepository userRepository, Continuation<? super AnalyticsAccountTrackingFunction> continuation) {
        super(2, (Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyticsAccountTrackingFunction) (Object) create((Account) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AnalyticsAccountTrackingFunction function2 = new AnalyticsAccountTrackingFunction(this.repository, (Continuation) continuation);
        function2.account = obj;
        return (Continuation<Unit>) (Continuation) function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        EventType eventType;
        ei.y_2.C(obj);
        Account account2 = (Account) this.account;
        String str2 = null;
        if (account2 != null) {
            // Only BusinessAccount and PersonalAccount are mapped, to "business" and "personal".
            // Any other Account subtype throws NoWhenBranchMatchedException, so a new subtype
            // needs a branch here.
            if (account2 instanceof BusinessAccount) {
                str = "business";
            } else if (account2 instanceof PersonalAccount) {
                str = "personal";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            eventType = new EventType(str);
        } else {
            eventType = null;
        }
        List<AnalyticsEvent> trackers = AnalyticsTracker.trackers;
        String id = account2 != null ? account2.getId() : null;
        // Trackers are called in list order. For a personal account with id "a1", each gets
        // identify("a1", EventType("personal")); with no account, each gets identify(null, null).
        for (AnalyticsEvent track : AnalyticsTracker.trackers) {
            track.identify(id, eventType);
        }
        UserRepository userRepository = this.repository;
        RemoteConfigRepository remoteConfig = userRepository.remoteConfig;
        String accountId;
        if (account2 != null) {
            accountId = account2.getId();
        } else {
            accountId = null;
        }
        // A missing account becomes "" for the measurement calls below, not null.
        String userId = accountId == null ? "" : accountId;
        // Fails with NullPointerException if the repository's remoteConfig is null.
        remoteConfig.getClass();
        c2_2 measurement = qk.a_2.a().a;
        measurement.getClass();
        // The id is posted twice, first with the name "UserId" and then on its own; each time the
        // measurement object is fetched afresh through qk.a_2.
        measurement.b(new w1(measurement, null, "UserId", userId, false));
        c2_2 measurement2 = qk.a_2.a().a;
        measurement2.getClass();
        measurement2.b(new j1_2(measurement2, userId, 0));
        // The logger is created lazily on first use. AccountId and AccountType are set to null
        // when there is no account.
        Lazy<TaggedLogger> lazy = userRepository.logger;
        lazy.getValue().setParameter("AccountId", account2 != null ? account2.getId() : null);
        TaggedLogger value = lazy.getValue();
        value.setParameter("AccountType", eventType != null ? eventType.type : str2);
        return Unit.INSTANCE;
    }
}
