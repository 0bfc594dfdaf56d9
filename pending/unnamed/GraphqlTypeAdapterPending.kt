package unnamed

import android.graphics.Bitmap
import com.velvizo.android.common.maps.LatLng
import java.util.concurrent.ConcurrentHashMap
import coil3.network.NetworkClient

// GraphqlTypeAdapter's other merged roles, moved out unchanged as extensions so that the Apollo adapter (and the
// FCM token fetch its push repository calls) can enter the build without them: the bitmap pool, byte range copier,
// menu, lifecycle, map supplier and client plugin roles (their interfaces exist nowhere and nothing uses the class
// as one of them), the markdown line-break check (TokenKinds exists nowhere; MultiCaseLambda2 keeps its call form
// GraphqlTypeAdapter.hasInvalidSequence), the map bounds expansion (now in MapZoomUtils.kt, as MapSnapshotModel calls
// it) and the cache key (SizeTokens, AtomicHelper exist nowhere).

    fun GraphqlTypeAdapter.onBitmapReady(callback: BitmapCallback, convertedBitmap: Bitmap) {
    }

    fun GraphqlTypeAdapter.onCacheTrim(level: Int) {
    }

    fun GraphqlTypeAdapter.clear() {
    }

    fun GraphqlTypeAdapter.flush() {
    }

    fun GraphqlTypeAdapter.newBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        // A null config throws here rather than returning null.
        return Bitmap.createBitmap(width, height, config!!)
    }

    fun GraphqlTypeAdapter.recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    fun GraphqlTypeAdapter.newBitmapCopy(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        return Bitmap.createBitmap(width, height, config!!)
    }

    fun GraphqlTypeAdapter.createMap(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    fun GraphqlTypeAdapter.isDirty(menu: cub?): Boolean {
        return false
    }

    fun GraphqlTypeAdapter.onEntryChanged(menu: cub?, z: Boolean) {
    }

    fun GraphqlTypeAdapter.onAdded(coroutineScope: LifecycleObserver3) {
        // The observer is started as soon as it is added. Removal does not stop it.
        coroutineScope.onStart()
    }

    fun GraphqlTypeAdapter.onRemoved(coroutineScope: LifecycleObserver3) {
    }

    // Registers the handler on the client's pipeline; type 12 takes a three-argument handler.
    fun GraphqlTypeAdapter.launchHandler(client: NetworkClient, handler: Any) {
        when (adapterType) {
            12 -> {
                // The cast throws ClassCastException if the handler has the wrong arity. Type 12
                // needs three parameters, every other type two.
                val fetchFcmToken = handler as Function3<*, *, *>
                client.coroutineContext.intercept(PipelinePhases.MAIN, HandlerWrapper(fetchFcmToken, null, 3))
            }

            else -> {
                val handleNavigationViewEvent = handler as Function2<*, *>
                client.coroutineContext.intercept(PipelinePhases.MAIN, TaskSuspendLambda(handleNavigationViewEvent, null, 12))
            }

        }
    }

    /**
     * Throws if start + length runs past bytes or length is negative. For example, start 2 and
     * length 3 copy indices 2..4.
     */
    fun GraphqlTypeAdapter.copyRange(start: Int, length: Int, bytes: ByteArray): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(bytes, start, result, 0, length)
        return result
    }

        // True when a content element follows more than one LINE_BREAK after earlier content.
        fun GraphqlTypeAdapter.Companion.hasInvalidSequence(typedElement: TypedElement): Boolean {
            // Counts line breaks since the last content element. Whitespace, indents and space
            // runs neither count nor reset it, and breaks before the first content never trigger.
            var itemVisible = 0
            var forcedAlpha = false
            for (feedItem in typedElement.getItems() as List<TypedElement>) {
                val type = feedItem.type
                if (type == TokenKinds.LINE_BREAK) {
                    itemVisible++
                    continue
                }
                if (!(type == TokenKinds.WHITE_SPACE || type == TokenKinds.INDENT || type == TokenKinds.SPACE_RUN)) {
                    if (forcedAlpha && itemVisible > 1) {
                        return true
                    }
                    itemVisible = 0
                    forcedAlpha = true
                }
            }
            return false
        }

        fun GraphqlTypeAdapter.Companion.defaultCacheKey(): Long {
            val padding = SizeTokens.padding
            // Padding is added to both sides of the width only. The height is packed without
            // padding.
            return AtomicHelper.pack(SizeTokens.width + (padding + padding), SizeTokens.height)
        }
