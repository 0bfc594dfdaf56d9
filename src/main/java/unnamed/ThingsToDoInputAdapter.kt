package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.common.IntRange

/**
 * The ThingsToDo query's input (ThingsToDoInput), as ThingsToDoQuery writes it through BoundedSet.inputAdapter: the
 * destination, then the filters, sort and page, each only when present. The schema's names of the filter, sort and
 * page fields are not shown in the code (chosen: not shown in the code): the filters go as a list of {key, values}
 * or {key, from, to} entries named like the app's FilterType keys, the sort as its sortField/sortOrder raw values and
 * the page as its pageNum/itemsPerPage fields. Input objects are write-only, as in every input adapter.
 */
object ThingsToDoInputAdapter : Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val input = value as ThingsToDoInput
        writer.name("destinationId")
        writer.value(input.destinationId)
        val filters = (input.filters as? Optional.Present<*>)?.value as FilterQuery?
        if (filters != null) {
            writer.name("filters")
            writer.beginArray()
            filters.attractionId.attractionId?.takeIf { it.isNotEmpty() }?.let { writeValues(writer, "ATTRACTION", listOf(it)) }
            writeValues(writer, "CATEGORY", filters.category.categoryIds)
            writeValues(writer, "TIME_OF_DAY", filters.timeOfDay.filters.map { (it as? Enum<*>)?.name ?: it.toString() })
            filters.duration.durations.forEach { writeRange(writer, "DURATION", (it as IntRange).from, it.to) }
            filters.priceRange.range?.let { writeRange(writer, "PRICE", it.from, it.to) }
            filters.rating.range?.let { writeRange(writer, "RATING", it.from, it.to) }
            writeValues(writer, "SPECIALS", filters.special.specials.map { (it as? Enum<*>)?.name ?: it.toString() })
            writeValues(writer, "LANGUAGES", filters.language.languages.map { it.toString() })
            if (filters.dateRange.from != null || filters.dateRange.to != null) {
                writer.beginObject()
                writer.name("key").value("DATE")
                filters.dateRange.from?.let { writer.name("from").value(it.toString()) }
                filters.dateRange.to?.let { writer.name("to").value(it.toString()) }
                writer.endObject()
            }
            writer.endArray()
        }
        val sort = (input.sortOrder as? Optional.Present<*>)?.value as ProductSortType?
        if (sort != null) {
            writer.name("sortOrder")
            writer.beginObject()
            writer.name("sortField").value(sort.sortField.rawValue)
            writer.name("sortOrder").value(sort.sortOrder.rawValue)
            writer.endObject()
        }
        val page = (input.pagination as? Optional.Present<*>)?.value as ProductListPaginationRequest?
        if (page != null) {
            writer.name("pagination")
            writer.beginObject()
            writer.name("pageNum").value(page.pageNum)
            writer.name("itemsPerPage").value(page.itemsPerPage)
            writer.endObject()
        }
    }

    /** One {key, values} entry; a filter with no values is left out. */
    private fun writeValues(writer: JsonWriter, key: String, values: List<Any?>) {
        if (values.isEmpty()) return
        writer.beginObject()
        writer.name("key").value(key)
        writer.name("values")
        writer.beginArray()
        values.forEach { writer.value(it.toString()) }
        writer.endArray()
        writer.endObject()
    }

    /** One {key, from, to} entry, each bound only when set. */
    private fun writeRange(writer: JsonWriter, key: String, from: Int?, to: Int?) {
        writer.beginObject()
        writer.name("key").value(key)
        from?.let { writer.name("from").value(it) }
        to?.let { writer.name("to").value(it) }
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw IllegalStateException("Input type used in output position")
}

/** The ThingsToDo input's adapter, as ThingsToDoQuery names it among BoundedSet's input adapters. */
val BoundedSet.Companion.inputAdapter: Adapter<Any> get() = ThingsToDoInputAdapter
