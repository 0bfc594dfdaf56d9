/*
 * Apollo object type description for TimedProductOption, with no key fields, implementing the base
 * product option interface.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TimedProductOptions {
    val timedProductOption = ObjectType.Builder(
        "TimedProductOption",
    ).keyFields(
        emptyList(),
    ).interfaces(
        listOf(BaseProductOptionType.baseProductOption),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
