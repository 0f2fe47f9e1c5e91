// Stand-in: renamed package of Firebase Crashlytics (instance = getInstance, keys.setKey = setCustomKey), handed on to it.
package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporting private constructor(val keys: Keys) {
    class Keys(private val crashlytics: FirebaseCrashlytics) {
        fun setKey(key: String, value: String) = crashlytics.setCustomKey(key, value)
    }

    companion object {
        fun instance() = CrashReporting(Keys(FirebaseCrashlytics.getInstance()))
    }
}
