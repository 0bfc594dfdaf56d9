@file:JvmName("ParticipantAvatar")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.mobile.android.R
import java.util.logging.Logger
import androidx.compose.material.Colors

private val LOGGER = Logger.getLogger("ParticipantAvatar")
private val BORDER_WIDTH = 4.sp

/**
 * Each shrink step multiplies font size and line height by this factor, so 32sp becomes 27.2sp,
 * then 23.12sp.
 */
private const val SHRINK_FACTOR = .85f

/**
 * A simple avatar component that displays the initials of a participant.
 *
 * @param label the label of the initials
 * @param avatarSize the size of the avatar
 * @param iconStyle the style of the initials label
 * @param contentColor the color of the content
 * @param containerColor the background color of the avatar container
 */
@Suppress("MagicNumber")
@Composable
public fun InitialsAvatar(
  label: String,
  avatarSize: Dp,
  iconStyle: TextStyle,
  contentColor: Color,
  containerColor: Color,
) {
  Box(
    modifier = Modifier
      .size(avatarSize)
      .background(containerColor, CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // remember has no keys, so a later iconStyle is ignored while this box stays in composition;
    // shrinking starts from the first style.
    var textStyle by remember { mutableStateOf(iconStyle) }
    // Hides the text until a layout fits, so oversized frames are never shown.
    var readyToDraw by remember { mutableStateOf(false) }
    // Calculate initials with special handling for multi-word values
    val labelValue = label.trim().split(" ").filter { it.isNotEmpty() }.let { names ->
      val first = names.firstOrNull()?.firstOrNull()?.toString()?.uppercase() ?: ""
      // The second initial comes from the last word, not the second word: "ada king lovelace"
      // gives "AL". A single word gives one letter, and a blank label gives an empty string.
      val second = if (names.size > 1) names.last().firstOrNull()?.toString()?.uppercase() ?: "" else ""
      "$first$second"
    }
    Text(
      text = labelValue,
      modifier = Modifier.drawWithContent { if (readyToDraw) drawContent() },
      color = contentColor,
      textAlign = TextAlign.Center,
      lineHeight = textStyle.lineHeight,
      softWrap = false,
      maxLines = 1,
      onTextLayout = { result ->
        // Shrink the text until the initials fit, then draw them
        if (result.didOverflowWidth) {
          // Each overflowing layout shrinks the style and causes a new layout, repeating until the
          // width fits. Once readyToDraw is true it never turns false again.
          textStyle = shrinkTextStyle(textStyle)
        } else {
          readyToDraw = true
        }
      },
      style = textStyle,
    )
  }
}

/**
 * A circular container that centers the avatar content.
 *
 * @param size The size of the avatar container
 * @param content The content of the avatar (icon, initials, etc.)
 */
@Composable
private fun AvatarBox(
  size: Dp,
  content: @Composable () -> Unit,
) {
  Box(
    modifier = Modifier
      .graphicsLayer {
        // Clipping to the circle keeps square content, such as the Spacer or icons, inside the
        // round outline.
        shape = CircleShape
        clip = true
      }
      .size(size),
    contentAlignment = Alignment.Center,
  ) {
    content()
  }
}

/**
 * Displays a avatar for the Agent BOT.
 *
 * @param avatarSize the size of the avatar image
 * @param contentColor the tint color of the bot avatar.
 * @param containerColor the background color of the avatar container
 */
@Composable
public fun BotAvatar(
  avatarSize: Dp,
  contentColor: Color,
  containerColor: Color,
) {
  val image = painterResource(id = R.drawable.smi_avatar_bot)
  val tint = tintableColor(contentColor, painterResource(id = R.drawable.smi_avatar_bot))
  Icon(
    painter = image,
    contentDescription = stringResource(id = R.string.smi_message_search_agent_bot_accessibility),
    modifier = Modifier
      .size(avatarSize)
      .background(containerColor, CircleShape),
    tint = tint,
  )
}

/**
 * Displays a avatar for the User.
 *
 * @param avatarSize the size of the avatar image
 * @param contentColor the tint color of the user avatar.
 * @param containerColor the background color of the avatar container
 */
@Composable
public fun UserAvatar(
  avatarSize: Dp,
  contentColor: Color,
  containerColor: Color,
) {
  val image = painterResource(id = R.drawable.smi_avatar_user)
  val tint = tintableColor(contentColor, painterResource(id = R.drawable.smi_avatar_user))
  Icon(
    painter = image,
    contentDescription = stringResource(id = R.string.smi_message_search_user_avatar_accessibility),
    modifier = Modifier
      .size(avatarSize)
      .background(containerColor, CircleShape)
      .padding(AvatarDimens.userAvatarPadding),
    tint = tint,
  )
}

/**
 * A composable component that displays the role of a participant with an icon.
 *
 * @param name the name of the participant
 * @param roleType the type of the participant role
 * @param isActive whether the participant role is active or not
 * @param avatarSize the size of the avatar
 * @param iconStyle the style of the participant role label
 * @param contentColor the color of the avatar
 * @param containerColor the background color of the avatar container
 */
@Composable
public fun RoleAvatar(
  name: String,
  roleType: ParticipantRoleType,
  isActive: Boolean = true,
  avatarSize: Dp = Colors.defaultAvatarSize,
  iconStyle: TextStyle = LocalTypography2.current.avatarInitials.copy(fontSize = 32.sp),
  contentColor: Color = SmiTheme.colors.avatar.content,
  containerColor: Color = SmiTheme.colors.avatar.container,
) {
  AvatarBox(avatarSize) {
    // An inactive participant gets an empty clipped circle with no content.
    if (isActive) {
      // Roles other than Chatbot and EndUser show the initials of name.
      when (roleType) {
        ParticipantRoleType.Chatbot -> BotAvatar(avatarSize, contentColor, containerColor)
        ParticipantRoleType.EndUser -> UserAvatar(avatarSize, contentColor, containerColor)
        else -> InitialsAvatar(name, avatarSize, iconStyle, contentColor, containerColor)
      }
    }
  }
}

/**
 * An avatar container without content.
 *
 * @param avatarSize the size of the avatar
 */
@Composable
public fun EmptyAvatar(avatarSize: Dp = Colors.defaultAvatarSize) {
  AvatarBox(avatarSize) {
    // The Spacer keeps the box at avatarSize even though nothing is drawn.
    Spacer(modifier = Modifier.size(avatarSize))
  }
}

/**
 * Returns [style] with smaller font size and line height, centered.
 */
public fun shrinkTextStyle(style: TextStyle): TextStyle = style.copy(
  fontSize = style.fontSize * SHRINK_FACTOR,
  textAlign = TextAlign.Center,
  lineHeight = style.lineHeight * SHRINK_FACTOR,
)
