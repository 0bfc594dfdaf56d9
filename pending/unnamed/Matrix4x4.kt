/*
 * Wraps and manipulates 4x4 float matrices stored as flat 16-element arrays, with translation in
 * elements 12 and 13. Points are treated as row vectors, so x' = m0*x + m4*y + m12. The companion
 * functions work directly on raw arrays: setIdentity, multiply and translate edit their first
 * array in place, transformBounds rewrites a MutableBounds, and transformPoint returns a new
 * packed point. Each of them does nothing, or returns its input unchanged, when an array has fewer
 * than 16 elements. Point transforms read only the x, y and w columns, so z is treated as 0.
 */
package unnamed

import kotlin.text.trimIndent

class Matrix4x4(val values: FloatArray) {

    override fun equals(other: Any?) = (other as? Matrix4x4)?.values == values

    override fun hashCode() = values.contentHashCode()

    /**
     * Prints four rows of four values. trimIndent keeps the pipe characters, so the first row of
     * an identity matrix reads "|1.0 0.0 0.0 0.0|".
     */
    override fun toString() = """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimIndent()

    companion object {

        // Returns a fresh array on each call, so callers may modify it.
        @JvmStatic
        fun identity() = floatArrayOf(
                1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 1.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f
        )

        @JvmStatic
        fun transformPoint(packed: Long, matrix: FloatArray): Long {
            if (matrix.size < 16) return packed

            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

            val m0 = matrix[0]
            val m1 = matrix[1]
            val m3 = matrix[3]
            val m4 = matrix[4]
            val m5 = matrix[5]
            val m7 = matrix[7]
            val m12 = matrix[12]
            val m13 = matrix[13]
            val m15 = matrix[15]

            // A non-finite inverse w maps the point to the origin
            var invW = 1.0f / (m3 * x + m7 * y + m15)
            // Clearing the sign bit and comparing with 0x7F800000 catches both infinities and NaN.
            // For example, m3 = m7 = m15 = 0 gives 1/0 = Infinity, so invW becomes 0.
            if (invW.toRawBits().and(0x7FFFFFFF) >= 0x7F800000) invW = 0.0f

            val xPrime = (m0 * x + m4 * y + m12) * invW
            val yPrime = (m1 * x + m5 * y + m13) * invW

            // The low half is masked because a negative y sets the sign bit, and toLong would then
            // sign-extend over x. For example, y = -1f has bits 0xBF800000, which would otherwise
            // widen to 0xFFFFFFFFBF800000.
            return (xPrime.toRawBits().toLong() shl 32) or
                (yPrime.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun transformBounds(matrix: FloatArray, bounds: MutableBounds) {
            if (matrix.size < 16) return

            val m0 = matrix[0]
            val m1 = matrix[1]
            val m3 = matrix[3]
            val m4 = matrix[4]
            val m5 = matrix[5]
            val m7 = matrix[7]
            val m12 = matrix[12]
            val m13 = matrix[13]
            val m15 = matrix[15]

            val x0 = bounds.left
            val y0 = bounds.top
            val x1 = bounds.right
            val y1 = bounds.bottom

            // Transform each corner point with the perspective divide
            var invW1 = 1.0f / (m3 * x0 + m7 * y0 + m15)
            if (invW1.toRawBits().and(0x7FFFFFFF) >= 0x7F800000) invW1 = 0.0f
            val p0x = (m0 * x0 + m4 * y0 + m12) * invW1
            val p0y = (m1 * x0 + m5 * y0 + m13) * invW1

            var invW2 = 1.0f / (m3 * x0 + m7 * y1 + m15)
            if (invW2.toRawBits().and(0x7FFFFFFF) >= 0x7F800000) invW2 = 0.0f
            val p1x = (m0 * x0 + m4 * y1 + m12) * invW2
            val p1y = (m1 * x0 + m5 * y1 + m13) * invW2

            var invW3 = 1.0f / (m3 * x1 + m7 * y0 + m15)
            if (invW3.toRawBits().and(0x7FFFFFFF) >= 0x7F800000) invW3 = 0.0f
            val p2x = (m0 * x1 + m4 * y0 + m12) * invW3
            val p2y = (m1 * x1 + m5 * y0 + m13) * invW3

            var invW4 = 1.0f / (m3 * x1 + m7 * y1 + m15)
            if (invW4.toRawBits().and(0x7FFFFFFF) >= 0x7F800000) invW4 = 0.0f
            val p3x = (m0 * x1 + m4 * y1 + m12) * invW4
            val p3y = (m1 * x1 + m5 * y1 + m13) * invW4

            // The new bounds enclose all transformed corners
            bounds.left = minOf(p0x, p1x, p2x, p3x)
            bounds.top = minOf(p0y, p1y, p2y, p3y)
            bounds.right = maxOf(p0x, p1x, p2x, p3x)
            bounds.bottom = maxOf(p0y, p1y, p2y, p3y)
        }

        @JvmStatic
        fun setIdentity(matrix: FloatArray) {
            if (matrix.size < 16) return

            matrix[0] = 1f
            matrix[1] = 0f
            matrix[2] = 0f
            matrix[3] = 0f
            matrix[4] = 0f
            matrix[5] = 1f
            matrix[6] = 0f
            matrix[7] = 0f
            matrix[8] = 0f
            matrix[9] = 0f
            matrix[10] = 1f
            matrix[11] = 0f
            matrix[12] = 0f
            matrix[13] = 0f
            matrix[14] = 0f
            matrix[15] = 1f
        }

        @JvmStatic
        fun multiply(lhs: FloatArray, rhs: FloatArray) {
            if (lhs.size < 16 || rhs.size < 16) return

            val lm0: Float = lhs[0] // 0,0
            val lm1: Float = lhs[1] // 0,1
            val lm2: Float = lhs[2] // 0,2
            val lm3: Float = lhs[3] // 0,3
            val lm4: Float = lhs[4] // 1,0
            val lm5: Float = lhs[5] // 1,1
            val lm6: Float = lhs[6] // 1,2
            val lm7: Float = lhs[7] // 1,3
            val lm8: Float = lhs[8] // 2,0
            val lm9: Float = lhs[9] // 2,1
            val lm10: Float = lhs[10] // 2,2
            val lm11: Float = lhs[11] // 2,3
            val lm12: Float = lhs[12] // 3,0
            val lm13: Float = lhs[13] // 3,1
            val lm14: Float = lhs[14] // 3,2
            val lm15: Float = lhs[15] // 3,3

            val rm0: Float = rhs[0] // 0,0
            val rm1: Float = rhs[1] // 0,1
            val rm2: Float = rhs[2] // 0,2
            val rm3: Float = rhs[3] // 0,3
            val rm4: Float = rhs[4] // 1,0
            val rm5: Float = rhs[5] // 1,1
            val rm6: Float = rhs[6] // 1,2
            val rm7: Float = rhs[7] // 1,3
            val rm8: Float = rhs[8] // 2,0
            val rm9: Float = rhs[9] // 2,1
            val rm10: Float = rhs[10] // 2,2
            val rm11: Float = rhs[11] // 2,3
            val rm12: Float = rhs[12] // 3,0
            val rm13: Float = rhs[13] // 3,1
            val rm14: Float = rhs[14] // 3,2
            val rm15: Float = rhs[15] // 3,3

            val nm0 = lm0 * rm0 + lm1 * rm4 + lm2 * rm8 + lm3 * rm12
            val nm1 = lm0 * rm1 + lm1 * rm5 + lm2 * rm9 + lm3 * rm13
            val nm2 = lm0 * rm2 + lm1 * rm6 + lm2 * rm10 + lm3 * rm14
            val nm3 = lm0 * rm3 + lm1 * rm7 + lm2 * rm11 + lm3 * rm15

            val nm4 = lm4 * rm0 + lm5 * rm4 + lm6 * rm8 + lm7 * rm12
            val nm5 = lm4 * rm1 + lm5 * rm5 + lm6 * rm9 + lm7 * rm13
            val nm6 = lm4 * rm2 + lm5 * rm6 + lm6 * rm10 + lm7 * rm14
            val nm7 = lm4 * rm3 + lm5 * rm7 + lm6 * rm11 + lm7 * rm15

            val nm8 = lm8 * rm0 + lm9 * rm4 + lm10 * rm8 + lm11 * rm12
            val nm9 = lm8 * rm1 + lm9 * rm5 + lm10 * rm9 + lm11 * rm13
            val nm10 = lm8 * rm2 + lm9 * rm6 + lm10 * rm10 + lm11 * rm14
            val nm11 = lm8 * rm3 + lm9 * rm7 + lm10 * rm11 + lm11 * rm15

            val nm12 = lm12 * rm0 + lm13 * rm4 + lm14 * rm8 + lm15 * rm12
            val nm13 = lm12 * rm1 + lm13 * rm5 + lm14 * rm9 + lm15 * rm13
            val nm14 = lm12 * rm2 + lm13 * rm6 + lm14 * rm10 + lm15 * rm14
            val nm15 = lm12 * rm3 + lm13 * rm7 + lm14 * rm11 + lm15 * rm15

            lhs[0] = nm0
            lhs[1] = nm1
            lhs[2] = nm2
            lhs[3] = nm3
            lhs[4] = nm4
            lhs[5] = nm5
            lhs[6] = nm6
            lhs[7] = nm7
            lhs[8] = nm8
            lhs[9] = nm9
            lhs[10] = nm10
            lhs[11] = nm11
            lhs[12] = nm12
            lhs[13] = nm13
            lhs[14] = nm14
            lhs[15] = nm15
        }

        @JvmStatic
        fun translate(matrix: FloatArray, x: Float, y: Float) {
            if (matrix.size < 16) return

            matrix[12] +=
                x * matrix[0] + y * matrix[4] + 0f /* z */ * matrix[8]
            matrix[13] +=
                x * matrix[1] + y * matrix[5] + 0f /* z */ * matrix[9]
            matrix[14] +=
                x * matrix[2] + y * matrix[6] + 0f /* z */ * matrix[10]
            matrix[15] +=
                x * matrix[3] + y * matrix[7] + 0f /* z */ * matrix[11]
        }
    }
}
