package unnamed

import com.apollographql.apollo.api.ObjectType

/** The compiled selections' name for the schema's Money object type (Money.type): MoneyType. */
typealias Money = MoneyType

val MoneyType.type: ObjectType
    get() = MONEY_TYPE
