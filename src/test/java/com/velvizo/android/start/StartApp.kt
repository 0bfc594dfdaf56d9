package com.velvizo.android.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import unnamed.OnboardingPreferences
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Duration

/**
 * The app's start command (README "Start"), not a test: surefire's default includes (*Test) leave it out.
 *
 *     mvn -o -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlink=https://www.tours.example/en-US] [-Donboarded=true]
 *
 * Robolectric creates the manifest's Application; this starts the backend stand-in on a free port of
 * 127.0.0.1, points the app's base-URL settings at it, starts the launcher activity (or, given -Dlink,
 * DeepLinkActivity with ACTION_VIEW and that link), follows the activities each one starts to the first
 * screen a user sees, prints the texts on it and writes a PNG of it (-Dpng, default target/start/screen.png).
 * The app's exceptions are printed; the run fails when there were any.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// chosen: not shown in the code (a common phone screen)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    companion object {
        /** The backend stand-in starts before the app does: ProvidersBeforeOnCreate points the app at start.baseUrl. */
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val errors = mutableListOf<Throwable>()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        say("Application: ${app.javaClass.name}" +
            if (app.javaClass == Application::class.java) " (the manifest names no Application class)" else "")
        // A frame is drawn only as the run's clock moves on (waitForNextStart): a screen that animates on every
        // frame (the splash, loading placeholders) would otherwise keep the main looper from ever being idle.
        ShadowChoreographer.setPaused(true)
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> report("uncaught on thread ${thread.name}", e) }
        try {
            say("Backend stand-in: ${System.getProperty("start.baseUrl")} (set in the app before Application.onCreate)")
            // -Donboarded: a returning user, who completed onboarding on an earlier start
            if (System.getProperty("onboarded").toBoolean()) {
                say("Onboarding completed on an earlier start")
                OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
            }
            val first = firstIntent(app) ?: return fail()
            val screen = follow(app, first)
            if (screen != null) {
                printTexts(screen)
                screenshot(screen)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
        fail()
    }

    /** -Dlink: DeepLinkActivity with ACTION_VIEW and the link; else the manifest's launcher activity. */
    private fun firstIntent(app: Application): Intent? {
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = if (link != null) {
            say("Link: $link")
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setClassName(app, "com.velvizo.android.app.deeplink.DeepLinkActivity")
        } else {
            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).firstOrNull()
            if (launcher == null) {
                say("ERROR: the manifest has no launcher activity (MAIN/LAUNCHER intent filter)")
                errors += IllegalStateException("no launcher activity")
                return null
            }
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, launcher.activityInfo.name)
        }
        return intent
    }

    /** Starts [first], then each activity started from it, until none is started; returns the one on top. */
    private fun follow(app: Application, first: Intent): Activity? {
        val started = mutableListOf<Activity>()
        var next: Intent? = first
        // chosen: not shown in the code (how long the run waits for a screen to settle or start the next)
        val waitMs = System.getProperty("start.wait")?.toLongOrNull() ?: 8000L
        while (next != null && started.size < 12) {
            val activityClass = activityClass(app, next) ?: break
            say("Starting ${activityClass.name}" + (next.data?.let { " with $it" } ?: ""))
            val controller: ActivityController<out Activity> = try {
                Robolectric.buildActivity(activityClass, next).setup()
            } catch (e: Throwable) {
                report("starting ${activityClass.name}", e)
                break
            }
            started += controller.get()
            next = waitForNextStart(app, waitMs)
        }
        started.filter { it.isFinishing }.forEach { say("Finished: ${it.javaClass.name}") }
        val screen = started.lastOrNull { !it.isFinishing && !it.isDestroyed } ?: started.lastOrNull()
        if (screen == null) say("No screen was shown")
        else say("Screen: ${screen.javaClass.name}")
        return screen
    }

    private fun activityClass(app: Application, intent: Intent): Class<out Activity>? {
        // An intent with a selector (a link handed to the browser, openBrowser) goes to the activity that takes the selector.
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent.selector ?: intent, 0)?.activityInfo?.name
        if (name == null) {
            say("Leaves the app: $intent (no activity of the app takes it)")
            return null
        }
        return try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            say("ERROR: the activity class $name is missing from the build (not compiled yet)")
            errors += e
            null
        }
    }

    /** Idles the main looper (advancing its clock) until the app starts another activity or [waitMs] pass. */
    private fun waitForNextStart(app: Application, waitMs: Long): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + waitMs
        while (System.currentTimeMillis() < deadline) {
            try {
                looper.idleFor(Duration.ofMillis(100))
            } catch (e: Throwable) {
                report("main looper", e)
            }
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun printTexts(activity: Activity) {
        say("Texts on screen:")
        val root = activity.window.decorView
        walk(root) { line -> println("  $line") }
    }

    private fun walk(view: View, out: (String) -> Unit) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) out(view.text.toString())
        if (view is RootForTest) {
            try {
                // content that arrives after the first layout (lazy lists, a loaded page) is laid out first
                view.measureAndLayoutForTest()
                semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
            } catch (e: Throwable) {
                report("reading Compose semantics", e)
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun semantics(node: SemanticsNode, out: (String) -> Unit) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out("[${it.text}]") }
        node.children.forEach { semantics(it, out) }
    }

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        try {
            root.draw(Canvas(bitmap))
        } catch (e: Throwable) {
            report("drawing the screen", e)
        }
        val file = File(System.getProperty("png") ?: "target/start/screen.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("Screenshot: $file (${root.width}x${root.height})")
    }

    private fun report(where: String, e: Throwable) {
        val trace = StringWriter().also { e.printStackTrace(PrintWriter(it)) }
        say("EXCEPTION in $where:\n$trace")
        synchronized(errors) { errors += e }
    }

    private fun fail() {
        if (errors.isNotEmpty()) throw AssertionError("the start had ${errors.size} error(s), printed above", errors.first())
    }

    private fun say(text: String) = println("[start] $text")
}
