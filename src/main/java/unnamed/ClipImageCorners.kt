package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The design system's rounded image corners: the theme's image corner ([SpacingDimens.imageCorner], 8 dp). */
fun Modifier.clipImageCorners(): Modifier = clip(RoundedCornerShape(SpacingDimens().imageCorner.dp))
