/*
 * Builds the screen shown before a face capture starts, as an abstract fragment that owns the
 * views while a presenter owns the flow. onCreateView builds a plain RelativeLayout root that
 * holds the inflated content layout. onViewCreated must then run: it fills the intro text,
 * attaches the help overlay to the animation view, applies colours and stacks a full-size
 * landscape hint on top, then sets the state for the current orientation. Presenter callbacks
 * drive the rest: the start button hands off to the presenter, errors open a dialog whose retry
 * and cancel actions report analytics, and retry requests re-enable the button and show failure
 * hints. Subclasses supply the retry layout through showRetryScreen.
 */
package com.ixrerex.iproov.view.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.analytics.Screen
import com.ixrerex.analytics.UserAction
import com.ixrerex.commons.log.Log
import com.ixrerex.iproov.R
import com.ixrerex.iproov.presentation.IproovPresenter
import com.ixrerex.iproov.view.interactors.IproovView
import com.ixrerex.sdk.exception.IxrerexError
import com.ixrerex.sdk.exception.IxrerexErrorDialog
import com.ixrerex.sdk.face.FaceLandscape
import com.ixrerex.sdk.models.CredentialsModel
import com.ixrerex.sdk.view.fragment.BaseFragment
import com.ixrerex.sdk.view.fragment.IBaseFragmentCallback
import formatting.TextFormatter
import ixrerex.iproov.RemoteLogger

/**
 * Every presenter call uses a safe call, so each one does nothing while the presenter is null.
 */
