package com.prisanex.rn

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Choreographer
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthViewModel
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.AuthData
import com.prisanex.rn.data.api.UserInfo
import com.prisanex.rn.data.repository.AuthPreferences
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.robolectric.shadows.ShadowLooper
import standin.StandInControl
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor

/**
 * Test helpers for driving the app through MainActivity against the stand-in server.
 * Usage: `@get:Rule val rule = createEmptyComposeRule()`, `@Before fun setUp() = resetStandIn()`, then
 * `loginTestUser()` (optional), `launchApp()`, and `rule.onNodeWithText(..)`. Screenshots need
 * `@GraphicsMode(GraphicsMode.Mode.NATIVE)` on the test class.
 *
 * - [resetStandIn]: empties the stand-in server's state (users, tokens, likes, folders, orders, version).
 * - [acceptPrivacy] / [privacyAccepted]: writes / reads the privacy flag the app keeps (app_prefs, privacy_accepted).
 * - [launchApp]: starts MainActivity, with the privacy policy already accepted unless told otherwise.
 * - [loginTestUser]: registers a new user on the stand-in and saves the session where the app restores it.
 * - [screenshot]: draws the activity's window into target/screenshots/<name>.png.
 * - [waitForText] / [waitForNoText] / [hasNodeWithText]: waiting for what the screen shows, with a timeout.
 */

val appContext: Context get() = ApplicationProvider.getApplicationContext()

/**
 * A compose rule whose effects resume on the main thread, as on a device; the default (unconfined) test dispatcher
 * resumes them on the thread that resumed them, such as the network's.
 */
@OptIn(ExperimentalTestApi::class)
fun mainThreadComposeRule() = createEmptyComposeRule(StandardTestDispatcher())

/** Empties the stand-in server's state. */
fun resetStandIn() = StandInControl.reset()

/** Stores the privacy consent the way the app's dialog does, so no start asks again. */
fun acceptPrivacy() {
    // commit writes synchronously, so an activity launched right after reads the flag.
    appContext.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE).edit().putBoolean(PRIVACY_KEY, true).commit()
}

/** Whether the privacy consent is stored. */
fun privacyAccepted(): Boolean = appContext.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE).getBoolean(PRIVACY_KEY, false)

/**
 * Starts MainActivity (JingApp), with the privacy policy accepted first when [privacyAccepted]. It closes the
 * activity an earlier launch left open (its running animations would keep Compose busy) and drops the view-model
 * factory that still holds an earlier test's Application (Robolectric keeps statics across tests).
 */
fun launchApp(privacyAccepted: Boolean = true): ActivityScenario<Activity> {
    if (privacyAccepted) acceptPrivacy()
    // Must run before the launch, or the new activity's compositions would never get dispatched.
    restartComposeMainDispatcher()
    // An earlier test's scenario can't be closed in this test (its activity is unknown here): drop that
    // activity's content instead, which disposes its compositions.
    if (runCatching { lastScenario?.close() }.isFailure) lastActivity?.let { it.setContentView(View(it)); it.finish() }
    // Nulls the factory's private static _instance by reflection; getDeclaredField throws if the
    // lifecycle library has no field of that name.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    // Counted before the launch, so openMine looks only at requests made by this start.
    requestsAtLaunch = StandInControl.requests().size
    @Suppress("UNCHECKED_CAST")
    val scenario = ActivityScenario.launch(MainActivity::class.java) as ActivityScenario<Activity>
    // Recorded for openMine and for the next launch, which disposes this activity if it cannot
    // close the scenario.
    scenario.onActivity { lastActivity = it }
    return scenario.also { lastScenario = it }
}

/**
 * Robolectric empties the main looper between tests. When that drops the dispatch Compose's main dispatcher had
 * posted, the dispatcher still counts on it and never dispatches again: global snapshot changes then stay
 * unapplied and Compose never gets idle. Runs that dispatch now.
 */
