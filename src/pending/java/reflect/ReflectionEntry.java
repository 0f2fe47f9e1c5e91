/*
 * Pairs a Components value, stored in a field named classId, with a ClassInfoCache; both fields
 * are final and set only by the constructor.
 */
package reflect;

import deserialization.Components;

public final class ReflectionEntry {
    public final Components classId;
    public final ClassInfoCache cacheEntry;

    public ReflectionEntry(Components classId, ClassInfoCache cacheEntry) {
        this.classId = classId;
        this.cacheEntry = cacheEntry;
    }
}
