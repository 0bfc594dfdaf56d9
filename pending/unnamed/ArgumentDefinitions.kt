package unnamed

// Argument definitions used by fields of the Query type
val inputArgument1: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
/**
 * Same three values as inputArgument1; the numbered input definitions differ only by variable
 * name.
 */
val inputArgument2: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val cartRefArgument: jc4 = OutlineHelpers.argumentDefinition("cartRef", "name", "cartRef")
val checkoutSessionRefArgument: jc4 = OutlineHelpers.argumentDefinition("checkoutSessionRef", "name", "checkoutSessionRef")
val accessTokenArgument: jc4 = OutlineHelpers.argumentDefinition("accessToken", "name", "accessToken")
val articleIdArgument: jc4 = OutlineHelpers.argumentDefinition("articleId", "name", "articleId")
/**
 * The five-value form has a leading value that can differ from the repeated pair. This variable is
 * named after the repeated bookedItemId, not the leading input.
 */
val bookedItemIdArgument: jc4 = ArgumentOutlineHelpers.argumentDefinition("input", "name", "bookedItemId", "name", "bookedItemId")
/**
 * Leading value id, repeated pair input.
 */
val inputArgument3: jc4 = ArgumentOutlineHelpers.argumentDefinition("id", "name", "input", "name", "input")
val limitArgument: jc4 = OutlineHelpers.argumentDefinition("limit", "name", "limit")
val inputArgument4: jc4 = ArgumentOutlineHelpers.argumentDefinition("input", "name", "input", "name", "input")
val inputArgument5: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val productCodeArgument1: jc4 = OutlineHelpers.argumentDefinition("productCode", "name", "productCode")
/**
 * Named after the repeated productCode while the leading value is currencyCode.
 * productCodeArgument3, 4, 6 and 7 follow the same pattern with other leading values.
 */
val productCodeArgument2: jc4 = ArgumentOutlineHelpers.argumentDefinition("currencyCode", "name", "productCode", "name", "productCode")
val inputArgument6: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument7: jc4 = ArgumentOutlineHelpers.argumentDefinition("input", "name", "input", "name", "input")
val idArgument: jc4 = OutlineHelpers.argumentDefinition("id", "name", "id")
val inputArgument8: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
/**
 * paginationArgument1 through 5 all hold identical values.
 */
val paginationArgument1: jc4 = OutlineHelpers.argumentDefinition("pagination", "name", "pagination")
val itineraryIdArgument: jc4 = OutlineHelpers.argumentDefinition("itineraryId", "name", "itineraryId")
val inputArgument9: jc4 = ArgumentOutlineHelpers.argumentDefinition("input", "name", "input", "name", "input")
val urlArgument: jc4 = OutlineHelpers.argumentDefinition("url", "name", "url")
val inputArgument10: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument11: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument12: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
/**
 * Leading value context, repeated pair productCode.
 */
val productCodeArgument3: jc4 = ArgumentOutlineHelpers.argumentDefinition("context", "name", "productCode", "name", "productCode")
val inputArgument13: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument14: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val productCodeArgument4: jc4 = ArgumentOutlineHelpers.argumentDefinition("languageCode", "name", "productCode", "name", "productCode")
val productCodesArgument: jc4 = OutlineHelpers.argumentDefinition("productCodes", "name", "productCodes")
val productCodeArgument5: jc4 = OutlineHelpers.argumentDefinition("productCode", "name", "productCode")
val mediaSourceArgument: jc4 = OutlineHelpers.argumentDefinition("mediaSource", "name", "mediaSource")
val paginationArgument2: jc4 = OutlineHelpers.argumentDefinition("pagination", "name", "pagination")
val productCodeArgument6: jc4 = ArgumentOutlineHelpers.argumentDefinition("searchTerm", "name", "productCode", "name", "productCode")
val providerArgument1: jc4 = OutlineHelpers.argumentDefinition("provider", "name", "provider")
val paginationArgument3: jc4 = OutlineHelpers.argumentDefinition("pagination", "name", "pagination")
val productCodeArgument7: jc4 = ArgumentOutlineHelpers.argumentDefinition("searchQuery", "name", "productCode", "name", "productCode")
val providerArgument2: jc4 = OutlineHelpers.argumentDefinition("provider", "name", "provider")
val paginationArgument4: jc4 = OutlineHelpers.argumentDefinition("pagination", "name", "pagination")
val sortByArgument: jc4 = OutlineHelpers.argumentDefinition("sortBy", "name", "sortBy")
val includesArgument: jc4 = OutlineHelpers.argumentDefinition("includes", "name", "includes")
/**
 * Leading value filterOptions, repeated pair searchQuery.
 */
val searchQueryArgument: jc4 = ArgumentOutlineHelpers.argumentDefinition("filterOptions", "name", "searchQuery", "name", "searchQuery")
/**
 * Leading value limit, repeated pair searchTerm; the three-value limit definition is
 * limitArgument.
 */
val searchTermArgument: jc4 = ArgumentOutlineHelpers.argumentDefinition("limit", "name", "searchTerm", "name", "searchTerm")
/**
 * Leading value intent, repeated pair filters.
 */
val filtersArgument: jc4 = ArgumentOutlineHelpers.argumentDefinition("intent", "name", "filters", "name", "filters")
val paginationArgument5: jc4 = OutlineHelpers.argumentDefinition("pagination", "name", "pagination")
val configIdArgument: jc4 = OutlineHelpers.argumentDefinition("configId", "name", "configId")
val inputArgument15: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument16: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument17: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val inputArgument18: jc4 = OutlineHelpers.argumentDefinition("input", "name", "input")
val maxNumResultsArgument: jc4 = OutlineHelpers.argumentDefinition("maxNumResults", "name", "maxNumResults")
val periodInDaysArgument1: jc4 = OutlineHelpers.argumentDefinition("periodInDays", "name", "periodInDays")
/**
 * Leading value periodInDays, repeated pair includePages. periodInDaysArgument1 and 2 use the
 * three-value form instead.
 */
val includePagesArgument: jc4 = ArgumentOutlineHelpers.argumentDefinition("periodInDays", "name", "includePages", "name", "includePages")
val maxResultsArgument: jc4 = OutlineHelpers.argumentDefinition("maxResults", "name", "maxResults")
val periodInDaysArgument2: jc4 = OutlineHelpers.argumentDefinition("periodInDays", "name", "periodInDays")
val wishlistRefArgument: jc4 = OutlineHelpers.argumentDefinition("wishlistRef", "name", "wishlistRef")

/**
 * Built from the type name Query with three empty lists.
 */
val CustomQuery: hvc = hvc(
    "Query",
    listOf(),
    listOf(),
    listOf()
)
