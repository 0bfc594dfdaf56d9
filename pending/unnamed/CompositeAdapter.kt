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

// One class serving several roles; [variant] picks what each method does.
open class CompositeAdapter(@JvmField val variant: Int) :
    Adapter,
    GraphQlAdapter,
    ScaleCalculator,
    ScaledValueParser,
    FactoryProvider,
    HorizontalArranger,
    InstanceSupplier,
    ResponseConverter,
    SharedBehavior {

    /**
     * Each instance's variant chooses its branch in the methods below, so changing a number
     * changes which behaviour that instance gets.
     */
    companion object {
        @JvmField var flag: Boolean = false
        @JvmField val INT_ADAPTER = CompositeAdapter(0)
        @JvmField val KIND_ADAPTER = CompositeAdapter(1)
        @JvmField val TRAVEL_DATE_PAX_INPUT_ADAPTER = CompositeAdapter(2)
        @JvmField val REQUEST_BODY_CONVERTER = CompositeAdapter(3)
        @JvmField val COORDINATES_INPUT_ADAPTER = CompositeAdapter(4)
        @JvmField val STATE_ADAPTER = CompositeAdapter(5)
        @JvmField val TYPE_ADAPTER = CompositeAdapter(6)
        @JvmField val CHARACTER_CONVERTER = CompositeAdapter(7)
        @JvmField val SCALE_CALCULATOR = CompositeAdapter(9)
        @JvmField val MODE_ADAPTER = CompositeAdapter(10)
        @JvmField val TAG_SELECTION_INPUT_ADAPTER = CompositeAdapter(11)
        @JvmField val OPTION_ADAPTER = CompositeAdapter(12)
        @JvmField val VALUE_PARSER = CompositeAdapter(13)
        @JvmField val SORT_PAGING_INPUT_ADAPTER = CompositeAdapter(14)
        @JvmField val CATEGORY_ADAPTER = CompositeAdapter(15)
        @JvmField val LIST_SUPPLIER = CompositeAdapter(16)
        @JvmField val FACTORY_PROVIDER = CompositeAdapter(17)
        @JvmField val NAME_INPUT_ADAPTER = CompositeAdapter(18)

        @JvmStatic
        fun encode(s: String): String = Uri.encode(s, null)

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpConnectionHandle {
            // Instrumenting lets Firebase Performance record the request; the cast requires an
            // http or https URL.
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            // Connecting here means connection failures surface as IOException from this call, not
            // later.
            connection.connect()
            return HttpConnectionHandle(connection, 0)
        }
    }

    open fun defaultCallAdapterFactories(executor: Executor): List<*> =
        Collections.singletonList(ExecutorCallAdapterFactory(executor))

    /**
     * One factor is computed for both axes.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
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
        // Left-to-right packs items from the start; any other direction places them relative to
        // the end of totalSize.
        if (direction == ReadingDirection.Ltr) {
            ArrangementPlacement.placeFromStart(sizes, outPositions, false)
            return
        }
        ArrangementPlacement.placeFromEnd(totalSize, sizes, outPositions, true)
    }

    @Throws(JsonReadException::class)
    override fun parse(reader: StreamJsonReader, scale: Float): Any? = ValueParsers.parseScaled(reader, scale)

    override fun newInstance(): Any = ArrayList<Any?>()

    override fun build(dependencies: ExploreDependencies): ProvidedFactory = DefaultFactoryHolder.DEFAULT

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (variant) {
            1 -> {
                // Unrecognised raw values map to UNKNOWN__ instead of failing; a null string
                // throws.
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

    open fun defaultConverterFactories(): List<*> = Collections.EMPTY_LIST

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (variant) {
            1 -> writer.writeString((value as ApiEnumKind).rawValue)
            5 -> writer.writeString((value as ApiEnumState).rawValue)
            15 -> writer.writeString((value as ApiEnumCategory).rawValue)
            else -> writer.writeString((value as ApiEnumType).rawValue)
        }
    }

    override fun convert(value: Any?): Any? {
        when (variant) {
            // Request bodies pass through unchanged.
            3 -> return value as RequestBody?
            else -> {
                // The whole body is read, and it must be exactly one character; "ab" or an empty
                // body throws IOException.
                val body = (value as ResponseBody).string()
                if (body.length != 1) {
                    throw IOException("Expected body of length 1 for Character conversion but was ${body.length}")
                }
                return body[0]
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (variant) {
            2 -> {
                val input = value as TravelDatePaxInput
                writer.name("travelDate")
                // travelDate is written in ISO year-month-day form.
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val travelDate: LocalDate = input.travelDate
                writer.writeString(formatter.format(travelDate))
                writer.name("pax")
                InputTypeAdapters.PAX.obj(false).list()
                    .toJson(writer, customScalarAdapters, input.pax)
            }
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
                // Optional fields are written only when present; an absent value leaves the key
                // out of the JSON entirely.
                if (primaryTagId is Optional.Present) {
                    writer.name("primaryTagId")
                    IndexedValueAdapter(29).nullable().present()
                        .toJson(writer, customScalarAdapters, selection.primaryTagId as Optional.Present<*>)
                }
                // selectedTagIds and destinationTags are always written, unlike the optional
                // fields around them.
                writer.name("selectedTagIds")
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
            14 -> {
                val sortPaging = value as SortPagingInput
                writer.name("sortBy")
                val sortBy = sortPaging.sortBy
                writer.writeString(sortBy.rawValue)
                writer.name("limit")
                val intAdapter = IntAdapter
                intAdapter.toJson(writer, customScalarAdapters, sortPaging.limit)
                writer.name("offset")
                intAdapter.toJson(writer, customScalarAdapters, sortPaging.offset)
            }
            18 -> {
                val input = value as NameInput
                NameAdapters.NAME.toJson(writer, customScalarAdapters, input)
            }
            else -> writer.writeInt((value as Number).toInt())
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (variant) {
            // Input types are write-only, so reading one is an error.
            2 -> throw IllegalStateException("Input type used in output position")
            4 -> throw IllegalStateException("Input type used in output position")
            10 -> {
                val rawValue = reader.nextString()!!
                // Unrecognised modes fall back to UNKNOWN__.
                return ApiEnumMode.entries.firstOrNull { it.rawValue == rawValue } ?: ApiEnumMode.UNKNOWN__
            }
            11 -> throw IllegalStateException("Input type used in output position")
            12 -> {
                val rawValue = reader.nextString()!!
                return ApiEnumOption.entries.firstOrNull { it.rawValue == rawValue } ?: ApiEnumOption.UNKNOWN__
            }
            14 -> throw IllegalStateException("Input type used in output position")
            18 -> throw IllegalStateException("Input type used in output position")
            else -> return reader.nextInt()
        }
    }

    override fun toString(): String {
        return when (variant) {
            20 -> "Arrangement#Start"
            else -> super.toString()
        }
    }
}
