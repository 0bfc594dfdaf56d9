/*
 * Collects standalone helpers that the rest of the code calls one at a time; the only state they
 * keep is the cached drop-down icon. Cache records go to JSON through serializeRecord and
 * writeRecordValue, which write each CacheKey2 as an ApolloCacheReference{key} string. They come
 * back through deserializeRecord and restoreCacheReferences, which turn such strings into
 * CacheKey2 values again. The layout helpers reorder packed constraints by scroll axis, resolve an
 * alignment line from a placeable or its child, and walk modifier nodes by kind bits. The rest
 * maps user and location DTOs, builds AppComponent registrations around AbTestingParser and draws
 * the arrow icon once.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import kotlinx.coroutines.flow.Flow
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.mobile.android.R
import org.json.JSONException
import org.json.JSONObject
import java.text.NumberFormat
import java.time.ZoneId
import java.util.Currency
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.animation.core.TransitionState

/**
 * Places a SpecModifierElement after every element already in modifier; a null spec is handed to
 * the element as it is.
 */
fun withSpec(modifier: Modifier, spec: ModifierSpec?): Modifier = modifier.then(SpecModifierElement(spec))

/**
 * Wraps block in a BlockInvokerLambda and runs it through CoroutineRunner.runWithContext with an
 * empty context, which adds no dispatcher or job of its own; whatever the runner returns is passed
 * back unchanged.
 */
suspend fun runInterruptibly(block: Function0<*>): Any? =
    CoroutineRunner.runWithContext(EmptyCoroutineContext, BlockInvokerLambda(block, null, 7))

/**
 * Writes the record's fields as one JSON object, in the map's iteration order. The record key
 * itself is not written, so deserializeRecord must be given it again. use closes the writer before
 * readUtf8 runs, so the buffer is read only after writing has finished. Fields id = 3 and ref =
 * CacheKey2("A") give an object with id 3 and ref as the string ApolloCacheReference{A}.
 */
fun serializeRecord(record: CacheRecord): String {
    val fields = record.fields
    val buffer = JsonBuffer()
    BufferJsonWriter(buffer).use { writer ->
        writer.beginObject()
        for ((key, value) in fields) {
            writer.name(key)
            writeRecordValue(writer, value)
        }
        writer.endObject()
    }
    return buffer.readUtf8()
}

// Swaps width and height bounds unless the axis is horizontal.
fun toOrientedConstraints(constraints: Long, orientation: ScrollAxis?): Long {
    // Only Horizontal keeps the width pair first; any other axis, null included, falls through to
    // the height-first call below.
    if (orientation == ScrollAxis.Horizontal) {
        return ConstraintsFactory.create(
            ConstraintsReader.minWidth(constraints),
            ConstraintsReader.maxWidth(constraints),
            ConstraintsReader.minHeight(constraints),
            ConstraintsReader.maxHeight(constraints),
        )
    }
    // For width 0 to 1080 and height 0 to 2000, a vertical axis passes 0, 2000, 0, 1080.
    return ConstraintsFactory.create(
        ConstraintsReader.minHeight(constraints),
        ConstraintsReader.maxHeight(constraints),
        ConstraintsReader.minWidth(constraints),
        ConstraintsReader.maxWidth(constraints),
    )
}

/**
 * Copies the seven fields by position, so their order must stay that of GeoLocation's constructor
 * parameters.
 */
fun LocationData.toGeoLocation(): GeoLocation =
    GeoLocation(city, region, countryCode, postalCode, addressLine, latitude, longitude)

/**
 * phoneNumber is read once into a local. When it is null, the calling code, country code and
 * number all become null. A missing location leaves only the last field null, and the names, email
 * and display name are copied as they are.
 */
fun User.toContactDetails(): ContactDetails {
    val phone = phoneNumber
    return ContactDetails(
        firstName,
        lastName,
        email,
        phone?.callingCode,
        phone?.countryCode,
        phone?.number,
        displayName,
        location?.countryCode,
    )
}

/**
 * Chooses the JSON form by testing the value's type in a fixed order and recurses into lists and
 * maps, so nested structures are written depth first. Int is tested before Long, so each keeps its
 * own write call. A CacheKey2 becomes the string ApolloCacheReference{key}, which
 * restoreCacheReferences reads back. A type not listed here, such as Float or Short, reaches the
 * final check and throws IllegalStateException.
 */
