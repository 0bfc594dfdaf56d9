package com.velvizo.android.pdp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.photoviewer.ui.PhotosActivity
import com.velvizo.android.start.Backend
import com.velvizo.android.start.ProvidersBeforeOnCreate
import com.velvizo.android.start.composeNodes
import com.velvizo.android.start.idle
import com.velvizo.android.start.node
import com.velvizo.android.start.tap
import com.velvizo.mobile.android.R
import kotlinx.serialization.json.JsonArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.PdpFragmentArgs

/**
 * The product page's extras, with the backend stand-in as StartApp starts it: the header photo opens the product's
 * photo gallery (PhotosActivity, the stand-in's photos) and a photo there its full view; "see full itinerary" opens
 * the itinerary's details, and the FAQs' "show all" the FAQ list, each with the product's data from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VelvizoApplication::class, shadows = [ProvidersBeforeOnCreate::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ProductPageExtrasTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** The product page as Explore's cards open it. */
    private fun openProductPage(): Pair<MainActivity, NavHostFragment> {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.pdp_fragment, PdpFragmentArgs("5010LIS1").toBundle())
        idle(4)
        return main to host
    }

    @Test
    fun headerPhotoOpensTheGalleryOfTheProductsPhotos() {
        val (main, _) = openProductPage()
        tap(main, tag = "pdp_gallery_image_0", after = { idle(2) })

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PhotosActivity::class.java.name, intent.component?.className)
        val photos = Robolectric.buildActivity(PhotosActivity::class.java, intent).setup().get()
        idle(4)
        // One item a photo that the stand-in's photos operation gives the product
        val grid = photos.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals((Backend.store.product("5010LIS1")!!["photos"] as JsonArray).size, grid.adapter?.itemCount)
        grid.getChildAt(0).performClick()
        idle(2)
        assertEquals(R.id.photo_full, photos.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun seeFullItineraryOpensTheItineraryDetails() {
        val (main, host) = openProductPage()
        // The page's list composes what it shows: scrolled down item by item to the itinerary
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        for (item in 0 until 20) {
            if (node(main, "See full itinerary", exact = true, clickable = true) != null) break
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item)
            idle(1)
        }
        tap(main, "See full itinerary", exact = true, after = { idle(2) })

        assertEquals(R.id.itinerary_details_fragment, host.navController.currentDestination?.id)
        assertTrue(node(main, "2. Se Cathedral", exact = true) != null)
    }

    @Test
    fun showAllFaqsOpensTheFaqList() {
        val (main, host) = openProductPage()
        val page = composeNodes(main).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // down to the FAQs (the top bar, the similar experiences and their ranking note move them)
        var item = 0
        while (node(main, "Show all", exact = true, clickable = true) == null && item < 30) {
            page.config[SemanticsActions.ScrollToIndex].action!!.invoke(item++)
            idle(1)
        }
        tap(main, "Show all", exact = true, after = { idle(2) })

        assertEquals(R.id.faq_list_fragment, host.navController.currentDestination?.id)
        assertTrue(node(main, "Is it suitable for children?", exact = true) != null)
    }
}
