/*
 * Keeps Items in the inherited list. clone builds a separate list that holds the same Item
 * objects, so the copy is shallow.
 */
package app.collections;

import app.crash.ListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ItemList extends ListHolder<Item> {
    public ItemList(Item... items) {
        List<Item> itemsList = Arrays.asList(items);
        this.list.addAll(itemsList);
    }

    @Override
    public final ItemList clone() {
        ItemList itemList = new ItemList();
        // The unmodifiable wrapper only guards this snapshot; addAll copies its elements, so the
        // clone's own list stays changeable.
        List<Item> itemsList = Collections.unmodifiableList(new ArrayList<>(list));
        itemList.list.addAll(itemsList);
        return itemList;
    }
}
