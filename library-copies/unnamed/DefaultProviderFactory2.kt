// Library copy of thirty merged no-argument library lambdas (Compose UI composition-local defaults with noLocalProvidedFor, Compose's DEFAULT_TEST_TAG, the internal LayoutNode constructor, Compose UI's main dispatcher with its frame clock, the Facebook SDK AppLinkManager's APPLINK_INFO preferences); DeepLinkHandler() now opens those preferences itself, nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.node.LayoutNode
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class backs thirty zero-argument lambdas: index picks the branch that invoke runs, and arity
 * goes to Lambda. Every shared instance in the companion passes arity 0. Most branches build a new
 * value on each call, so two calls to the same instance can differ; index 8 returns a new UUID
 * every time.
 */
class DefaultProviderFactory2(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        // Any index outside 0 to 28 falls to the else branch. That covers index 29, but also
        // negative or larger values, which all return the LocalFontFamilyResolver result.
        return when (index) {
            0 -> ViewProvider()
            1 -> ClipboardProvider()
            2 -> FocusProvider()
            // Indices 3 to 7 pass the local's name to CompositionLocals.noLocalProvidedFor and
            // return its result. Indices 22 to 29 do the same through PlatformLocals.
            3 -> CompositionLocals.noLocalProvidedFor("LocalConfiguration")
            4 -> CompositionLocals.noLocalProvidedFor("LocalContext")
            5 -> CompositionLocals.noLocalProvidedFor("LocalImageVectorCache")
            6 -> CompositionLocals.noLocalProvidedFor("LocalResourceIdCache")
            7 -> CompositionLocals.noLocalProvidedFor("LocalView")
            8 -> UUID.randomUUID()
            9 -> false
            10 -> "DEFAULT_TEST_TAG"
            11 -> UUID.randomUUID()
            // Choreographer.getInstance is per thread, so when invoked off the main looper the
            // instance is fetched by running CoroutineTask on HandlerDispatcher.main.
            12 -> {
                // The choreographer has to be obtained on the main thread
                val instance = if (Looper.myLooper() == Looper.getMainLooper()) {
                    Choreographer.getInstance()
                } else {
                    // The cast requires runOn to hand back the task's result as a Choreographer.
                    // Any other value throws ClassCastException here.
                    CoroutineLauncher.runOn(HandlerDispatcher.main, CoroutineTask(2, null, 0)) as Choreographer
                }
                // An async handler's messages are not held back by the main looper's
                // synchronization barriers.
                val handler = Handler.createAsync(Looper.getMainLooper())
                val dispatcher = FrameDispatcher(instance, handler)
                // The returned value is the dispatcher plus its own frameClock, one combined value
                // carrying both.
                dispatcher.plus(dispatcher.frameClock)
            }
            // The shared instance named frameClockContext maps to index 13 and so returns Unit.
            // unitValueC maps to index 16 and returns the preferences.
            13 -> Unit
            14 -> Unit
            15 -> Unit
            // Mode 0 is Context.MODE_PRIVATE. The preferences are looked up again from the
            // application context on every call.
            16 -> ApplicationProvider.getApplicationContext().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", 0)
            17 -> null
            18 -> false
            // Each call builds a separate LayoutNode(true); nothing is cached.
            19 -> LayoutNode(true)
            20 -> null
            21 -> null
            22 -> PlatformLocals.noLocalProvidedFor("LocalAutofillManager")
            23 -> PlatformLocals.noLocalProvidedFor("LocalAutofillTree")
            24 -> PlatformLocals.noLocalProvidedFor("LocalClipboard")
            25 -> PlatformLocals.noLocalProvidedFor("LocalClipboardManager")
            26 -> true
            27 -> PlatformLocals.noLocalProvidedFor("LocalDensity")
            28 -> PlatformLocals.noLocalProvidedFor("LocalFocusManager")
            else -> PlatformLocals.noLocalProvidedFor("LocalFontFamilyResolver")
        }
    }

    /**
     * Holds one shared instance for each index 0 to 29. Callers reuse these instead of
     * constructing new factories.
     */
    companion object {
        @JvmField val yuFactory = DefaultProviderFactory2(0, 0)
        @JvmField val wvFactory = DefaultProviderFactory2(0, 1)
        @JvmField val wwFactory = DefaultProviderFactory2(0, 2)
        @JvmField val localConfiguration = DefaultProviderFactory2(0, 3)
        @JvmField val localContext = DefaultProviderFactory2(0, 4)
        @JvmField val localImageVectorCache = DefaultProviderFactory2(0, 5)
        @JvmField val localResourceIdCache = DefaultProviderFactory2(0, 6)
        @JvmField val localView = DefaultProviderFactory2(0, 7)
        @JvmField val newUuid = DefaultProviderFactory2(0, 8)
        @JvmField val falseValue = DefaultProviderFactory2(0, 9)
        @JvmField val defaultTestTag = DefaultProviderFactory2(0, 10)
        @JvmField val anotherUuid = DefaultProviderFactory2(0, 11)
        @JvmField val choreographerProvider = DefaultProviderFactory2(0, 12)
        @JvmField val frameClockContext = DefaultProviderFactory2(0, 13)
        @JvmField val unitValue = DefaultProviderFactory2(0, 14)
        @JvmField val unitValueB = DefaultProviderFactory2(0, 15)
        @JvmField val unitValueC = DefaultProviderFactory2(0, 16)
        @JvmField val nullValue = DefaultProviderFactory2(0, 17)
        @JvmField val falseValueAlt = DefaultProviderFactory2(0, 18)
        @JvmField val layoutNodeProvider = DefaultProviderFactory2(0, 19)
        @JvmField val nullValueB = DefaultProviderFactory2(0, 20)
        @JvmField val nullValueC = DefaultProviderFactory2(0, 21)
        @JvmField val localAutofillManager = DefaultProviderFactory2(0, 22)
        @JvmField val localAutofillTree = DefaultProviderFactory2(0, 23)
        @JvmField val localClipboard = DefaultProviderFactory2(0, 24)
        @JvmField val localClipboardManager = DefaultProviderFactory2(0, 25)
        @JvmField val trueValue = DefaultProviderFactory2(0, 26)
        @JvmField val localDensity = DefaultProviderFactory2(0, 27)
        @JvmField val localFocusManager = DefaultProviderFactory2(0, 28)
        @JvmField val localFontFamilyResolver = DefaultProviderFactory2(0, 29)
    }
}
