/*
 * Parcelable base type of the app's transaction statuses, which mapToTransactionStatus returns.
 */
package app.transfer.state

import android.os.Parcelable

sealed class CardParcelable : Parcelable
