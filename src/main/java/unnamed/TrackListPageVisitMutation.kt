/*
 * Describes the `trackListPageVisit` mutation for Apollo. It holds the one `input` variable and
 * supplies the query text, the compiled root field, the variable serializer, the identifier and
 * the response adapter. Two mutations are equal, and hash alike, whenever their inputs are equal.
 * Only `successful` is requested, so the response adapter reads that flag.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class TrackListPageVisitMutation(val input:RecentActivityListPageVisitFiltersInput):Mutation<FlagEnvelope> {

    /**
     * The false argument to `obj` makes the adapter unbuffered.
     */
    override fun adapter(): Adapter<FlagEnvelope> = TrackListPageVisitAdapter.obj(false)

    /**
     * The dollar signs are escaped so the text keeps the GraphQL variable `$input` instead of a
     * Kotlin string template.
     */
    override fun document(): String =
     "mutation trackListPageVisit(\$input: RecentActivityListPageVisitFiltersInput!) { trackListPageVisit(filters: \$input) { successful } }"

    /**
     * The root field is named `data` with the mutation type, and its selections come from
     * `TrackListPageVisitSelections.rootSelections`. These have to match the `document` text.
     */
    override fun rootField():CompiledField {
        val type = MutationType.type
        return CompiledField.Builder(
            "data",
            type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            TrackListPageVisitSelections.rootSelections
        ).build(
        )
    }

    /**
     * The variable name `input` matches `$input` in `document`; `withDefaultValues` does not
     * change what is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        InputAdapters.RECENT_ACTIVITY_LIST_PAGE_VISIT_FILTERS.obj(false).toJson(writer, customScalarAdapters, this.input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackListPageVisitMutation) return false
        return this.input == other.input
    }

    override fun hashCode(): Int = this.input.hashCode()

    /**
     * A fixed identifier returned as it stands; it has to change together with `document`.
     */
    override fun id(): String =
        "54f7dea8a7ace2bdfba518451ba1f363bc8e80587c20a36a514cf834f5dca94a"

    override fun name(): String = "trackListPageVisit"

    override fun toString(): String = "TrackListPageVisitMutation(input=${this.input})"
}
