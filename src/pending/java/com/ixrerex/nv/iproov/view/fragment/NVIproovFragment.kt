/*
 * Runs the face-capture step of the verification flow on top of a base iProov fragment, recording
 * progress in a ReportingModel that is loaded and saved through DataAccess. The face scan is
 * marked as the drop-off point when the view is created, when capture starts and on retry. Face
 * duration is added to the report once per view, either on cancel or on destroy. A stored error
 * decides whether the retry button retries or cancels, and survives recreation through the saved
 * state. A finished scan hands off to UploadFragment.
 */
package com.ixrerex.nv.iproov.view.fragment

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.analytics.Screen
import com.ixrerex.analytics.UserAction
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.data.document.ScanSide
import com.ixrerex.core.mvp.presenter.RequiresPresenter
import com.ixrerex.iproov.view.fragment.IproovFragment
import com.ixrerex.nv.R
import com.ixrerex.nv.iproov.presentation.NVIproovPresenter
import com.ixrerex.nv.models.ReportingModel
import com.ixrerex.nv.view.fragment.INetverifyActivityCallback
import com.ixrerex.nv.view.fragment.INetverifyFragmentCallback
import com.ixrerex.nv.view.fragment.LoadingView
import com.ixrerex.nv.view.fragment.UploadFragment
import com.ixrerex.persistence.DataAccess
import com.ixrerex.sdk.exception.IxrerexError

@RequiresPresenter(NVIproovPresenter::class)
class NVIproovFragment : IproovFragment<NVIproovPresenter, INetverifyFragmentCallback>(), INetverifyActivityCallback, LoadingView.LoadingCallback {
	/**
	 * Holds the latest onProgress message, which getDescription returns for the WAIT state; it
	 * starts empty, so a description requested before any progress is "".
	 */
	private var currentProgressMessage: String? = ""

	/**
	 * Set by CancelClickListener after it adds face time, so onDestroyView does not add the same
	 * duration a second time.
	 */
	private var faceTimeReported = false

	private var loadingView: LoadingView? = null

	/**
	 * Restored from and saved to the bundle key "IxrerexError"; retryability of this value picks
	 * the button label and listener.
	 */
	private var error: IxrerexError? = null

	// Resolves the given theme attribute and applies it as the background color
	inner class ThemeBackgroundRunnable(val attributeId: Int) : Runnable {
		override fun run() {
			val theme = context!!.theme
			val outValue = TypedValue()
			theme.resolveAttribute(attributeId, outValue, true)
			callback!!.setBackgroundColor(outValue.data)
		}
	}

	inner class RetryClickListener : View.OnClickListener {
		override fun onClick(v: View) {
			alertDialog?.dismiss()

			v.isEnabled = false
			// The retry analytics event is sent only for the first retry of an error, because the
			// error is cleared right after; with a null error later button lookups give the cancel
			// variant.
			if (null != error) {
				IxrerexAnalytics.add(MobileEvents.userAction(
						IxrerexAnalytics.getSessionId(),
						Screen.ERROR,
						UserAction.RETRY,
						error?.getErrorCode()))
				error = null
			}

			DataAccess.load(context, ReportingModel::class.java)?.let {
				it.setDropOff(Screen.SCAN, ScanSide.FACE)
				DataAccess.update(context, ReportingModel::class.java, it)
			}

			presenter?.let {
				it.retry()
			}

			// Returning to WAIT makes the loading view show the progress message again while the
			// retried capture runs.
			loadingView?.let {
				it.update(LoadingView.ViewState.WAIT)
			}
			v.isEnabled = true
		}
	}

