// Stand-in: minified name of Play Review's in-app review service holder (context), handed on to ReviewManagerFactory.
package xj

import android.content.Context

class h_2(val context: Context)
