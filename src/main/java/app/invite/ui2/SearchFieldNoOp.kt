/*
 * Default onValueChange for SearchField, which ignores every edit.
 */
package app.invite.ui2

import androidx.compose.ui.text.input.TextFieldValue

internal val SearchFieldNoOp: (TextFieldValue) -> Unit = {}
