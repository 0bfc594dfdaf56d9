/*
 * Hands out a default value chosen by index: UTC offset formats, java.time offset formatters, a
 * Coil disk cache sized from its volume, enum serializers, failing lookups and Compose state
 * holders. The provider keeps no result between calls. The file-level suppression lets the code
 * reach kotlinx.serialization's internal createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.StatFs
import com.velvizo.android.viatorql.dtos.itinerary.Variation
import java.time.format.DateTimeFormatterBuilder
import kotlinx.datetime.UtcOffset
import kotlinx.serialization.internal.createSimpleEnumSerializer
import okio.FileSystem
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The index picks which default is produced on invoke. Cases 3 to 8 build a new object on every
 * call; cases 0 to 2 return kotlinx-datetime's own UTC offset formats. Indexes above 28 fall to
 * the else branch.
 */
class DefaultsProvider(val index: Int) : () -> Any?{

    override fun invoke(): Any?{

        return when(index){
            // Cases 0 to 2 are the UTC offset formats that match the formatters of cases 3 to 5.
            0 -> UtcOffset.Formats.ISO
            1 -> UtcOffset.Formats.ISO_BASIC
            2 -> UtcOffset.Formats.FOUR_DIGITS
            3 ->{
                // Prints +HH:MM, adds seconds only when non-zero, and prints zero as Z;
                // parseCaseInsensitive also accepts a lowercase z.
                DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffsetId()
                    .toFormatter()
            }
            4 -> {
                // Each smaller unit is dropped when zero: +05:30 prints +0530, +05:00 prints +05,
                // and zero prints Z.
                DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffset("+HHmmss", "Z")
                    .toFormatter()
            }
            5 -> {
                // Always prints hours and minutes and ignores seconds: +05:00 gives +0500 and zero
                // gives +0000.
                DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffset("+HHMM", "+0000")
                    .toFormatter()
            }
            6 -> {
                val fileSystem = FileSystem.SYSTEM
                val generatedComponent = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                val minimumSize = 10485760L // 10 MB
                val maxValue = 262144000L // 250 MB
                val dispatcher = EmptyCoroutineContext

                // Size is 2% of the volume's total bytes, clamped to 10 MB..250 MB: a 64 GiB
                // volume gives about 1.37 GB, cut to 250 MB; a 256 MiB volume gives about 5.4 MB,
                // raised to 10 MB.
                val size = try {
                    val dir = generatedComponent.toFile()
                    // StatFs needs an existing path, so the directory is made first; a directory
                    // that already exists is left as is.
                    dir.mkdir()
                    val stats = StatFs(dir.absolutePath)
                    val available = stats.blockCountLong * stats.blockSizeLong
                    val target = (available * 0.02).toLong()
                    target.coerceIn(minimumSize, maxValue)
                } catch (e: Exception) {
                    // Any failure while sizing falls back to the 10 MB minimum, so the cache is
                    // still built.
                    minimumSize
                }
                coil3.disk.DiskCache.Builder()
                    .maxSizeBytes(size)
                    .fileSystem(fileSystem)
                    .directory(generatedComponent)
                    .cleanupCoroutineContext(dispatcher)
                    .build()
            }

            // Each call builds a new serializer whose element names are the enum constants' names.
            7 -> createSimpleEnumSerializer(
                "com.velvizo.android.assignments.models.Variant",
                ExperimentVariant.values()
            )
            8 -> createSimpleEnumSerializer(
                "com.velvizo.android.viatorql.dtos.itinerary.Variation",
                Variation.values()
            )
            // Indexes 9 to 13 never return: error throws IllegalStateException with the shown
            // message.
            9 -> error(message = "No VtrSemanticColors provided")
            10 -> error(message = "No VtrDimensions provided")
            11 -> error(message = "No VtrTextStyles provided")
            12 -> error(message = "No VtrAdaptiveDimens provided")
            13 -> error(message = "No VtrScreenSizeType provided")
            // Each call makes a new Compose state, so two callers using one index never share it.
            14 -> { mutableStateOf(emptyList<Any>()) }
            15 -> { mutableStateOf(false) }
            16 -> { mutableStateOf(false) }
            17 -> { mutableStateOf(false) }
            18 -> { mutableStateOf(false) }
            // mutableIntStateOf keeps the Int unboxed.
            19 -> { mutableIntStateOf(0) }
            20 -> { mutableStateOf(false) }
            // Empty branches, here and in 22 and 26, yield Unit.
            21 -> { }
            22 -> { }
            23 -> { mutableStateOf(false) }
            24 -> { mutableStateOf(false) }
            25 -> { mutableStateOf(false) }
            26 -> { }
            // The only state in this range that starts true.
            27 -> { mutableStateOf(true) }
            28 -> { mutableStateOf(false) }
            else -> { mutableStateOf(false) }

        }
    }
}
