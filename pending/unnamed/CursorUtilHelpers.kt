/*
 * Gathers extension helpers on CursorUtil.Companion for wrapping value suppliers in memoizing
 * suppliers, adjusting traveller counts, looking up serializers, building a DataStore delegate,
 * checking indexes and escaping bytes. The serializer helpers chain together: serializer relies on
 * serializerOrNull, which tries a compiled serializer before the builtin table.
 * serializersForParameters resolves type arguments, and parametrizedSerializerOrNull combines such
 * a list into a container serializer. rangeCheck builds its messages through badPositionIndex, and
 * none of the functions keeps state of its own between calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.Serializable
import java.time.LocalDate
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.datastore.core.CorruptionHandler
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.SheetState
import com.google.android.material.resources.TextAppearance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

// CursorUtil companion members moved out unchanged (as extensions on the companion): nothing outside calls them,
// and they need names no file holds yet (TravellerData of another shape (count, id, countableAsAdult, withItems),
// the memoizing suppliers, kotlinx.serialization copies (CollectionSerializer, PairSerializer, TripleSerializer,
// ArraySerializer, SerializerConstructors, SerializerModule, TypeSupport, BuiltinSerializers), the DataStore
// delegate copies, CommonHelpers.lenientFormat, ByteSequence), so the class can enter the build without them.
// They stay pending until those names exist.
// Wraps the supplier so that its value is computed only once.
fun CursorUtil.Companion.memoize(supplier: ValueSupplier): ValueSupplier {
    // Already-memoizing suppliers of either kind come back unchanged, so repeated calls never nest
    // one wrapper inside another.
    if (supplier !is TransientMemoizingSupplier) {
        if (supplier is SerializableMemoizingSupplier) {
            return supplier
        }
        // A Serializable supplier gets the serializable wrapper; any other supplier goes into a
        // transient wrapper whose delegate is set after construction.
        if (supplier is Serializable) {
            return SerializableMemoizingSupplier(supplier)
        }
        val memoizing = TransientMemoizingSupplier()
        memoizing.delegate = supplier
        return memoizing
    }
    return supplier
}

/**
 * Only items whose id matches are decremented; the others pass through unchanged, and the result
 * is a new TravellerData built by withItems. Every item sharing the id is decremented, not just
 * the first.
 */
fun CursorUtil.Companion.updateTravellerDecrement(travellerData: TravellerData, id: Int): TravellerData {
    val updatedItems = travellerData.items.map { item ->
        if (item.id == id) {
            val hasRemainingTravellers =
                if (item.countableAsAdult && findTravellerItem(travellerData, item.id)) {
                    false
                } else {
                    true
                }
            item.decrement(hasRemainingTravellers)
        } else {
            item
        }
    }
    return travellerData.withItems(updatedItems)
}

fun CursorUtil.Companion.updateTravellerIncrement(travellerData: TravellerData, id: Int): TravellerData {
    val updatedItems = travellerData.items.map { item ->
        if (item.id == id) {
            // The flag negates hasRemainingTravellers on the incoming data, not on the list being
            // built, so every matching item receives the same value.
            val hasRemainingTravellers = !hasRemainingTravellers(travellerData)
            item.increment(hasRemainingTravellers)
        } else {
            item
        }
    }
    return travellerData.withItems(updatedItems)
}

fun CursorUtil.Companion.parametrizedSerializerOrNull(
    kClass: KClass<*>,
    serializers: ArrayList<Serializer>,
    elementClassifierIfArray: Function0<*>
): Serializer? {
    // The serializers list must hold as many entries as the chosen container reads: one for
    // collections, two for maps, entries and pairs, three for Triple. With fewer entries,
    // ArrayList throws IndexOutOfBoundsException. The trailing integers pick a variant of the same
    // serializer class.
    val serializer: Serializer? = when (kClass) {
        Collection::class, List::class, MutableList::class, ArrayList::class ->
            CollectionSerializer(serializers[0], 0)
        HashSet::class -> CollectionSerializer(serializers[0], 1)
        Set::class, MutableSet::class, LinkedHashSet::class -> CollectionSerializer(serializers[0], 2)
        HashMap::class -> MapSerializer(serializers[0], serializers[1], 0)
        Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(serializers[0], serializers[1], 1)
        Map.Entry::class -> PairSerializer(serializers[0], serializers[1], 0)
        Pair::class -> PairSerializer(serializers[0], serializers[1], 1)
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> if (kClass.java.isArray) {
            // The supplier is invoked only for array classes, and its result must be a KClass,
            // otherwise the cast throws ClassCastException.
            ArraySerializer(elementClassifierIfArray.invoke() as KClass<*>, serializers[0])
        } else {
            null
        }
    }
    // Classes matched by none of the branches fall through to constructForArguments with the same
    // serializers spread as arguments.
    if (serializer == null) {
        return SerializerConstructors.constructForArguments(kClass, *serializers.toTypedArray())
    }
    return serializer
}

