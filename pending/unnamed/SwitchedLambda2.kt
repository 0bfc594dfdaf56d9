/*
 * Runs one of many unrelated jobs chosen by variant. Each branch casts the untyped input to the
 * type it needs and returns Unit or a built value, so a mismatched input throws
 * ClassCastException. The secondary constructor fixes variant 23, which maps a CorruptionException
 * to a StoredState. Variants without a branch of their own fall to else.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.datastore.core.CorruptionException
import com.salesforce.android.smi.core.internal.InternalCoreClient
import java.util.logging.Level
import kotlin.time.InstantKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp

class SwitchedLambda2(val variant: Int) : (Any?) -> Any? {

    constructor(spdtResponse: SpdtResponse) : this(23)

    override operator fun invoke(input: Any?): Any? = when (variant) {
        0 -> {
            val builder = input as s34
            builder.a(fsf.p, vj9(builder, null))
            Unit
        }
        1 -> {
            val builder = input as s34
            val config = builder.b as zj9
            val function = config.a
            val handler = config.b
            val strategy = config.c
            val settings = config.d
            val count = config.f
            val callback = config.e
            // The zj9 fields go to bk9 in a different order than they were read: count (config.f)
            // comes before strategy and callback, and settings goes last after the builder itself.
            builder.a(w8k.E, bk9(function, handler, count, strategy, callback, builder, settings, null))
            Unit
        }
        2 -> {
            val builder = input as s34
            val config = builder.b as hl9
            val requestTimeout = config.a
            val connectTimeout = config.b
            val socketTimeout = config.c
            builder.a(w8k.E, jl9(requestTimeout, connectTimeout, socketTimeout, null))
            Unit
        }
        3 -> {
            (input as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        // Variants 4 and 22 do nothing and return Unit without reading the input.
        4 -> Unit
        5 -> {
            val context = input as Context
            val builder = gjh(26, context)
            val interceptors = ArrayList<Any?>()
            val mappers = ArrayList<Any?>()
            val keyers = ArrayList<Any?>()
            val fetcherFactories = ArrayList<Any?>()
            val decoderFactories = ArrayList<Any?>()
            // Of the five registry lists, only decoders, mappers and fetcher factories get one
            // entry each, while interceptors and keyers stay empty. All five pass through z94.Q
            // into je4 in that fixed order.
            decoderFactories.add(ie4(lc0(), 0))
            mappers.add(oqd.a to Uri::class)
            fetcherFactories.add(uw1(24, qqd.d, rqd::class))
            builder.e = je4(
                z94.Q(interceptors),
                z94.Q(mappers),
                z94.Q(keyers),
                z94.Q(fetcherFactories),
                z94.Q(decoderFactories)
            )
            val appContext = builder.c as Context
            val defaults = builder.d as vo9
            val factories = builder.f as tq7
            val factorySet = vq7(z94.R(factories.a))
            // Copies the builder's defaults field by field and replaces only the last one with
            // factorySet, which is built from the builder's factories.
            val options = vo9(
                defaults.a, defaults.b, defaults.c, defaults.d, defaults.e, defaults.f, defaults.g,
                defaults.h, defaults.i, defaults.j, defaults.k, defaults.l, defaults.m, factorySet
            )
            val firstLazy = lazy(i29(11))
            val secondLazy = lazy(dq6(builder, 17))
            val thirdLazy = lazy(i29(12))
            // The fallback to five empty lists only takes effect when builder.e holds null.
            val registry = builder.e as je4?
                ?: je4(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
            etf(ysf(appContext, options, firstLazy, secondLazy, thirdLazy, registry))
        }
        6 -> {
            input as String
            Unit
        }
        7 -> {
            input as Modifier
            // Start padding is the sum of yug.c and zug.c in dp, so 8f and 4f give Dp(12f). It is
            // applied to a fresh Modifier, and the input only has to pass the type check.
            val offset = yug.c + zug.c
            Modifier.padding(start = Dp(offset))
        }
        8 -> {
            val receiver = input as SemanticsPropertyReceiver
            ffh.q(receiver)
            ffh.g(receiver, 1)
            ffh.o(receiver, "INPUT_FIELD_ATTACHMENTS_TEST_TAG")
            Unit
        }
        // Variants 9 to 14 each hand the Char to a different InstantKt function and return its
        // result unchanged.
        9 -> InstantKt.b(input as Char)
        10 -> InstantKt.e(input as Char)
        11 -> InstantKt.c(input as Char)
        12 -> InstantKt.a(input as Char)
        13 -> InstantKt.f(input as Char)
        14 -> InstantKt.d(input as Char)
        15 -> {
            ffh.b(input as SemanticsPropertyReceiver)
            Unit
        }
        16 -> {
            ffh.b(input as SemanticsPropertyReceiver)
            Unit
        }
        17 -> {
            (input as ljg).b(1.0f)
            Unit
        }
        18 -> {
            (input as ljg).b(0.4f)
            Unit
        }
        19 -> {
            val pair = input as Pair<*, *>
            val context = pair.first as Context
            val configuration = pair.second as pn4
            InternalCoreClient.m.log(Level.INFO, "Creating new CoreClient instance\n$configuration")
            val provider = ejh.v
            // provider.a() runs before provider.c, so each new client is built from a graph that
            // is obtained after that call, using the (context, configuration) pair.
            provider.a()
            val graph = provider.c(Pair(context, configuration)) as ejh
            InternalCoreClient(
                configuration,
                graph.g.value as qnc,
                graph.h.value as i4g,
                graph.k.value as sz0,
                graph.a(),
                graph.i.value as jih,
                graph.s.value as b35,
                graph.t.value as a15,
                graph.r.value as ljh,
                graph.f.value as jsf,
                graph.e.value as h05,
                graph.c.value as mx9,
                graph.d.value as l75
            )
        }
        20 -> {
            val client = input as u65
            val stream = (client as InternalCoreClient).d.n
            // The stream is cancelled only when present, and ejh.v.a() runs either way. A u65 that
            // is not an InternalCoreClient throws at the cast.
            stream?.cancel(rx6.a("SSE stream cancelled", null))
            ejh.v.a()
            Unit
        }
        21 -> {
            val configuration = input as atj
            d3a.f.log(Level.INFO, "Creating new UIClient instance\n$configuration")
            d3a(configuration)
        }
        22 -> Unit
        23 -> {
            input as CorruptionException
            SpdtResponse::class.simpleName
            android.os.Process.myPid()
            // Whatever the corruption, this branch returns StoredState(true).
            StoredState(true)
        }
        24 -> {
            val builder = input as ClassSerialDescriptorBuilder
            // Element order fixes descriptor indices 0 to 4, and each element's descriptor is
            // built from n7a with the matching number 1 to 5.
            builder.element("JsonPrimitive", yaa(n7a(1)))
            builder.element("JsonNull", yaa(n7a(2)))
            builder.element("JsonLiteral", yaa(n7a(3)))
            builder.element("JsonObject", yaa(n7a(4)))
            builder.element("JsonArray", yaa(n7a(5)))
            Unit
        }
        25 -> {
            val entry = input as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as taa
            val builder = StringBuilder()
            hai.a(key, builder)
            builder.append(':').append(value).toString()
        }
        26 -> {
            @Suppress("UNCHECKED_CAST")
            val emit = input as (Any?) -> Any?
            emit("records")
            Unit
        }
        27 -> {
            @Suppress("UNCHECKED_CAST")
            val emit = input as (Any?) -> Any?
            emit("records")
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val emit = input as (Any?) -> Any?
            emit("records")
            Unit
        }
        else -> {
            // Any variant outside 0 to 28, negative ones included, lands here; it sets four gaa
            // flags true and e false.
            val builder = input as gaa
            builder.a = true
            builder.d = true
            builder.j = true
            builder.k = true
            builder.e = false
            Unit
        }
    }
}
