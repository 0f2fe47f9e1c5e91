/*
 * Adapter whose behaviour depends on kind and on the runtime type of delegate, which each method
 * casts to the type it needs. a() sends one of three binder requests through a connected client
 * and passes an outcome to the given task source. b() forwards an event bundle whose name is
 * empty. d() loads local_testing_config.xml from a directory. runExclusive runs a block under the
 * write half of a read-write lock. A delegate of the wrong type shows up as a ClassCastException
 * at the cast.
 */
package apollo.store;

import ai.h0_2;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.splitinstall.a0_2;
import app.splitinstall.m0_2;

import com.google.android.gms.common.api.Status;

import app.graphql.adapters.f3_2;
import app.graphql.adapters.o4_2;
import app.graphql.adapters.p6_2;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import wh.z_2;

public final class ServiceBridge implements eh.m_2, p6_2, a0_2 {

    /**
     * Selects the branch taken in a(): 1, 2, or any other value. No other method reads it.
     */
    public final int kind;
    /**
     * Cast to a different type by each method and branch, for example to a ReentrantReadWriteLock
     * in runExclusive.
     */
    public final Object delegate;

    public ServiceBridge(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 0 paired with a new lock, which is the delegate type runExclusive expects.
     */
    public ServiceBridge() {
        this.kind = 0;
        this.delegate = new ReentrantReadWriteLock();
    }

    /**
     * Casts the client and the task source to the types the chosen branch needs. A RemoteException
     * from the kind 1 send is not caught and propagates to the caller.
     */
    @Override
    public void a(dh.a_2.e_2 iInterface, Object apiTaskSource) throws RemoteException {
        switch (kind) {
            case 1:
                {
                    final Parcelable obj = (fh.r_2) delegate;
                    final fh.b_2 client = (hh.d_2) iInterface;
                    final ii.h_2 taskSource = (ii.h_2) apiTaskSource;
                    final dh.a_2<fh.s_2> api = hh.c_2.k;

                    sh.a_2 service = (hh.a_2) client.x();
                    Parcel parcel = Parcel.obtain();

                    // The interface token must be written first, so the receiving binder can check
                    // the descriptor before it reads the rest.
                    parcel.writeInterfaceToken(service.b);
                    int i = sh.c_2.a;
                    // Writes a marker first: 0 for null, or 1 followed by the parcelable's
                    // contents, so the reader knows whether a body follows.
                    if (obj == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        obj.writeToParcel(parcel, 0);
                    }

                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY. The call returns without waiting, and no
                        // reply parcel is passed, hence the null.
                        service.a.transact(1, parcel, null, 1);
                    } finally {
                        // The parcel is recycled in finally, so it goes back to the pool even when
                        // transact throws.
                        parcel.recycle();
                    }

                    // Called with null as soon as the one-way send returns, without any reply from
                    // the remote side.
                    taskSource.b((Object) null);
                    return;
                }

            default:
                switch (kind) {
                    case 2:
                        {
                            ai.a_2 request = (ai.a_2) delegate;
                            final wh.p_2 locationClient = (wh.p_2) iInterface;
                            final ii.h_2 taskSource = (ii.h_2) apiTaskSource;

                            // Throws NullPointerException at once if the delegate is null.
                            request.getClass();
                            final ch.d_2[] features = locationClient.o();
                            final ch.d_2 requiredFeature = h0_2.a;
                            // A null feature list counts as empty, so the search below then finds
                            // nothing.
                            final int count = features != null ? features.length : 0;

                            // Checks whether the connected service offers the required feature
                            int i = 0;
                            boolean available = false;
                            while (i < count) {
                                final ch.d_2 feature = features[i];
                                if (fh.m_2.a(feature, requiredFeature)) {
                                    // Set at the first entry for which fh.m_2.a matches h0_2.a; i
                                    // is never negative here.
                                    available = i >= 0;
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            final Location location;
                            // The two branches differ only in the final call: one takes no
                            // argument, the other passes request.b.
                            if (!available) {
                                final wh.i_2 connectedClient = locationClient.D;
                                final z_2 connection = connectedClient.a;
                                // A client that is not connected throws before anything is
                                // requested, and taskSource.b is not called.
                                if (!connection.a.m()) {
                                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                                }

                                location = connection.a().d();
                            } else {
                                final wh.i_2 connectedClient = locationClient.D;
                                final z_2 connection = connectedClient.a;
                                if (!connection.a.m()) {
                                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                                }

                                location = connection.a().h(request.b);
                            }

                            taskSource.b(location);
                            return;
                        }

                    default:
                        {
                            final ji.f_2 obj = (ji.f_2) delegate;
                            final zh.b_2 client = (zh.b_2) iInterface;
                            final ii.h_2 taskSource = (ii.h_2) apiTaskSource;

                            // Created before the try, so the catch can still report through the
                            // same callback that wraps taskSource.
                            zh.t_2 callback = new zh.t_2(taskSource);
                            try {
                                zh.p_2 service = (zh.p_2) client.x();

                                final Bundle extras = client.F();
                                Parcel parcel = Parcel.obtain();
                                // Writes the token, then obj, then the client's bundle, then the
                                // callback binder. The remote side reads them in this order.
                                parcel.writeInterfaceToken(service.b);
                                zh.d_2.b(parcel, obj);
                                zh.d_2.b(parcel, extras);
                                // The transaction is one-way, so the callback binder is the only
                                // way for the remote side to reply.
                                parcel.writeStrongBinder(callback);
                                try {
                                    service.a.transact(14, parcel, null, 1);
                                } finally {
                                    parcel.recycle();
                                }
                            } catch (RemoteException e) {
                                Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
                                final Status status = Status.RESULT_INTERNAL_ERROR;
                                Bundle bundle = Bundle.EMPTY;
                                callback.q(status, false);
                            }
                        }
                }
        }
    }

    @Override
    public void b(String str, Bundle bundle) {
        // TextUtils.isEmpty is true for null or "", so only those names pass. Any other name
        // throws IllegalStateException.
        if (!TextUtils.isEmpty(str)) {
            ((o4_2) delegate).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        final o4_2 helper = (o4_2) delegate;

        ((f3_2) helper.a).n.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the bundle with origin "auto", name "_err", both flags true and the current
        // wall-clock time.
        helper.z("auto", "_err", bundle, true, true, currentTimeMillis);
    }

    /**
     * Runs a.invoke() while holding the write lock and returns its result. ReentrantReadWriteLock
     * cannot upgrade a read lock to a write lock, so locking the write half while holding read
     * locks would block forever.
     */
    public final Object runExclusive(j20.a_2 a) {
        ReentrantReadWriteLock thisReentrantReadWriteLock = (ReentrantReadWriteLock) delegate;
        // Read locks held by this thread are released before taking the write lock and restored afterwards
        ReentrantReadWriteLock.ReadLock originalReadLock = thisReentrantReadWriteLock.readLock();
        int numReadsToRemove = 0;
        // A thread that already holds the write lock may take read locks and re-enter the write
        // lock, so its read locks are left alone.
        if (thisReentrantReadWriteLock.getWriteHoldCount() == 0) {
            numReadsToRemove = thisReentrantReadWriteLock.getReadHoldCount();
        }

        // Example: a thread holding two read locks and no write lock unlocks twice here and
        // relocks twice below. Between these unlocks and the write lock, other writers can run, so
        // data read earlier may have changed by the time a runs.
        for (int i = 0; i < numReadsToRemove; i++) {
            originalReadLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = thisReentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            return a.invoke();
        } finally {
            // The read locks are taken back before the write lock is released, which the lock
            // allows as a downgrade, so no other writer gets in between.
            for (int i = 0; i < numReadsToRemove; i++) {
                originalReadLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public Object d() {
        final a0_2 provider = (a0_2) delegate;

        File c = (File) provider.d();

        if (c == null) {
            return null;
        }
        m0_2 logger = ek.c_2.c;
        File configFile = new File(c, "local_testing_config.xml");
        ek.l_2 config;
        if (!configFile.exists()) {
            config = ek.l_2.a;
        } else {
            // try-with-resources closes the reader on every path, including the return from inside
            // the block.
            try (Reader reader = new FileReader(configFile)) {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(reader);
                ek.c_2 configParser = new ek.c_2(parser);
                // Parsing starts at the root element named "local-testing-config".
                configParser.a("local-testing-config", new w.r_2(10, configParser));
                ek.b_2 builder = configParser.b;
                // Wraps the builder's map in an unmodifiable view and hands it back before
                // building.
                builder.n0(Collections.unmodifiableMap(builder.p0()));
                return builder.o0();
            } catch (IOException | XmlPullParserException | RuntimeException e) {
                Object[] args = {"local_testing_config.xml", e.getMessage()};
                ek.c_2.c.d("%s can not be parsed, using default. Error: %s", args);
                config = ek.l_2.a;
            }
        }
        return config;
    }
}
