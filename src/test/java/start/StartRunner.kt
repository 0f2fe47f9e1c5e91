package start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import io.intercom.android.sdk.Intercom
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/**
 * The start command: launches the app the way a phone does (the manifest's Application, then the launcher
 * Activity) and runs a script of commands against it, printing the screen's texts after each.
 *
 *   mvn -o test -Dtest=StartRunner -Dstart.script=FILE     (tools/start.sh reads standard input into FILE)
 *
 * Commands, one a line ('#' starts a comment):
 *   tap TEXT          click the view (or Compose node) showing TEXT, or its nearest clickable parent (top window first;
 *                     a disabled one does nothing)
 *                     (TEXT may also be a content description, or the id name of a clickable view)
 *   type FIELD|TEXT   set TEXT into the field named FIELD: its id name, hint, content description or test tag (top window first)
 *                     ("*N": the N-th field, e.g. a list's field with no name)
 *                     ("type FIELD TEXT" also works when FIELD has no space; FIELD "*" is the first field)
 *   back              press back
 *   wait MS           let MS milliseconds pass (main looper and background threads)
 *   shot FILE.png     save a screenshot of the current screen
 *   allow | deny      answer the permission the app asks for (the system's dialog)
 *   texts | screen    print the screen's texts
 *   background | foreground   send the app to the background (the Activity stops) and bring it back
 *   open URI          open URI with the launcher Activity (a VIEW intent, as a tapped link does)
 *                     ($shared stands for the last link the app shared, e.g. a payment link)
 *   tapat X Y         touch the screen at pixel X,Y, top window first (a tap inside a text, e.g. a link span)
 *   push K=V,...      deliver a data push with these keys to the app's messaging service
 *   transfer A>B:N    user A pays user B N at the stand-in bank now (ziinames)
 *   scratch           rub the middle of the top window row by row (a scratch card)
 *   pick              answer the app's pending picture request (gallery picker or camera) with a small image
 *   notification [TEXT]  tap the newest posted notification (showing TEXT in its title or text, if given; its content intent;
 *                     from the background the app comes back)
 *   intercom          print what reached the Intercom stand-in (the user, the spaces the app presented)
 * With no commands it prints the first screen and saves target/start/first.png.
 * -Dstart.contacts=NAME:PHONE,... gives the phone an address book (SeededContacts).
 *
 * surefire excludes this class by default (pom.xml); without -Dstart.script it does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: lists show more than a few rows
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartRunner {

    companion object {
        /** Before the Application is created (Robolectric makes it for each test method). */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            if (System.getProperty("start.script") != null) StandIns.start()

        }
    }

    @Test
    fun run() {
        val script = System.getProperty("start.script") ?: return
        val lines = File(script).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        // The app's crash handlers end the process without a word: print what reaches them first.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> e.printStackTrace(); appHandler?.uncaughtException(thread, e) }
        // A taller screen (e.g. -Dstart.qualifiers=+h1000dp) shows more of a long list.
        System.getProperty("start.qualifiers")?.let { org.robolectric.RuntimeEnvironment.setQualifiers(it) }
        val screen = Screen.launch()
        println(screen.describe("start"))
        if (lines.isEmpty()) {
            screen.shot(File("target/start/first.png"))
        }
        for (line in lines) {
            val result = runCatching { screen.run(line) }
            println(screen.describe(line + (result.exceptionOrNull()?.let { "  !! $it" } ?: "")))
        }
        screen.close()
    }
}

/** The app on its current screen: the activities the run has started, the top one shown. */
class Screen private constructor(private val app: Application) {

    private val activities = ArrayList<ActivityController<out Activity>>()

    /** Activities the app started for a result (their intents) that have not answered yet. */
    private val awaiting = ArrayList<Intent>()

    /** The first link in the text the app last shared (the chooser's text), for `open $shared`. */
    private var sharedLink = ""

    val activity: Activity
        get() = activities.last().get()

