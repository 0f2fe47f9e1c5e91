package theme

/** The app's Compose text styles under the name some screens read them by (the same CompositionLocal). */
val LocalAppTypography = LocalTypography
