/*
 * Mutable builder for an ImageLoaderConfig, started either empty on defaults or from an existing
 * config. The copy constructor reads the config's stored overrides rather than its resolved
 * values, so fields that were never set stay null. build() resolves each null field against
 * defaults and also stores the raw overrides. A builder made from that config then reproduces
 * exactly what was set.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ImageLoaderBuilder {
    val context: Context
    var defaults: ImageLoaderDefaults
    var placeholder: Any?
    var transformation: TransformationSpec?
    val extras: Map<*, *>
    var fetcherContext: CoroutineContext?
    var decoderContext: CoroutineContext?
    var interceptorContext: CoroutineContext?
    val onStart: Function1<*, *>?
    val onSuccess: Function1<*, *>?
    val onError: Function1<*, *>?
    var diskPolicy: DiskPolicy?
    var networkPolicy: NetworkPolicy?
    var logger: RequestLogger?
    var options: Any?

    constructor(context: Context) {
        this.context = context
        defaults = ImageLoaderDefaults.DEFAULT
        placeholder = null
        transformation = null
        extras = emptyMap<Any?, Any?>()
        fetcherContext = null
        decoderContext = null
        interceptorContext = null
        // All three callbacks start as the same ResponseMapper6.none instance.
        onStart = ResponseMapper6.none
        onSuccess = onStart
        onError = onSuccess
        diskPolicy = null
        networkPolicy = null
        logger = null
        options = RequestOptions.EMPTY
    }

    /**
     * Unset overrides come back as null here, so a later change to defaults still applies to them.
     */
    constructor(config: ImageLoaderConfig, context: Context) {
        this.context = context
        defaults = config.defaults
        placeholder = config.placeholder
        transformation = config.transformation
        extras = config.extras as Map<*, *>
        val overrides = config.overrides
        fetcherContext = overrides.fetcherContext
        decoderContext = overrides.decoderContext
        interceptorContext = overrides.interceptorContext
        onStart = overrides.onStart
        onSuccess = overrides.onSuccess
        onError = overrides.onError
        diskPolicy = overrides.diskPolicy
        networkPolicy = overrides.networkPolicy
        logger = overrides.logger
        options = config.options
    }

    fun build(): ImageLoaderConfig {
        // A null placeholder is replaced by EmptyPlaceholder.value, so the built config always has
        // one.
        val data = placeholder ?: EmptyPlaceholder.value
        val target = transformation
        val extraMap: Map<*, *> = if ((extras as Any?) == false) {
            CollectionUtils.toImmutable(extras as MutableMap<*, *>)
        } else {
            extras
        }
        val defaultValues = defaults
        // Storage and the three cache policies come only from defaults; this builder has no field
        // that overrides them.
        val storage = defaultValues.storage
        val memoryCachePolicy = defaultValues.memoryCachePolicy
        val diskCachePolicy = defaultValues.diskCachePolicy
        val networkCachePolicy = defaultValues.networkCachePolicy
        // Each nullable field falls back separately: a null fetcherContext with defaults holding
        // context D yields D, and a set context C yields C.
        val fetcher = fetcherContext ?: defaultValues.fetcherContext
        val decoder = decoderContext ?: defaultValues.decoderContext
        val interceptor = interceptorContext ?: defaultValues.interceptorContext
        val start = onStart ?: defaultValues.onStart
        val success = onSuccess ?: defaultValues.onSuccess
        val error = onError ?: defaultValues.onError
        val disk = diskPolicy ?: defaultValues.diskPolicy
        val network = networkPolicy ?: defaultValues.networkPolicy
        val log = logger ?: defaultValues.logger
        // Options must be a RequestOptionsBuilder, whose entries are copied immutably, or ready
        // RequestOptions; any other value throws AssertionError.
        val builtOptions: RequestOptions = when (val current = options) {
            is RequestOptionsBuilder -> RequestOptions(CollectionUtils.toImmutable(current.entries))
            is RequestOptions -> current
            else -> throw AssertionError()
        }
        // Only the explicitly set values, without the defaults applied.
        val overrides = ConfigOverrides(
            fetcherContext,
            decoderContext,
            interceptorContext,
            onStart,
            onSuccess,
            onError,
            diskPolicy,
            networkPolicy,
            logger,
        )
        // Defaults travel with the config, so a builder rebuilt from it resolves against the same
        // values.
        return ImageLoaderConfig(
            context,
            data,
            target,
            extraMap,
            storage,
            fetcher,
            decoder,
            interceptor,
            memoryCachePolicy,
            diskCachePolicy,
            networkCachePolicy,
            start,
            success,
            error,
            disk,
            network,
            log,
            builtOptions,
            overrides,
            defaults,
        )
    }
}
