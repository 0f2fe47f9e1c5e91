/*
 * Shows seven stacked scratch card images in a fixed 370 by 282 dp box and, right after first
 * composition, moves each one from a start pose to an end pose. A single state value flips from
 * RemoteLogger.START to RemoteLogger.END, every x, y and angle target is picked from it, and each
 * target feeds its own spring animation. The animated values then drive a rotate-then-offset
 * modifier on each card, so all 21 values move from the same trigger with the same spring
 * settings.
 */
package app.invite.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.solsario.app.R

@Composable
fun AnimatedCards(modifier: Modifier = Modifier) {
    val start = RemoteLogger.START
    // Remembered so the flip to END survives recomposition; without remember each recomposition
    // would reset it to START and the cards would jump back.
    var transitionState by remember { mutableStateOf(start) }
    // Switches once to the end layout so every card springs from its start position
    LaunchedEffect(Unit) { transitionState = RemoteLogger.END }

    // A damping ratio below 1 lets each spring overshoot its target slightly before settling,
    // giving the cards a small bounce.
    val dampingRatio = 0.75f
    // A low stiffness makes the springs slow, so the move from start to end plays out visibly
    // rather than snapping.
    val stiffness = 50.0f

    //animation values
    val isStart = transitionState == start
    // Example: the first card starts 45 dp left of and 70 dp above the box origin at 33 degrees,
    // and springs to 10 dp left and 20 dp below at 51 degrees.
    val firstCardAnimX by animateDpAsState(
        targetValue = (if (isStart) -45 else -10).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val firstCardAnimY by animateDpAsState(
        targetValue = (if (isStart) -70f else 20f).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val firstCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) 33f else 51f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    val secondCardAnimX by animateDpAsState(
        targetValue = (if (isStart) 65 else 95).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val secondCardAnimY by animateDpAsState(
        targetValue = (if (isStart) -90 else -15).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val secondCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) 21f else 25f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    val thirdCardAnimX by animateDpAsState(
        targetValue = (if (isStart) -80 else -60).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val thirdCardAnimY by animateDpAsState(
        targetValue = (if (isStart) 30f else 90f).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val thirdCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) -8.7f else 14.24f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    val fourthCardAnimX by animateDpAsState(
        targetValue = (if (isStart) 20f else 45f).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    // Compares transitionState with start directly instead of using isStart; the result is the
    // same.
    val fourthCardAnimY by animateDpAsState(
        targetValue = (if (transitionState == start) 20 else 80).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val fourthCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) 36f else 0f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    val fifthCardAnimX by animateDpAsState(
        targetValue = (if (isStart) 160 else 105).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val fifthCardAnimY by animateDpAsState(
        targetValue = (if (isStart) 10 else 100).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val fifthCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) -9f else -17f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    val sixthCardAnimX by animateDpAsState(
        targetValue = (if (isStart) 260 else 220).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    // A y of -100 dp at the end still places this card's top above the box, and Box draws it
    // anyway because it does not clip its children.
    val sixthCardAnimY by animateDpAsState(
        targetValue = (if (isStart) -180 else -100).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val sixthCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) 22f else 34f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    val seventhCardAnimX by animateDpAsState(
        targetValue = (if (isStart) 280 else 265).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val seventhCardAnimY by animateDpAsState(
        targetValue = (if (isStart) 90 else 15).dp,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )
    val seventhCardAnimDegree by animateFloatAsState(
        targetValue = if (isStart) -7f else 21f,
        animationSpec = spring(dampingRatio = dampingRatio, stiffness = stiffness),
    )

    // Box stacks children in declaration order, so scratch_card_07 is drawn at the bottom and
    // scratch_card_01 on top; reordering the calls changes the overlap.
    Box(modifier = modifier.width(370.dp).height(282.dp)) {
        // rotate comes before offset, so the offset is applied inside the rotated layer and moves
        // the card along its tilted axes; swapping them would change the path each card takes.
        ImageWithOffset(
            modifier = Modifier.rotate(firstCardAnimDegree).offset(firstCardAnimX, firstCardAnimY),
            id = R.drawable.scratch_card_07
        )
        ImageWithOffset(
            modifier = Modifier.rotate(secondCardAnimDegree).offset(secondCardAnimX, secondCardAnimY),
            id = R.drawable.scratch_card_04
        )
        ImageWithOffset(
            modifier = Modifier.rotate(thirdCardAnimDegree).offset(thirdCardAnimX, thirdCardAnimY),
            id = R.drawable.scratch_card_06
        )
        ImageWithOffset(
            modifier = Modifier.rotate(fourthCardAnimDegree).offset(fourthCardAnimX, fourthCardAnimY),
            id = R.drawable.scratch_card_03
        )
        ImageWithOffset(
            modifier = Modifier.rotate(fifthCardAnimDegree).offset(fifthCardAnimX, fifthCardAnimY),
            id = R.drawable.scratch_card_05
        )
        ImageWithOffset(
            modifier = Modifier.rotate(sixthCardAnimDegree).offset(sixthCardAnimX, sixthCardAnimY),
            id = R.drawable.scratch_card_02
        )
        ImageWithOffset(
            modifier = Modifier.rotate(seventhCardAnimDegree).offset(seventhCardAnimX, seventhCardAnimY),
            id = R.drawable.scratch_card_01
        )
    }
}
