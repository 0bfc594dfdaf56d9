// Library copy of Coil RealImageLoader (execute, the interceptor chain, the request scope); only the other Coil copies name it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.request.NullRequestDataException
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import okhttp3.HttpUrl

/**
 * Runs image requests in a scope on the immediate main dispatcher under a SupervisorJob, so one
 * failed child does not cancel the others; init builds the component registry and interceptor
 * chain once, and executeRequest drives each request through them.
 */
@Suppress("RedundantVisibilityModifier")
class ImageLoaderEngine(
    val appContext: Context,
    val options: ImageDefaults,
    val lazyRegistry: Lazy<Any>,
    val lazyFetcher: Lazy<Any>,
    val lazyDecoder: Lazy<Any>,
    componentRegistry: ComponentRegistry,
    val settings: ImageLoaderSettings,
) : ImageLoader {

    val scope: ContextScope
    val executor: MultiRoleAdapter
    val componentRegistry: ComponentRegistry
    /**
     * Holds the registry's interceptors followed by EngineInterceptor, which is always the final
     * entry.
     */
    val interceptors: List<Any>

    init {
        // The scope and the callbacks are created first, because the executor takes both this
        // engine and systemCallbacks.
        scope = createScope(SupervisorJob() + Dispatchers.Main.immediate + EngineContextElement(this))
        val systemCallbacks = EngineCallbacks(this)
        executor = MultiRoleAdapter(this, systemCallbacks)

        // Inside init, componentRegistry refers to the constructor parameter, which seeds the
        // builder; the property with the same name is assigned only after the builder's lists are
        // frozen.
        val builder = ComponentRegistryBuilder(componentRegistry)
        // Mappers
        builder.addMapper(DataMapper(2), HttpUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        // Uri gets two mappers, and they sit in the list in the order they are added here.
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        // Keyers
        builder.keyers.add(UriCacheKeyer() to Uri::class.java)
        // Whether file cache keys include the last-modified time is taken from settings.
        builder.keyers.add(FileCacheKeyer(settings.addLastModifiedToFileCacheKey) to File::class.java)
        // Fetchers
        builder.addFetcherFactory(HttpUriFetcherFactory(lazyDecoder, lazyFetcher, settings.respectCacheHeaders), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(5), File::class.java)
        // Uri has four fetcher factories (the HTTP one plus three local ones), and they are kept
        // in the order they are added.
        builder.addFetcherFactory(LocalFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(2), ByteBuffer::class.java)
        // Decoders
        builder.decoderFactories.add(
            BitmapDecoderFactory(settings.bitmapFactoryMaxParallelism, settings.bitmapFactoryExifOrientationPolicy)
        )

        // The same immutable list is used both for the registry and as the start of the engine's
        // own chain.
        val registryInterceptors = builder.interceptors.toImmutableList()
        this.componentRegistry = ComponentRegistry(
            registryInterceptors,
            builder.mappers.toImmutableList(),
            builder.keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            builder.decoderFactories.toImmutableList(),
        )
        // EngineInterceptor is appended after every registry interceptor, so it comes last in the
        // chain.
        interceptors = registryInterceptors + EngineInterceptor(this, systemCallbacks, executor)
        AtomicBoolean(false)
    }


    /**
     * Executes an [ImageRequest3].
     *
     * @param initialRequest The request to execute.
     * @param type Requests of type 0 wait for their lifecycle to be started.
     * @return [ImageResult]
     */
    suspend fun executeRequest(
        initialRequest: ImageRequest3,
        type: Int,
    ): ImageResult {
        // This job is handed to the lifecycle observer, which ties it to the request's lifecycle
        // while the request runs.
        val job = coroutineContext.requireJob()
        // Observes the initial request's lifecycle while the request runs.
        val lifecycle = initialRequest.lifecycle
        val observer =
            LifecycleObserver(lifecycle, job, 0)


        // Apply this engine's defaults to the request.
        val builder = initialRequest.newBuilder()
        // The engine's defaults replace the request's defaults, and resolvedScale is cleared so it
        // is recomputed for the rebuilt request.
        builder.defaults = options
        builder.resolvedScale = null
        val request = builder.build()
        val eventListener = RequestEventListener.NONE

        // Perform any data mapping, keying, and fetching operations.
        val result = try {
            // Because this identity check against the sentinel throws inside the try, null data
            // ends up as an error result from the catch block instead of escaping to the caller.
            if (request.data === RequestDataConstants.NullRequestData) {
                throw NullRequestDataException()
            }
            lifecycle.addObserver(observer)

            // Await the lifecycle to be started.
            if (type == 0) {
                val requestLifeCycle = request.lifecycle
                requestLifeCycle.awaitStarted()
            }

            // Initializes the lazily created registry.
            lazyRegistry.value

            // Clear the target before loading.
            request.target?.onStart(null)

            // Invoke the pipeline.
            val sizeResolver = request.sizeResolver
            // The size is resolved on the caller's dispatcher before work moves to the interceptor
            // dispatcher, where SuspendWorker receives it.
            val size = sizeResolver.size()
            val result: ImageResult = withContext(
                request.interceptorDispatcher,
                SuspendWorker(
                    request,
                    this,
                    size,
                    eventListener,
                    null,
                    null,
                    13
                )
            )

            // Run the transition and notify the request's listener.
            when (result) {
                is SuccessResult -> {
                    val target = request.target
                    val source = result.source
                    // A transition runs only for FadeTargetView targets, and a NoOpTransition is
                    // skipped.
                    if (target is FadeTargetView) {
                        val transition = source.transitionFactory.create(target, result)
                        if (transition !is NoOpTransition) {
                            transition.start()
                        }
                    }
                    source.listener?.onSuccess()
                }

                is ErrorResult7 -> {
                    // Error results take the same path as failures caught below: an optional
                    // transition, then the listener's onError.
                    notifyResult(result, request.target, eventListener)
                }
            }
            result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it keeps propagating instead of being turned into an
            // error result.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Any other throwable becomes a failure result from the executor, which is reported to
            // the target and listener and then returned.
            executor.createFailure(request, throwable)
                .also { result ->
                    notifyResult(result, request.target, eventListener)
                }
        } finally {
            // Runs on every exit, whether by success, failure or cancellation.
            observer.lifecycle.removeObserver(observer)
        }

        return result
    }

    /**
     * Mirrors the success branch but ends with onError: it starts a transition only for
     * FadeTargetView targets that get a non-NoOp transition, then notifies the listener.
     */
    fun notifyResult(result: ErrorResult7, target: RequestTarget?, eventListener: RequestEventListener) {
        val source = result.source
        if (target is FadeTargetView) {
            val transition = source.transitionFactory.create(target, result)
            if (transition !is NoOpTransition) {
                transition.start()
            }
        }

        source.listener?.onError(result)
    }
}
