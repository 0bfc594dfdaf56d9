/*
 * Data wrapper holding one RemoteJsonValueItem, with value equality.
 */
package unnamed

import com.velvizo.android.debugpanel.remoteconfig.RemoteJsonValueItem

public data class RemoteJsonValueConfigData(
  public val item: RemoteJsonValueItem,
)
