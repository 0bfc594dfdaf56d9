package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The barcode selections' name for the URL scalar (UrlScalarType.type): UrlTypes.URL. */
object UrlScalarType {
    val type: CustomScalarType = UrlTypes.URL
}
