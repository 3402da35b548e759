package com.prisator.x.client

import android.app.Activity
import android.app.ActivityThread
import android.app.UiModeManager
import android.content.Context
import androidx.room.RoomDatabase
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.input.InputManager
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import androidx.compose.ui.unit.toSize
import java.time.Duration
import kotlin.math.abs
import kotlin.math.sign
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.InputDeviceBuilder

/**
 * Drives the app under Robolectric the way a user would, from its start: launches the activity,
 * lets the main looper and Compose settle, reads the texts on the screen, presses keys, clicks,
 * types and writes screenshots. A JUnit rule (it holds Compose's test rule):
 *
 * ```
 * @get:Rule val app = AppScreen()
 *
 * @Test fun opensSettings() {
 *     app.launch()
 *     app.advance(5000)
 *     app.play("key DPAD_DOWN; click Settings")
 *     assertTrue("Theme" in app.texts())
 * }
 * ```
 *
 * Time: Compose frames and `LaunchedEffect` delays run on Compose's test clock, `Handler` and
 * `Dispatchers.Main` delays on Robolectric's looper clock. Neither moves by itself: [advance] moves
 * both, frame by frame, and lets as much real time pass, so that work on real threads
 * (`Dispatchers.IO`, OkHttp) keeps up as on a device; [settle] runs one frame. So an endless
 * animation (a pulsing logo) cannot keep a test waiting for Compose to be idle.
 * Keys come from a remote control through the window's input stages, as on a device: the first
 * D-pad key leaves touch mode and only gives the focus. [shot] needs the NATIVE graphics mode,
 * which `robolectric.properties` sets for every test.
 */
