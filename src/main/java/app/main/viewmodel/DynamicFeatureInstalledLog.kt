/*
 * Provides the fixed success message logged after the feature installs.
 */
package app.main.viewmodel

object DynamicFeatureInstalledLog : () -> String {
    override fun invoke() = "ziiboard successfully installed"
}
