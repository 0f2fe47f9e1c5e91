/*
 * Exception with a fixed message asking that initActivityLifecycleTracker() be called early.
 */
package com.solsario.library.common.exceptions

class LifecycleTrackerNotInitializedException :
    Exception("Application.initActivityLifecycleTracker() should be called as soon as Application created")
