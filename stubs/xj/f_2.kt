// Stand-in: minified name of Play Review's ReviewManager implementation, handed on to ReviewManagerFactory.create.
package xj

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class f_2(service: h_2) : ReviewManager by ReviewManagerFactory.create(service.context)
