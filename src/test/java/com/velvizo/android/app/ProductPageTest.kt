package com.velvizo.android.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import stubs.backend.s
import unnamed.PdpFragmentArgs
import java.time.Duration

/** The product page, opened as Explore's cards open it, loads its product from the backend stand-in (as StartApp runs it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class])
class ProductPageTest {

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

    /** Runs the main looper for [ms] of real time (the backend answers on other threads). */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The texts on screen; Compose roots are measured first (Robolectric draws no frame, where a device would). */
    private fun texts(v: View, out: MutableList<String>): List<String> {
        if (v is RootForTest) {
            v.measureAndLayoutForTest()
            semantics(v.semanticsOwner.unmergedRootSemanticsNode, out)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, out) }
    }

    @Test
    fun productPageShowsTheProductFromTheBackend() {
        // screens animate on every frame: frames come only as the clock moves on
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(2000)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val title = backend.store.product("5010LIS1").s("title")

        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        settle(4000)

        val shown = texts(main.window.decorView, mutableListOf())
        assertTrue(shown.toString(), title != null && title in shown)
    }
}
