/*
 * Declares top-level values that are created once, when the file's class loads: a set of Apollo
 * argument definitions and one object type description for the GraphQL root type "Query". Each
 * definition is built from an argument name alone, with no other builder option set. Several
 * values share a name, such as the eighteen built with "input". They stay separate objects that
 * differ only in their Kotlin identifiers, and the numeric suffixes are not part of the argument
 * name. Nothing here links a definition to a field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

// Argument definitions used by fields of the Query type
val inputArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
/**
 * A second "input" definition, a separate object from inputArgument1 though built the same way.
 * Picking the wrong numbered value still yields the argument name "input".
 */
val inputArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
/**
 * Argument names are used exactly as written, so the casing of "cartRef" must match the argument's
 * spelling in the GraphQL schema.
 */
val cartRefArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cartRef").build()
val checkoutSessionRefArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("checkoutSessionRef").build()
/**
 * accessToken is declared like every other argument here: the definition carries only the name and
 * no value.
 */
val accessTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("accessToken").build()
val articleIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("articleId").build()
val bookedItemIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("bookedItemId").build()
val inputArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
/**
 * limit, maxNumResults and maxResults are three separate names, so each definition stands only for
 * the argument spelled exactly the same.
 */
val limitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
val inputArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
/**
 * productCode appears seven times, as productCodeArgument1 to 7, each a separate object with the
 * identical name "productCode".
 */
val productCodeArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
val productCodeArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
val inputArgument6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val idArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()
val inputArgument8: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
/**
 * pagination is declared five times, apart from paginationInputArgument below, whose name is
 * "paginationInput".
 */
val paginationArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()
val itineraryIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("itineraryId").build()
val inputArgument9: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val urlArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()
val inputArgument10: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument11: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument12: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val productCodeArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
val inputArgument13: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument14: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val productCodeArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
/**
 * productCodes, plural, is a different argument name from productCode and is declared only once.
 */
val productCodesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCodes").build()
val productCodeArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
val mediaSourceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("mediaSource").build()
val paginationArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()
val productCodeArgument6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
/**
 * provider has two copies with the same name, providerArgument1 and providerArgument2.
 */
val providerArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("provider").build()
val paginationArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()
val productCodeArgument7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
val providerArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("provider").build()
val paginationArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()
val sortByArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortBy").build()
/**
 * includes and includePages are distinct names, so changing either value's string changes which
 * argument it describes.
 */
val includesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("includes").build()
/**
 * searchQuery and searchTerm on the next line are separate argument names, not aliases of each
 * other.
 */
val searchQueryArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("searchQuery").build()
val searchTermArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("searchTerm").build()
val filtersArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()
val paginationArgument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()
val configIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("configId").build()
val inputArgument15: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument16: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument17: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val inputArgument18: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
val maxNumResultsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxNumResults").build()
/**
 * periodInDays is declared twice, here and as periodInDaysArgument2.
 */
val periodInDaysArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("periodInDays").build()
val includePagesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("includePages").build()
val maxResultsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxResults").build()
val periodInDaysArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("periodInDays").build()
val wishlistRefArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("wishlistRef").build()

/**
 * Describes the root type by its name "Query" and gives empty lists for key fields, implemented
 * interfaces and embedded fields. As a result it marks no field as identifying the object and
 * names no interface.
 */
val CustomQuery: ObjectType = ObjectType.Builder(
    "Query",
).keyFields(
    listOf(),
).interfaces(
    listOf(),
).embeddedFields(
    listOf()
).build(
)
/**
 * These definitions follow CustomQuery but are built the same way, from a name only.
 */
val definitionArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("definition").build()
val filterSortInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filterSortInput").build()
/**
 * paginationInput is a different name from pagination, so this definition does not stand for the
 * arguments named by paginationArgument1 to 5.
 */
val paginationInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("paginationInput").build()

/** The paymentDetails query field's itineraryId argument. */
val paymentDetailsItineraryIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("itineraryId").build()
