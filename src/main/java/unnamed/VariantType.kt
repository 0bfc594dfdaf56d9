package unnamed

import com.apollographql.apollo.api.EnumType

/** The schema's experiment variant enum (Variant), as the deep links config selections name it. */
object VariantType {
    val type: EnumType = EnumType("Variant", Variant.entries.filter { it != Variant.UNKNOWN__ }.map { it.rawValue })
}