fun writeRecordValue(writer: RecordJsonWriter, value: Any?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    if (value is String) {
        writer.writeString(value)
        return
    }
    if (value is Boolean) {
        writer.writeBoolean(value)
        return
    }
    if (value is Int) {
        writer.writeInt(value)
        return
    }
    if (value is Long) {
        writer.writeLong(value)
        return
    }
    if (value is Double) {
        writer.writeDouble(value)
        return
    }
    if (value is JsonNumberValue) {
        writer.writeNumber(value)
        return
    }
    if (value is CacheKey2) {
        writer.writeString("ApolloCacheReference{" + value.key + "}")
        return
    }
    if (value is List<*>) {
        // Elements are written in list order, and null elements are written as JSON nulls.
        writer.beginArray()
        for (item in value) {
            writeRecordValue(writer, item)
        }
        writer.endArray()
        return
    }
    if (value !is Map<*, *>) {
        throw IllegalStateException("Unsupported record value type: '$value'")
    }
    writer.beginObject()
    for ((key, item) in value) {
        // writer.name returns the writer that takes the value. Each key is cast to String first,
        // so a non-string key fails with ClassCastException before anything is written for that
        // entry.
        writeRecordValue(writer.name(key as String), item)
    }
    writer.endObject()
}

/**
 * Returns the line's position, or Int.MIN_VALUE when there is none. A line already in the measure
 * result wins even when its stored value is null: the result is then Int.MIN_VALUE and the child
 * is never asked. Otherwise the child's own position for the line is taken and shifted by the
 * child's packed position.
 */
fun calculateAlignment(placeable: MeasuredPlaceable, alignmentLine: AlignmentLineKey): Int {
    val child = placeable.child()
    if (child == null) {
        StateChecks.fail("Child of $placeable cannot be null when calculating alignment line")
    }
    if (placeable.measureResult().alignmentLines().containsKey(alignmentLine)) {
        val position = placeable.measureResult().alignmentLines()[alignmentLine] as Int?
        if (position != null) {
            return position
        }
    } else {
        // Int.MIN_VALUE from the child means it has no such line; nothing is placed, and
        // Int.MIN_VALUE is returned.
        val childPosition = child!!.calculateAlignmentLine(alignmentLine)
        if (childPosition != Int.MIN_VALUE) {
            // Both flags are true only while replace() runs, so the placement it triggers sees
            // them and later placements do not; they are cleared as soon as it returns.
            child.isPlacingForAlignment = true
            placeable.isShallowPlacing = true
            placeable.replace()
            child.isPlacingForAlignment = false
            placeable.isShallowPlacing = false
            // Horizontal lines are offset by the y part of the packed position, others by x.
            return childPosition + (if (alignmentLine is HorizontalAlignmentKey) {
                // With the child at x = 10, y = 20, packed as (10 shl 32) or 20, the mask keeps
                // the low 32 bits. A horizontal line at 30 in the child therefore gives 30 + 20 =
                // 50.
                child.position() and 0xffffffffL
            } else {
                // Shifting right by 32 leaves x, so a vertical line at 30 in the same child gives
                // 30 + 10 = 40.
                child.position() shr 32
            }).toInt()
        }
    }
    return Int.MIN_VALUE
}

// Returns the first child node of the given kind, stopping at the next layout node.
fun firstChildOfKind(delegatable: DelegatableNodeHandle, mask: Int): Modifier.Node? {
    // aggregateChildKindSet sums up the kinds found below this node. When no bit of mask is in it,
    // the walk is skipped and null is returned at once.
    var node = delegatable.node.child
    if (node != null && (node.aggregateChildKindSet and mask) != 0) {
        while (node != null) {
            val kindSet = node.kindSet
            // The stop bit is tested before mask, so a node that carries both bits still ends the
            // search with null instead of being returned.
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and mask) != 0) {
                return node
            }
            node = node.child
        }
        return null
    }
    return null
}

/**
 * Works out each argument with its own axis test and gives the same value as toOrientedConstraints
 * for every input: Horizontal keeps width before height, and any other axis or null puts height
 * first.
 */
fun orientedConstraints(constraints: Long, orientation: ScrollAxis?): Long {
    val horizontal = ScrollAxis.Horizontal
    return ConstraintsFactory.create(
        if (orientation == horizontal) ConstraintsReader.minWidth(constraints) else ConstraintsReader.minHeight(constraints),
        if (orientation == horizontal) ConstraintsReader.maxWidth(constraints) else ConstraintsReader.maxHeight(constraints),
        if (orientation == horizontal) ConstraintsReader.minHeight(constraints) else ConstraintsReader.minWidth(constraints),
        if (orientation == horizontal) ConstraintsReader.maxHeight(constraints) else ConstraintsReader.maxWidth(constraints),
    )
}