    companion object {
        /** Starts the launcher Activity of the manifest's Application. */
        fun launch(): Screen {
            // Frames come as the clock passes (a spinner's endless animation would otherwise hold idle() forever).
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The manifest's install-time (normal) permissions, granted with the app as on a phone.
            @Suppress("DEPRECATION")
            val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
            shadowOf(app).grantPermissions(*listOf("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.USE_BIOMETRIC").filter { it in requested }.toTypedArray())
            if (System.getProperty("start.contacts") != null) Robolectric.setupContentProvider(SeededContacts::class.java, "com.android.contacts")
            // The app runs in its main process, and its network reaches the internet (WorkManager runs work then).
            app.applicationInfo.processName = app.packageName
            org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
            val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
            // A phone tells a default-network callback at once that its network is there (the app's monitor starts before this).
            shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
            // The phone's default browser (web links the app hands on open outside it).
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")),
                android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.browser"; name = "com.android.browser.BrowserActivity" } })
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no launcher activity in the manifest")
            return Screen(app).apply {
                open(intent)
                check(activities.isNotEmpty()) { "the launcher activity ${intent.component} is not in the build" }
                settle()
            }
        }
    }

    /** Opens an activity the app started (in this app); the one below it stops. Others are only reported. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val type = name?.let { runCatching { Class.forName(it) as Class<out Activity> }.getOrNull() }
        if (type == null) {
            val shared = (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getStringExtra(Intent.EXTRA_TEXT)
            println("(started outside the app: $intent" + (shared?.let { " text: $it" } ?: "") + ")")
            shared?.let { Regex("https?://\\S+").find(it) }?.let { sharedLink = it.value }
            // A shared file (e.g. an export through the FileProvider): its address and what it holds.
            (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)?.let { uri ->
                println("(shared file: $uri)\n" + runCatching { app.contentResolver.openInputStream(uri)!!.reader().readText() }.getOrElse { "  !! $it" })
            }
            return
        }
        val below = activities.lastOrNull()?.pause()
        activities += Robolectric.buildActivity(type, intent).setup()
        // A translucent activity (e.g. a permission request's) leaves the one below it visible: paused, not stopped.
        val translucent = activity.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).run { getBoolean(0, false).also { recycle() } }
        if (below != null) if (translucent) onlyPaused += below else below.stop()
    }

    /** Activities under a translucent one: paused, not stopped. */
    private val onlyPaused = HashSet<ActivityController<out Activity>>()

