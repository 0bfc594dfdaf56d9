/*
 * Immutable chat message data implementing AmendmentAttributes: author, creation time, reference,
 * text, unread state and an optional attachment list.
 */
package unnamed

import java.time.OffsetDateTime

public data class MessageAttributes(
    public val attachments: List<Any?>?,
    public val authorName: String,
    public val createdTime: OffsetDateTime,
    public val messageReference: String,
    public val text: String,
    public val unread: Boolean,
    public val authorType: AuthorType2,
) : AmendmentAttributes
