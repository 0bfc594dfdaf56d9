/*
 * Gathers several adapter roles in one abstract class, where the `variant` number picks the branch
 * that the shared methods take. The JSON methods read and write enum raw values, and an unmatched
 * read falls back to that enum's UNKNOWN__ entry. The input writers emit named fields through
 * Apollo adapters. The other members open an instrumented GET connection, supply default factory
 * lists, pack a scale factor, place items for a reading direction and convert HTTP bodies. The
 * only state is `variant`, so the instance must be built with the right variant before any call.
 */
package unnamed

import android.net.Uri
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.Executor
import okhttp3.RequestBody
import okhttp3.ResponseBody

// CompositeAdapter's roles that no file names, moved out of the class unchanged with the supertypes they
// override (which exist nowhere, or, for GraphQlAdapter, are a final class): the URL connection opener
// (HttpConnectionHandle), the call adapter and converter factories (ExecutorCallAdapterFactory), the scale,
// arrangement, parser, factory and list supplier roles, the Character body converter, and the enum adapters
// of variants 1, 5, 6 and 15 (ApiEnumKind, ApiEnumState, ApiEnumType and ApiEnumCategory are declared
// nowhere; their fromJson/toJson clashed with the input adapters' pair that CompositeAdapter keeps).
abstract class CompositeAdapterRoles(@JvmField val variant: Int) :
    GraphQlAdapter,
    ScaleCalculator,
    ScaledValueParser,
    FactoryProvider,
    HorizontalArranger,
    InstanceSupplier,
    ResponseConverter,
    SharedBehavior {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpConnectionHandle {
            // The opened connection is wrapped by Firebase Performance instrumentation before the
            // cast, and a URL whose connection is not an HttpURLConnection fails here with
            // ClassCastException.
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            // Because connect() is called here, network failures come out of this method as
            // IOException rather than at the first read.
            connection.connect()
            return HttpConnectionHandle(connection, 0)
        }
    }

    /**
     * Returns a one-element immutable list holding a factory bound to the given executor.
     */
    open fun defaultCallAdapterFactories(executor: Executor): List<*> =
        Collections.singletonList(ExecutorCallAdapterFactory(executor))

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // The scale's float bit pattern goes into both halves: a scale of 1.0f (bits 0x3F800000)
        // gives 0x3F8000003F800000, and masking the low half stops sign extension from overwriting
        // the high half.
        val scale = ScaleFactors.scaleFor(srcSize, dstSize)
        // Same factor for both axes, packed as two float bit patterns.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun arrange(
        density: LayoutDensity,
        totalSize: Int,
        sizes: IntArray,
        direction: ReadingDirection,
        outPositions: IntArray,
    ) {
        // Left-to-right places from the start with the flag false, and any other direction places
        // from the end of totalSize with the flag true; the early return keeps the end placement
        // from overwriting the start placement.
        if (direction == ReadingDirection.Ltr) {
            ArrangementPlacement.placeFromStart(sizes, outPositions, false)
            return
        }
        ArrangementPlacement.placeFromEnd(totalSize, sizes, outPositions, true)
    }

    /**
     * Delegates straight to ValueParsers.parseScaled with the given scale, and declares
     * JsonReadException for Java callers.
     */
    @Throws(JsonReadException::class)
    override fun parse(reader: StreamJsonReader, scale: Float): Any? = ValueParsers.parseScaled(reader, scale)

    /**
     * Each call returns a new empty mutable list, so callers never share an instance.
     */
    override fun newInstance(): Any = ArrayList<Any?>()

    /**
     * Ignores the dependencies and always returns the shared DEFAULT holder.
     */
    override fun build(dependencies: ExploreDependencies): ProvidedFactory = DefaultFactoryHolder.DEFAULT

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Variants 1, 5 and 15 each pick their own enum, and every other variant reads as
        // ApiEnumType. A null string throws through !!, while a string that no entry matches, such
        // as a newer server value, maps to UNKNOWN__ instead of failing.
        when (variant) {
            1 -> {
                val rawValue = reader.readString()!!
                return ApiEnumKind.values().firstOrNull { it.rawValue == rawValue } ?: ApiEnumKind.UNKNOWN__
            }
            5 -> {
                val rawValue = reader.readString()!!
                return ApiEnumState.values().firstOrNull { it.rawValue == rawValue } ?: ApiEnumState.UNKNOWN__
            }
            15 -> {
                val rawValue = reader.readString()!!
                return ApiEnumCategory.values().firstOrNull { it.rawValue == rawValue } ?: ApiEnumCategory.UNKNOWN__
            }
            else -> {
                val rawValue = reader.readString()!!
                return ApiEnumType.values().firstOrNull { it.rawValue == rawValue } ?: ApiEnumType.UNKNOWN__
            }
        }
    }

    /**
     * Returns the shared immutable empty list.
     */
    open fun defaultConverterFactories(): List<*> = Collections.EMPTY_LIST

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Follows fromJson's choice of enum per variant, so a value of the wrong enum type for the
        // variant throws ClassCastException.
        when (variant) {
            1 -> writer.writeString((value as ApiEnumKind).rawValue)
            5 -> writer.writeString((value as ApiEnumState).rawValue)
            15 -> writer.writeString((value as ApiEnumCategory).rawValue)
            else -> writer.writeString((value as ApiEnumType).rawValue)
        }
    }

    override fun convert(value: Any?): Any? {
        when (variant) {
            // Variant 3 passes a RequestBody or null through unchanged. Every other variant reads
            // the whole ResponseBody as a string and requires exactly one character: "x" gives
            // 'x', while "" or "ab" throws IOException.
            3 -> return value as RequestBody?
            else -> {
                val body = (value as ResponseBody).string()
                if (body.length != 1) {
                    throw IOException("Expected body of length 1 for Character conversion but was ${body.length}")
                }
                return body[0]
            }
        }
    }

    // CompositeAdapter's writers of variants 4 (CoordinatesInput), 10 (ApiEnumMode), 11 (TagSelectionInput) and
    // 12 (ApiEnumOption) and its readers of variants 10 and 12, moved out of its input adapters' toJson/fromJson
    // unchanged: no file names these variants, and those inputs and enums, IndexedValueAdapter, TagAdapters and
    // the destination tags writer are declared nowhere.
    fun writeMovedVariants(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Field names are written without beginObject, so the enclosing object must already be
        // open for variants 4 and 11. Variants 10 and 12 write a bare raw value, and any other
        // variant writes nothing.
        when (variant) {
            4 -> {
                val coordinates = value as CoordinatesInput
                writer.name("latitude")
                val doubleAdapter = DoubleAdapter
                doubleAdapter.toJson(writer, customScalarAdapters, coordinates.latitude)
                writer.name("longitude")
                doubleAdapter.toJson(writer, customScalarAdapters, coordinates.longitude)
            }
            10 -> writer.writeString((value as ApiEnumMode).rawValue)
            11 -> {
                val selection = value as TagSelectionInput
                val primaryTagId = selection.primaryTagId
                val destinationTags = selection.destinationTags
                val tagForDeepLink = selection.tagForDeepLink
                val selectedTagIds = selection.selectedTagIds
                // An absent optional skips its name as well, so the field is left out of the JSON,
                // while selectedTagIds and destinationTags are always named.
                if (primaryTagId is Optional.Present) {
                    writer.name("primaryTagId")
                    IndexedValueAdapter(29).nullable().present()
                        .toJson(writer, customScalarAdapters, selection.primaryTagId as Optional.Present<*>)
                }
                writer.name("selectedTagIds")
                // The Optional itself is passed in and unwrapped by present(), then written as a
                // nullable list of elements from IndexedValueAdapter(29).
                IndexedValueAdapter(29).list().nullable().present()
                    .toJson(writer, customScalarAdapters, selectedTagIds)
                if (tagForDeepLink is Optional.Present) {
                    writer.name("tagForDeepLink")
                    TagAdapters.DEEP_LINK_TAG.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, tagForDeepLink as Optional.Present<*>)
                }
                writer.name("destinationTags")
                GraphQlAdapters.DestinationTagsAdapter.present()
                    .toJson(writer, customScalarAdapters, destinationTags)
            }
            12 -> writer.writeString((value as ApiEnumOption).rawValue)
        }
    }

    /**
     * Unlike fromJson, this uses nextString and the enums' entries. Variants other than 10 and 12
     * return null without reading a token.
     */
    fun readMovedVariants(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        when (variant) {
            10 -> {
                val rawValue = reader.nextString()!!
                return ApiEnumMode.entries.firstOrNull { it.rawValue == rawValue } ?: ApiEnumMode.UNKNOWN__
            }
            12 -> {
                val rawValue = reader.nextString()!!
                return ApiEnumOption.entries.firstOrNull { it.rawValue == rawValue } ?: ApiEnumOption.UNKNOWN__
            }
        }
        return null
    }
}
