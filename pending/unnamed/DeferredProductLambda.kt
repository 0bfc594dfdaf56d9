/*
 * Holds a deferred action chosen by an integer kind, with a target, a payload and an index
 * captured at construction; invoke casts target and payload to the types that kind expects and
 * runs the action. Most kinds hand the index to a product or shelf callback and return Unit.
 * Others build a query, serial descriptors, an HTTP/2 object or a Boolean lookup result. A
 * mismatch between kind and the runtime types of target or payload fails with ClassCastException
 * only when invoke runs, not at construction.
 */
package unnamed

import com.velvizo.android.explore.data.dtos.explore.ExploreProductWithDistance
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.shared.Product

import okhttp3.internal.http2.Http2Connection

// Deferred action selected by [kind], run on [target] with [payload] and [index].
class DeferredProductLambda : () -> Any? {
    val kind: Int
    val index: Int
    val target: Any?
    val payload: Any?

    constructor(index: Int, serialName: String, descriptor: LazyGroupDescriptor) {
        kind = 3
        this.index = index
        target = serialName
        payload = descriptor
    }

    /**
     * Fixes kind 6, so invoke checks the calendar for an event keyed by prefix and index.
     */
    constructor(calendarHolder: CalendarHolder, prefix: String, index: Int) {
        kind = 6
        payload = calendarHolder
        target = prefix
        this.index = index
    }

    /**
     * The two generic constructors differ only in whether index or payload comes second; the
     * caller must set a kind that matches the objects passed.
     */
    constructor(target: Any?, index: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.index = index
    }

    override fun invoke(): Any? {
        val i = this.index
        return when (kind) {
            0 -> {
                val string = target as String
                val queryDatabase = payload as QueryDatabase
                ParameterizedQuery(string, queryDatabase.getDriver(), i)
            }
            // Kinds 1 and 2 do the same thing: pass the product and index to the handler.
            1 -> {
                (target as ProductActionHandler).invoke(payload as Product, i)
                Unit
            }
            2 -> {
                val productActionHandler = target as ProductActionHandler
                val product = payload as Product
                productActionHandler.invoke(product, i)
                Unit
            }
            3 -> {
                val str = target as String
                val lazyGroupDescriptor = payload as LazyGroupDescriptor
                val length = i
                // The index doubles as the array length, and childDescriptors must have at least
                // that many entries. For example, str "Color" with children RED and BLUE and index
                // 2 yields descriptors named "Color.RED" and "Color.BLUE".
                val descriptors = arrayOfNulls<ElementDescriptor>(length)
                for (i2 in 0 until length) {
                    descriptors[i2] = SerialDescriptors.buildClassSerialDescriptor(str + "." + lazyGroupDescriptor.childDescriptors[i2], DescriptorKind.ENTRY, emptyArray<ElementDescriptor>())
                }
                descriptors
            }
            4 -> {
                val http2Connection = target as Http2Connection
                val list = payload as List<*>
                Http2Connection.K(http2Connection, i, list)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Int) -> Any?
                (payload as MutableValueHolder).setValue(false)
                callback.invoke(i)
                Unit
            }
            6 -> {
                val calendarHolder = payload as CalendarHolder
                val string2 = target as String
                // Returns true if any event's key equals the prefix, an underscore and the index,
                // for example "promo_3" for prefix "promo" and index 3.
                val events = calendarHolder.snapshot().events
                events.any { entry -> (entry as CalendarEventEntry).eventKey == string2 + "_" + i }
            }
            7 -> {
                (target as CallbackReference).invoke((payload as PdpShelf.ProductShelf).products, i)
                Unit
            }
            8 -> {
                (target as ProductAccelerateHandler).invoke(payload as Product, i)
                Unit
            }
            9 -> {
                val click = target as ClickCallback
                val shelf = payload as ExploreSection.ProductShelf
                click.invoke(shelf.products, i, shelf.productShelfId)
                Unit
            }
            10 -> {
                val clickCallback = target as ClickCallback
                val productsForTagShelf = payload as ExploreSection.ProductsForTagShelf
                clickCallback.invoke(productsForTagShelf.products, i, productsForTagShelf.productsTagShelfId)
                Unit
            }
            11 -> {
                val clickCallback2 = target as ClickCallback
                val productsWithDistance = payload as ExploreSection.ProductsWithDistanceShelf
                // The products are unwrapped from their distance entries in order, so the index
                // still points at the same item.
                val products = productsWithDistance.productsWithDistance.map { exploreProductWithDistance: ExploreProductWithDistance ->
                    exploreProductWithDistance.product
                }
                clickCallback2.invoke(products, i, productsWithDistance.distanceShelfId)
                Unit
            }
            else -> Regex.a(target as Regex, payload as CharSequence, i)
        }
    }
}
