// Stand-in: the fenvabex MFL SDK's licence file storage (not in the tree), written from its callers: it only stores
// the licence text the configuration brings and its update time; checking the licence is LicenseLoader's.
package license

import android.content.Context
import java.io.File

object LicenseStorage {
    @JvmStatic
    fun getLicenseDirectory(context: Context): File = context.getDir("license", Context.MODE_PRIVATE)

    @JvmStatic
    fun saveLicense(context: Context, license: String) {
        File(getLicenseDirectory(context), "forensics.license").writeText(license, Charsets.UTF_8)
    }

    @JvmStatic
    fun saveLicenseMeta(context: Context, updatedOn: String) {
        File(getLicenseDirectory(context), "lic_meta.txt").writeText(updatedOn, Charsets.UTF_8)
    }
}