	inner class CancelClickListener(private val error: IxrerexError?) : View.OnClickListener {

		override fun onClick(v: View) {
			// Face time is added to the report before cancelling; onDestroyView then skips it.
			addReporting()
			faceTimeReported = true
			presenter?.let {
				it.cancel(error)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		callback!!.registerActivityCallback(this)

		//handle saved instances
		savedInstanceState?.let {
			// The type check keeps a missing or different value from throwing on the cast, leaving
			// error null.
			if (it.getSerializable("IxrerexError") is IxrerexError) {
				error = it.getSerializable("IxrerexError") as IxrerexError
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		DataAccess.load(context, ReportingModel::class.java)?.let {
			it.setDropOff(Screen.SCAN, ScanSide.FACE)
			DataAccess.update(context, ReportingModel::class.java, it)
		}

		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Skipped when cancel already reported; the flag is then reset so a recreated view reports
		// its own duration.
		if (!faceTimeReported) {
			addReporting()
		}
		faceTimeReported = false
	}

	override fun onStart() {
		super.onStart()
		callback!!.setUiAutomationString(resources.getString(R.string.netverify_automation_scan).plus("face"))
	}

	override fun onProgress(percentage: Int, message: String) {
		super.onProgress(percentage, message)
		currentProgressMessage = message
		// A loading view is built only when none exists or it is hidden; later progress calls only
		// refresh currentProgressMessage, which the shown view reads through getDescription.
		if (loadingView == null || !loadingView!!.isShowing()!!) {
			loadingView = callback?.getLoadingView(this, LoadingView.ViewState.WAIT)
			loadingView?.build(true, false)
			loadingView?.show(true, null, 0)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putSerializable("IxrerexError", error);
	}

	override fun scanComplete(allPartsFinished: Boolean) {
		// hide action bar
		callback!!.hideActionbar(false, null, ThemeBackgroundRunnable(android.R.attr.windowBackground))
		callback!!.startFragment(UploadFragment(), true, 0, R.animator.nv_fade_out)
	}

	override fun startIproov() {
		DataAccess.load(context, ReportingModel::class.java)?.let {
			it.setDropOff(Screen.SCAN, ScanSide.FACE)
			DataAccess.update(context, ReportingModel::class.java, it)
		}

		super.startIproov()
	}

	override fun onResume() {
		super.onResume()

		callback!!.animateActionbar(true, false, null, null, null)
	}

	override fun getRetryButtonTitle(): Int {
		// Uses the same condition as getRetryButtonOnClickListener so label and action match: a
		// retryable error gives "retry" with RetryClickListener, while a null or non-retryable
		// error gives "cancel" with CancelClickListener.
		return if (error != null && error!!.isRetryable) {
			R.string.ixrerex_button_retry
		} else {
			R.string.ixrerex_button_cancel
		}
	}

	override fun getRetryButtonOnClickListener(): View.OnClickListener {
		return if (error != null && error!!.isRetryable) {
			RetryClickListener()
		} else {
			CancelClickListener(error)
		}
	}

	override fun isRunningTest(): Boolean {
		return callback?.isRunningTest() ?: false
	}

	fun dismissLoading() {
		if (loadingView != null && loadingView!!.isShowing()!!) {
			loadingView?.show(false, null)
		}
	}

	override fun showRetryScreen() {
		dismissLoading()
	}

	override fun getRotationManager(): DeviceRotationManager {
		return callback!!.getRotationManager()
	}

	override fun getDescription(viewState: LoadingView.ViewState?): String? {
		if (viewState == LoadingView.ViewState.WAIT) {
			return currentProgressMessage!!
		} else if (viewState == LoadingView.ViewState.ERROR && error != null && context != null) {
			return error!!.getLocalizedError(context)!!
		}
		return ""
	}

	override fun getTitle(viewState: LoadingView.ViewState?): String {
		return when (viewState) {
			LoadingView.ViewState.WAIT -> getString(R.string.netverify_scanview_analyzing_biometrics)
			LoadingView.ViewState.ERROR -> {
				val title = getString(R.string.netverify_upload_error)
				// Building the ERROR title also sets the UI automation id as a side effect.
				callback!!.setUiAutomationId(R.string.netverify_automation_error)
				title
			}
			else -> ""
		}
	}

	override fun onBackButtonPressed(): Boolean {
		if(activity != null) {
			callback?.hideActionbar(false, null, ThemeBackgroundRunnable(android.R.attr.windowBackground))
		}

		loadingView?.let {
			it.show(false, null)
		}

		return super.onBackButtonPressed()
	}

	override fun getActivity(): Activity? {
		return super.getActivity()
	}

	override fun setStatusbarColor(color: Int) {
		super.setStatusBarColor(color)
	}

	private fun addReporting() {
		DataAccess.load(context, ReportingModel::class.java)?.let {
			// Face time is added to any stored total rather than replacing it, so each call
			// increases the reported face milliseconds.
			it.addFaceMs(getDuration())
			DataAccess.update(context, ReportingModel::class.java, it)
		}
	}

	companion object {
		fun newInstance(tagAccessData: Bundle?): NVIproovFragment {
			// Arguments are set on the new instance before it is attached, so they are available
			// from onCreate on.
			return NVIproovFragment().apply{
				arguments = tagAccessData
			}
		}
	}
}
