// Stand-in: Apollo's SqlNormalizedCacheFactory(context) under the name the DI graph uses (its n9.c_2 slot); the sqlite cache is
// not in the build, so the records are kept in memory.
package app.logging

import android.content.Context

class RemoteLogger(@Suppress("UNUSED_PARAMETER") context: Context) : n9.c_2()