    /** A finished top activity goes away and the one below it comes back. */
    private fun closeFinished() {
        while (activities.size > 1 && activities.last().get().isFinishing) {
            val done = activities.removeAt(activities.size - 1).pause().stop().destroy().get()
            // Started for a result (e.g. the image cropper): its result goes to the activity below, as on a phone.
            awaiting.firstOrNull { it.filterEquals(done.intent) }?.let { awaiting -= it; shadowOf(activities.last().get()).receiveResult(it, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            activities.last().run { if (onlyPaused.remove(this)) resume() else restart().resume() }
        }
    }

    fun run(script: String) {
        val line = script.replace("\$shared", sharedLink)
        val command = line.substringBefore(' ')
        val argument = line.substringAfter(' ', "").trim()
        when (command) {
            "tap" -> tap(argument)
            "type" -> {
                val (field, text) = if ('|' in argument) argument.split('|', limit = 2)
                else listOf(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                type(field.trim(), text)
            }
            "back" -> if (keyboardShown()) inputMethods().hideSoftInputFromWindow(activity.window.decorView.windowToken, 0) else back()
            "wait" -> pass(argument.toLong())
            "shot" -> shot(File(argument))
            "texts", "screen" -> Unit
            "allow", "deny" -> answerPermissions(command == "allow")
            "biometric" -> when (argument) {  // the system's biometric prompt: ok | fail (not recognised, stays open) | cancel
                "ok" -> org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                "fail" -> org.robolectric.shadows.ShadowBiometricPrompt.failCurrentSessionOnce()
                else -> org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
            }
            "background" -> activities.last().pause().stop()
            "foreground" -> activities.last().restart().resume()  // restart() starts it again
            "open" -> {
                val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setAction(Intent.ACTION_VIEW).setData(Uri.parse(argument))
                activities.firstOrNull { it.get().javaClass.name == intent.component?.className }?.newIntent(intent) ?: open(intent)
            }
            "push" -> {
                val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
                // `$tx`: the newest transaction of the first seeded account at the stand-in bank.
                val tx = server.StandInServers.bank.run { synchronized(this) { accounts.values.firstOrNull()?.txns?.firstOrNull()?.get("transactionId")?.toString().orEmpty() } }
                argument.replace("\$tx", tx).split(',').forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
                // A sign-up challenge's status push: the stand-in server first completes that challenge (operationId ends in its type) of its newest user's
                // accounts (not its newest account: a business-card refresh signs up a business account, e.g. once a web challenge's screen opens).
                if (intent.getStringExtra("operationType") == "SIGN_UP_CHALLENGE_STATUS_UPDATED") server.StandInServers.bank.run { synchronized(this) { users.last().accounts.forEach { it.webDone += intent.getStringExtra("operationId").orEmpty().substringAfterLast('-') } } }
                val type = Class.forName(app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
                Robolectric.buildService(type as Class<out Service>, intent).create().startCommand(0, 1)
            }
            "transfer" -> server.StandInServers.bank.run { synchronized(this) { seedTransfers(argument) } }  // another user pays now, at the stand-in bank
            "tokens" -> println("(stand-in push tokens: " + server.StandInServers.bank.run { synchronized(this) { users.joinToString { "${it.phoneNumber}=${it.pushTokens}" } } } + ")")
            "analytics" -> {  // what reached the trackers: Mixpanel's queued events, AppsFlyer's stand-in, the UI event tracker's remote log
                val queued = runCatching { android.database.sqlite.SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) org.json.JSONObject(c.getString(0)).optString("event") else null }.toList() } } }.getOrElse { listOf("!! $it") }
                println("(Mixpanel events queued: $queued)\n(AppsFlyer events: ${com.appsflyer.AppsFlyerLib.getInstance().loggedEvents})")
                println("(UI event tracker's remote log: ${org.robolectric.shadows.ShadowLog.getLogsForTag(app.packageName).map { it.msg }.filter { it.startsWith("Tracking event") }})")
            }
            "contacts" -> println("(stand-in synced contacts: " + server.StandInServers.bank.run { synchronized(this) { users.joinToString { "${it.phoneNumber}=${it.contacts}" } } } + ")")
            "notification" -> {  // taps the newest posted notification (showing TEXT, if given): its content intent reaches the app as on a phone
                val manager = app.getSystemService(android.app.NotificationManager::class.java)!!
                val posted = manager.activeNotifications.filter { n -> argument.isEmpty() || listOf(android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT)
                    .any { n.notification.extras.getCharSequence(it)?.contains(argument) == true } }.maxByOrNull { it.postTime } ?: error("no notification")
                val intent = shadowOf(posted.notification.contentIntent).savedIntent
                if (posted.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
                // As on a phone: the shade's tap pauses the activity (one in the background starts again), which gets the new intent and resumes.
                activities.firstOrNull { it.get().javaClass.name == intent.component?.className }?.run {
                    when ((get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState) {
                        androidx.lifecycle.Lifecycle.State.RESUMED -> pause()
                        androidx.lifecycle.Lifecycle.State.CREATED -> restart()
                        else -> Unit
                    }
                    newIntent(intent); resume()
                } ?: open(intent)
            }
            "intercom" -> Intercom.client().run {  // what reached the Intercom stand-in: the logged-in user and the spaces the app presented
                println("(Intercom: user $userId" + (userAttributes?.run { ", name $name, phone $phone, language $languageOverride" } ?: "") + "; presented: $presented)")
            }
            "page" -> roots().forEach { r -> r.walk { v ->  // the shown web page goes to a URL (a link or redirect on it), through the app's WebViewClient
                if (v is android.webkit.WebView) @Suppress("DEPRECATION") if (shadowOf(v).webViewClient?.shouldOverrideUrlLoading(v, argument) != true) v.loadUrl(argument)
            } }
            "upload" -> {  // the top page's file field: the app's file chooser picks (`pick`), the page's form posts the file to the page
                val v = roots().asReversed().firstNotNullOfOrNull { r -> var page: android.webkit.WebView? = null; r.walk { if (it is android.webkit.WebView) page = it }; page } ?: error("no web page")
                shadowOf(v).webChromeClient?.onShowFileChooser(v, { uris -> uris.firstOrNull()?.let { uri ->
                    val post = (java.net.URL(v.url).openConnection() as java.net.HttpURLConnection).apply { requestMethod = "POST"; doOutput = true }
                    app.contentResolver.openInputStream(uri)!!.use { it.copyTo(post.outputStream) }
                    println("(page upload of $uri: ${post.responseCode} ${post.inputStream.reader().readText()})")
                } }, null)
            }
            "tapat" -> {
                val (x, y) = argument.split(' ').map { it.toFloat() }
                val t = SystemClock.uptimeMillis()
                for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) roots().last().dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, y, 0))
            }
            "scratch" -> scratch()
            "pick" -> pick()
            else -> error("unknown command: $command")
        }
        settle()
    }

    /** The system's permission dialog: answers the top activity's last permission request. */
    private fun answerPermissions(allow: Boolean) {
        val top = activity
        val request = shadowOf(top).lastRequestedPermission ?: error("no permission was asked for")
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /** Runs the main looper while background threads get real time; opens activities the app started. */
    fun settle() = pass(300)

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A frame's draw lays out what changed inside Compose (e.g. a dialog's list after a search); these windows don't draw.
            roots().forEach { root -> root.walk { if (it is RootForTest) it.measureAndLayoutForTest() } }
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.filter { it.requestCode >= 0 }.forEach { awaiting += it.intent }
            generateSequence { shadowOf(app).nextStartedActivity }.toList().forEach(::open)
            closeFinished()
            Thread.sleep(20)
            generateSequence { server.StandInServers.bank.pushes.poll() }.toList().forEach { run("push " + it.entries.joinToString(",")) }
            keyboard()
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun inputMethods() = app.getSystemService(android.view.inputmethod.InputMethodManager::class.java)!!

    /** The soft keyboard is up while the app asked for it and the focused window's focus is a text field. */
    private fun keyboardShown() = shadowOf(inputMethods()).isSoftInputVisible && roots().last().findFocus()?.onCheckIsTextEditor() == true

    private val keyboardInsets = java.util.WeakHashMap<View, Boolean>()

    /**
     * The system's part of the soft keyboard: the focused window gets the IME's insets (a 300 dp source at
     * the bottom, visible) while the keyboard is up, and they go again when it is down.
     */
    private fun keyboard() {
        val shown = keyboardShown()
        if (!shown && shadowOf(inputMethods()).isSoftInputVisible) inputMethods().hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        for (root in roots()) {
            val wanted = shown && root === roots().last()
            if ((keyboardInsets[root] ?: false) == wanted) continue
            keyboardInsets[root] = wanted
            val viewRoot = View::class.java.getMethod("getViewRootImpl").invoke(root) ?: continue
            val controller = viewRoot.javaClass.getMethod("getInsetsController").invoke(viewRoot)
            val state = controller.javaClass.getMethod("getState").invoke(controller)
            val copy = state.javaClass.getConstructor(state.javaClass, Boolean::class.java).newInstance(state, true)
            val id = Class.forName("android.view.InsetsSource").getField("ID_IME").getInt(null)
            val source = copy.javaClass.getMethod("getOrCreateSource", Int::class.java, Int::class.java)
                .invoke(copy, id, android.view.WindowInsets.Type.ime())
            val height = (300 * root.resources.displayMetrics.density).toInt()
            source.javaClass.getMethod("setFrame", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                .invoke(source, 0, root.rootView.height - height, root.rootView.width, root.rootView.height)
            source.javaClass.getMethod("setVisible", Boolean::class.java).invoke(source, wanted)
            controller.javaClass.getMethod("onStateChanged", state.javaClass).invoke(controller, copy)
            // The window's visible area changes: its views lay out again.
            root.walk { it.forceLayout() }
            root.requestLayout()
        }
    }

    private var toastsShown = 0

    fun describe(title: String) = buildString {
        append("== ").append(title).append("  [").append(activity.javaClass.simpleName).append("]\n")
        // A toast shown since the last screen (it floats over the app as on a phone).
        org.robolectric.shadows.ShadowToast.shownToastCount().takeIf { it > toastsShown }?.let { toastsShown = it
            // A toast made of the app's own view has no text of its own: its view's texts (the view is in no window, so not "shown").
            fun texts(v: View): List<CharSequence> = if (v.visibility != View.VISIBLE) emptyList() else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
                else listOfNotNull((v as? TextView)?.text?.takeIf { it.isNotBlank() })
            val text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: @Suppress("DEPRECATION") org.robolectric.shadows.ShadowToast.getLatestToast().view?.let { texts(it).joinToString(" / ") }
            append("  (toast: ").append(text).append(")\n") }
        shadowOf(activity).lastRequestedPermission?.let { append("  (asks for ").append(it.requestedPermissions.joinToString()).append(": allow | deny)\n") }
        org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt()?.let { append("  (biometric prompt: ").append(it.title).append(": biometric ok | fail | cancel)\n") }
        texts().forEach { append("  ").append(it).append('\n') }
    }

    fun texts(): List<String> = roots().flatMap { root ->
        val out = ArrayList<String>()
        root.walk { view ->
            when {
                view is android.webkit.WebView -> out += "[web page] ${view.url}"
                view is EditText -> out += "[${idName(view) ?: "field"}] ${view.text.ifEmpty { view.hint ?: "" }}"
                view is TextView && view.text.isNotBlank() -> out += view.text.toString()
                view is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.walk { node ->
                    val editable = node.config.getOrNull(SemanticsProperties.EditableText)
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
                    when {
                        editable != null -> out += "[${node.config.getOrNull(SemanticsProperties.TestTag) ?: text ?: "field"}] $editable"
                        !text.isNullOrBlank() -> out += text
                    }
                }
            }
        }
        out
    }

    fun tap(text: String) {
        // The top window first: a shown dialog covers what lies under it.
        for (root in roots().asReversed()) {
            var target: View? = null
            root.walk { if (target == null && it is TextView && it.text.toString().trim() == text) target = it }
            if (target == null) root.walk { if (target == null && it.contentDescription?.toString() == text) target = it }
            if (target == null) root.walk { if (target == null && it.isClickable && idName(it) == text) target = it }
            target?.let { view ->
                // A list's row (e.g. a dialog's items) with nothing clickable in it: the list's item click, as a finger's tap gives.
                val chain = generateSequence(view) { it.parent as? View }.toList()
                val row = chain.indexOfFirst { it.parent is android.widget.AdapterView<*> }
                if (row >= 0 && chain.take(row + 1).none { it.isClickable }) (chain[row].parent as android.widget.AdapterView<*>).run {
                    val at = getPositionForView(chain[row]); performItemClick(chain[row], at, getItemIdAtPosition(at)); return
                }
                var clickable: View? = view
                while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
                if (clickable != null) { if (clickable.isEnabled) clickable.performClick() }  // a disabled button ignores the finger
                else IntArray(2).also(view::getLocationInWindow).let { touch(root, it[0] + view.width / 2f, it[1] + view.height / 2f) }
                return
            }
            var node: SemanticsNode? = null
            root.walk { view ->
                if (node == null && view is RootForTest) view.semanticsOwner.unmergedRootSemanticsNode.walk {
                    if (node == null && (it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.trim() == text ||
                            it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") == text)) node = it
                }
            }
            // A disabled node keeps its click action (Compose registers it) but a finger does nothing there: it is passed over.
            var clickable = node
            while (clickable != null && (clickable.config.getOrNull(SemanticsActions.OnClick) == null || SemanticsProperties.Disabled in clickable.config)) clickable = clickable.parent
            clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return }
            // Nothing clickable in the text's own chain: a finger on it reaches the view below it.
            node?.boundsInWindow?.center?.let { touch(root, it.x, it.y); return }
        }
        error("nothing shows \"$text\"")
    }

    private fun touch(root: View, x: Float, y: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
    }

    /**
     * A finger rubbing the middle of the top window (a scratch card) row by row, frames passing between rows. The
     * window draws in each frame's traversal, as a phone's does (Robolectric's windows have no surface to draw on).
     */
    private fun scratch() {
        val root = roots().last()
        val (cx, cy, r) = Triple(root.width / 2f, root.height / 2f, root.width * 0.25f)
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        val traversal = android.view.Choreographer::class.java.getMethod("postCallback", Int::class.java, Runnable::class.java, Any::class.java)
        send(MotionEvent.ACTION_DOWN, cx - r, cy - r)
        var y = cy - r
        var row = 0
        while (y <= cy + r) {
            for (i in 0..20) send(MotionEvent.ACTION_MOVE, if (row % 2 == 0) cx - r + i * r / 10 else cx + r - i * r / 10, y)
            traversal.invoke(android.view.Choreographer.getInstance(), 3 /* CALLBACK_TRAVERSAL */, Runnable { root.draw(frame) }, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            y += r / 12; row++
        }
        send(MotionEvent.ACTION_UP, cx, y)
    }

    /**
     * The system's picture apps: answers the newest gallery (GET_CONTENT, PICK) or camera (IMAGE_CAPTURE) request
     * with a small image written here, the picked file's Uri or the photo written to the camera's output Uri.
     */
    private fun pick() {
        val picture = listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, android.provider.MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_CHOOSER)
        val request = awaiting.lastOrNull { it.action in picture } ?: error("no picture was asked for")
        awaiting -= request
        val image = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(40, 120, 200)) }
        val output = request.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)
        val picked = if (output == null) File("target/start/picked.jpg").absoluteFile.also { it.parentFile?.mkdirs() } else null
        (if (picked != null) picked.outputStream() else app.contentResolver.openOutputStream(output!!)!!).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        println("(picture: ${picked ?: output})")
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, picked?.let { Intent().setData(Uri.fromFile(it)) })
    }

    fun type(field: String, text: String) {
        // The top window first: a shown dialog's field (e.g. a picker's search) before the screen's under it.
        for (root in roots().asReversed()) {
            var target: EditText? = null
            var seen = 0
            val nth = if (field.startsWith("*")) field.drop(1).toIntOrNull() ?: 1 else 0
            root.walk {
                if (target == null && it is EditText &&
                    (nth > 0 && ++seen == nth || idName(it) == field || it.hint?.toString() == field || it.contentDescription?.toString() == field)
                ) target = it
            }
            // A tap on a field focuses it and shows the soft keyboard, as TextView does on a touch.
            target?.let { it.requestFocus(); inputMethods().showSoftInput(it, 0); it.setText(text); return }
            var node: SemanticsNode? = null
            root.walk { view ->
                if (node == null && view is RootForTest) view.semanticsOwner.unmergedRootSemanticsNode.walk {
                    val c = it.config
                    if (node == null && c.getOrNull(SemanticsActions.SetText) != null &&
                        (field == "*" || c.getOrNull(SemanticsProperties.TestTag) == field ||
                            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == field ||
                            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") == field)
                    ) node = it
                }
            }
            node?.config?.getOrNull(SemanticsActions.SetText)?.action?.let { it(AnnotatedString(text)); return }
        }
        error("no field \"$field\"")
    }

    /** Back goes to the top window: a shown dialog or sheet first, else the activity. */
    private fun back() {
        val top = roots().last()
        if (top === activity.window.decorView) return activity.onBackPressed()
        top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
    }

    fun shot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The activity, then the shown dialogs and sheets over it at their place on the screen.
        for (view in roots()) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("shot ${bitmap.width}x${bitmap.height} -> ${file.absolutePath}")
    }

    fun close() {
        activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        StandIns.stop()
    }

    /** The shown windows, the activity's first (dialogs and popups after it). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = (global.getMethod("getWindowViews").invoke(instance) as List<View>).filter { it.isShown }
        val others = activities.map { it.get().window.decorView }
        return listOf(activity.window.decorView) + views.filter { it !in others }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun View.walk(visit: (View) -> Unit) {
        if (!isShown) return
        visit(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).walk(visit)
    }

    private fun SemanticsNode.walk(visit: (SemanticsNode) -> Unit) {
        visit(this)
        children.forEach { it.walk(visit) }
    }
}

/** The stand-in servers (stubs/server) on 127.0.0.1; start() sets the app's URL setting to them. */
object StandIns {
    fun start() {
        println("stand-in servers: " + server.StandInServers.start())
    }

