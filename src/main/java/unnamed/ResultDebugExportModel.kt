/*
 * A debug record of one ranked result: its two scores, its position, its product code and the
 * sources it came from. ResultDebugExportModelSerializer serializes it and builds it through the
 * seen-mask constructor below.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
/**
 * 0x3f sets bits 0 to 5, one bit per property, so all six are required, even the nullable ones. A
 * mask of 0x3e, where candidateGeneratorScore is missing, throws. The check runs while the first
 * argument is evaluated, before position!! or productCode!! could throw.
 */
@Serializable(with = ResultDebugExportModelSerializer::class)
data class ResultDebugExportModel(
  val candidateGeneratorScore: Double?,
  val otherSources: List<String>,
  val position: Int,
  val productCode: String,
  val rankerScore: Double?,
  val usedSource: String?
)
{
    // Used by ResultDebugExportModelSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, candidateGeneratorScore: Double?, otherSources: List<*>?, position: Int?, productCode: String?, rankerScore: Double?, usedSource: String?) : this(
        candidateGeneratorScore = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, ResultDebugExportModelSerializer.descriptor); candidateGeneratorScore },
        otherSources = otherSources as List<String>,
        position = position!!,
        productCode = productCode!!,
        rankerScore = rankerScore,
        usedSource = usedSource,
    )

    /**
     * PUBLICATION lets threads that race on first use each build a serializer, but after that only
     * the first stored one is returned.
     */
    companion object {
        // Element serializers in descriptor order, as ResultDebugExportModelSerializer reads them (it uses 1).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Double>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
