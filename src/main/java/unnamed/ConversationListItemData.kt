/*
 * Holds what one conversation list row shows, as a data class whose equality and copy cover every
 * property; bookingId, supplierId and url may be null.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

public data class ConversationListItemData(
   val id: String,
   val imageSource: ImageSource,
   val formattedDate: UiText,
   val title: UiText,
   val text: String,
   val unread: Boolean,
  val active: Boolean,
   val bookingId: String?,
  val supplierId: String?,
   val url: String?,
  val titleMaxLineCount: Int,
  val textMaxLineCount: Int
)
