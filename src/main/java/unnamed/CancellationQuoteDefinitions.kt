/*
 * Holds the Apollo ObjectType named CancellationQuote, built once in the companion with no key
 * fields, interfaces or embedded fields, and exposed through the type extension property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class CancellationQuoteDefinitions {
    companion object {
        val cancellationQuoteType = ObjectType.Builder(
            "CancellationQuote",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList(),
        ).build(
        )
    }
}

/** The cancellation details selections' name for this type (CancellationQuoteDefinitions.type). */
val CancellationQuoteDefinitions.Companion.type: ObjectType
    get() = cancellationQuoteType
