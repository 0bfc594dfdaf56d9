package com.velvizo.android.braze

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.google.firebase.messaging.RemoteMessage
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.pushnotifications.service.VelvizoFirebaseMessagingService
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.idle
import com.velvizo.android.start.shows
import com.velvizo.android.start.tap
import com.velvizo.android.start.tapText
import com.velvizo.android.start.texts
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import stubs.backend.s

/**
 * Braze content cards on Explore, with the backend stand-in as StartApp starts it: a Braze push hands the SDK a
 * card for Explore's top CRM shelf (there is no Braze server here, so Braze runs on a key of the test's and mock
 * network); Explore shows it, and its link opens the product page it names, through the app's deep-link routing. A
 * product card's shelf shows the products the backend gives for its codes, and each opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BrazeCardsJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** A content card as Braze serializes it (a short-news card unless [type] says otherwise) with the app's extras. */
    private fun card(id: String, title: String, link: String, vararg extras: Pair<String, String>, type: String = "short_news") =
        """{"id":"$id","tp":"$type","ca":1700000000,"ea":-1,"tt":"$title","ds":"Ten per cent off this week","u":"$link",""" +
            """"dm":"See the offer","v":false,"cl":false,"p":false,"d":false,"db":true,"t":false,"r":false,"e":{""" +
            extras.joinToString(",") { (k, v) -> "\"$k\":\"$v\"" } + "}}"

    /** Explore, as the main screen opens on it, with Braze running on a key of the test's and mock network. */
    private fun explore(): MainActivity {
        ShadowChoreographer.setPaused(true)
        Braze.enableMockNetworkRequestsAndDropEventsMode()
        Braze.configure(app, BrazeConfig.Builder().setApiKey("test-key").build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(shows(main, "Top experiences"))
        return main
    }

    /** Braze pushes that each hand the SDK a content card, through the app's messaging service. */
    private fun push(vararg cards: String) {
        for (c in cards) {
            Robolectric.buildService(VelvizoFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage(bundleOf("_ab" to "true", "ab_cd" to c)))
        }
        idle()
    }

    @Test
    fun exploreShowsTheCardBrazeHandsOnAndItsLinkOpensTheProduct() {
        val main = explore()

        val link = "https://www.tours.example/tours/Lisbon/Alfama-walking/d737-5010LIS1"
        val explore = card("c1", "Spring sale", link, "card_type" to "classic", "screen_type" to "explore", "screen_position" to "top")
        val elsewhere = card("c2", "Product page news", link, "card_type" to "classic", "screen_type" to "pdp", "screen_position" to "top")
        push(explore, elsewhere)
        assertTrue(shows(main, "Spring sale"))
        assertTrue(texts(main).none { "Product page news" in it })

        tap(main, "See the offer")
        // The click is logged with Braze: the card it holds next is clicked
        var clicked: Boolean? = null
        Braze.getInstance(app).subscribeToContentCardsUpdates(IEventSubscriber<ContentCardsUpdatedEvent> { update -> clicked = update.allCards.single { it.id == "c1" }.isClicked })
        Braze.getInstance(app).requestContentCardsRefreshFromCache()
        idle(1)
        assertEquals(true, clicked)
        // The link goes through the app's deep-link routing, which opens the main screen on the product
        val routed = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val host = routed.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        assertTrue(shows(routed, "Alfama and Mouraria Walking Tour"))
    }

    @Test
    fun cardsWithoutTheirKindOrFieldsAreDroppedAndRowsGoByWeight() {
        val main = explore()
        val link = "https://www.tours.example/en-US"
        val top = arrayOf("screen_type" to "EXPLORE", "screen_position" to "top")
        push(
            card("c1", "Light card", link, "card_type" to "classic", "weight" to "1", *top),
            card("c2", "Heavy card", link, "card_type" to "Classic", "weight" to "5", *top),
            card("c3", "Untyped card", link, *top),
            card("c4", "Imageless card", link, "card_type" to "captioned", *top, type = "text_announcement"),
        )
        assertTrue(shows(main, "Light card"))
        val shown = texts(main)
        assertTrue(shown.indexOf("Heavy card") in 0 until shown.indexOf("Light card"))
        assertTrue(shown.none { it == "Untyped card" || it == "Imageless card" })
    }

    @Test
    fun aWeightThatIsNoWholeNumberCountsAsNoneAndTheCardsStillShow() {
        val main = explore()
        val top = arrayOf("card_type" to "classic", "screen_type" to "explore", "screen_position" to "top")
        push(card("c1", "Half card", "https://www.tours.example/en-US", "weight" to "1.5", *top), card("c2", "Whole card", "https://www.tours.example/en-US", "weight" to "1", *top))
        assertTrue(shows(main, "Half card"))
        assertTrue(shows(main, "Whole card"))
    }

    @Test
    fun aProductCardsShelfShowsItsProductsFromTheBackendAndOneOpensItsPage() {
        val main = explore()
        // The products extra names the codes as Braze sends a hash ("=>" between keys and values)
        val codes = """{\"products\"=>[\"7031ROM2\",\"6021PAR2\"]}"""
        push(card("p1", "", "", "card_type" to "product", "shelf_title" to "Picked for you", "products" to codes, "screen_type" to "explore", "screen_position" to "top"))
        assertTrue(shows(main, "Picked for you"))
        // The shelf holds the products the backend gives for those codes, in their order, with their ratings and prices
        val shown = texts(main)
        val shelf = shown.subList(shown.indexOf("Picked for you"), shown.size)
        assertEquals(listOf("Vatican Museums and Sistine Chapel Tour", "★ 5.0 (1)", "from $79.00", "Louvre Museum Highlights Tour", "★ 5.0 (1)", "from $75.00"), shelf.subList(1, 7))

        // A product opens its page
        tapText(main, "Louvre Museum Highlights Tour")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.pdp_fragment, host.navController.currentDestination?.id)
        assertTrue(shows(main, "See the Mona Lisa"))
    }

    @Test
    fun aProductWithoutPhotosStillShowsOnItsShelf() {
        // The backend gives one of the shelf's products without supplier photos (its default photo a traveller's)
        val products = Backend.store.products as MutableList<JsonObject>
        val i = products.indexOfFirst { it.s("code") == "6023PAR4" }
        products[i] = JsonObject(products[i] + ("photos" to JsonArray(emptyList())) + ("defaultPhoto" to JsonPrimitive("/photos/6023PAR4-1.png")))
        val main = explore()
        val codes = """{\"products\"=>[\"6023PAR4\",\"6021PAR2\"]}"""
        push(card("p2", "", "", "card_type" to "product", "shelf_title" to "Near Paris", "products" to codes, "screen_type" to "explore", "screen_position" to "top"))
        assertTrue(shows(main, "Near Paris"))
        val shown = texts(main)
        assertEquals("Versailles Palace Day Trip", shown[shown.indexOf("Near Paris") + 1])
    }
}
