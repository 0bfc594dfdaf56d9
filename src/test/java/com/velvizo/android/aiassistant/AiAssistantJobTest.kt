package com.velvizo.android.aiassistant

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitForAssignments
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.o
import stubs.backend.s
import stubs.backend.strs
import unnamed.FeatureFlag
import unnamed.PdpFragmentArgs

/**
 * The AI assistant about a product, behind its remote feature (the backend stand-in's feature evaluations): with it
 * on, the product page's "Have a question?" section lists the stand-in's conversation starters; a starter opens the
 * assistant, which asks it and shows the answer, and a typed question sent there gets its answer too. With it off the
 * page has no assistant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AiAssistantJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** The product page as Explore's cards open it, on an app started with the assistant's feature served [on]. */
    private fun openProductPage(on: Boolean): Pair<MainActivity, NavHostFragment> {
        Backend.store.features.remove(FeatureFlag.AiAssistant.key)
        if (on) Backend.store.features += FeatureFlag.AiAssistant.key
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the page reads the feature once, as it opens: after the app's start has fetched it
        assertTrue(waitForAssignments())
        idle(2)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        return main to host
    }

    @Test
    fun aStarterAndATypedQuestionAreAnswered() {
        val (main, host) = openProductPage(on = true)
        val product = Backend.store.product("5010LIS1")

        // The starter is shown on the page and asked in the assistant
        assertTrue(shows(main, "What is included?"))
        tap(main, "What is included?", exact = true, after = { idle(2) })
        assertEquals(R.id.ai_assistant_fragment, host.navController.currentDestination?.id)
        assertTrue(shows(main, "Included: " + product.strs("inclusions").joinToString(", ")))

        composeNodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Where do we meet?"))
        idle(1)
        tap(main, "Send", exact = true, after = { idle(2) })
        assertTrue(shows(main, "Meeting point: " + product.o("meetingPoint").s("name")))
    }

    @Test
    fun withTheFeatureOffThePageHasNoAssistant() {
        val (main, _) = openProductPage(on = false)
        assertTrue(shows(main, Backend.store.product("5010LIS1").s("title")!!))
        assertFalse(texts(main).any { "Have a question?" in it || "What is included?" in it })
    }
}
