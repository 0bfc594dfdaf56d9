package unnamed

import com.velvizo.android.viatorql.dtos.shared.Coordinate

/** An object whose only selected field is an optional coordinate, as CoordinateAdapter2 reads and writes it. */
data class CoordinateData(
    val coordinate: Coordinate?,
)
