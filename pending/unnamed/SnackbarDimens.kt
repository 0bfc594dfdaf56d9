package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The snackbar's corner radius and the shadow a generic snackbar casts ([SnackbarContent]); the values of
 * Compose Material's own snackbar (its small shape's 4 dp corners and 6 dp elevation).
 */
object SnackbarDimens {
    val CornerRadius: Dp = 4.dp
    val Elevation: Dp = 6.dp
}
