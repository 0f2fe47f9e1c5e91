/*
 * Parcelable set of three string resource IDs: title, subtitle and button caption.
 */
package com.solsario.app.features.kyc.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycSuccessScreenConfig(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val buttonCaption: Int
) : Parcelable
