/*
 * Describes the recentInitiatedBookings GraphQL query for Apollo: its id, name and document text,
 * the root field whose selections come from BookingFields, the adapter that turns the response
 * into RecentInitiatedBookings, and how its two Int variables are written as JSON. Both variables
 * are held as Optional.Present, so both are always sent, even when their value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

class RecentInitiatedBookingsQuery(
  maxNumResults: Optional.Present<Int?>,
  periodInDays: Optional.Present<Int?>
) : Query<RecentInitiatedBookings> {
  val maxNumResults: Optional.Present<Int?>

  val periodInDays: Optional.Present<Int?>

  init {
    this.maxNumResults = maxNumResults
    this.periodInDays = periodInDays
  }

  override fun id(): String {
    return "be0e2e48e53276fa658442800c0220729c4dc6c41f0a20fd91c2d51beab396d9"
  }

  override fun name(): String {
    return "recentInitiatedBookings"
  }

  override fun document(): String {
    return "query recentInitiatedBookings(\$maxNumResults: Int, \$periodInDays: Int) { recentInitiatedBookings(maxNumResults: \$maxNumResults, periodInDays: \$periodInDays) { factDateTime tourDate destination { id name parentName productCount roundedProductCount } } }"
  }

  /**
   * The root is a field named data of type CustomQuery with no conditions or arguments; the fields
   * it reads come only from BookingFields.recentInitiatedBookingsFields.
   */
  override fun rootField(): CompiledField {
    val fieldType = CustomQuery
    val selections = emptyList<CompiledCondition>()
    val arguments = emptyList<Nothing>()
    emptyList<Nothing>()
    return CompiledField.Builder(
      "data", fieldType,
    ).condition( selections,
    ).arguments( arguments,
    ).selections(
      BookingFields.recentInitiatedBookingsFields
    ).build(
    )
  }

  /**
   * obj(false) reads the object straight from the stream instead of buffering it first.
   */
  override fun adapter(): Adapter<RecentInitiatedBookings> {
    return RecentInitiatedBookingsAdapter.obj(false)
  }

  /**
   * Writes both variables in a fixed order, maxNumResults then periodInDays, and ignores
   * fromResponse. For example, Present(5) and Present(null) give maxNumResults: 5 and
   * periodInDays: null.
   */
  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    fromResponse: Boolean
  ) {
    jsonWriter.name("maxNumResults")
    NullableIntAdapter.present().toJson(
      jsonWriter, customScalarAdapters,
      this.maxNumResults
    )
    jsonWriter.name("periodInDays")
    NullableIntAdapter.present().toJson(
      jsonWriter, customScalarAdapters,
      this.periodInDays
    )
  }

  /**
   * Two queries are equal only when both variables are equal, so Present(10) matches Present(10)
   * but not Present(null).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecentInitiatedBookingsQuery) return false
    if (this.maxNumResults != other.maxNumResults) return false
    return this.periodInDays == other.periodInDays
  }

  override fun hashCode(): Int {
    var result = maxNumResults.hashCode()
    result = (31 * result + periodInDays.hashCode())
    return result
  }

  override fun toString(): String {
    return StringBuilder("RecentInitiatedBookingsQuery(maxNumResults=").append(this.maxNumResults)
      .append(", periodInDays=").append(this.periodInDays).append(')').toString()
  }
}
