/*
 * A plain holder for the title, header and description string resources and the icon of an
 * unsubscribe confirmation.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

public data class ConfirmUnsubscribeData(
  
  public val title: UiText.StringResource,
  
  public val header: UiText.StringResource,
  
  public val description: UiText.StringResource,
  
  public val icon: Icon,
)
