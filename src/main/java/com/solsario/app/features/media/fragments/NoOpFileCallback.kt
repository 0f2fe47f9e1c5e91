/*
 * A (File) -> Unit callback that ignores every file passed to it.
 */
package com.solsario.app.features.media.fragments

import java.io.File

object NoOpFileCallback : (File) -> Unit {
    override fun invoke(file: File) = Unit
}
