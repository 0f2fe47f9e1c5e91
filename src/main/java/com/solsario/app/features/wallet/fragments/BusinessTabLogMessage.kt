/*
 * Builds the bottom-navigation log text, including the business flag, each time it is invoked.
 */
package com.solsario.app.features.wallet.fragments

internal class BusinessTabLogMessage(private val initBusinessAccountTab: Boolean) :
    () -> String {
    override fun invoke() = "init bottom navigation. initBusinessAccountTab: $initBusinessAccountTab"
}