abstract class IproovFragment<P : IproovPresenter, C : IBaseFragmentCallback<*>> : BaseFragment<P, C>(),
    IproovView {

    private lateinit var rootLayout: RelativeLayout
    /**
     * Unlike the other views, this one is assigned only in applyCustomizations, so displayRotated
     * or updateForOrientation called before onViewCreated would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var landscapeLayoutFace: LinearLayout
    private lateinit var baseLayout: ConstraintLayout
    private lateinit var startButton: Button
    private lateinit var tvUserConsent: AppCompatTextView
    private lateinit var tvDescription: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var progressCircular: ProgressBar
    private lateinit var iproovAnimationLayout: MotionLayout

    /**
     * Created in onCreateView; every use is a safe call, so nothing happens while it is null.
     */
    private var helpOverlay: RemoteLogger? = null
    /**
     * Kept so onDestroyView can dismiss the most recently shown error dialog.
     */
    var alertDialog: AlertDialog? = null

    /**
     * Colour lookups fall back per key when the presenter or map lacks it; with no presenter at
     * all, the text is white on a black background with a white spinner.
     */
    private fun applyCustomizations() {
        val customizationMap = presenter?.getCustomizations(context)
        val backgroundColor = customizationMap?.get(R.attr.iproov_helpBackground) ?: Color.BLACK
        val textColor = customizationMap?.get(R.attr.iproov_helpText) ?: Color.WHITE
        val imageColor = customizationMap?.get(R.attr.iproov_helpImage) ?: Color.WHITE

        tvUserConsent.setLinkTextColor(textColor)
        tvUserConsent.setTextColor(textColor)
        tvTitle.setTextColor(textColor)
        tvDescription.setTextColor(textColor)

        baseLayout.setBackgroundColor(backgroundColor)
        // SRC_IN keeps only the spinner's shape and paints it in the tint colour.
        progressCircular.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                customizationMap?.get(R.attr.iproov_livenessTintColor) ?: Color.WHITE,
                PorterDuff.Mode.SRC_IN
            )
        )
        // The overlay gets imageColor, while the landscape hint's image below uses textColor
        // instead.
        helpOverlay?.applyColors(resources, imageColor, backgroundColor)

        // The landscape hint fills the whole root layout
        with(FaceLandscape(context)) {
            setContentDescription(getString(R.string.face_helpview_landscape_description))
            setImageColor(textColor)
            setSeperatorColor(textColor)
            setTitle(TextFormatter.format(getString(R.string.face_helpview_landscape_header)), textColor)
            setInstruction(getString(R.string.face_helpview_landscape_description), textColor)
            // Each call builds and adds a new hint view, so this must run once per created view.
            landscapeLayoutFace = layout
        }
        with(landscapeLayoutFace) {
            visibility = View.INVISIBLE
            setBackgroundColor(backgroundColor)
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        // Added after baseLayout, so the hint draws above the content when visible.
        rootLayout.addView(landscapeLayoutFace)
    }

    override fun displayRotated() {
        helpOverlay?.stopAnimation()
        landscapeLayoutFace.visibility = View.VISIBLE
    }

    /**
     * Tablets always take the portrait branch, so the landscape hint never appears on them from a
     * rotation.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        updateForOrientation(isPortrait || rotationManager.isTablet)
    }

    /**
     * Only the spinner is hidden here; the start button stays disabled from its click until
     * onShowRetry or a portrait update enables it.
     */
    override fun onConnected() {
        helpOverlay?.stopAnimation()
        hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is not used; this method returns its own root.
        super.onCreateView(inflater, container, savedInstanceState)
        rootLayout = RelativeLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // attachToRoot is false because the layout is added to rootLayout by hand further down.
        baseLayout = inflater.inflate(R.layout.fragment_iproov, container, false) as ConstraintLayout

        iproovAnimationLayout = baseLayout.findViewById(R.id.iproov_help_animation)
        startButton = baseLayout.findViewById(R.id.btn_start)
        progressCircular = baseLayout.findViewById(R.id.progress_circular)


        tvUserConsent = baseLayout.findViewById<AppCompatTextView>(R.id.tv_consent).apply {
            setOnClickListener {
                presenter?.consentClicked()
            }
        }
        tvDescription = baseLayout.findViewById(R.id.tv_description)
        tvTitle = baseLayout.findViewById(R.id.tv_title)
        // Initial state: centred intro text and a hidden title, which onShowRetry later reveals.
        tvDescription.visibility = View.VISIBLE
        tvDescription.gravity = Gravity.CENTER
        tvTitle.visibility = View.INVISIBLE
        // Disabling the button first stops a second tap from starting another attempt while the
        // spinner shows.
        startButton.setOnClickListener {
            it.isEnabled = false
            showProgress()
            startIproov()
        }

        rootLayout.addView(baseLayout)
        helpOverlay = RemoteLogger(context)
        setActionbarTitle(R.string.face_helpview_upfront_title)
        return rootLayout
    }

    /**
     * Dismissing before super keeps the dialog from outliving the view.
     */
    override fun onDestroyView() {
        alertDialog?.dismiss()
        helpOverlay?.stopAnimation()
        super.onDestroyView()
    }

    /**
     * The error must be an IxrerexError; any other Throwable makes the cast throw inside the
     * posted runnable. If there is no activity, no dialog is shown.
     */
    override fun onError(error: Throwable) {
        activity?.runOnUiThread {
            alertDialog = IxrerexErrorDialog.getAlertDialogBuilder(context,
                error as IxrerexError, RetryErrorAction(error), CancelErrorAction(error)).show()
        }
    }

    /**
     * Percentage and message are ignored; progress only stops the help animation.
     */
    override fun onProgress(percentage: Int, message: String) {
        helpOverlay?.stopAnimation()
    }

    /**
     * A stringId of 0 means there is no specific message. In that case the description shows two
     * bullet lines, left-aligned. Otherwise it shows the one given string, centred.
     */
    override fun onShowRetry(@StringRes stringId: Int) {
        startButton.isEnabled = true
        startButton.text = context?.getResources()?.getString(R.string.ixrerex_button_try_again)
        tvTitle.visibility = View.VISIBLE
        tvDescription.visibility = View.VISIBLE
        // Hiding consent means a retried start no longer logs the accept action in startIproov.
        tvUserConsent.visibility = View.GONE
        with(resources) {
            if (stringId == 0) {
                val s = "\u2022 ${getString(R.string.iproov__failure_generic_angle)}" +
                        "\n\u2022 ${getString(R.string.iproov__failure_generic_light)}"
                tvDescription.text = s
                tvDescription.gravity = Gravity.START
            } else {
                tvDescription.text = getString(stringId)
                tvDescription.gravity = Gravity.CENTER
            }
        }
        showRetryScreen()
        Log.i(
            TAG, "onShowRetry: "
                    + "message"
        )
        helpOverlay?.startAnimation()
    }

    override fun onSuccess() {
    }

    override fun onConnecting() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null presenter counts as false and selects the iproov_intro_la text.
        val isGPA = presenter?.isGpa ?: false
        val text = if (isGPA) R.string.iproov_intro_gpa else R.string.iproov_intro_la
        tvDescription.text = context?.resources?.getString(text)
        helpOverlay?.attach(iproovAnimationLayout, presenter?.isGpa ?: false)
        applyCustomizations()
        // Runs last because it toggles the landscape hint that applyCustomizations just created.
        updateForOrientation(rotationManager.isScreenPortrait || rotationManager.isTablet)
    }

    override fun showUserConsent(userConsent: Spanned) {
        // Empty text hides the consent view. Non-empty text logs a custom alert and makes its
        // links tappable through LinkMovementMethod.
        if (userConsent.isNotEmpty()) {
            IxrerexAnalytics.add(MobileEvents.customAlert(IxrerexAnalytics.getSessionId(), "bipa", null))
            tvUserConsent.text = userConsent
            tvUserConsent.movementMethod = LinkMovementMethod.getInstance()
            tvUserConsent.visibility = View.VISIBLE
        } else
            tvUserConsent.visibility = View.GONE
    }

    /**
     * Throws NullPointerException when no callback is set.
     */
    override fun getCredentialsModel(): CredentialsModel {
        return callback!!.credentials
    }

    /**
     * Open for subclasses; the accept action is logged only while the consent text is visible.
     */
    open fun startIproov() {
        if (tvUserConsent.visibility == View.VISIBLE)
            IxrerexAnalytics.add(
                MobileEvents.userAction(
                    IxrerexAnalytics.getSessionId(),
                    Screen.HELP,
                    UserAction.ACCEPT
                )
            )
        presenter?.startIproov()
    }

    /**
     * A user cancel reuses the retry screen with the generic bullet hints.
     */
    override fun onUserCancelled() {
        onShowRetry(0)
    }

    /**
     * Portrait also clears the spinner and re-enables start, so turning back to portrait
     * mid-attempt allows a new tap. Each switch to landscape logs another help page view tagged
     * with rotation data.
     */
    private fun updateForOrientation(isPortrait: Boolean) {
        if (isPortrait) {
            helpOverlay?.startAnimation()
            landscapeLayoutFace.visibility = View.INVISIBLE
            hideProgress()
            startButton.isEnabled = true
        } else {
            helpOverlay?.stopAnimation()
            val metaInfo = MetaInfo()
            metaInfo.put("additionalData", "DeviceRotation")
            IxrerexAnalytics.add(
                MobileEvents.pageView(
                    IxrerexAnalytics.getSessionId(),
                    Screen.HELP,
                    metaInfo
                )
            )
            landscapeLayoutFace.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        progressCircular.visibility = View.GONE
    }

    private fun showProgress() {
        progressCircular.visibility = View.VISIBLE
    }

    abstract fun showRetryScreen()

    /**
     * Retry re-shows the spinner while the presenter restarts, and logs the action with the
     * error's code.
     */
    private inner class RetryErrorAction(val error: IxrerexError) :
        IxrerexErrorDialog.ErrorInterface {

        override fun getAction() {
            presenter?.retry()
            showProgress()
            IxrerexAnalytics.add(
                MobileEvents.userAction(
                    IxrerexAnalytics.getSessionId(),
                    Screen.ERROR,
                    UserAction.RETRY,
                    error.errorCode
                )
            )
        }

        override fun getCaption() = R.string.ixrerex_button_retry
    }

    /**
     * Cancel passes the error to the presenter and shows no spinner.
     */
    private inner class CancelErrorAction(val error: IxrerexError) :
        IxrerexErrorDialog.ErrorInterface {
        override fun getAction() {
            presenter?.cancel(error)
            IxrerexAnalytics.add(
                MobileEvents.userAction(
                    IxrerexAnalytics.getSessionId(),
                    Screen.ERROR,
                    UserAction.CANCEL, error.errorCode
                )
            )
        }

        override fun getCaption() = R.string.ixrerex_button_cancel
    }

    companion object {
        private val TAG = "IproovPresenter"
    }
}
