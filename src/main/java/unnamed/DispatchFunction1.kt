/*
 * Packs many one-argument functions into one class and picks the behavior by the integer given at
 * construction. Most kinds cast the argument to a request type and turn it into a string key,
 * taken from its toString, its hashCode, one field or a pair's first element. Kind 22 joins an
 * entity's type and event with " : ". Several kinds ignore the argument and return Unit. Kind 6
 * returns a cross-fade built from a 200 ms fade-in and a 200 ms fade-out. For any kind without a
 * branch here, every call throws IllegalStateException.
 */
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

internal class DispatchFunction1(
    private val `switch`: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (`switch`) {
            0 -> {
                // An argument of the wrong type fails this cast with ClassCastException; nothing
                // returns null.
                p1 as Pair<*, *>
                return p1.first as String
            }
            2 -> {
                p1 as SearchRequest
                // A key built from hashCode matches for equal requests but can also be shared by
                // different requests.
                return p1.hashCode().toString()
            }
            3 -> {
                p1 as FreeSearchProductCountRequest
                return p1.toString()
            }
            4 -> return Unit
            5 -> return Unit
            6 -> return fadeIn(tween(200)) togetherWith fadeOut(tween(200))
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
            18 -> return Unit
            22 -> {
                p1 as Entity
                return "${p1.type} : ${p1.event}"
            }
            25 -> return Unit
            26 -> return Unit
            27 -> return Unit
            // The other kinds wait in DispatchFunction1Pending.kt.
            else -> error("DispatchFunction1 kind ${`switch`} is in DispatchFunction1Pending.kt")
        }
    }
}

/** The caching fetchers name it FetchMapper: their cache key generators (cases 3, 12 and 13 key product-count, article and cart requests). */
internal typealias FetchMapper = DispatchFunction1
