package com.velvizo.android.debugpanel

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.navigation.fragment.NavHostFragment
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.tapText
import com.velvizo.android.start.text
import com.velvizo.android.start.texts
import com.velvizo.android.start.waitFor
import com.velvizo.mobile.android.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.text.AnnotatedString
import unnamed.AppComponentImpl
import unnamed.FeatureFlag
import unnamed.OnboardingPreferences
import unnamed.AnalyticsLogin
import unnamed.AuthProvider2
import unnamed.TrackingRepository
import unnamed.Experiment
import unnamed.ExperimentVariant
import kotlinx.serialization.json.Json

/**
 * The debug panel's screens: the profile's debug row (to_debug_panel) opens the debug menu, whose entries start its
 * screens and whose secret spot opens the legacy panel (DebugActivity over debug_graph), which starts the config and
 * storage screens; what the tracking log, edge-case products, OneTrust location and forced consent banner compute.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class DebugMenuJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the activity that the app last asked for, if any. */
    private fun next(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun started(): Activity = next()!!

    /** Opens the menu's entry [entry] (scrolling the menu to it, as a finger would) and waits until its screen shows [shown]. */
    private fun open(menu: Activity, entry: String, shown: String): Activity {
        repeat(10) {
            if (composeNodes(menu).none { text(it) == entry }) {
                composeNodes(menu).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
                idle(1)
            }
        }
        tapText(menu, entry)
        val screen = started()
        assertTrue("${screen.javaClass.simpleName} shows $shown", shows(screen, shown))
        return screen
    }

    /** Starts the activity that the last tap asked for and checks that it shows [text]. */
    private fun assertStartedScreenShows(text: String) {
        val screen = started()
        assertTrue("${screen.javaClass.simpleName} shows $text", shows(screen, text, withViews = true))
    }

    /** The debug menu as the profile's debug row opens it. */
    private fun openDebugMenu(): Activity {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        while (shadowOf(app).nextStartedActivity != null) continue
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.to_debug_panel)
        idle()
        val menu = started()
        assertTrue(menu is DebugStartActivity)
        idle()
        return menu
    }

    /** The switch that follows the label [label] on [activity]'s screen. */
    private fun switchOf(activity: Activity, label: String): SemanticsNode {
        val shown = composeNodes(activity).toList()
        return shown.drop(shown.indexOfFirst { text(it).startsWith(label) }).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
    }

    private fun flip(activity: Activity, label: String) {
        switchOf(activity, label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    @Test
    fun theDebugMenuAndTheLegacyPanelStartEachOfTheirScreens() {
        // As on a device, starting an activity that the manifest does not list fails
        shadowOf(app).checkActivities(true)
        val menu = openDebugMenu()
        // Five taps on the menu's secret spot show the button that opens the legacy panel, which shows debug_graph
        val secret = find(menu.window.decorView, DebugBtnSecretView::class.java)!!
        repeat(5) { secret.performClick() }
        secret.getChildAt(0).performClick()
        val panel = started()
        assertTrue(panel is DebugActivity)
        idle()
        panel.findViewById<View>(R.id.config_btn).performClick()
        assertStartedScreenShows("Config")
        panel.findViewById<View>(R.id.storage_btn).performClick()
        assertStartedScreenShows("/shared_prefs")

        for ((entry, shown) in listOf(
            "Custom headers" to "Header name",
            // The bundled asset's products
            "Edge case products" to "Sintra and Cascais Full-Day Trip",
            // The app config's allowed URLs
            "Whitelist" to "/checkout",
            // The library's browser: the app has no Showkase components
            "Showkase" to "@ShowkaseComposable",
        )) {
            tapText(menu, entry)
            assertStartedScreenShows(shown)
        }
    }

    /** With events recorded, an event the trackers are handed shows in the tracking log, as the AppsFlyer tracker logs it. */
    @Test
    fun theTrackingLogShowsTheTrackersEvents() {
        val menu = openDebugMenu()
        flip(menu, "Record events")
        // The trackers as the tracking repository hands them an event once they run (the login start's
        // AnalyticsPlugins.initialize) and tracking is allowed
        val tracking = ((app as VelvizoApplication).generatedComponent() as AppComponentImpl).singletonComponent.trackingRepository.get() as TrackingRepository
        tracking.analyticsClient.initialize()
        TrackingRepository.dispatchEvent(tracking, AnalyticsLogin(AuthProvider2.EMAIL, true, null))
        idle()
        val log = open(menu, "Tracking", "Tracking")
        assertTrue(texts(log).toString(), shows(log, "af_login"))
    }

    /** A tap on an edge-case product opens its product page through the app's deep-link router. */
    @Test
    fun anEdgeCaseProductOpensItsPage() {
        val menu = openDebugMenu()
        val products = open(menu, "Edge case products", "Sintra and Cascais Full-Day Trip")
        tapText(products, "Sintra and Cascais Full-Day Trip")
        val page = started()
        idle()
        assertTrue(texts(page).toString(), shows(page, "5011LIS2") || shows(page, "Sintra and Cascais"))
    }

    /** A picked OneTrust location is stored as the override and marked when the screen starts again. */
    @Test
    fun aOneTrustLocationPickIsStoredAndReadBack() {
        val menu = openDebugMenu()
        val screen = open(menu, "OneTrust location", "Great Britain/England (GB/ENG)")
        tapText(screen, "Great Britain/England (GB/ENG)")
        val storage = app.getSharedPreferences("com.velvizo.mobile.android.LOCAL_STORAGE_PREFS", Context.MODE_PRIVATE)
        assertEquals("GB" to "ENG", storage.getString("ONE_TRUST_COUNTRY_OVERRIDE_KEY", null) to storage.getString("ONE_TRUST_REGION_OVERRIDE_KEY", null))
        // The screen's start marks the stored location
        val again = Robolectric.buildActivity(OneTrustLocationActivity::class.java).setup().get()
        idle()
        val state = again.viewModel.state.value
        assertEquals("Great Britain/England (GB/ENG)", state.oneTrustLocationList[state.selectedItemIndex].toString())
    }

    /** Once the consent prompt is answered it stays closed, unless the debug menu forces the banner. */
    @Test
    fun theForcedConsentBannerPromptsAgain() {
        app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0).edit().putBoolean("one_trust_enabled", true).commit()
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val onboarding = started()
        var prompt: Activity? = null
        assertTrue(waitFor(15) { prompt = next(); prompt != null })
        tap(prompt!!, "Reject all", exact = true, waitSeconds = 10)

        val menu = openDebugMenu()
        flip(menu, "Force OneTrust")
        assertEquals(ToggleableState.On, switchOf(menu, "Force OneTrust").config[SemanticsProperties.ToggleableState])
        Robolectric.buildActivity(onboarding.javaClass, onboarding.intent).setup()
        assertTrue(waitFor(15) { prompt = next(); prompt != null })
        assertTrue(prompt is PrivacyConsentActivity)
    }

    /** The config screen's resets: the rewards takeover shows again; the onboarding reset signs out and restarts the app. */
    @Test
    fun theConfigResetsTheStoredStates() {
        val rewards = app.getSharedPreferences("rewards_takeover_prefs", Context.MODE_PRIVATE)
        rewards.edit().putLong("rewards_displayed_date", 1_700_000_000_000L).commit()
        OnboardingPreferences(app).setCompletedVersion(OnboardingPreferences.CURRENT_VERSION)
        val menu = openDebugMenu()
        val config = open(menu, "Config", "Reset rewards takeover")
        tapText(config, "Reset rewards takeover")
        assertEquals(0L, rewards.getLong("rewards_displayed_date", -1L))
        tapText(config, "Reset onboarding")
        assertTrue(OnboardingPreferences(app).shouldShowOnboarding())
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** A switched feature is kept as a local override and shown as one; clearing the overrides takes it back. */
    @Test
    fun aSwitchedFeatureIsKeptAsAnOverrideUntilCleared() {
        val menu = openDebugMenu()
        val key = FeatureFlag.entries.sortedWith(FeatureFlag.OrderingComparator()).first().key
        val features = open(menu, "Features", key)
        val state = { switchOf(features, key).config[SemanticsProperties.ToggleableState] }
        val before = state()
        flip(features, key)
        assertTrue(state() != before && shows(features, "$key (override)"))
        tapText(features, "Clear overrides")
        assertTrue(state() == before && texts(features).none { it == "$key (override)" })
    }

    /**
     * The experiments and feature flags screens list the backend's assignments, a stored override in place of the
     * assigned variant or value; their "Reset" clears the overrides and lists the assigned ones again.
     */
    @Test
    fun theExperimentsAndFeatureFlagsScreensListTheAssignmentsWithTheirOverrides() {
        val experiments = app.getSharedPreferences("com.velvizo.mobile.android.assignments.override.prefs", 0)
        experiments.edit().putString("explore_shelf_order", Json.encodeToString(Experiment.serializer(), Experiment("explore_shelf_order", ExperimentVariant.VariantB))).commit()
        val flags = app.getSharedPreferences("com.velvizo.mobile.android.feature.override.prefs", 0)
        flags.edit().putBoolean("cart", false).commit()
        val menu = openDebugMenu()
        val screen = open(menu, "Experiments", "pdp_reviews_position: Control")
        assertTrue(texts(screen).toString(), shows(screen, "explore_shelf_order: VariantB"))
        tapText(screen, "Reset")
        assertTrue(texts(screen).toString(), shows(screen, "explore_shelf_order: Control") && experiments.all.isEmpty())

        val flagScreen = open(menu, "Feature flags", "wishlist: true")
        assertTrue(texts(flagScreen).toString(), shows(flagScreen, "cart: false"))
        tapText(flagScreen, "Reset")
        assertTrue(texts(flagScreen).toString(), shows(flagScreen, "cart: true") && flags.all.isEmpty())
    }

    // The search debugger, the debug product and article links, the auth screen's token and the menu's other entries

    /** The search debugger lists the pipelines of a debug search against the backend, to pick one for the searches. */
    @Test
    fun theSearchDebuggerListsTheBackendsPipelines() {
        val menu = openDebugMenu()
        val screen = open(menu, "Search pipeline", "Search debugger")
        flip(screen, "Search debugger")
        assertTrue(texts(screen).toString(), waitFor(10) { shows(screen, "stub") })
    }

    /** Types [id] into the menu's field [label] (below the entries) and submits it, as the keyboard's "Done" does. */
    private fun submit(menu: Activity, label: String, id: String) {
        val field = { composeNodes(menu).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && label in text(it) } }
        repeat(10) {
            if (field() == null) {
                composeNodes(menu).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
                idle(1)
            }
        }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(id))
        idle(1)
        field()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** A product id typed into the menu opens its product page through the deep-link router; a blank one is reported. */
    @Test
    fun aDebugProductLinkOpensItsPage() {
        val menu = openDebugMenu()
        submit(menu, "Product ID", "")
        assertEquals("Invalid product ID", ShadowToast.getTextOfLatestToast())
        submit(menu, "Product ID", "5011LIS2")
        val page = started()
        idle()
        assertTrue(texts(page).toString(), shows(page, "Sintra and Cascais"))
    }

    /** The legacy panel's auth screen shows the token the requests send once it invalidates it; clearing hands them back the user's. */
    @Test
    fun theAuthScreensTokenIsTheOneTheRequestsSend() {
        val menu = openDebugMenu()
        val secret = find(menu.window.decorView, DebugBtnSecretView::class.java)!!
        repeat(5) { secret.performClick() }
        secret.getChildAt(0).performClick()
        val panel = started()
        idle()
        panel.findViewById<View>(R.id.auth_btn).performClick()
        val auth = started()
        idle()
        val authorization = { runBlocking { ((app as VelvizoApplication).generatedComponent() as AppComponentImpl).singletonComponent.requestHeaderProvider().buildHeaders()["Authorization"] } }
        auth.findViewById<View>(R.id.invalidate_btn).performClick()
        assertEquals("Bearer " + auth.findViewById<TextView>(R.id.current_token).text, authorization())
        auth.findViewById<View>(R.id.clear_btn).performClick()
        assertEquals("none" to null, auth.findViewById<TextView>(R.id.current_token).text.toString() to authorization())
    }
}
