package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's URL scalar, as the compiled selections name it.
 */
object UrlTypes {
    val URL: CustomScalarType = CustomScalarType("URL", "java.net.URL")

    /** The same scalar, under the name BookingSelections reads. */
    val TYPE: CustomScalarType get() = URL
}
