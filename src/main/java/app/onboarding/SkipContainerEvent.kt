package app.onboarding

/**
 * The welcome screen's skip-container timeline: shown at once, delayed after 3 s, expired after
 * 13 s.
 */
enum class SkipContainerEvent {
    Visible,
    Delayed,
    Expired,
}
