package app.di2

import kotlin.random.Random

/** Scrambles text with this salt: the same characters, shuffled in the salt's fixed order. */
fun Int.mask(text: String): String = text.toList().shuffled(Random(this)).joinToString("")
