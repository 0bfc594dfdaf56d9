package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Links in the product page's texts: a full web address opens as it is, a path on the web base, anything else not at all. */
@RunWith(RobolectricTestRunner::class)
class DataConverterTest {

    private val context = RuntimeEnvironment.getApplication()

    // The web URL provider over the app's config store; chosen: not shown in the code (kind 0: any kind but 26 holds the config).
    private val webUrls = MultiRoleHolder(context, AppConfigStore(ApplicationAdapter(19, context)), 0)

    @Test
    fun aFullAddressIsKeptAPathIsJoinedToTheWebBaseAndAnythingElseOpensNothing() {
        assertEquals("https://help.example/faq", DataConverter.resolveWebUrl("https://help.example/faq", webUrls))
        assertEquals("https://www.tours.example/pages/privacy.html", DataConverter.resolveWebUrl("/pages/privacy.html", webUrls))
        assertNull(DataConverter.resolveWebUrl("mailto:help@tours.example", webUrls))

        // The debug panel's web base override wins, without doubling its trailing slash.
        context.getSharedPreferences("com.velvizo.mobile.android.WEB_URL_PREFS", 0).edit().putString("webview_base_url_override", "https://qa.tours.example/").commit()
        assertEquals("https://qa.tours.example/pages/privacy.html", DataConverter.resolveWebUrl("/pages/privacy.html", webUrls))
    }
}
