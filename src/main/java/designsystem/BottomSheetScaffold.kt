package designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.compose.bottomsheet.BottomSheetDecoration
import com.solsario.app.R

/** A compose bottom sheet's frame: the sheet card with the body above the navigation bar. */
@Composable
fun BottomSheetScaffold(content: @Composable () -> Unit) {
    BottomSheetDecoration(colorResource(R.color.colorBackgroundPrimary), dimensionResource(R.dimen.radiusLarge)) {
        Column(Modifier.navigationBarsPadding()) { content() }
    }
}