    fun stop() = server.StandInServers.stop()
}

/**
 * The phone's address book for a run: -Dstart.contacts=NAME:PHONE,... (no spaces) fills the contacts provider
 * (Contacts, their Phone rows; NAME:PHONE:W also a WhatsApp profile row), which the host otherwise lacks.
 */
class SeededContacts : android.content.ContentProvider() {
    private val rows = System.getProperty("start.contacts").orEmpty().split(',').filter { ':' in it }.map { it.split(':', limit = 3) }

    override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): android.database.Cursor {
        val path = uri.pathSegments
        return when {
            path == listOf("contacts") -> android.database.MatrixCursor(arrayOf("_id", "display_name", "photo_uri"))
                .apply { rows.forEachIndexed { i, (name, _) -> addRow(arrayOf<Any?>("${i + 1}", name, null)) } }
            path == listOf("data", "phones") -> android.database.MatrixCursor(arrayOf("contact_id", "data1", "data2"))
                .apply { rows.forEachIndexed { i, (_, phone) -> if (args == null || args[0] == "${i + 1}") addRow(arrayOf<Any?>("${i + 1}", phone, 2)) } }
            else -> android.database.MatrixCursor(arrayOf("data1")).apply {
                rows.forEachIndexed { i, row -> if (row.getOrNull(2) == "W" && args?.firstOrNull() == "${i + 1}") addRow(arrayOf<Any?>(row[1].filter(Char::isDigit) + "@s.whatsapp.net")) }
            }
        }
    }

    override fun onCreate() = true
    override fun getType(uri: android.net.Uri): String? = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
}
