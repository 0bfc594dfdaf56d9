package unnamed

/**
 * Kind selects the job: 0 and 1 snap X and Y, 2 and 3 decay X and Y, and any other value toggles
 * the scale.
 */
class FloatAnimationLambda(
    val kind: Int,
    val owner: OffsetDecayState,
    var packedValue: Long,
) {
    constructor(owner: OffsetDecayState) : this(4, owner, 0L)

    // Kind 4 takes its packed value from the velocity it is invoked with; the other kinds keep their own.
    suspend fun invoke(argument: Any?) {
        val lambda = if (kind == 4) {
            // Throws ClassCastException unless the argument is a VelocityValue.
            FloatAnimationLambda(owner).also { it.packedValue = (argument as VelocityValue).packedValue }
        } else {
            FloatAnimationLambda(kind, owner, packedValue)
        }
        lambda.run()
    }

    // Kinds 0 and 1 snap to the float in the high or low 32 bits; kinds 2 and 3 decay from a velocity.
    suspend fun run() {
        when (kind) {
            0 -> {
                // High 32 bits hold the X float's raw bits; packed 0x3F800000_00000000 gives 1.0f.
                val packedFloatBits = Float.fromBits((packedValue shr 32).toInt())
                owner.offsetX.snapTo(packedFloatBits)
            }
            1 -> {
                // The mask keeps the low 32 bits, which hold the Y float's raw bits.
                val packedFloatBits = Float.fromBits((packedValue and 4294967295L).toInt())
                owner.offsetY.snapTo(packedFloatBits)
            }
            2 -> {
                val initialVelocity = PackedFloats.x(packedValue)
                owner.offsetX.strictImpl(initialVelocity, owner.velocityDecay)
            }
            3 -> {
                val initialVelocity = PackedFloats.y(packedValue)
                owner.offsetY.strictImpl(initialVelocity, owner.velocityDecay)
            }
            else -> {
                val scaled = Rating.defaultSpec()
                val rawScale = owner.scale
                // Only a scale of exactly 1.0 zooms to 2.5; any other scale returns to 1.0.
                val targetScale = if (rawScale == 1.0f) 2.5f else 1.0f
                val animation =
                    RatingUpdateCoroutine(targetScale, owner, packedValue, scaled, null)
                AutoLifecycleLoggerKey(animation)
            }
        }
    }
}
