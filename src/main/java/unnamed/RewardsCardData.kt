/*
 * Rewards card content: icon, title, subtitle, and subtitle-click callback.
 */
package unnamed

import com.velvizo.android.icons.Icon

data class RewardsCardData(
  val icon: Icon,
  val title: String,
  val subtitle: String,
  val onSubtitleClick: () -> Unit
)
