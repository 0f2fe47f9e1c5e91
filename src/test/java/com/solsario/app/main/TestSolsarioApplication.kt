package com.solsario.app.main

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The manifest's Application as Robolectric makes it (found by its "Test" name): a phone installs the manifest's
 * content providers (Firebase's init among them) before Application.onCreate, which Robolectric 4.18 does not.
 */
class TestSolsarioApplication : SolsarioApplication() {

    override fun onCreate() {
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        packageManager.getPackageInfo(packageName, flags).providers?.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
