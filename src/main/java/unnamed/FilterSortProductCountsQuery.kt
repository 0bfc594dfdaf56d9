/*
 * Apollo query asking for the total and rounded total of filtered products, plus the filter groups
 * only when includeFilters is true, through the @include directive on filters. The three
 * constructor values feed serializeVariables, while document, id, name, rootField and adapter
 * describe the fixed operation. The response is parsed by FilterSortProductsAdapter2, and the
 * cache shape comes from FilterSortSelections. equals, hashCode and toString cover the same three
 * values, so two queries with equal variables compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * pagination is kept as an Optional so that an absent value and an explicit null can be told apart
 * when variables are written.
 */
class FilterSortProductCountsQuery(
    val input: FilterSortInput,
    val pagination: Optional<*>,
    val includeFilters: Boolean
) : Query<FilterSortProductsData> {

    override fun adapter(): Adapter<FilterSortProductsData> {
        return FilterSortProductsAdapter2.obj(false)
    }

    override fun document(): String =
        "query filterSortProductCounts(\$input: FilterSortInput!, \$pagination: PaginationInput, \$includeFilters: Boolean!) { filterSortProducts(input: \$input, pagination: \$pagination) { totalNumberOfFilteredProducts roundedTotalNumberOfFilteredProducts filters @include(if: \$includeFilters) { __typename ...FilterAttributes } } }  fragment PriceAttributes on Money { amount currency }  fragment FilterAttributes on Filters { category { header tagCategory { id name { text } tags { id } } } attractions { header attractions { id name { text } } } nearby { header nearby { id name { text } } } price { header value { from { __typename ...PriceAttributes } to { __typename ...PriceAttributes } increment { __typename ...PriceAttributes } } special { header values { value inputKey } } } timeOfDay { header values { value description inputKey } } ratings { header values { value numStars inputKey { from to } } } duration { header values { value inputKey { from to } } } special { header values { value inputKey } } languages { header values { languageCode } } }"

    /**
     * A fixed string returned as is; nothing here derives it from document().
     */
    override fun id(): String = "d30a7b87bf813b2469c46d2c1738273689856346c30ac4db382bc3e82c3b5d4b"

    override fun name(): String = "filterSortProductCounts"

    /**
     * Describes the root data field of type CustomQuery with no alias, conditions or arguments;
     * its child fields come from FilterSortSelections.
     */
    override fun rootField(): CompiledField {
        val type: ObjectType = CustomQuery
        val conditions: List<CompiledCondition> = emptyList<CompiledCondition>()
        val arguments: List<CompiledArgument> = emptyList()
        return CompiledField.Builder(
            "data",
            type,
        ).alias(
            null,
        ).condition(
            conditions,
        ).arguments(
            arguments,
        ).selections(
            FilterSortSelections.FILTER_SORT_SELECTIONS
        ).build(
        )
    }

    /**
     * All three variables are always written, whatever withDefaults is.
     * Instead, input and includeFilters are; pagination is written only when present, as Apollo leaves out an absent one.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("input")
        // $input is declared non-null, so the input adapter is used without a nullable wrapper.
        MultiTypeAdapter.ADAPTER_6.obj(false)
            .toJson(writer, customScalarAdapters, input)
        if (pagination is Optional.Present<*>) {
            writer.name("pagination")
            // present() unwraps the Optional, and nullable() lets Present(null) be written as JSON
            // null. For example, Absent writes no key, while Present(null) writes pagination:
            // null.
            GraphQlAdapter.KIND_9.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, pagination as Optional.Present<Any?>)
        }
        // includeFilters must always be sent, because the document declares it as Boolean! and
        // uses it for @include.
        writer.name("includeFilters")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,includeFilters
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FilterSortProductCountsQuery) {
                if (input == other.input
                    && pagination == other.pagination
                    && includeFilters == other.includeFilters) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Starts from input's hash times 31, folds pagination in through
     * PayloadUtils.hashMixResultKey, then adds the Boolean hash of includeFilters.
     */
    override fun hashCode(): Int {
        var result: Int = input.hashCode() * 31
        result = PayloadUtils.hashMixResultKey(pagination, result, 31)
        return includeFilters.hashCode() + result
    }

    /**
     * Builds the prefix with all three names and leaves the boolean value and the closing
     * parenthesis to MiscUtils2.appendBoolChar.
     */
    override fun toString(): String =
        MiscUtils2.appendBoolChar(
            StringBuilder("FilterSortProductCountsQuery(input=")
                .append(input)
                .append(", pagination=")
                .append(pagination)
                .append(", includeFilters="),
            includeFilters,
            ')'
        )
}
