/*
 * Defines the ThingsToDoCount GraphQL query for Apollo, supplying the query text, operation name
 * and id, the compiled root field selections, and the adapter that parses the response into
 * ThingsToDoCountData. The only stored input is the ThingsToDoInput; includeFilters is held in no
 * field and is fixed to false.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ThingsToDoCountQuery(val input: ThingsToDoInput) : Query<ThingsToDoCountData> {

    override fun adapter(): MutationAdapter = ThingsToDoCountDataAdapter.INSTANCE.obj(false)

    override fun document() = "query ThingsToDoCount(\$includeFilters: Boolean!, \$input: ThingsToDoInput!) { thingsToDo(input: \$input) { dynamicTagFilters @include(if: \$includeFilters) { tag { id localisedName } } filters @include(if: \$includeFilters) { __typename ...ProductListFilterAttributes } products { totalProductCount roundedTotalProductCount } } }  fragment TTDUrlDestinationAttributes on Destination { canonicalName id }  fragment ProductLinkFilterAttributes on ProductLinkFilter { destination { __typename ...TTDUrlDestinationAttributes } key name values { __typename ... on ProductLinkOptionFilterValueWithAttraction { attraction { id name } } ... on ProductLinkOptionFilterValueWithDestination { destination { canonicalName id name } } } }  fragment ProductListOptionFilterAttributes on ProductListOptionFilter { values { description selected text value } }  fragment ProductListRangeFilterAttributes on ProductListRangeFilter { max { inclusive value } maxValid { inclusive value } min { inclusive value } minValid { inclusive value } }  fragment ProductListFilterAttributes on ProductListFilter { __typename key name type ...ProductLinkFilterAttributes ...ProductListOptionFilterAttributes ...ProductListRangeFilterAttributes }"

    override fun name() = "ThingsToDoCount"

    override fun id() = "d1f19a2dd2cc831ee06181c861359375d8bf9328f8a990f62b41b75e9a18b584"

    /**
     * Builds the root field named data, typed SearchResponses.queryType, with its selection set
     * taken from ProductListSelections2.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", SearchResponses.queryType,
    ).selections( ProductListSelections2.selections
    ).build(
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("includeFilters")
        // includeFilters is always sent as false, so both @include blocks drop out and the server
        // returns only the product counts.
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
        writer.name("input")
        ThingsToDoInputAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Equality and hashing look only at input, since includeFilters is the constant false for
     * every instance; false.hashCode() keeps the hash combined over both values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThingsToDoCountQuery) return false

        return input == other.input
    }

    override fun hashCode() = false.hashCode() * 31 + input.hashCode()

    override fun toString() = "ThingsToDoCountQuery(includeFilters=false, input=$input)"
}
