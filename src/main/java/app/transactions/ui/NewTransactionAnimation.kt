/*
 * Shows a looping Lottie star animation for one transaction while its data source reports a
 * positive remaining duration, and hides it when that time runs out. NewTransactionAnimation ties
 * removeTransaction and a TransactionDisposal to its own lifetime, then hands drawing to
 * AnimationInternal, which collects the duration StateFlow.
 */
package app.transactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solsario.app.R
import app.models.TransactionDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Date
import kotlin.time.Duration

@Composable
fun AnimationInternal(
  modifier: Modifier = Modifier,
  durationProvider: TransactionDataSource,
  id: String,
  date: Date,
) {
  // Remembered without keys, so later id or date arguments don't create a new flow.
  val durationWithIdFlow = remember {
    durationProvider.watchTransactions(id, date)
  }
  val duration = durationWithIdFlow.collectAsState()
  // Keyed on the duration, so each new positive value shows the animation again, even after an
  // earlier one timed out.
  val visible = remember(duration.value) {
    mutableStateOf(duration.value > Duration.ZERO)
  }
  if (visible.value) {
    // Each new duration cancels the running timer, so the hide time counts from the latest value.
    LaunchedEffect(duration.value) {
      // Keep the animation visible for the remaining duration, at least one millisecond.
      val delayDuration = if(duration.value > Duration.ZERO) {
        // For 1500 ms this waits 1500 ms, while 0.4 ms gives 0 whole milliseconds and is raised to
        // 1.
        duration.value.inWholeMilliseconds.coerceAtLeast(1)
      } else {
        0L
      }
      delay(delayDuration)
      if (this.isActive) {
        visible.value = false
      }
    }

    val clipComposition = rememberLottieComposition(
      spec = LottieCompositionSpec.RawRes(R.raw.lottie_animation_shining_star),
    )
    // Loops until visible turns false and this branch leaves composition.
    LottieAnimation(
      composition = clipComposition.value,
      modifier = modifier,
      isPlaying = true,
      iterations = Integer.MAX_VALUE,
    )
  }
}

@Composable
fun NewTransactionAnimation(
  modifier: Modifier = Modifier,
  durationProvider: TransactionDataSource,
  id: String,
  date: Date,
) {
  // Keyed on Unit, so removeTransaction runs once on entering composition, and the returned
  // TransactionDisposal is disposed on leaving it.
  DisposableEffect(Unit) {
    durationProvider.removeTransaction(id, date)
    TransactionDisposal(durationProvider, id, date)
  }
  AnimationInternal(modifier, durationProvider, id, date)
}
