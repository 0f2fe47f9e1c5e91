// Stand-in: minified name of Play Review's ReviewManager implementation, handed on to the library's FakeReviewManager:
// the host has no Play Store for ReviewManagerFactory's manager to reach (its request fails), and the fake completes
// the request and the launch as the store does (no review UI; the API never tells whether a review was left).
package xj

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager

class f_2(service: h_2) : ReviewManager by FakeReviewManager(service.context)
