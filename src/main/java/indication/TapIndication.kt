package indication

import androidx.compose.foundation.Indication

/** The visual feedback a tappable element shows when pressed. */
interface TapIndication : Indication
