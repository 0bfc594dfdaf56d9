package unnamed

import android.graphics.PointF
import android.content.Context
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.velvizo.mobile.android.R
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import coil3.network.NetworkClient

// Library copy of Compose ViewCompositionStrategy.DisposeOnDetachedFromWindow (installFor), out of the build: the build uses the library itself.
    /**
     * The listener is registered before returning, and the returned function keeps both the view
     * and the listener.
     */
    override fun installFor(view: ComposeHostView): () -> Unit {
        val listener = DisposeOnDetachListener(view, 0)
        view.addOnAttachStateChangeListener(listener)
        return ViewCallbackFunction(14, view, listener)
    }

// Library copy of androidx.preference EditTextPreference.SimpleSummaryProvider, out of the build: the build uses the library itself.
    override fun provideSummary(preference: Preference): CharSequence? {
        // Any preference that is not an EditTextPreference makes this cast throw
        // ClassCastException.
        val textPreference: Preference = preference as EditTextPreference
        return if (TextUtils.isEmpty((textPreference as EditTextPreference).text)) textPreference.context.getString(R.string.not_set) else (textPreference as EditTextPreference).text
    }

// Library copy of Lottie PointFParser, out of the build: the build uses the library itself.
    @Throws(JsonReadException::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        val token = reader.peek()
        if (token == JsonTokenType.BEGIN_ARRAY) {
            return JsonPointParser.readPoint(reader, scale)
        }
        if (token == JsonTokenType.BEGIN_OBJECT) {
            return JsonPointParser.readPoint(reader, scale)
        }
        if (token != JsonTokenType.NUMBER) {
            throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
        }
        val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
        // Values after the first two numbers are skipped, so the reader ends at the end of the
        // current container.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        return point
    }

// Library copy of androidx.webkit IncompatibleApkWebViewProviderFactory, out of the build: the build uses the library itself.
    override fun getWebViewFeatures(): Array<String> {
        // No WebView features are reported, and the same shared empty array is returned on every
        // call.
        return EMPTY_STRINGS
    }

    /**
     * This always throws and never returns an interface.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

// Library copy of Ktor client hooks' install (request / receive phase interceptors), out of the build: the build uses the library itself.
    /**
     * Variant 12 hooks the request pipeline, and every other variant hooks the receive pipeline.
     */
    override fun install(client: NetworkClient, handler: Function3<*, *, *, *>) {
        when (variant) {
            12 -> client.requestPipeline.intercept(RequestPhases.BEFORE, HookInterceptor(handler, null, 2))
            else -> client.receivePipeline.intercept(ReceivePhases.BEFORE, HookInterceptor(handler, null, 5))
        }
    }

// Library copy of Gson ConstructorConstructor's LinkedHashMap constructor, out of the build: the build uses the library itself.
    override fun construct(): Any {
        // A LinkedHashMap keeps its keys in insertion order.
        return LinkedHashMap<Any?, Any?>()
    }

// Library copy of Coil SingletonImageLoader (the shared ImageLoader field and its get(context) as GraphqlAdapters companion instance / getInstance; nothing in the app calls them), out of the build: the build uses the library itself.
        /**
         * This starts as null and is set once by getInstance.
         */
        @JvmField
        var instance: ImageLoaderEngine? = null

        /**
         * Returns the shared engine, creating it under a lock on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): ImageLoaderEngine {
            val instance: ImageLoaderEngine? = GraphqlAdapters.instance
            if (instance == null) {
                // The field is read again under the lock so that callers racing here create only
                // one engine. ADAPTER_4 is the lock, so any other code that synchronizes on it
                // will contend with this.
                synchronized(GraphqlAdapters.ADAPTER_4) {
                    val current: ImageLoaderEngine? = GraphqlAdapters.instance
                    if (current == null) {
                        context.applicationContext
                        // The engine is built from the context that was passed in.
                        val created: ImageLoaderEngine = BarcodeUtils.createConfig(context)
                        GraphqlAdapters.instance = created
                        return created
                    }
                    return current
                }
            }
            return instance
        }

