package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/**
 * The content of a message, in one of the formats of its kind (static content, choices, forms and
 * their responses). Each format reports its type.
 */
public sealed interface MessageFormat {
    public val formatType: FormatType

    /** A format's type; scopedName is the name it is stored and sent under. */
    public sealed interface FormatType {
        public val scopedName: String

        /** Looks an enum of format types up by its constant name, null when none matches. */
        public interface EnumValueTypeHelper<T> {
            public fun enumValueOfOrNull(name: String): T?
        }
    }
}
