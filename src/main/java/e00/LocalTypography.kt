package e00

// The same composition local as theme.LocalTypography, under the name these callers import.
val LocalTypography get() = theme.LocalTypography
