// Library copy of Coil 3 ImageRequest.Defined; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Holds nine nullable request settings and defines equality, hashing and text over them; every
 * field is fixed at construction.
 */
class RequestComponents(
    val interceptorCoroutineContext: CoroutineContext?,
    val fetcherCoroutineContext: CoroutineContext?,
    val decoderCoroutineContext: CoroutineContext?,
    val placeholderFactory: Function1<*, *>?,
    val errorFactory: Function1<*, *>?,
    val fallbackFactory: Function1<*, *>?,
    val sizeResolver: SizeResolver?,
    val scale: Scale?,
    val precision: ScaleType?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestComponents) return false
        // The first seven fields are compared with equals, while scale and precision must be the
        // very same instances, so separate but equal-valued objects there make the whole
        // comparison false.
        return interceptorCoroutineContext == other.interceptorCoroutineContext &&
            fetcherCoroutineContext == other.fetcherCoroutineContext &&
            decoderCoroutineContext == other.decoderCoroutineContext &&
            placeholderFactory == other.placeholderFactory &&
            errorFactory == other.errorFactory &&
            fallbackFactory == other.fallbackFactory &&
            sizeResolver == other.sizeResolver &&
            scale === other.scale &&
            precision === other.precision
    }

    override fun hashCode(): Int {
        // Builds a base-31 polynomial in which each null field adds 0, so with every field null
        // the result is 0. Identical scale and precision objects share a hash, so objects that are
        // equal here hash alike.
        var result = interceptorCoroutineContext?.hashCode() ?: 0
        result = result * 31 + (fetcherCoroutineContext?.hashCode() ?: 0)
        result = result * 31 + (decoderCoroutineContext?.hashCode() ?: 0)
        // the three always-null cache policies only add their multipliers (31^4)
        result = result * 923521 + (placeholderFactory?.hashCode() ?: 0)
        result = result * 31 + (errorFactory?.hashCode() ?: 0)
        result = result * 31 + (fallbackFactory?.hashCode() ?: 0)
        result = result * 31 + (sizeResolver?.hashCode() ?: 0)
        result = result * 31 + (scale?.hashCode() ?: 0)
        // Int overflow in these multiplications wraps around without error, which a hash value
        // tolerates.
        result = result * 31 + (precision?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text is labelled Defined and also prints fileSystem and the three cache policies as
        // the literal null, since no fields hold them.
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + interceptorCoroutineContext +
            ", fetcherCoroutineContext=" + fetcherCoroutineContext +
            ", decoderCoroutineContext=" + decoderCoroutineContext +
            ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + placeholderFactory +
            ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory +
            ", sizeResolver=" + sizeResolver + ", scale=" + scale +
            ", precision=" + precision + ")"
    }
}
