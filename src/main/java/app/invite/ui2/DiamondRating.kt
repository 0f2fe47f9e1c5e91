/*
 * Draws a rating as a Row of diamond images, filled diamonds first and then empty ones for the
 * rest, each sized from the same dimension resource and sharing the row width equally through
 * weight.
 */
package app.invite.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.solsario.app.R

/**
 * Row of diamond icons where [filledCount] of the total [totalCount] are filled.
 */
@Composable
fun DiamondRating(modifier: Modifier = Modifier, filledCount: Int, totalCount: Int) {
    Row(modifier = modifier) {
        repeat(filledCount) {
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.xxxLarge))
                    .weight(1f, fill = true),
                painter = painterResource(R.drawable.diamond_full),
                contentDescription = "",
            )
        }
        // The number of empty diamonds is totalCount minus filledCount, so 3 of 5 draws two empty
        // ones; if filledCount is larger than totalCount the difference is negative and repeat
        // draws none.
        repeat(totalCount - filledCount) {
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.xxxLarge))
                    .weight(1f, fill = true),
                painter = painterResource(R.drawable.diamond_empty),
                contentDescription = "",
            )
        }
    }
}
