/*
 * Publisher and subscription point in one. subscribe puts each subscriber and its executor into a
 * single concurrent map. publish either queues the event in pendingEvents or, once that deque is
 * null, posts one task per registered subscriber to that subscriber's executor. Registration and
 * the queue check are synchronized on the bus. Iterating the subscribers happens outside the lock.
 */
package app.inject3;

import app.camera3.ActionRunnable;
import app.events.Event;
import app.events.Publisher;
import app.events.Subscribable;
import app.events.Subscriber;
import app.haptics.HapticUtils;

import com.google.firebase.messaging.o_2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventBus implements Publisher, Subscribable {
    public final Executor defaultExecutor;
    /**
     * All subscribers live in the one map stored under HapticUtils.class. A subscriber is a key,
     * so subscribing it again only replaces its executor.
     */
    public final HashMap<Class<?>, ConcurrentHashMap<Subscriber<Object>, Executor>> handlers = new HashMap<>();
    public ArrayDeque<Event> pendingEvents = new ArrayDeque<>();

    public EventBus(Executor executor) {
        this.defaultExecutor = executor;
    }

    @Override
    public final void subscribe(Executor executor, Subscriber subscriber) {
        synchronized (this) {
            Objects.requireNonNull(executor);
            if (!this.handlers.containsKey(HapticUtils.class)) {
                this.handlers.put(HapticUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.handlers.get(HapticUtils.class)).put(subscriber, executor);
        }
    }

    @Override
    public final void onMessage(o_2 message) {
        // Registers the message object itself as a subscriber on the default executor.
        subscribe(this.defaultExecutor, message);
    }

    public final synchronized Set<Map.Entry<Subscriber<Object>, Executor>> getHandlers(Event<?> event) {
        Map map;
        map = (Map) this.handlers.get(HapticUtils.class);
        // Returns the map's live entry set, not a copy. publish iterates it after the lock is
        // released, which ConcurrentHashMap allows without ConcurrentModificationException, though
        // entries added meanwhile may be missed.
        return map == null ? Collections.emptySet() : map.entrySet();
    }

    public void publish(Event<?> event) {
        Objects.requireNonNull(event);
        synchronized (this) {
            // pendingEvents starts as an empty deque, so events are only queued until it is set to
            // null.
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for (Map.Entry<Subscriber<Object>, Executor> entry : getHandlers(event)) {
            // Each subscriber gets its own task on the executor it registered with.
            entry.getValue().execute(new ActionRunnable(entry, 15, event));
        }
    }
}
