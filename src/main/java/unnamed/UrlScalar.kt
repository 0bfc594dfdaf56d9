package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The ticket selections' name for the URL scalar (UrlScalar.getInstance()): UrlTypes. */
typealias UrlScalar = UrlTypes

fun UrlTypes.getInstance(): CustomScalarType = URL
