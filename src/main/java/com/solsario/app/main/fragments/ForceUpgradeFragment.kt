/*
 * Shows a blocking update screen whose only action opens the app's store page in an external
 * viewer.
 */
package com.solsario.app.main.fragments

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.solsario.app.common.fragments.SolsarioBaseComposeFragment
import app.di.AppComponent
import app.forceupdate.ForceUpdateScreen

class ForceUpgradeFragment : SolsarioBaseComposeFragment() {

    /**
     * Intentionally empty, because this screen needs no injected dependencies.
     */
    override fun inject(component: AppComponent) {}

    @Composable
    override fun Content() {
        val playStoreUrL = "https://play.google.com/store/apps/details?id=com.solsario.app"

        // Launches an ACTION_VIEW intent for the hard-coded store address, which the system
        // resolves to a store app or browser.
        val upgrader: () -> Unit = {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrL))
            startActivity(intent)
        }

        ForceUpdateScreen.ForceUpdateContent(onUpdateTap = upgrader)
    }
}
