package components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.buttons.SymbolAvatar
import com.solsario.app.features.contacts.models.LocalContact

/** A phone contact's round avatar: its photo, or its initials. */
@Composable
fun CircleAvatarPlaceholder(modifier: Modifier = Modifier, localContact: LocalContact) =
    SymbolAvatar(modifier = modifier.clip(CircleShape), profile = localContact)
