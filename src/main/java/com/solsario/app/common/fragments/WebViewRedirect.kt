package com.solsario.app.common.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The web view screen closes once the page redirects to one of its target hosts. */
internal fun Fragment.onRedirected() {
    findNavController().popBackStack()
}
