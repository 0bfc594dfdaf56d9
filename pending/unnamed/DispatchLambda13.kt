/*
 * Bundles many unrelated one-argument functions into one Function1 class. Each instance carries a
 * caseIndex, and invoke switches on it to run that case's body on its argument. The companion
 * holds one shared instance per case plus static helpers that several cases call with a fixed
 * index. Each helper reduces that index against a runtime key and acts only when the remainder is
 * 3 or 4, returning null otherwise. One of those two remainders re-enters the same helper with
 * another index, while the other does the work, so the outcome depends on the remainder the second
 * index yields.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.inmobile.InMobileException
import com.inmobile.InMobileFailedException
import java.io.File
import kotlin.jvm.internal.Lambda
import ua.FeatureFlags
import kotlinx.serialization.KSerializer
import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.modules.SerializersModuleBuilder
import androidx.browser.trusted.Token
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every shared instance passes arity 1; caseIndex alone decides the behaviour, and any index
 * outside 0..28 falls to the last branch of invoke.
 */
public class DispatchLambda13(arity: Int, @JvmField public val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Cases 3 and 4, 10, 12, 13 and 15, 11 and 14, 16 and 17, and 20 and 21 have identical bodies,
     * so those fields behave interchangeably.
     */
    public companion object {
        @JvmField public val applyNodeCheck: DispatchLambda13 = DispatchLambda13(1, 0)
        @JvmField public val isNotFilteredItem: DispatchLambda13 = DispatchLambda13(1, 1)
        @JvmField public val identity: DispatchLambda13 = DispatchLambda13(1, 2)
        @JvmField public val floatArrayUnit: DispatchLambda13 = DispatchLambda13(1, 3)
        @JvmField public val floatArrayUnitAlt: DispatchLambda13 = DispatchLambda13(1, 4)
        @JvmField public val convertValue: DispatchLambda13 = DispatchLambda13(1, 5)
        @JvmField public val fridaFailureCheck: DispatchLambda13 = DispatchLambda13(1, 6)
        @JvmField public val toVector: DispatchLambda13 = DispatchLambda13(1, 7)
        @JvmField public val fromVector: DispatchLambda13 = DispatchLambda13(1, 8)
        @JvmField public val defaultSpring: DispatchLambda13 = DispatchLambda13(1, 9)
        @JvmField public val zeroIntValue: DispatchLambda13 = DispatchLambda13(1, 10)
        @JvmField public val zeroOffsetLong: DispatchLambda13 = DispatchLambda13(1, 11)
        @JvmField public val zeroIntValueAlt: DispatchLambda13 = DispatchLambda13(1, 12)
        @JvmField public val zeroIntValueAlt2: DispatchLambda13 = DispatchLambda13(1, 13)
        @JvmField public val zeroOffsetLongAlt: DispatchLambda13 = DispatchLambda13(1, 14)
        @JvmField public val zeroIntValueAlt3: DispatchLambda13 = DispatchLambda13(1, 15)
        @JvmField public val negativeHalfIntValue: DispatchLambda13 = DispatchLambda13(1, 16)
        @JvmField public val negativeHalfIntValueAlt: DispatchLambda13 = DispatchLambda13(1, 17)
        @JvmField public val animationDefaultSpec: DispatchLambda13 = DispatchLambda13(1, 18)
        @JvmField public val fileCanonicalPath: DispatchLambda13 = DispatchLambda13(1, 19)
        @JvmField public val unitCallback: DispatchLambda13 = DispatchLambda13(1, 20)
        @JvmField public val unitCallbackAlt: DispatchLambda13 = DispatchLambda13(1, 21)
        @JvmField public val unitCallbackAlt2: DispatchLambda13 = DispatchLambda13(1, 22)
        @JvmField public val registerModule: DispatchLambda13 = DispatchLambda13(1, 23)
        @JvmField public val regexPatternGroup: DispatchLambda13 = DispatchLambda13(1, 24)
        @JvmField public val describeToken: DispatchLambda13 = DispatchLambda13(1, 25)
        @JvmField public val unitCallbackAlt3: DispatchLambda13 = DispatchLambda13(1, 26)
        @JvmField public val signatureFailureCheck: DispatchLambda13 = DispatchLambda13(1, 27)
        @JvmField public val defaultDeserializerProvider: DispatchLambda13 = DispatchLambda13(1, 28)
        @JvmField public val configureJsonBuilder: DispatchLambda13 = DispatchLambda13(1, 29)

        // Every helper below picks its branch from the index modulo a runtime key.
        @JvmStatic
        public fun findSerializer(index: Int, vararg args: Any?): KSerializer<*>? {
            // The divisor is recomputed on every call, so the branch follows the key's current
            // value; a divisor of zero would raise ArithmeticException.
            val branch = index % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch == 4) {
                    args[0] as String
                    // The cast above still runs first, so a non-String argument fails with
                    // ClassCastException; the fallback serializer is returned only when this
                    // second remainder is exactly 1, otherwise null.
                    if (73601 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) == 1) {
                        return FallbackResultSerializer
                    }
                }
                return null
            }
            // Branch 3 re-enters with index 29904 and the same String; case 28 of invoke starts
            // from 96603.
            return findSerializer(29904, args[0] as String)
        }

        @JvmStatic
        public fun reportFridaResult(index: Int, vararg args: Any?): Boolean? {
            val branch = index % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // Remainder 4 forwards the same TaskResult under index 47153; case 6 of invoke
                // starts from 110404.
                return reportFridaResult(47153, args[0] as TaskResult)
            }
            val result = args[0] as TaskResult
            val logger = SdkLog.logger
            // The result's string form is embedded in the log text, and this branch always answers
            // false.
            Logger.log("Frida detection could not be completed due to: $result")
            return false
        }

        @JvmStatic
        public fun configureJson(index: Int, vararg args: Any?): Unit? {
            val branch = index % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // Branch 4 mutates the caller's JsonBuilder in place, setting flags a and c and
                // replacing serializersModule with a freshly built module, and returns null rather
                // than Unit.
                val builder = args[0] as JsonBuilder
                builder.a = true
                builder.c = true
                val moduleBuilder = SerializersModuleBuilder(22)
                val recordClass = SerializedRecord::class
                val recordBuilder = PolymorphicModuleBuilder(recordClass)
                // Each subclass picks its serializer by testing a fixed number's remainder against
                // the same divisor: the serializer is passed only when that remainder is 1, and
                // null otherwise, so what gets registered depends on the runtime key.
                recordBuilder.subclass(AlphaRecord::class, if (95451 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else AlphaRecordSerializer)
                recordBuilder.subclass(BravoRecord::class, if (17251 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else BravoRecordSerializer)
                recordBuilder.subclass(CharlieRecord::class, if (92001 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else CharlieRecordSerializer)
                recordBuilder.subclass(DeltaRecord::class, if (23001 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else DeltaRecordSerializer)
                recordBuilder.subclass(EchoRecord::class, if (34501 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else EchoRecordSerializer)
                recordBuilder.subclass(FoxtrotRecord::class, if (18401 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else FoxtrotRecordSerializer)
                recordBuilder.subclass(GolfRecord::class, if (86251 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else GolfRecordSerializer)
                recordBuilder.subclass(HotelRecord::class, if (13801 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else HotelRecordSerializer)
                recordBuilder.subclass(IndiaRecord::class, if (14951 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else IndiaRecordSerializer)
                recordBuilder.subclass(JuliettRecord::class, if (106951 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else JuliettRecordSerializer)
                recordBuilder.subclass(KiloRecord::class, if (32201 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else KiloRecordSerializer)
                recordBuilder.subclass(LimaRecord::class, if (60951 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else LimaRecordSerializer)
                recordBuilder.subclass(MikeRecord::class, if (87401 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else MikeRecordSerializer)
                recordBuilder.subclass(NovemberRecord::class, if (73601 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else NovemberRecordSerializer)
                recordBuilder.subclass(OscarRecord::class, if (5751 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else OscarRecordSerializer)
                // The record hierarchy is written into moduleBuilder before the result hierarchy
                // starts, so both land in the single module built below.
                recordBuilder.buildTo(moduleBuilder)
                val resultClass = SerializedResult::class
                val resultBuilder = PolymorphicModuleBuilder(resultClass)
                resultBuilder.subclass(AlphaResult::class, if (17251 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else AlphaResultSerializer)
                resultBuilder.subclass(BravoResult::class, if (55201 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else BravoResultSerializer)
                resultBuilder.subclass(CharlieResult::class, if (64401 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else CharlieResultSerializer)
                resultBuilder.subclass(DeltaResult::class, if (47151 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else DeltaResultSerializer)
                resultBuilder.subclass(EchoResult::class, if (57501 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else EchoResultSerializer)
                resultBuilder.subclass(FoxtrotResult::class, if (8051 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else FoxtrotResultSerializer)
                resultBuilder.subclass(GolfResult::class, if (17251 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else GolfResultSerializer)
                resultBuilder.subclass(HotelResult::class, if (74751 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else HotelResultSerializer)
                resultBuilder.subclass(IndiaResult::class, if (111551 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt()) != 1) null else IndiaResultSerializer)
                resultBuilder.subclass(JuliettResult::class, if (4601 % (0x8ee9e2a7.toInt() xor FeatureFlags.key()) != 1) null else JuliettResultSerializer)
                // The provider is the companion's case-28 instance, which routes to
                // findSerializer; kotlinx calls it with a class name that no registered subclass
                // matched and uses the serializer or null it returns.
                val provider = defaultDeserializerProvider
                // Only one default provider is allowed per base class; a second one throws
                // IllegalArgumentException naming the class and the existing provider.
                if (resultBuilder.defaultDeserializerProvider != null) {
                    throw IllegalArgumentException("Default deserializer provider is already registered for class $resultClass: ${resultBuilder.defaultDeserializerProvider}")
                }
                resultBuilder.defaultDeserializerProvider = provider
                resultBuilder.buildTo(moduleBuilder)
                val module = moduleBuilder.build()
                builder.serializersModule = module
                return null
            }
            // Branch 3 reruns the helper with index 14954 on the same builder and reports Unit.
            configureJson(14954, args[0] as JsonBuilder)
            return Unit
        }

        @JvmStatic
        public fun registerDependencies(index: Int, vararg args: Any?): Unit? {
            val branch = index % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // Koin's inline single<T> (root scope, no qualifier), as the module { } source wrote it.
                val module = args[0] as Module
                // Adds two singletons to the given module: a JsonAdapter from a shared definition
                // and a PageStore from case 25 of a two-argument DefinitionLambda.
                val definition = SingletonDefinitions.jsonAdapter
                module.single<JsonAdapter<*>>(definition = definition)
                val pageStoreDefinition = DefinitionLambda(2, 25)
                module.single<PageStore>(definition = pageStoreDefinition as Scope.(ParametersHolder) -> PageStore)
                return null
            }
            // Case 23 of invoke enters with 29903; this branch forwards the module under 17254.
            registerDependencies(17254, args[0] as Module)
            return Unit
        }

        @JvmStatic
        public fun describeResult(index: Int, vararg args: Any?): CharSequence? {
            val branch = index % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                // Branch 4 forwards the Token under 42553; branch 3 below wraps it and returns the
                // wrapper's text.
                return describeResult(42553, args[0] as Token)
            }
            val token = args[0] as Token
            return Tokens.wrap(token).text()
        }

        @JvmStatic
        @Throws(InMobileException::class)
        public fun throwIfFailed(index: Int, vararg args: Any?): SignatureFile? {
            // Branch 3 never returns normally, since each of its paths ends in a throw; only
            // branch 4 and the null fallback return.
            val branch = index % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            var thrown: Any? = null
            if (branch != 3) {
                if (branch != 4) {
                    return null
                }
                return throwIfFailed(6903, args[0] as TaskResult)
            }
            val result = args[0] as TaskResult
            // Any result that is not a TaskFailure counts as a corrupt signature file and throws
            // InMobileFailedException with that message.
            if (result !is TaskFailure) {
                throw InMobileFailedException("Malware signature file is corrupt")
            }
            val error = result.error
            val selector = 87401 % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
            // With remainder 1, the failure's own error is what gets thrown, so it must be an
            // InMobileException.
            if (selector != 1) {
                if (selector == 1055) {
                    thrown = error.toString()
                }
            } else {
                thrown = error
            }
            throw thrown as InMobileException
        }
    }

    /**
     * Each case casts p1 to the type it expects, so a wrong argument type fails with
     * ClassCastException even where the result ignores p1.
     */
    public override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val node = p1 as UiNode
                // Only a LayoutNode can be deactivated; any other UiNode passes the check and
                // yields Unit.
                val layoutNode: LayoutNode? = if (node is LayoutNode) node else null
                if (layoutNode != null && layoutNode.isDeactivated) {
                    throw IllegalStateException("Apply is called on deactivated node $node")
                }
                return Unit
            }
            // True for every TreeItem except FilteredItem instances.
            1 -> return (p1 as TreeItem) !is FilteredItem
            2 -> return p1
            // The values are read only through the cast; the result is always Unit.
            3 -> {
                (p1 as FloatMatrix).values
                return Unit
            }
            4 -> {
                (p1 as FloatMatrix).values
                return Unit
            }
            5 -> return ValueConverters.convert(p1)
            6 -> return reportFridaResult(110404, p1)
            7 -> {
                // Splits the packed value into x and y and wraps them in a Vector2; case 8 packs
                // them back.
                val packed = (p1 as PackedPoint).packedValue
                return Vector2(PackedPoint.x(packed), PackedPoint.y(packed))
            }
            8 -> {
                val vector = p1 as Vector2
                val packed = PointPacking.pack(vector.v1, vector.v2)
                return PackedPoint(packed)
            }
            9 -> {
                p1 as TransitionSegment
                // The segment is only type-checked, and the spring uses the library defaults.
                return androidx.compose.animation.core.spring()
            }
            10 -> {
                (p1 as Number).toInt()
                // Cases 10, 12, 13 and 15 return 0 whatever the number is.
                return 0
            }
            11 -> {
                (p1 as PackedIntPair).packedValue
                val zero = 0L
                // Both halves are zero, so the packed value is 0L: (0 and 0xffffffff) or (0 shl
                // 32) = 0.
                return PackedIntPair((zero and 0xffffffffL) or (zero shl 32))
            }
            12 -> {
                (p1 as Number).toInt()
                return 0
            }
            13 -> {
                (p1 as Number).toInt()
                return 0
            }
            14 -> {
                (p1 as PackedIntPair).packedValue
                val zero = 0L
                return PackedIntPair((zero and 0xffffffffL) or (zero shl 32))
            }
            15 -> {
                (p1 as Number).toInt()
                return 0
            }
            // Unary minus applies before the division, and Int division truncates toward zero: an
            // input of 5 gives -5 / 2 = -2, and -3 gives 3 / 2 = 1.
            16 -> return -(p1 as Number).toInt() / 2
            17 -> return -(p1 as Number).toInt() / 2
            18 -> {
                p1 as TransitionSegment
                return AnimationDefaults.spec
            }
            19 -> {
                val file = p1 as File
                // canonicalFile resolves the path on the file system and can throw IOException;
                // the absolute canonical path is wrapped in a FileReference.
                val absolutePath = file.canonicalFile.absolutePath
                return FileReference(absolutePath)
            }
            20 -> {
                p1 as DrawingScope
                return Unit
            }
            21 -> {
                p1 as DrawingScope
                return Unit
            }
            22 -> {
                p1 as LayoutScope
                return Unit
            }
            // Cases 23, 25, 27, 28 and the else branch hand p1 to a companion helper with a fixed
            // index, so their results follow that helper's remainder rules and may be null.
            23 -> return registerDependencies(29903, p1)
            24 -> {
                val pair = p1 as Pair<*, *>
                // Only the pair's first element is used, and its pattern is wrapped in
                // parentheses, so a+ becomes (a+).
                return "(" + (pair.first as Regex).pattern + ")"
            }
            25 -> return describeResult(85104, p1)
            26 -> {
                p1 as PropertyScope
                return Unit
            }
            27 -> return throwIfFailed(44854, p1)
            // The else branch serves case 29 and any other caseIndex, entering configureJson with
            // 2303.
            28 -> return findSerializer(96603, p1)
            else -> return configureJson(2303, p1)
        }
    }
}
