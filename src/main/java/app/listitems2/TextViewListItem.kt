package app.listitems2

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solsario.app.R

// List item showing a text view with an optional click action
data class TextViewListItem(
    @param:StringRes val stringRes: Int,
    val style: Int,
    @param:DimenRes val verticalPaddingRes: Int = R.dimen.tiny,
    @param:DimenRes val horizontalPaddingRes: Int = R.dimen.standard,
    @param:DimenRes val verticalMarginsRes: Int = R.dimen.zero,
    @param:DimenRes val horizontalMarginsRes: Int = R.dimen.zero,
    @param:ColorRes val colorRes: Int? = null,
    @param:DrawableRes val backgroundRes: Int? = null,
    @param:ColorRes val backgroundTintRes: Int? = null,
    val textAlignment: TextViewTextAlignment = TextViewTextAlignment.CENTER,
    val onClick: (() -> Unit)? = null
) : ListItem2()
