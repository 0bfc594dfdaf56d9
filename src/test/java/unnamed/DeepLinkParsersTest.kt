/*
 * Runs every web and social link parser side by side against sample URLs. matching() filters the
 * full parser list and names the ones that accept a link, so a link claimed by two parsers or by
 * none fails the assertion. The navigate tests call one parser and read the intent recorded by
 * Robolectric's shadow application, checking its action, data, selector and target package.
 * Installing a package through the shadow package manager switches the social parser's result from
 * the browser to the app within a single test.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Links the app hands on to the web or to a social app: each parser takes its own links and only those. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkParsersTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every parser is built on the same application context. A parser added here joins the
     * exclusivity check, so its patterns must not accept any other parser's sample link.
     */
    private val parsers = listOf(
        FooterDeepLinkParser(app), DayTripsDeepLinkParser(app), TourismDeepLinkParser(app),
        AttachmentDownloadDeepLinkParser(app), CollectionsDeepLinkParser(app), SitemapDeepLinkParser(app),
        CareersDeepLinkHandler(app), AgentTripSuggestionsDeepLinkParser(app), ReferAFriendDeepLinkParser(app),
        SubscriptionManagementDeepLinkParser(app), GoogleFormsDeeplinkParser(app),
        TripadvisorUnsubscribeDeeplinkParser(app), SocialMediaDeepLinkParser(app),
    )

    /**
     * Returns simple class names rather than instances, so a failing assertion prints which
     * parsers matched, for example [FooterDeepLinkParser, SitemapDeepLinkParser] for an overlap.
     */
    private fun matching(link: String) = parsers.filter { it.matches(Uri.parse(link)) }.map { it.javaClass.simpleName }

    @Test
    fun eachLinkIsMatchedByItsOwnParserAlone() {
        val site = "https://www.velvizo.com"
        // Each link must be claimed by exactly one parser. The link is the assertion message, so a
        // failure names the URL.
        mapOf(
            "$site/en/support/termsAndConditions" to "FooterDeepLinkParser",
            "$site/help/articles/123" to "FooterDeepLinkParser",
            "$site/Rome/d511-day-trips-excursions" to "DayTripsDeepLinkParser",
            "$site/Rome-tourism" to "TourismDeepLinkParser",
            "$site/messaging/attachments/download/ATT-42" to "AttachmentDownloadDeepLinkParser",
            "$site/en/collections/summer" to "CollectionsDeepLinkParser",
            "$site/sitemap" to "SitemapDeepLinkParser",
            "$site/careers" to "CareersDeepLinkHandler",
            "$site/agent-trip-suggestions/abc" to "AgentTripSuggestionsDeepLinkParser",
            "$site/account/refer" to "ReferAFriendDeepLinkParser",
            "$site/account/subscription-management" to "SubscriptionManagementDeepLinkParser",
            "https://docs.google.com/forms/d/xyz" to "GoogleFormsDeeplinkParser",
            "https://www.tripadvisor.com/Unsubscribe" to "TripadvisorUnsubscribeDeeplinkParser",
            "https://m.facebook.com/exampleaccount" to "SocialMediaDeepLinkParser",
        ).forEach { (link, parser) -> assertEquals(link, listOf(parser), matching(link)) }

        // A product page, a tourism page's tag list and an attachment link without its ATT- id are left to the other parsers.
        listOf("$site/tours/Rome/colosseum/d511-3731", "$site/Rome-tourism/d511-tags",
            "$site/messaging/attachments/download/42").forEach { assertEquals(it, emptyList<String>(), matching(it)) }
    }

    @Test
    fun aWebLinkOpensInTheBrowserUnchanged() {
        val link = Uri.parse("https://www.velvizo.com/en/collections/summer?mcid=1")
        CollectionsDeepLinkParser(app).navigate(link, null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.data)
        // The selector's data has the http scheme, so the intent is aimed at whatever handles
        // plain web links. The main data still keeps the query mcid=1 exactly as given.
        assertEquals("http", started.selector?.data?.scheme)
    }

    @Test
    fun aSocialLinkOpensTheInstalledAppElseTheBrowser() {
        val link = Uri.parse("https://www.facebook.com/exampleaccount")
        SocialMediaDeepLinkParser(app).navigate(link, null)
        val withoutApp = shadowOf(app).nextStartedActivity
        // With no social app installed, the intent carries no package, which leaves the link to
        // the browser.
        assertNull(withoutApp.`package`)
        assertEquals(link, withoutApp.data)

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        SocialMediaDeepLinkParser(app).navigate(link, null)
        val withApp = shadowOf(app).nextStartedActivity
        assertEquals("com.facebook.katana", withApp.`package`)
        assertEquals("fb://facewebmodal/f?href=$link", withApp.dataString)

        // Any other page of the network is not the app's account: it stays in the browser.
        val other = Uri.parse("https://www.facebook.com/someoneelse")
        SocialMediaDeepLinkParser(app).navigate(other, null)
        assertEquals(other, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun aSocialLinkWithAnUpperCaseHostOpensTheAppAsALowerCaseOneDoes() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        // Both spellings go through navigate. The expected list holds two identical pairs, so host
        // case must not change the chosen package or the app link.
        val opened = listOf("https://www.instagram.com/exampleaccount", "https://www.Instagram.COM/exampleaccount").map {
            SocialMediaDeepLinkParser(app).navigate(Uri.parse(it), null)
            shadowOf(app).nextStartedActivity.let { started -> started.`package` to started.dataString }
        }
        assertEquals(List(2) { "com.instagram.android" to "https://instagram.com/_u/examplepage" }, opened)
    }
}
