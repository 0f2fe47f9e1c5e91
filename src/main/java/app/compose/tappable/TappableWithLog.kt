/*
 * Wraps Compose's clickable so each tap target gets its interaction source from
 * rememberLoggingInteractionSource, keyed by viewName. The public entry points all funnel into
 * tappableWithLogModifier, which builds the clickable inside composed so the source is remembered
 * per call site. The first overload adds its own composed block only to read LocalIndication.
 */
package app.compose.tappable

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import indication.TapIndication
import interaction.rememberLoggingInteractionSource

fun Modifier.tappableWithLog(
    viewName: String,
    enabled: Boolean = true,
    contentDescription: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // LocalIndication.current is read here because composition locals can only be read during
    // composition.
    tappableWithLogModifier(
        this,
        viewName,
        LocalIndication.current,
        enabled,
        contentDescription,
        role,
        onClick,
    )
}

/**
 * With an explicit indication (e.g. a bounded ripple) instead of LocalIndication.
 */
fun Modifier.tappableWithLog(
    viewName: String,
    indication: Indication?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = tappableWithLogModifier(this, viewName, indication, enabled, null, null, onClick)

/**
 * Same wiring for a TapIndication, taking the target modifier as a parameter rather than as
 * receiver, with content description and role left null.
 */
fun tappableWithLogDefaults(
    modifier: Modifier,
    viewName: String,
    indication: TapIndication,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = tappableWithLogModifier(
    modifier = modifier,
    viewName = viewName,
    indication = indication,
    enabled = enabled,
    contentDescription = null,
    role = null,
    onClick = onClick,
)

fun tappableWithLogModifier(
    modifier: Modifier,
    viewName: String,
    indication: Indication?,
    enabled: Boolean,
    contentDescription: String?,
    role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.composed {
    // Calling the remember function inside composed keeps one interaction source per modifier
    // instance across recompositions.
    clickable(
        rememberLoggingInteractionSource(viewName),
        indication,
        enabled,
        contentDescription,
        role,
        onClick,
    )
}
