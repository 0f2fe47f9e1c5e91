package app.theme

// The same composition local as theme.LocalTypography, under the name these callers import.
val LocalThemeValues get() = theme.LocalTypography
