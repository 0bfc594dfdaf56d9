package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class FixedProductOptionSchema {
    companion object {
        @JvmField
        val type =
            ObjectType.Builder("FixedProductOption").interfaces(listOf(BaseProductOptionType.baseProductOption)).build()
    }
}
