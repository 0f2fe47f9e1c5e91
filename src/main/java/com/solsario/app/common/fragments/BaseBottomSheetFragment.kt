/*
 * Base for Material bottom-sheet dialogs. During onAttach each subclass gets a component built
 * from the host activity's component, and every sheet uses the same title-less bottom-sheet style.
 * The created dialog gets a show listener bound to this fragment. Pause and resume are logged with
 * the concrete subclass name, and resume also records visibility.
 */
package com.solsario.app.common.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solsario.app.R
import com.solsario.app.main.SolsarioActivity
import app.di.ScreenComponent as ActivityComponentImpl
import app.di.AppComponent as FragmentComponentImpl
import app.extensions.logVisibility
import logging.TaggedLogger
import navigation.DialogShowListener

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private val logger by TaggedLogger.LoggerComposables.lazyLogger("BaseBottomSheetFragment")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this))

        return dialog
    }

    override fun onAttach(context: Context) {
        // The host must be a SolsarioActivity whose activityComponent is an ActivityComponentImpl, or
        // this cast throws ClassCastException.
        val activityComponent = (requireActivity() as SolsarioActivity).activityComponent as ActivityComponentImpl
        // Injection runs before super.onAttach, so injected fields are already set when later
        // callbacks such as onCreate read them.
        injectComponent(FragmentComponentImpl(activityComponent.container, activityComponent.self))
        super.onAttach(context)
    }

    abstract fun injectComponent(component: FragmentComponentImpl)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling this after super.onCreate still applies, because the style and theme are read
        // when the dialog is built, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onPause() {
        super.onPause()
        logger.debug(null) { "${this::class.simpleName}.onPause() "+"\u23F8"+" called" }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is null for anonymous classes, so the JVM class name is used as the fallback.
        logVisibility(this, this::class.simpleName ?: this::class.java.name)
        logger.debug(null) { "${this::class.simpleName}.onResume() "+"\u25B6\uFE0F"+" called" }
    }
}
