/*
 * Abstract base for items that are both Parcelable and NamedEntity, each with an optional label.
 */
package app.transactions.items

import android.os.Parcelable

import app.models.NamedEntity

abstract class ParcelableItem : Parcelable, NamedEntity {

    abstract val label: String?
}
