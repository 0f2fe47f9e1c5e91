/*
 * Treats a reflected array field on an object as a growable list. Each append reads the current
 * array, allocates a larger one of the same component type, copies the old and new elements in,
 * and writes it back through the parent's get2 and set2.
 */
package app.splitinstall;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ObjectArrayField extends ReflectiveField {
    public ObjectArrayField(Object object, Class cls, Field field) {
        // The expected type is the array class of cls, such as String[] for String, so get2 casts
        // the field value to that.
        super(object, field, Array.newInstance(cls, 0).getClass());
    }

    public final void appendList(List list) {
        int i;
        Object[] current = (Object[]) get2();
        // A null field counts as empty, so appending to it just stores the new elements.
        if (current == null) {
            i = 0;
        } else {
            i = current.length;
        }
        // The component type comes from the field's declared type rather than cls, so the new
        // array can be assigned back to the field.
        Object[] expanded = (Object[]) Array.newInstance(((Field) field).getType().getComponentType(), list.size() + i);
        if (current != null) {
            System.arraycopy(current, 0, expanded, 0, current.length);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            expanded[i] = it.next();
            i++;
        }
        set2(expanded);
    }

    // Places the collection's elements before the existing ones.
    public final void appendCollection(Collection collection) {
        int i;
        Object[] current = (Object[]) get2();
        if (current == null) {
            i = 0;
        } else {
            i = current.length;
        }
        Object[] expanded = (Object[]) Array.newInstance(((Field) field).getType().getComponentType(), collection.size() + i);
        if (current != null) {
            // Old elements shift up by the collection's size: an existing [a, b] plus [x] becomes
            // [x, a, b].
            System.arraycopy(current, 0, expanded, collection.size(), current.length);
        }
        Iterator it = collection.iterator();
        int index = 0;
        while (it.hasNext()) {
            expanded[index] = it.next();
            index++;
        }
        set2(expanded);
    }
}
