/*
 * Describes the recentPageVisits GraphQL query for Apollo. It supplies the operation's ID, name
 * and document text, the root field with its selections, and the adapter that reads the response
 * into RecentPageVisitsData. The three constructor values become the query's variables, which
 * serializeVariables writes to JSON when a request is built. Equality and hashing cover those same
 * three values, so two queries with the same variables compare equal.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Gets details of the pages visited by the user most recently.
 */
class RecentPageVisitsQuery(
    val includePages: List<RecentPageType?>,
    val maxNumResults: Optional<Int?>,
    val periodInDays: Optional<Int?>,
) : Query<RecentPageVisitsData> {
  /**
   * Returns the fixed ID from the companion, which does not depend on the variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  /**
   * The root is a field named data of the schema's query type, and its selections come from
   * RecentPageVisitsQuerySelections.root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", GraphQlTypes.queryType,
  ).selections(
      RecentPageVisitsQuerySelections.root
  ).build(
  )

  /**
   * obj(false) reads the response object without buffering it first.
   */
  override fun adapter(): Adapter<RecentPageVisitsData> =
      RecentPageVisitsDataAdapter.instance.obj(false)

  /**
   * All three variables are written on every call, in this fixed order.
   * Instead, the two optional ones are written only when present; includePages always is.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withUnknownFields: Boolean): Unit {
    // includePages is written on every call, even when the list is empty, and each item goes
    // through the RecentPageType adapter.
    writer.name("includePages")
    GraphQlAdapters.recentPageTypeAdapter.list().toJson(writer,
        customScalarAdapters, includePages)
    // An Absent optional leaves the variable out of the JSON entirely, while Present(null) writes
    // an explicit null. For example, maxNumResults = Optional.Present(null) yields
    // "maxNumResults": null.
    if (maxNumResults is Optional.Present) {
      writer.name("maxNumResults")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, maxNumResults)
    }
    // periodInDays follows the same rule and is written after maxNumResults.
    if (periodInDays is Optional.Present) {
      writer.name("periodInDays")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, periodInDays)
    }
  }

  /**
   * Optional values compare by state and content, so Absent differs from Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is RecentPageVisitsQuery) {
      return includePages == other.includePages && maxNumResults == other.maxNumResults &&
          periodInDays == other.periodInDays
    }
    return false
  }

  override fun hashCode(): Int {
    var result = includePages.hashCode()
    result = result * 31 + maxNumResults.hashCode()
    result = result * 31 + periodInDays.hashCode()
    return result
  }

  override fun toString(): String =
      "RecentPageVisitsQuery(includePages=$includePages, maxNumResults=$maxNumResults, periodInDays=$periodInDays)"

  companion object {
    const val OPERATION_ID: String =
        "0126f0a3fa3f02f1a7c1d99c27a1e94baefd2084a424f7f49e7e794b5b998ae0"

    /**
     * The variable maxNumResults is passed to the field's maxResults argument. The two fragments
     * select the fields for each of the two page-visit result types.
     */
    val OPERATION_DOCUMENT: String =
        ("query recentPageVisits(${'$'}includePages: [RecentPageTypeInput!]!, ${'$'}maxNumResults: Int, ${'$'}periodInDays: Int) { recentPageVisits(includePages: ${'$'}includePages, maxResults: ${'$'}maxNumResults, periodInDays: ${'$'}periodInDays) { " +
        "__typename " + "... on RecentActivityListPageVisit { " + "__typename "+ "...RecentListPageVisitAttributes } ... on RecentSearchPageVisit { " +
        "__typename " + "...RecentSearchPageVisitAttributes } } }  fragment RecentListPageVisitAttributes on RecentActivityListPageVisit { factDateTime appliedFilters { destination { id name parentName productCount roundedProductCount } attraction { id name productCount roundedProductCount destination { id name parentName productCount roundedProductCount } } travelStartDate travelEndDate priceLowerBound { value currency } priceUpperBound { value currency } duration { fromMinutes toMinutes } timeOfDay rating tags { id localisedName } specialFilters languages } }  fragment RecentSearchPageVisitAttributes on RecentSearchPageVisit { factDateTime searchTerm appliedFilters { minimumRating priceRange { minimum maximum currency } languages durations { minimum maximum } dateRange { startDate endDate } additionalFilters } }")

    /**
     * Matches the query name used in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "recentPageVisits"
  }
}