// Bits 2 and 4 of the defaults mask select the default corruption handler and migrations.
fun CursorUtil.Companion.dataStore(
    name: String,
    corruptionHandler: CorruptionHandler?,
    produceMigrations: MigrationsFactory?,
    defaults: Int
): DataStoreDelegate {
    var handler = corruptionHandler
    var migrations: Function1<*, *>? = produceMigrations
    // Bit 2 discards any supplied handler and bit 4 replaces any supplied migrations; for example
    // defaults = 6 sets both, while defaults = 0 keeps both arguments.
    if ((defaults and 2) != 0) {
        handler = null
    }
    if ((defaults and 4) != 0) {
        migrations = DefaultFunctions.NO_MIGRATIONS
    }
    // Each call builds a fresh scope on the IO dispatcher; the SupervisorJob keeps one failed
    // child from cancelling the others.
    val scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
    // With bit 4 clear and produceMigrations null, the non-null assertion throws
    // NullPointerException.
    return DataStoreDelegate(name, handler, migrations!!, scope)
}

fun CursorUtil.Companion.serializer(kClass: KClass<*>): Serializer {
    // Lookups that find nothing are handed to TypeSupport.serializerNotRegistered with the class.
    return serializerOrNull(kClass) ?: TypeSupport.serializerNotRegistered(kClass)
}

fun CursorUtil.Companion.serializerOrNullForType(module: SerializerModule, type: KType): Serializer? {
    return CommonHelpers.serializerByType(module, type, false)
}

fun CursorUtil.Companion.serializerOrNull(kClass: KClass<*>): Serializer? {
    // A compiled serializer wins; the builtin table is consulted only when none exists.
    val serializer = SerializerConstructors.compiledSerializer(kClass)
    if (serializer == null) {
        return BuiltinSerializers.SERIALIZERS[kClass] as Serializer?
    }
    return serializer
}

fun CursorUtil.Companion.serializersForParameters(
    module: SerializerModule,
    typeArguments: List<KType>,
    failOnMissing: Boolean
): ArrayList<Serializer>? {
    // In strict mode each type is looked up with the strict flag set, and any miss goes to
    // serializerNotRegistered with the type's classifier. Empty typeArguments yield an empty list
    // in both modes.
    if (failOnMissing) {
        val list = ArrayList<Serializer>(typeArguments.size)
        for (type in typeArguments) {
            val serializer = CommonHelpers.serializerByType(module, type, true)
            if (serializer == null) {
                val kClass = TypeSupport.classifierOf(type)
                TypeSupport.serializerNotRegistered(kClass)
            }
            list.add(serializer)
        }
        return list
    }
    val list = ArrayList<Serializer>(typeArguments.size)
    for (type in typeArguments) {
        // In lenient mode a single missing serializer makes the whole result null rather than a
        // partial list.
        val serializer = serializerOrNullForType(module, type) ?: return null
        list.add(serializer)
    }
    return list
}

fun CursorUtil.Companion.sizeCheck(index: Int, size: Int) {
    // Valid indexes lie in 0 until size, so index 3 with size 3 fails the check.
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // A negative index is reported before size is examined, so a negative size raises
    // IllegalArgumentException only alongside a non-negative index.
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = CommonHelpers.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = CommonHelpers.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun CursorUtil.Companion.rangeCheck(startIndex: Int, endIndex: Int, size: Int) {
    // The range passes when 0 <= startIndex <= endIndex <= size. Messages are chosen in order:
    // start outside 0..size, then end outside 0..size, then end before start. For example, start
    // 2, end 1 and size 5 reach the last case.
    if (startIndex < 0 || endIndex < startIndex || endIndex > size) throw IndexOutOfBoundsException(
        if (startIndex >= 0 && startIndex <= size) {
            if (endIndex >= 0 && endIndex <= size) {
                CommonHelpers.lenientFormat(
                    "end index (%s) must not be less than start index (%s)", endIndex, startIndex
                )
            } else {
                badPositionIndex(endIndex, size, "end index")
            }
        } else {
            badPositionIndex(startIndex, size, "start index")
        })
}

/**
 * The message treats size as the largest allowed position, matching rangeCheck, which accepts
 * endIndex equal to size.
 */
fun CursorUtil.Companion.badPositionIndex(index: Int, size: Int, desc: String): String {
    // A negative index is reported first, so a negative size only throws here when the index is
    // non-negative.
    if (index < 0) {
        return CommonHelpers.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return CommonHelpers.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

// Escapes bytes like a C string literal; non-printable bytes become octal escapes.
fun CursorUtil.Companion.escapeBytes(bytes: ByteSequence): String {
    // The capacity is the input size, which is only a lower bound because escapes take two to four
    // characters.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b = bytes.byteAt(i)
        when (b.toInt()) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Bytes are signed, so values from 128 up arrive negative and fall to the octal
                // branch along with the other control bytes.
                if (b >= 32 && b <= 126) {
                    builder.append(b.toInt().toChar())
                } else {
                    // Three octal digits come from bits 6-7, 3-5 and 0-2, each offset by the code
                    // of '0'. Byte 27 gives \033 and byte -1 gives \377, because the masks drop
                    // the sign-extended upper bits.
                    builder.append('\\')
                    builder.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                    builder.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                    builder.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}
