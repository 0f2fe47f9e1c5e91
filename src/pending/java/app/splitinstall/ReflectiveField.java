/*
 * Wraps either a reflected field on a target object, read and written with type checks by get2 and
 * set2, or, through the no-argument constructor, a pair of CustomKeys stores used by setCustomKey.
 * The same field and fieldType slots hold a Field and a Class in the first form and CustomKeys in
 * the second. Calling a method meant for the other form fails with ClassCastException.
 */
package app.splitinstall;

import android.util.Log;

import com.google.android.play.core.splitinstall.internal.zzbl;

import crashlytics.CustomKeys;

import java.lang.reflect.Field;

public class ReflectiveField {
    public final Object field;
    public final Object fieldType;
    public Object target;

    /**
     * Any reflective failure, such as a value of the wrong type, is rethrown as zzbl with the
     * original exception as its cause.
     */
    public final void set2(Object value) {
        try {
            ((Field) this.field).set(this.target, value);
        } catch (Exception e) {
            throw new zzbl(String.format("Failed to set value of field %s of type %s on object of type %s", new Object[]{((Field) this.field).getName(), this.target.getClass().getName(), ((Class) this.fieldType).getName()}), e);
        }
    }

    public final Object get2() {
        try {
            // Casting through fieldType makes a value of the wrong type fail here rather than at
            // the caller; failures are rethrown as zzbl with the cause attached.
            return ((Class) this.fieldType).cast(((Field) this.field).get(this.target));
        } catch (Exception e) {
            throw new zzbl(String.format("Failed to get value of field %s of type %s on object of type %s", new Object[]{((Field) this.field).getName(), this.target.getClass().getName(), ((Class) this.fieldType).getName()}), e);
        }
    }

    public ReflectiveField(Object target, Object field, Object fieldType) {
        this.target = target;
        this.field = field;
        this.fieldType = fieldType;
    }

    public ReflectiveField() {
        this.target = null;
        this.field = new CustomKeys(1024);
        this.fieldType = new CustomKeys(8192);
    }

    public final void setCustomKey(String key, String attribute) {
        CustomKeys attributes = (CustomKeys) this.field;
        // Locking the store makes the size check and the put one step, so concurrent callers
        // cannot push it past maxEntries.
        synchronized (attributes) {
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String sanitizedKey = attributes.sanitize(key);
            // Once maxEntries keys exist, new keys are dropped with a warning, but existing keys
            // can still be overwritten because the check uses the sanitized key.
            if (attributes.keys.size() >= attributes.maxEntries && !attributes.keys.containsKey(sanitizedKey)) {
                Log.w("FirebaseCrashlytics", "Ignored entry \"" + key + "\" when adding custom keys. Maximum allowable: " + attributes.maxEntries, null);
            } else {
                // A null value is stored as an empty string.
                attributes.keys.put(sanitizedKey, attribute == null ? "" : attributes.sanitize(attribute));
            }
        }
    }
}
