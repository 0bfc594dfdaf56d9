/*
 * Pairs a loaded ImagePainter with its SuccessResult2 as a success state, printed as Success(...).
 */
package unnamed

import coil3.compose.ImagePainter

public data class PainterSuccess(
    override val painter: ImagePainter,  val result: SuccessResult2
) : ErrorResult2 {
    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
