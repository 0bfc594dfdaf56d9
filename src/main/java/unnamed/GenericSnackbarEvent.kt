/*
 * Carries one SnackbarData.Generic payload as a SnackbarEvent.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

class GenericSnackbarEvent(val data: SnackbarData.Generic) : SnackbarEvent()
