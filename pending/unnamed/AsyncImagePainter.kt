/*
 * Loads an image request asynchronously and draws whichever painter the latest load state holds.
 * setRequest stores the input, and while the painter is remembered launchRequest starts a
 * coroutine in `scope`. That coroutine rewrites the request with updateRequest, executes it with
 * the input's image loader and hands the result to updateState. updateState runs `transform`,
 * stores the state, puts either a crossfade painter or the state's own painter into painterState,
 * and moves remember and forget callbacks from the old painter to the new one. `scope` is
 * lateinit, so it must be set before onRemembered or before setRequest on a remembered painter.
 */
package unnamed

import android.os.Trace
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import coil3.compose.CrossfadePainter
import coil3.transition.CrossfadeTransition
import coil3.compose.ImagePainter
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver

@Stable
class AsyncImagePainter(request: ImageLoadInput?) : ImagePainter(), CompletableObserver {

    /**
     * Set only after onRemembered has launched the request and cleared by onForgotten and
     * onAbandoned; setRequest checks it so that a new request launches only while the painter is
     * in composition.
     */
    private var isRemembered = false
    /**
     * The single load in flight; each launch cancels the previous job, so only the latest request
     * goes on to update state.
     */
    private var currentJob: Job? = null

    internal lateinit var scope: CoroutineScope
    internal var onStateChange: ((ErrorResult2) -> Unit)? = null
    internal var previewHandler: PreviewHandler? = null

    /**
     * Applied to every incoming state in updateState before it is stored; the default returns its
     * input unchanged.
     */
    internal var transform: (ErrorResult2) -> ErrorResult2 = DEFAULT_TRANSFORM
    /**
     * Compose state holding the painter that is actually drawn; onDraw and intrinsicSize read it,
     * so a finished load causes a redraw.
     */
    private val painterState = mutableStateOf<ImagePainter?>(null)

    private var alpha: Float = DefaultAlpha
    private var colorFilter: ColorFilter? = null
    private var drawSize = Size.Unspecified
    internal var contentScale: ContentScale = ContentScale.Fit
    internal var filterQuality: FilterQuality = FilterQuality.Low

    private var request: ImageLoadInput? = request
    private val requestState = MutableStateFlow(request)
    private val state = MutableStateFlow<ErrorResult2>(EmptyPainterState)
    private val derivedState: StateFlow<ErrorResult2> = state.asStateFlow()

    /**
     * Forwards to the painter already held before launching; with no request set, launchRequest
     * returns without starting anything.
     */
    override fun onRemembered() {
        Trace.beginSection("AsyncImagePainter.onRemembered")
        try {
            (painterState.value as? CompletableObserver)?.onRemembered()

            launchRequest()

            isRemembered = true
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Cancels the load before forwarding, so a late result cannot reach updateState after the
     * painter leaves composition.
     */
    override fun onForgotten() {
        currentJob?.cancel()
        currentJob = null

        (painterState.value as? CompletableObserver)?.onForgotten()

        isRemembered = false
    }

    override fun onAbandoned() {
        currentJob?.cancel()
        currentJob = null

        (painterState.value as? CompletableObserver)?.onAbandoned()

        isRemembered = false
    }

    /**
     * Returning true means this painter handles alpha itself: the value is stored and passed on
     * when the inner painter draws.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Reports Size.Unspecified until a painter has been loaded into painterState.
     */
    override val intrinsicSize: Size
        get() = painterState.value?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        if (drawSize != size) {
            drawSize = size
        }
        // Draws the held painter over the whole draw area, using the stored alpha and color
        // filter; nothing is drawn while painterState is null.
        painterState.value?.apply { draw(size, alpha, colorFilter) }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun launchRequest() {
        // With no request this returns at once and leaves any current job running.
        val requestToLaunch = request ?: return
        val scope = scope
        val block: suspend CoroutineScope.() -> Unit = {
            val imageRequest = updateRequest(requestToLaunch.request, isPreview = false)
            updateState(requestToLaunch.imageLoader.execute(imageRequest).toState())
        }
        // Start without an initial dispatch; a real dispatcher is only used once the job suspends.
        val dispatcher = scope.coroutineContext[CoroutineDispatcher]
        // A real dispatcher other than Unconfined is wrapped in the deferred types; a missing or
        // Unconfined dispatcher falls through to a plain Unconfined launch.
        val job = if (dispatcher != null && dispatcher != Dispatchers.Unconfined) {
            CoroutineScope(DeferredCoroutineContext(scope.coroutineContext))
                .launch(DeferredDispatcher(dispatcher), CoroutineStart.UNDISPATCHED, block)
        } else {
            scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED, block)
        }
        // Because launch is UNDISPATCHED, the new block has already run up to its first
        // suspension, and may already have updated state, before the older job is cancelled here.
        currentJob?.cancel()
        currentJob = job
    }

    /**
     * Copies the request, targets this painter, and fills in only the size resolver, scale and
     * precision that the caller left undefined.
     */
    private fun updateRequest(request: ImageRequest, isPreview: Boolean): ImageRequest {
        val builder = request.newBuilder()
        builder.target = PainterTarget(request, this)
        val defined = request.defined
        if (defined.sizeResolver == null) {
            // An undefined size defaults to the original image size.
            builder.sizeResolver = SizeResolver.ORIGINAL
        }
        if (defined.scale == null) {
            val contentScale = contentScale
            // For example, ContentScale.Crop is neither Fit nor Inside, so it gives Scale.FILL,
            // while Fit or Inside give Scale.FIT.
            builder.scale = if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) {
                Scale.FILL
            } else {
                Scale.FIT
            }
        }
        if (defined.precision == null) {
            builder.precision = Precision.INEXACT
        }
        // Preview requests clear the interceptor, fetcher and decoder contexts; launchRequest
        // always passes false.
        if (isPreview) {
            builder.interceptorCoroutineContext = EmptyCoroutineContext
            builder.fetcherCoroutineContext = EmptyCoroutineContext
            builder.decoderCoroutineContext = EmptyCoroutineContext
        }
        return builder.build()
    }

