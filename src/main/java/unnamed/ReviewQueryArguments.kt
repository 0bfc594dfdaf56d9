package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection

// The names under which ReviewQuerySelections (the review list's query, ReviewsQuery) reads declarations that the
// tree and Apollo hold under other names.

/** Apollo's compiled selection: a field or a fragment of a selection set. */
typealias CompiledSelection3 = CompiledSelection

/** The ReviewSummaryAttributes fragment's fields (ReviewSummaryFields.selections). */
val ReviewSummaryFields.fieldSelections: List<CompiledSelection> get() = selections

/**
 * The arguments of the review query's fields, as ArgumentDefinitions.kt declares them: product(productCode:) as
 * ProductReviewSelections reads it (productCodeArgument1), and reviewsDetailed(productCode:, provider:, pagination:,
 * sortBy:, includes:, searchQuery:), the group productCodeArgument7 .. searchQueryArgument in the document's order.
 */
object ReviewArguments {
    val productCodeArgument: CompiledArgumentDefinition get() = productCodeArgument1
    val productCodeFilterArgument: CompiledArgumentDefinition get() = productCodeArgument7
    val allArgument: CompiledArgumentDefinition get() = providerArgument2
    val paginationArgument: CompiledArgumentDefinition get() = paginationArgument4
    val sortByArgument: CompiledArgumentDefinition get() = unnamed.sortByArgument
    val includesArgument: CompiledArgumentDefinition get() = unnamed.includesArgument
    val searchQueryArgument: CompiledArgumentDefinition get() = unnamed.searchQueryArgument
}
