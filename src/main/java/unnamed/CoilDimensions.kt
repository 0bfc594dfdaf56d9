package unnamed

import androidx.compose.ui.geometry.Size
import coil3.size.Dimension

/** The image loading code names Compose's layout size and Coil's size dimensions these ways. */
typealias LayoutSize = Size
typealias SizeDimension = Dimension
typealias PixelDimension = Dimension.Pixels
typealias UndefinedDimension = Dimension.Undefined
