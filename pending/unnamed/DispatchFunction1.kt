package unnamed

import io.ktor.client.HttpClient
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.google.android.gms.maps.MapView
import com.velvizo.android.pushnotifications.domain.models.Entity
import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest
import kotlin.math.roundToInt
import android.app.Application
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.SnapshotStateKt

/**
 * A single Function1 whose behaviour is chosen by the index fixed at construction. Each branch
 * casts p1 to the type it expects and fails on any other type.
 */
internal class DispatchFunction1(
    private val `switch`: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (`switch`) {
            0 -> {
                p1 as Pair<*, *>
                // The pair's first element must be a String or the cast throws.
                return p1.first as String
            }
            1 -> return ViewModelHolder.Model()
            2 -> {
                p1 as SearchRequest
                // Keyed by hash code, so equal requests share a key and distinct requests can
                // collide.
                return p1.hashCode().toString()
            }
            3 -> {
                p1 as FreeSearchProductCountRequest
                return p1.toString()
            }
            4 -> return Unit
            5 -> return Unit
            // Fade-in and fade-out run at the same time, each lasting 200 ms.
            6 -> return fadeIn(tween(200)) togetherWith fadeOut(tween(200))
            7 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            8 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            9 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            10 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            11 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            12 -> {
                p1 as ArticleRequest
                return p1.toString()
            }
            13 -> {
                p1 as CartQueryRequest
                return p1.hashCode().toString()
            }
            14 -> {
                p1 as GetCheckoutSessionRequest
                return p1.hashCode().toString()
            }
            15 -> {
                p1 as ListRequest
                return p1.toString()
            }
            16 -> {
                p1 as GetWishlistDetailsRequest
                return p1.wishlistId
            }
            17 -> {
                // Observers are invoked while the lock is held, so a slow observer delays everyone
                // else waiting on it.
                synchronized(SnapshotStateKt.lock) {
                    val observers = SnapshotStateKt.writeObservers
                    for (index in 0 until observers.size) {
                        observers[index].invoke(p1)
                    }
                }
                return Unit
            }
            18 -> return Unit
            19 -> {
                p1 as MapView

                // The tag must be the MapLifecycleHolder attached to this view. A null or
                // different tag fails the cast.
                val holder = p1.tag as MapLifecycleHolder
                val mapCallbacks = holder.componentCallbacks
                val mapObserver = holder.lifecycleObserver
                p1.context.unregisterComponentCallbacks(mapCallbacks)
                // Only an observer already past INITIALIZED is moved to DESTROYED.
                if (mapObserver.state > LifecycleState.INITIALIZED) {
                    mapObserver.moveTo(LifecycleState.DESTROYED)
                }
                // With the tag cleared, a second call fails the cast rather than unregistering
                // twice.
                p1.tag = null

                return Unit
            }
            20 -> {
                p1 as ContentNegotiationConfig
                // The Json instance is configured by branch 21.
                val json = buildJson(DispatchFunction1(21))
                val contentType = Application.Json
                val converter = KotlinxSerializationConverter(json)
                val configuration = ConfigurationLambda(14)
                val matcher = if (contentType.matches(contentType)) JsonContentMatcher.instance else BackoffPolicy2(contentType)
                configuration.invoke(converter)
                p1.registrations.add(ConverterEntry(converter, contentType, matcher))
                return Unit
            }
            21 -> {
                p1 as JsonBuilder
                p1.e = true
                p1.d = true
                p1.c = true
                p1.b = false
                return Unit
            }
            22 -> {
                p1 as Entity
                // Formatted as "type : event".
                return "${p1.type} : ${p1.event}"
            }
            25 -> return Unit
            26 -> return Unit
            27 -> return Unit
            else -> {
                // Every index not listed above, including out-of-range ones, lands here and
                // expects a HookRegistry.
                p1 as HookRegistry<*>
                val convertContent = SendHandler(p1, null, 21)
                p1.on(Alignment3.send, convertContent)
                return Unit
            }
        }
    }
}

/** The caching fetchers name it FetchMapper: their cache key generators (cases 3, 12 and 13 key product-count, article and cart requests). */
internal typealias FetchMapper = DispatchFunction1