private fun restartComposeMainDispatcher() {
    // Main's context holds the AndroidUiDispatcher as its interceptor; the cast fails if it holds
    // anything else.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // Reads a private field of the dispatcher by name.
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    // Either flag set means a dispatch is still counted as pending; calling the dispatcher's own
    // frame callback runs it now.
    if (field("scheduledTrampolineDispatch") == true || field("scheduledFrameDispatch") == true) {
        (field("dispatchCallback") as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }
}

private var requestsAtLaunch = 0
/**
 * Closing it fails when it belongs to an earlier test; launchApp then falls back to lastActivity.
 */
private var lastScenario: ActivityScenario<Activity>? = null
private var lastActivity: Activity? = null

/** Registers [phone] on the stand-in and saves its session (AuthPreferences), so the next start is logged in. */
fun loginTestUser(phone: String = nextPhone(), password: String = "test1234"): AuthData = runBlocking {
    val answer = AuthApi.register(phone, password)
    // Fails with the server's code and message when registering returns no data.
    val data = checkNotNull(answer.data) { "register $phone: ${answer.code} ${answer.message}" }
    val user = checkNotNull(data.user)
    // The user is saved as JSON made with AuthApi's encoder, next to the token, where the app's
    // restore reads it.
    AuthPreferences(appContext).saveAuth(data.token, AuthApi.jsonEncoder().encodeToString(UserInfo.serializer(), user))
    data
}

/** A phone number no other call of this run has used. */
fun nextPhone(): String = "139" + (10_000_000 + phones.incrementAndGet()).toString().takeLast(8)

/** Draws the activity's window (decor view) into `<screenshot.dir>/<name>.png` (captureToImage times out under Robolectric). */
fun ComposeTestRule.screenshot(scenario: ActivityScenario<Activity>, name: String): File {
    // Draw only after Compose is idle, so the bitmap shows the current frame.
    waitForIdle()
    lateinit var bitmap: Bitmap
    scenario.onActivity {
        val view = it.window.decorView
        // Sized to the decor view; createBitmap throws for a zero width or height.
        bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
    }
    // The screenshot.dir system property overrides the default folder, and mkdirs creates it when
    // missing.
    val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
    // PNG is lossless, so the quality argument has no effect.
    return File(dir, "$name.png").also { file -> FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** Whether a node shows [text] (a part of its text when [substring]). */
fun ComposeTestRule.hasNodeWithText(text: String, substring: Boolean = false): Boolean =
    onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

/**
 * Taps the home avatar: the login screen when logged out, the account page when logged in. A saved session is
 * restored after the start; a tap before that would open the login screen, so it waits for the restore first,
 * and then until the start's answers are handled (the profile's replaces the user, a 401 logs out).
 */
fun ComposeTestRule.openMine() {
    // The avatar is found by its "我的" description.
    waitUntil(15_000) { onAllNodesWithContentDescription("我的").fetchSemanticsNodes().isNotEmpty() }
    // Needs launchApp to have run first, since the view model comes from the activity it recorded.
    val auth = ViewModelProvider(lastActivity as ComponentActivity)[AuthViewModel::class.java]
    // The restore sets the login before it asks the server for the profile (a 401 there logs out again). It
    // resumes on the main looper, which this wait runs.
    waitUntil(15_000) {
        // Runs queued main-looper work so the restore can resume inside this wait.
        ShadowLooper.idleMainLooper()
        // Done when logged in, when no token is saved (nothing to restore), or once this start has
        // sent its profile request, after which awaitQuiet waits for the answer.
        auth.uiState.value.isLoggedIn || runBlocking { AuthPreferences(appContext).getToken() } == null ||
            StandInControl.requests().drop(requestsAtLaunch).any { "/api/auth/profile" in it }
    }
    // Lets the profile answer and the start's other loads land before the tap.
    awaitQuiet()
    onNodeWithContentDescription("我的").performClick()
    mainClock.advanceTimeByFrame() // on a mainThreadComposeRule the tap is queued until the clock runs
}

/**
 * Waits until the stand-in has answered every request of the app, and the app has sent none for half a second
 * since, running the main looper meanwhile, so the answers are handled: the start's loads (profile, membership,
 * likes, folders) replace what they load when they end, and would undo a change made before that.
 */
fun ComposeTestRule.awaitQuiet() {
    // Last sampled (requests, unanswered) pair; starting at null makes the first check fail.
    var seen: Pair<Int, Int>? = null
    // Each check samples, then sleeps 500 ms and idles the looper. It passes only when two samples
    // in a row are equal and nothing is unanswered: (12, 0) then (12, 0) passes, while (12, 0)
    // then (13, 1) starts over.
    waitUntil(15_000) {
        (StandInControl.requests().size to StandInControl.unanswered()).let { now ->
            (now == seen && now.second == 0).also { seen = now; Thread.sleep(500); ShadowLooper.idleMainLooper() }
        }
    }
}

/** Waits until a node shows [text] (fails after [timeoutMs]). */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMs: Long = 30_000) =
    waitUntil(timeoutMs) { hasNodeWithText(text, substring) }

/** Waits until no node shows [text] (fails after [timeoutMs]). */
fun ComposeTestRule.waitForNoText(text: String, substring: Boolean = false, timeoutMs: Long = 30_000) =
    waitUntil(timeoutMs) { !hasNodeWithText(text, substring) }

/**
 * Preferences file and key used for the consent flag.
 */
private const val PRIVACY_PREFS = "app_prefs"
private const val PRIVACY_KEY = "privacy_accepted"
/**
 * Seeded from the clock so numbers differ between runs. nextPhone adds 10_000_000 before taking
 * the last eight digits, which pads the count: a count of 123457 gives 10123457 and the phone
 * 13910123457, eleven digits.
 */
private val phones = AtomicInteger((System.nanoTime() % 1_000_000).toInt())

/**
 * performScrollTo for a rule on a StandardTestDispatcher. There the scroll is a coroutine
 * queued on the dispatcher, run only as the main clock advances, and performScrollTo loops queueing scrolls until the heap
 * runs out. So: one scroll, then let the clock run it.
 */
fun SemanticsNodeInteraction.scrollIntoView(rule: ComposeTestRule) = apply {
    val node = fetchSemanticsNode()
    // The nearest ancestor with a ScrollBy action serves as the viewport; first throws if there is
    // none.
    val viewport = generateSequence(node.parent) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
    val bounds = Rect(node.positionInRoot, node.size.toSize())
    // How far the node sticks out of the viewport: positive below it, negative above it, zero
    // inside. A node bottom of 900 against a viewport bottom of 800 gives 100; a node top of 50
    // under a viewport top of 100 gives -50.
    val dy = maxOf(bounds.bottom - viewport.boundsInRoot.bottom, 0f) + minOf(bounds.top - viewport.boundsInRoot.top, 0f)
    if (dy != 0f) {
        // A single scroll, invoked on the UI thread once Compose is idle.
        rule.runOnIdle { viewport.config[SemanticsActions.ScrollBy].action?.invoke(0f, dy) }
        // One second of clock is enough to run the queued scroll coroutine to its end.
        rule.mainClock.advanceTimeBy(1_000)
    }
}
