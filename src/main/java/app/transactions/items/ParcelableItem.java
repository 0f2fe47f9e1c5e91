package app.transactions.items;

import android.os.Parcelable;

import app.models.NamedEntity;

/**
 * Base for items that must be both parcelable and named, and that supply a label string.
 */
public abstract class ParcelableItem implements Parcelable, NamedEntity {

    public abstract String getLabel();
}
