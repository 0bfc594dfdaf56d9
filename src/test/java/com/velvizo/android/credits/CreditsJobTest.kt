package com.velvizo.android.credits

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import java.time.Duration

/**
 * Rewards and credits with the backend stand-in: a signed-in user with rewards who comes back to the app sees the
 * rewards takeover over Explore with the balance; "See my rewards" opens the credits screen with the balance and the
 * award earned on a past booking; the profile's credits row shows the balance and opens the same screen; the past
 * booking's details show the credit earned on it, which opens the credits too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CreditsJobTest {

    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().start()
            System.setProperty("start.baseUrl", backend.baseUrl + "/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("start.baseUrl")
        }
    }

    private lateinit var main: Activity

    private fun idle(seconds: Int = 3) = repeat(seconds * 10) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }

    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.map { text(it) }).joinToString("|")

    private fun composeNodes() = views(main.window.decorView).filterIsInstance<RootForTest>()
        .flatMap { it.measureAndLayoutForTest(); nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun screenTexts() = composeNodes().map { text(it) }.toList() +
        views(main.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** Idles until the screen reads [label] (for at most 10 s: the screens load on other threads). */
    private fun shows(label: String): Boolean {
        repeat(10) { if (screenTexts().any { label in it }) return true; idle(1) }
        return screenTexts().any { label in it }.also { if (!it) println("Not shown: $label in ${screenTexts().distinct()}") }
    }

    private fun tap(label: String) {
        shows(label)
        composeNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in text(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the shown view [label] is the text of (the bookings list's views). */
    private fun click(label: String) {
        val view = views(main.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == label }
        generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    @Test
    fun takeoverProfileAndBookingOpenTheCreditsWithTheBalanceAndHistory() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(app)).setup()
        idle(1)
        login.get().findViewById<TextInputEditText>(R.id.email_address).setText("ana@example.test")
        login.get().findViewById<TextInputEditText>(R.id.password).setText("Lisboa-2026")
        login.get().findViewById<View>(R.id.login_button).performClick()
        idle()
        // The user leaves the app and comes back signed in: the app's start finds the rewards. The process lifecycle is
        // shared by the tests of one JVM (activities of earlier tests were never stopped), so its stop and start are sent.
        login.pause().stop().destroy()
        idle(2)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).run {
            handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        assertTrue(shows("You've earned rewards"))
        assertTrue(shows("25"))
        tap("See my rewards")
        val credits = listOf("Available", "25.00", "You earned", "Booking reference: BR-500100002")
        assertTrue(credits.all { shows(it) })

        (main as MainActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        tap("Maybe later")
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.old_profile_fragment
        idle()
        val row = main.findViewById<View>(R.id.profileRowCreditsSummary)
        assertTrue(views(row).filterIsInstance<TextView>().any { "25" in it.text })
        row.performClick()
        idle()
        assertTrue(credits.all { shows(it) })

        // The past booking's details show the credit earned on it, which opens the credits
        (main as MainActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_bar).selectedItemId = R.id.bookings_graph
        idle()
        click("Past")
        click("Seine River Dinner Cruise")
        assertTrue(shows("You earned $25.00"))
        tap("View credit")
        assertTrue(credits.all { shows(it) })
    }
}
