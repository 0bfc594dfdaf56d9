/*
 * Bottom sheet action carrying share data, printed as Share(shareData=...).
 */
package unnamed

import com.velvizo.android.share.ShareData

public data class ShareData2(
  public val shareData: ShareData,
) : BottomSheetAction() {
  override fun toString(): String = "Share(shareData=$shareData)"
}
