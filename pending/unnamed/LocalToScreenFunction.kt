/*
 * Function object that passes a matrix's value array to the owner's coordinates'
 * transformToScreen, and does nothing when those coordinates are null or detached.
 */
package unnamed

class LocalToScreenFunction(val owner: LegacyNode): Function1<Matrix2, Unit> {

    override fun invoke(matrix: Matrix2) {
        val matrixValues: FloatArray = matrix.values
        owner.coordinates.value?.let {
            if (it.isAttached) {
                it.transformToScreen(matrixValues)
            }
        }
    }
}
