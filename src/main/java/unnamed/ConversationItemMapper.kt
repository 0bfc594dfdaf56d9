package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The inbox row of one conversation (ConversationsViewModel.buildConversationsState): the booking's
 * thumbnail, the last message's date, the booked product's title and the last message's text, with
 * the conversation's unread, active, booking, supplier and link values.
 * chosen: not shown in the code: the date in the device's medium date style, an empty title for a
 * conversation without a booking title, one line of title and two of text.
 */
object ConversationItemMapper {
    fun map(conversation: Conversation): ConversationListItemData = ConversationListItemData(
        id = conversation.conversationReference,
        imageSource = ImageSource(conversation.bookingImage.selectThumbnail()?.url ?: ""),
        formattedDate = UiText.DynamicString(conversation.createdTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))),
        title = UiText.DynamicString(conversation.bookingTitle ?: ""),
        text = conversation.text,
        unread = conversation.unread,
        active = conversation.active,
        bookingId = conversation.bookingId,
        supplierId = conversation.supplierId,
        url = conversation.url,
        titleMaxLineCount = 1,
        textMaxLineCount = 2
    )
}