class AppScreen(
    /** The activity that [launch] starts: the app's own unless a test hosts something else. */
    private val activity: String = System.getProperty("start.activity", MAIN_ACTIVITY),
    /**
     * `tv`, `phone` (see [SCREENS]) or Robolectric qualifiers such as `w1280dp-h720dp-land`, or null
     * for Robolectric's default screen; set when the rule starts. A TV screen also gives the TV's
     * features (leanback, no touchscreen, TV UI mode, no touch mode). For the application object to
     * see them in its own `onCreate`, the test class needs `@LazyApplication(LazyLoad.ON)`;
     * otherwise Robolectric has created it before the rule starts.
     */
    private val screen: String? = System.getProperty("start.screen"),
) : TestRule {

    /**
     * Compose's test rule, for what this class does not cover; it starts no activity itself. Its
     * effects run on a standard test dispatcher, on the main thread as the app's do on the device:
     * with the rule's default (an unconfined one), an effect that waits for the database or the
     * network goes on in the thread that answered, and navigating from there fails. (The scheduler
     * is its own, so that making the dispatcher does not reach Dispatchers.Main, which would create
     * the lazy application before the screen is set.)
     */
    @OptIn(ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(StandardTestDispatcher(TestCoroutineScheduler()))

    private var scenario: ActivityScenario<Activity>? = null

    override fun apply(base: Statement, description: Description): Statement {
        val inner = compose.apply(object : Statement() {
            override fun evaluate() {
                try {
                    base.evaluate()
                } finally {
                    scenario?.close()
                }
            }
        }, description)
        return object : Statement() {
            override fun evaluate() {
                screen?.let { useScreen(SCREENS[it] ?: it) }
                // What the last test's screen wrote as Compose's test environment closed (a focused text field letting
                // go of its input) is still pending: applied here, or this test's Compose never gets idle (AppNotIdle).
                androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
                inner.evaluate()
            }
        }
    }

    private fun useScreen(qualifiers: String) {
        val tv = "television" in qualifiers.split('-')
        if (tv) {
            // Through the system context, before setQualifiers creates a lazy application.
            val system: Context = ActivityThread.currentActivityThread().getSystemContext()
            val packages = shadowOf(system.packageManager)
            packages.setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
            packages.setSystemFeature(PackageManager.FEATURE_TELEVISION, true)
            packages.setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, false)
            shadowOf(system.getSystemService(UiModeManager::class.java))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        }
        RuntimeEnvironment.setQualifiers(qualifiers)
        if (tv) InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    /** Starts the activity and lets it settle. */
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Compose's test environment keeps every coroutine of the screens' effects on its test
        // dispatcher, a withContext(...) too, so Room's flows read on the main thread here: let them.
        com.prisator.x.client.data.db.AppDatabase.INSTANCE?.let { db ->
            RoomDatabase::class.java.getDeclaredField("allowMainThreadQueries").apply { isAccessible = true }.setBoolean(db, true)
        }
        val intent = Intent(context, Class.forName(activity))
        if (context.packageManager.resolveActivity(intent, 0) == null) {
            // An activity of the tests, which the app's manifest does not declare.
            shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = activity
                packageName = context.packageName
            })
        }
        compose.mainClock.autoAdvance = false
        scenario = ActivityScenario.launch(intent)
        settle()
    }

    /** Whether the activity has been asked to finish (Robolectric does not destroy it by itself). */
    fun finishing(): Boolean {
        var finishing = false
        scenario?.onActivity { finishing = it.isFinishing }
        return finishing
    }

    /** Runs what is due now: the main looper's messages and one Compose frame (recomposition, layout). */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeByFrame()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the app run until [done] holds (20 s at most; by default until a text contains [what]). State written
     * outside a composition is applied each step: a later test class's screen may not get the app-wide notifier.
     */
    fun until(what: String, done: () -> Boolean = { texts().any { what in it } }) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what; the screen shows ${texts()}" }
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            advance(100)
        }
    }

    /** Lets [ms] of app time pass, frame by frame, and at least as much real time. */
    fun advance(ms: Long) {
        val start = System.nanoTime()
        var done = 0L
        while (done < ms) {
            val step = minOf(FRAME_MS, ms - done)
            compose.mainClock.advanceTimeBy(step, ignoreFrameDuration = true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            done += step
            val ahead = done - (System.nanoTime() - start) / 1_000_000
            if (ahead > 0) Thread.sleep(ahead)
        }
        settle()
    }

    /** The texts on the screen, in order: Compose's (text, field contents, icon descriptions), then TextViews'. */
    fun texts(): List<String> = lines().map { it.text }

    /** The text of what has the focus, or null. */
    fun focused(): String? = lines().firstOrNull { it.focused }?.text

    /** The links the screen's players (media3 PlayerView) hold now, e.g. a channel's resolved stream link. */
    fun playedLinks(): List<String> = rootViews().flatMap { views(it) }.mapNotNull {
        (it as? androidx.media3.ui.PlayerView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    /** Prints the texts on the screen under [title], the focused one marked with `>`. */
    fun print(title: String) {
        println("── $title ──")
        lines().forEach { println((if (it.focused) "> " else "  ") + it.text.replace("\n", "⏎")) }
    }

    /** Presses and releases a key, by its [KeyEvent] name with or without `KEYCODE_`: `DPAD_DOWN`, `ENTER`, `BACK`. */
    fun press(key: String) {
        val code = KeyEvent.keyCodeFromString(if (key.startsWith("KEYCODE_")) key else "KEYCODE_$key")
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "No key $key" }
        // New windows start out of touch mode after a key; this one leaves it in its input stages.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val window = rootViews().last {
            val flags = (it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
        }
        // The top window (a dialog over the activity) has the window focus; one without it drops keys.
        for (root in rootViews()) {
            if (root.hasWindowFocus() != (root === window)) root.viewRootImpl.windowFocusChanged(root === window)
        }
        settle()
        // A remote: text fields let go of the focus only on D-pad keys from a real D-pad device.
        val inputManager = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(InputManager::class.java)!!
        if (inputManager.getInputDevice(REMOTE) == null) {
            shadowOf(inputManager).addInputDevice(
                InputDeviceBuilder.newBuilder().setId(REMOTE).setName("remote")
                    .setSources(InputDevice.SOURCE_DPAD or InputDevice.SOURCE_KEYBOARD).build()
            )
        }
        val source = when {
            key.removePrefix("KEYCODE_").startsWith("DPAD") -> InputDevice.SOURCE_DPAD or InputDevice.SOURCE_KEYBOARD
            else -> InputDevice.SOURCE_KEYBOARD
        }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(down, SystemClock.uptimeMillis(), action, code, 0, 0, REMOTE, 0, 0, source)
            // Robolectric's events name no device of their own (getDevice is its shadow's field).
            shadowOf(event).setDevice(inputManager.getInputDevice(REMOTE))
            window.viewRootImpl.dispatchInputEvent(event)
            settle()
        }
    }

    /**
     * Clicks (taps) the first node that shows [text] (whole, else a part, ignoring case), a
     * clickable one first; else a TextView with that text.
     */
    fun click(text: String) {
        settle()
        find(text, hasClickAction())?.let { node ->
            scrollIntoView(node)
            node().performClick()
            // A text field (a tap on it, its label or placeholder) takes the focus only once no second tap can follow.
            val form = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes(false).isNotEmpty()
            if (form) advance(ViewConfiguration.getDoubleTapTimeout() + 50L) else settle()
            return
        }
        val view = rootViews().flatMap { views(it) }
            .firstOrNull { it is TextView && it.isShown && it.text.toString().equals(text, ignoreCase = true) }
            ?: throw AssertionError("Nothing shows \"$text\"; the screen shows: ${texts()}")
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
        settle()
    }

    /**
     * Long-presses the first node that shows [text] (whole, else a part, ignoring case), one with a long-click action
     * first: a finger held on it for longer than the long-press timeout.
     */
    fun hold(text: String) {
        settle()
        val node = find(text, SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))
            ?: throw AssertionError("Nothing shows \"$text\"; the screen shows: ${texts()}")
        scrollIntoView(node)
        node().performTouchInput { down(center) }
        advance(ViewConfiguration.getLongPressTimeout() + 200L)
        node().performTouchInput { up() }
        settle()
    }

    /**
     * The first Compose node that shows [text] (whole, else a part, ignoring case), one that is also [preferred]
     * first; looked up anew at each call, as the screen recomposes. Null when none shows it.
     */
    private fun find(text: String, preferred: SemanticsMatcher): (() -> SemanticsNodeInteraction)? {
        for (substring in listOf(false, true)) {
            val shows = hasText(text, substring, ignoreCase = true) or hasContentDescription(text, substring, ignoreCase = true)
            if (compose.onAllNodes(shows).fetchSemanticsNodes(atLeastOneRootRequired = false).isEmpty()) continue
            val matcher = if (compose.onAllNodes(shows and preferred).fetchSemanticsNodes(false).isNotEmpty()) shows and preferred else shows
            return { compose.onAllNodes(matcher)[0] }
        }
        return null
    }

    /**
     * Scrolls the node's scrollable parent until the node is in its view, as a user scrolls before a tap. (Compose's
     * performScrollTo waits for a scroll that animates on the test clock, which stands still meanwhile, so never ends.)
     */
    private fun scrollIntoView(node: () -> SemanticsNodeInteraction) {
        repeat(20) {
            val target = node().fetchSemanticsNode()
            val parent = generateSequence(target.parent) { it.parent }
                .firstOrNull { SemanticsActions.ScrollBy in it.config } ?: return
            val view = parent.boundsInRoot
            val box = androidx.compose.ui.geometry.Rect(target.positionInRoot, target.size.toSize())
            fun delta(start: Float, end: Float) = if (sign(start) == sign(end)) (if (abs(start) < abs(end)) start else end) else 0f
            val dx = if (SemanticsProperties.HorizontalScrollAxisRange in parent.config) delta(box.left - view.left, box.right - view.right) else 0f
            val dy = if (SemanticsProperties.VerticalScrollAxisRange in parent.config) delta(box.top - view.top, box.bottom - view.bottom) else 0f
            if (dx == 0f && dy == 0f) return
            compose.runOnUiThread { parent.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy) }
            advance(500)
        }
    }

    /** Types [text] into the focused text field (Compose's or an EditText), else into the first Compose one. */
    fun type(text: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        val focused = fields.filter(isFocused())
        val editText = rootViews().firstNotNullOfOrNull { it.findFocus() as? EditText }
        when {
            focused.fetchSemanticsNodes(false).isNotEmpty() -> focused[0].performTextInput(text)
            editText != null -> editText.append(text)
            fields.fetchSemanticsNodes(false).isNotEmpty() -> fields[0].performTextInput(text)
            else -> throw AssertionError("No text field to type \"$text\" into; the screen shows: ${texts()}")
        }
        settle()
    }

    /** Writes a PNG of the screen (every window: the activity's and any dialog over it) and returns the file. */
    fun shot(path: String): File {
        settle()
        val bitmap = drawScreen()
        val file = File(path).absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Runs a short script: steps split by `;` or new lines, each one of `wait MS`, `key NAME`,
     * `click TEXT`, `hold TEXT` (a long press), `type TEXT`, `print` and `shot FILE` (prints the texts and writes a PNG; a bare
     * name goes into [shotDir]).
     */
    fun play(script: String, shotDir: File = File(DEFAULT_SHOT).parentFile) {
        for (step in script.split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }) {
            val word = step.substringBefore(' ')
            val arg = step.substringAfter(' ', "").trim()
            println("» $step")
            when (word) {
                "wait" -> advance(arg.toLong())
                "key" -> press(arg)
                "click" -> click(arg)
                "hold" -> hold(arg)
                "type" -> type(arg)
                "print" -> print(step)
                "shot" -> {
                    val file = if (File(arg).isAbsolute || '/' in arg) File(arg) else File(shotDir, arg)
                    print(step)
                    println("PNG ${shot(file.path)}")
                }
                else -> throw IllegalArgumentException("Unknown step \"$step\"")
            }
        }
    }

    private class Line(val text: String, val focused: Boolean)

    private fun lines(): List<Line> {
        settle()
        val lines = mutableListOf<Line>()
        compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { collect(it, lines) }
        for (view in rootViews().flatMap { views(it) }) {
            if (view is TextView && view.isShown && view.text.isNotEmpty()) {
                lines += Line(view.text.toString(), view.isFocused)
            }
        }
        return lines
    }

    private fun collect(node: SemanticsNode, lines: MutableList<Line>) {
        val config = node.config
        val parts = listOfNotNull(
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
            config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[$it]" },
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") { "($it)" },
        ).filter { it.isNotBlank() }
        if (parts.isNotEmpty()) {
            lines += Line(parts.joinToString(" "), config.getOrNull(SemanticsProperties.Focused) == true)
        }
        node.children.forEach { collect(it, lines) }
    }

    /** The windows' root views, bottom first: the activity's, then dialogs and popups. */
    private fun rootViews(): List<View> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }
    }

    private fun views(view: View): List<View> {
        val group = view as? ViewGroup ?: return listOf(view)
        return listOf(view) + (0 until group.childCount).flatMap { views(group.getChildAt(it)) }
    }

    /**
     * Draws each window (`decorView.draw`) where the screen shows it: the activity's, then any dialog
     * placed by its gravity (centred) over its dim. Robolectric places no window itself.
     */
    private fun drawScreen(): Bitmap {
        val metrics = ApplicationProvider.getApplicationContext<Context>().resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val screen = Rect(0, 0, bitmap.width, bitmap.height)
        for (root in rootViews().filter { it.isShown && it.width > 0 && it.height > 0 }) {
            val params = root.layoutParams as? WindowManager.LayoutParams ?: WindowManager.LayoutParams()
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val place = Rect()
            Gravity.apply(params.gravity, root.width, root.height, screen, params.x, params.y, place)
            canvas.save()
            canvas.translate(place.left.toFloat(), place.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    companion object {
        const val MAIN_ACTIVITY = "com.prisator.x.client.MainActivity"

        /** Where the start runner writes its first screenshot, from the repository root. */
        const val DEFAULT_SHOT = "target/start/screen.png"

        /** Named screens: a 1080p TV box (xhdpi, remote only) and a common phone. */
        val SCREENS = mapOf(
            "tv" to "w960dp-h540dp-land-television-xhdpi-notouch-nokeys-dpad",
            "phone" to "w411dp-h914dp-port-xxhdpi",
        )

        private const val FRAME_MS = 16L

        /** The input device id of the remote control that [press] adds. */
        private const val REMOTE = 1
    }
}
