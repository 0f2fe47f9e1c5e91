package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.buttons.PrimaryActionButton
import com.solsario.app.R

/** The call-to-action button; [progress] replaces its label while work runs. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    legacyA11yLabel: String?,
    progress: (@Composable () -> Unit)? = null,
) = PrimaryActionButton(
    onClick = onClick,
    logTag = text,
    modifier = modifier,
    text = if (progress == null) text else null,
    contentDescription = legacyA11yLabel,
    content = progress?.let { slot -> { slot() } },
)

/** The secondary-coloured action button. */
@Composable
fun SecondaryButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier, legacyA11yLabel: String?) =
    PrimaryActionButton(
        onClick = onClick,
        logTag = text,
        modifier = modifier,
        text = text,
        contentDescription = legacyA11yLabel,
        backgroundColor = colorResource(R.color.colorBackgroundSecondary),
        contentColor = colorResource(R.color.colorLabelPrimary),
    )