/**
 * Keeps both maximum bounds and always passes 0 as the first minimum; minHeight is kept only when
 * bit 4 of mask is set. With min height 50, mask 4 passes 0, maxWidth, 50, maxHeight, while mask 1
 * passes 0, maxWidth, 0, maxHeight.
 */
fun copyConstraints(mask: Int, constraints: Long): Long =
    ConstraintsFactory.create(
        0,
        ConstraintsReader.maxWidth(constraints),
        if ((mask and 4) != 0) ConstraintsReader.minHeight(constraints) else 0,
        ConstraintsReader.maxHeight(constraints),
    )

/**
 * Registers a component for AbTestingParser that hands out the one instance built here from name
 * and version. Unlike createContextComponent it declares no dependency, and the builder's type is
 * set to 1 before build.
 */
fun libraryVersionComponent(name: String?, version: String?): AppComponent {
    val libraryVersion = AbTestingParser(name, version)
    val builder = AppComponent.builder(AbTestingParser::class.java)
    builder.type = 1
    builder.factory = InstanceFactory(libraryVersion, 5)
    return builder.build()
}

/**
 * Joins with a bare comma and no spaces, after mapping each element through MappingLambda(29); an
 * empty list gives an empty string.
 */
fun ArrayList<*>.joinWithCommas(): String =
    joinToString(",", transform = MappingLambda(29))

/**
 * Reverses serializeRecord. The text is encoded as UTF-8 into a buffer, read into plain values,
 * and every cache-reference string is turned back into a CacheKey2. Anything other than an object
 * at the top, such as an array, ends in IllegalStateException carrying the source text. The map's
 * keys are cast to String without being checked.
 */
fun deserializeRecord(key: String, jsonFieldSource: String): CacheRecord {
    val buffer = JsonBuffer()
    buffer.write(ByteStrings.encodeUtf8(jsonFieldSource))
    val map = restoreCacheReferences(JsonReading.readAny(BufferJsonReader(buffer))) as? Map<*, *>
    if (map == null) {
        throw IllegalStateException("error deserializing: $jsonFieldSource")
    }
    return CacheRecord(key, map as Map<String, Any?>)
}

/**
 * Walks strings, maps and lists recursively. Maps keep their keys and lists keep their order, but
 * both are rebuilt as new collections. Any other value, and any string that does not match the
 * pattern, is returned unchanged.
 */
fun restoreCacheReferences(value: Any?): Any? {
    if (value is String) {
        val pattern = CacheKey2.serializedPattern
        if (pattern.matches(value)) {
            val groupValues = pattern.matchEntire(value)?.groupValues
            // Group 1 holds the key, so a match without a capture group is rejected with
            // IllegalArgumentException before groupValues[1] is read.
            if (groupValues == null || groupValues.size <= 1) {
                throw IllegalArgumentException(
                    "Not a cache reference: $value Must be of the form: ApolloCacheReference{%s}",
                )
            }
            return CacheKey2(groupValues[1])
        }
    } else {
        if (value is Map<*, *>) {
            return value.mapValues { restoreCacheReferences(it.value) }
        }
        if (value is List<*>) {
            return value.map { restoreCacheReferences(it) }
        }
    }
    return value
}

/**
 * Like libraryVersionComponent, but it declares a required Context dependency and leaves building
 * to ContextVersionFactory, which gets extractor and name; no instance is made here.
 */
fun createContextComponent(name: String?, extractor: VersionExtractor?): AppComponent {
    val builder = AppComponent.builder(AbTestingParser::class.java)
    builder.type = 1
    builder.addDependency(ComponentDependency.required(Context::class.java))
    builder.factory = ContextVersionFactory(extractor, 11, name)
    return builder.build()
}

/**
 * Built on first access and kept in arrowDropDownCache, so later reads return the same
 * ImageVector. The path starts at (7, 10), moves by (+5, +5) to (12, 15) and by (+5, -5) to (17,
 * 10), then closes. The result is a downward triangle inside the 24 by 24 viewport.
 */
val arrowDropDownIcon: androidx.compose.ui.graphics.vector.ImageVector
    get() {
        arrowDropDownCache?.let {
            return it
        }
        val builder = IconBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val clipPath = VectorPaths.emptyPath
        val brush = ColorValue(PackedColor.DEFAULT)
        val pathBuilder = ArrayList<PathNode>(32)
        pathBuilder.add(MoveTo(7.0f, 10.0f))
        pathBuilder.add(RelativeLineTo(5.0f, 5.0f))
        pathBuilder.add(RelativeLineTo(5.0f, -5.0f))
        pathBuilder.add(Close.SHARED)
        IconBuilder.addPath(builder, pathBuilder, brush)
        val icon = builder.build()
        arrowDropDownCache = icon
        return icon
    }