    private fun updateState(input: ErrorResult2) {
        val previous = state.value
        val current = transform(input)
        state.value = current
        val contentScale = contentScale
        // Only success and error states carry a result; any other state yields null and skips the
        // crossfade.
        val result = when (current) {
            is SuccessPainterState -> current.result
            is PainterErrorState -> current.result
            else -> null
        }
        // Crossfade from the previous painter when the request's transition asks for it.
        var crossfadePainter: ImagePainter? = null
        if (result != null) {
            // The transition factory is read from the request's extras and asked for a transition
            // against a stand-alone target, only to learn whether a crossfade is wanted.
            val factory: TransitionFactory = getExtra(result.request, ExtrasKeys.transitionFactory)
            val transition = factory.create(FakeTransitionTarget, result)
            if (transition is CrossfadeTransition) {
                // The fade starts from the previous painter only when the previous state was
                // loading, and from nothing otherwise; the last flag is false only for a
                // SuccessResult whose placeholder is cached.
                crossfadePainter = CrossfadePainter(
                    if (previous is LoadingPainterState) previous.painter else null,
                    current.painter,
                    contentScale,
                    transition.durationMillis.toDuration(DurationUnit.MILLISECONDS),
                    result !is SuccessResult || !result.isPlaceholderCached,
                )
            }
        }
        // Without a crossfade, the state's own painter is drawn directly.
        painterState.value = crossfadePainter ?: current.painter
        // Identity compares the state painters, not the crossfade wrapper, so an unchanged painter
        // is not forgotten and then remembered again.
        if (previous.painter !== current.painter) {
            (previous.painter as? CompletableObserver)?.onForgotten()
            (current.painter as? CompletableObserver)?.onRemembered()
        }
        // The listener runs last, after both the state and the drawn painter are updated.
        onStateChange?.invoke(current)
    }

    /**
     * An equal request does nothing. Null cancels the running load. A non-null request set while
     * not remembered is stored and launched on the next onRemembered.
     */
    fun setRequest(request: ImageLoadInput?) {
        if (this.request != request) {
            this.request = request
            if (request == null) {
                currentJob?.cancel()
                currentJob = null
            } else if (isRemembered) {
                launchRequest()
            }
            // requestState only ever receives non-null values, so after a clear it still holds the
            // last real request.
            if (request != null) requestState.value = request
        }
    }

    private companion object {

        private val DEFAULT_TRANSFORM = { state: ErrorResult2 -> state }
    }
}
