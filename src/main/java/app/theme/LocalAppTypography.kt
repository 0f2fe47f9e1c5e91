package app.theme

// The app typography under the name these callers import (theme.LocalAppTypography).
val LocalAppTypography = theme.LocalTypography
