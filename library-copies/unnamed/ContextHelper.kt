// Library copy of the library roles R8 merged into ContextHelper: the supertypes Services / LoaderDelegateFactory, emoji2's EmojiCompat background font loader (initialize: one-thread "EmojiCompatInitializer" executor), Glide's Uri model-loader factory (createDelegate) and Compose's Android font loader with variation settings (createTypeface); nothing in the app calls them (its calendar and wishlist-share roles stay in pending/unnamed/ContextHelper.kt), out of the build: the build uses the library itself.
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ContextHelper : Services, LoaderDelegateFactory {

    override fun initialize(utausDestination: LoaderCallback) {
        val x = "EmojiCompatInitializer"
        val seconds = TimeUnit.SECONDS
        // No core threads and at most one worker, so queued tasks run one at a time on the
        // unbounded deque.
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            seconds,
            LinkedBlockingDeque(),
            NamedThreadFactory(x)
        )
        // Lets the single idle thread exit after 15 seconds instead of staying alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(
            LayoutTask(this, utausDestination, threadPoolExecutor, 11)
        )
    }

    override fun createDelegate(gjh: BookingUrlsUseCase): LoaderDelegate =
        UriModelLoader(1, context)

    /**
     * Loads the font's typeface and applies its variation settings, if it has any.
     *
     * @param font A font.
     * @return The [Typeface], or `null` if it could not be loaded.
     */
    fun createTypeface(font: Font2?): Typeface? {
        // Stays null when font is null or its resource cannot be loaded.
        var typeface: Typeface? = null
        if (font is Font2) {
            val loaded = ResourceFontLoader.loadTypeface(font.resId, context)
            val variationSettings = font.variationSettings
            if (loaded != null) {
                if (variationSettings.settings.isEmpty()) {
                    typeface = loaded
                } else {
                    // One Paint per thread is reused rather than allocated on every call.
                    val paintHolder = TypefaceVariations.threadLocalPaint
                    var paint = paintHolder.get()
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    // Cleared first because Paint skips settings equal to its current ones, which
                    // would leave the new typeface without variations.
                    paint.fontVariationSettings = null
                    paint.typeface = loaded
                    paint.fontVariationSettings =
                        FontVariationFormatter.toFontVariationSettings(variationSettings, context)
                    // The Paint now holds a typeface derived from the loaded one with the
                    // variations applied.
                    typeface = paint.typeface
                }
            }
        }
        return typeface
    }
}
