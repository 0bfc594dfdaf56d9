/*
 * Bottom-sheet action carrying a PdpDrawerData value compared by data-class equality.
 */
package unnamed

import com.velvizo.android.pdp.ui.data.PdpDrawerData

internal data class OpenPdpBottomSheet(
    val data: PdpDrawerData,
) : BottomSheetAction()
