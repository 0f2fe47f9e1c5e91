/*
 * Sealed, Parcelable, serializable type exposing a name, kept by @Keep through code shrinking.
 */
package com.solsario.app.features.signUp.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface AccountInfoChallengeType : Parcelable {
    val name: String
}
