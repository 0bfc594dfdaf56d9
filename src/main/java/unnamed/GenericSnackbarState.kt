/*
 * A BaseInput that carries a generic snackbar's data.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

class GenericSnackbarState(val data: SnackbarData.Generic) : BaseInput()
