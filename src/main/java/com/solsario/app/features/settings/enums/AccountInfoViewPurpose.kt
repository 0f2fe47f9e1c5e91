/*
 * Lists the three kinds of account value that the change dialog can edit.
 */
package com.solsario.app.features.settings.enums

enum class AccountInfoViewPurpose {
    FULL_NAME,
    ZIINAME,
    EMAIL
}
