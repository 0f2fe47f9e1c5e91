/*
 * Bundles a source of FieldState with an integer-keyed FieldState map and two listener lists. All
 * are public final fields shared by reference, and the collections start empty.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.lordalin.MaskedStateListener;
import qualefen.DependencyListener;
import sources.Source;
import app.state2.FieldState;

public final class ItemCache {
    public final Source<FieldState> source;
    /**
     * Iteration follows insertion order, because the map is a LinkedHashMap.
     */
    public final LinkedHashMap<Integer, FieldState> entries;
    public final ArrayList<DependencyListener> pending;
    public final ArrayList<MaskedStateListener> listeners;

    public ItemCache(FieldNameValidator source) {
        this.source = source;
        this.entries = new LinkedHashMap<>();
        this.pending = new ArrayList<>();
        this.listeners = new ArrayList<>();
    }
}
