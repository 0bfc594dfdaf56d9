/*
 * Turns a loaded conversation response into a new screen state and publishes it to the view
 * model's uiState. Messages are mapped to MessageItemData, grouped under relative date labels, and
 * combined with header data taken from the booking details. After the state is published, some
 * event types send a pagination event. The conversation is then marked as read in the background
 * if any of the separately passed messages is unread.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.conversations.AuthorType
import com.velvizo.android.viatorql.dtos.conversations.Message
import com.velvizo.mobile.android.R
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.paging.LoadState

private class ConversationStateLoader(
  private val detailsSource: ConversationDetailsResponse,
  private val viewModel: ConversationViewModel2,
  private val event: ConversationEventType,
  private val detailsHolder: ConversationDetailsResponse,
  private val messages: List<Message>,
) {
  private val textLinksExtractor = viewModel.textLinksExtractor
  private val paginationEvents = viewModel.paginationEvents
  private val uiState = viewModel.uiState

  suspend fun load() {
    val conversationDetails = detailsSource.conversationDetails
    // Links are extracted once per message, keyed by the Message object, and read back during
    // mapping. A null details object or a null message list gives an empty map.
    val preExtractedLinks = conversationDetails?.messages?.associateWith { message ->
      textLinksExtractor.extractLinks(message.text)
    } ?: emptyMap()

    val downloadStateProvider = viewModel::downloadStateProvider

    // A null or empty message list produces an empty map, which sets the state to NO_RESULTS
    // below.
    val messageItems: Map<UiText, List<MessageItemData>> =
      conversationDetails?.messages?.takeIf { it.isNotEmpty() }?.run {
        // The current time is captured once, so every message is measured against the same
        // instant.
        val currentTime = OffsetDateTime.now()

        // Labels are cached by day difference, so formatRelativeDate runs once per distinct count,
        // using the first message that has that count. A null count is also a valid key.
        val seperatorFormatDateCache = mutableMapOf<Int?, UiText>()

        mapIndexed { index, it ->
          val relativeTime = OffsetDateTime.ofInstant(it.createdTime.toInstant(), ZoneId.systemDefault())

          val daysBetween = DateUtils2.daysBetweenWithDefaults(currentTime, relativeTime, 2)

          val separatorDate = seperatorFormatDateCache.getOrPut(daysBetween) {
            formatRelativeDate(relativeTime, false)
          }

          // Only TRAVELLER authors get SENT; every other author type gets RECEIVED.
          val type = if (it.authorType == AuthorType.TRAVELLER) BubbleStyle.SENT else BubbleStyle.RECEIVED

          val messageReference = it.messageReference
          val contentText = it.text
          val timeText = it.createdTime.formatTime(ZoneId.systemDefault())

          // For example, a received message at "10:15" from "Host" gives "10:15 • Host". A sent
          // message, or a null author name, gives just "10:15".
          val metadata = listOfNotNull(timeText, it.authorName.takeIf { type == BubbleStyle.RECEIVED }).joinToString(" • ")

          val links = preExtractedLinks.getOrDefault(it, emptyList())

          val itemData =
            MessageItemData(
              messageReference = messageReference,
              messageContent = contentText,
              index = index,
              links = links,
              metadata = metadata,
              style = type,
              attachments =
                it.attachments.map {
                  Attachment2(
                    attachmentReference = it.attachmentReference,
                    attachmentName = it.attachmentName,
                    mimeType = it.mimeType,
                    url = it.url,
                    attachmentStatus =
                      when (downloadStateProvider(it.attachmentReference)) {
                        DownloadStatus.IDLE, DownloadStatus.FAILED -> AttachmentStatus.ReadyForDownload
                        DownloadStatus.PENDING, DownloadStatus.RUNNING, DownloadStatus.PAUSED -> AttachmentStatus.Downloading
                        DownloadStatus.SUCCESSFUL -> AttachmentStatus.SuccessStatus
                      },
                  )
                },
            )

          // groupBy keeps the order in which labels first appear and the message order within each
          // label. The index is the message's position in the full list, not within its group.
          separatorDate to itemData
        }.groupBy(
          keySelector = { it.first },
          valueTransform = { it.second },
        )
      }.orEmpty()

    // copy keeps every field not listed here. The offline flag is taken from the previous state's
    // isOnline.
    val previousUiState = uiState.value

    val newState =
      previousUiState.copy(
        state = if (messageItems.isEmpty()) LoadState.NO_RESULTS else LoadState.LOADED,
        headerData = HeaderViewData(
          title = conversationDetails?.conversationBookingDetails?.bookingTitle?.let { UiText.DynamicString(it) }
            ?: UiText.StringResource(R.string.velvizo_messaging_empty_booking_title),
          date = conversationDetails?.conversationBookingDetails?.let {
            it.departureDateTime?.let {
              // Departure date and time are formatted in the departure's own time zone. Message
              // times use the device zone instead.
              DateUtils2.formatBestPatternInZone(it.date, "dd MMM", ZoneId.of(it.timeZone.id))
            }
          },
          time = conversationDetails?.conversationBookingDetails?.let {
            it.departureDateTime?.let { departure ->
              departure.time?.let { DateUtils2.formatBestPatternInZone(it, "hh:mma", ZoneId.of(departure.timeZone.id)) }
            }
          },
          travellers = conversationDetails?.conversationBookingDetails?.travellerCount,
          photoUrlSource = conversationDetails?.conversationBookingDetails?.bookingImage?.selectThumbnail()?.url?.let(::UrlSource2),
          isBookingLinked = conversationDetails?.conversationBookingDetails?.bookingId != null,
        ),
        messageData = messageItems,
        isLoadingMore = false,
        isSendingMessage = false,
        isOffline = !previousUiState.isOnline,
        active = conversationDetails?.active == true,
      )
    // The new state is published first, so afterMessageSent below works on it rather than on the
    // older state.
    uiState.value = newState
    when (event) {
      ConversationEventType.MESSAGE_SENT -> {
        uiState.value = uiState.value.afterMessageSent(true)
        // Both branches wait 50 ms after the state update before sending DEFAULT. Other event
        // types only update the state.
        delay(50L)
        paginationEvents.send(ConversationEvents.DEFAULT)
      }
      ConversationEventType.UNREAD_CONVERSATION_COUNT_CHANGED -> {
        delay(50L)
        paginationEvents.send(ConversationEvents.DEFAULT)
      }
      else -> {
      }
    }

    // The reference comes from detailsHolder, not detailsSource. The unread check uses the
    // constructor's messages list, not the loaded details.
    detailsHolder.conversationDetails?.let {
      it.conversationReference?.also { conversationReference ->
        // Only mark the conversation as read when it still has unread messages.
        val markAsRead = messages.any { it.unread }

        if (markAsRead) {
          // Launched in viewModelScope, so load returns without waiting for markAsRead.
          viewModel.viewModelScope.launch {
            viewModel.markAsRead(conversationReference)
          }
        }
      }
    }
  }
}
