package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object type named "Money", the type of the price fields that the selections spread the
 * Money fragment into.
 */
object MoneyType {
    @JvmField
    val MONEY_TYPE: ObjectType = ObjectType.Builder("Money").build()
}
