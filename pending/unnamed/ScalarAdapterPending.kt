/*
 * Extension functions on ScalarAdapter for several unrelated roles. Files are opened and closed as
 * ParcelFileDescriptor. A two-number JSON point is read and scaled. A Ktor pipeline handler is
 * registered. A fresh queue is created. A GraphQL filters input is written. The largest function
 * encodes text as an Aztec 2D barcode. It reads the hints, searches candidate encoder states byte
 * by byte, and serialises the cheapest path into bits. It then picks the smallest fitting symbol
 * and adds check words. Finally it lays the bits into square layers around a bull's-eye and scales
 * the matrix into the requested size.
 */
package unnamed

import com.bumptech.glide.load.engine.cache.DiskCache
import io.ktor.client.HttpClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.os.Bundle
import android.os.ParcelFileDescriptor

import com.android.installreferrer.api.InstallReferrerClient

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Collections
import java.util.Currency
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

import org.json.JSONException
import androidx.compose.runtime.Composition
import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.StringFormat


// Members of ScalarAdapter whose roles' types exist nowhere or that nothing reads the class as (the
// ParcelFileDescriptor file opener, the Glide disk-cache store, the Aztec barcode writer, the Lottie
// point parser, the equality policy, the Ktor plugin installer, the queue factory, the Epoxy model
// binder): moved here unchanged as extensions (override dropped); nothing outside the class calls them.

    fun ScalarAdapter.getFileDescriptorClass(): Class<out Any> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * No cache file is provided for any key.
     */
    fun ScalarAdapter.getCacheFile(cacheKey: CacheKey4): File? {
        return null
    }

    /**
     * Clearing is delegated entirely to the holder.
     */
    fun ScalarAdapter.clear(mapHolder: MapHolder) {
        mapHolder.clear()
    }

    /**
     * Returns a BitMatrix at least width by height, with the symbol scaled by a whole number and
     * centred. The hints may set the charset (ISO-8859-1 if absent), the error-correction
     * percentage (33 if absent) and the layer count (0 if absent, meaning choose automatically).
     */
    fun ScalarAdapter.encodeAztec(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        var decodedBytes = StandardCharsets.ISO_8859_1
        val characterEncodingKey = EncodeHintType.CHARACTER_SET
        if (hints.containsKey(characterEncodingKey)) {
            val charsetValue = hints.get(characterEncodingKey)
            decodedBytes = Charset.forName(charsetValue.toString())
        }
        val errorCorrectionKey = EncodeHintType.ERROR_CORRECTION
        var ero = 33
        if (hints.containsKey(errorCorrectionKey)) {
            // A hint that does not parse as an integer throws NumberFormatException. This happens
            // before the format check below, so a bad hint fails first even for a non-Aztec
            // format.
            ero = Integer.parseInt(hints.get(errorCorrectionKey).toString())
        }
        val errorCorrectionPercent = ero
        val layersKey = EncodeHintType.AZTEC_LAYERS
        var aznl = 0
        if (hints.containsKey(layersKey)) {
            aznl = Integer.parseInt(hints.get(layersKey).toString())
        }
        val userSpecifiedLayers = aznl
        if (format != BarcodeFormat.AZTEC) {
            val msg = "Can only encode AZTEC, but got $format"
            throw IllegalArgumentException(msg)
        }
        // From here on the encoder works on these bytes, not on the String's characters. The
        // charset therefore decides how many bytes each character costs.
        val data = contents.toByteArray(decodedBytes)
        val expected = BookingUiUtils2.gradientSteps
        val latchState = AztecTextEncoder.modeTable
        // The search keeps a pruned set of alternative encodings. It starts from the single
        // initial state, and every byte replaces the set with its successors.
        var states: List<EncoderState> =
            Collections.singletonList(
                EncoderState.INITIAL
            )
        var i = 0
        while (i < data.size) {
            val next = i + 1
            // Past the last byte the look-ahead is 0, which matches no pair, so a trailing byte is
            // always encoded on its own.
            val nextChar: Byte = if (next < data.size) data[next] else 0
            val current = data[i]

            // Two-character punctuation pairs: CR LF, ". ", ", ", ": "
            val pairCode = when (current.toInt()) {
                13 -> if (nextChar.toInt() == 10) 2 else 0
                44 -> if (nextChar.toInt() == 32) 4 else 0
                46 -> if (nextChar.toInt() == 32) 3 else 0
                58 -> if (nextChar.toInt() == 32) 5 else 0
                else -> 0
            }
            // A matched pair consumes two bytes. i is set to next here and incremented again at
            // the bottom of the loop. For "a. b", the '.' at index 1 pairs with the space, and the
            // next iteration starts at index 3.
            if (pairCode > 0) {
                val newStates = LinkedList<EncoderState>()
                for (state in states) {
                    // An open binary shift is closed at position i before a table code is
                    // appended, so the pair is not swallowed into the shifted bytes.
                    val stateNoBinary = state.endBinaryShift(i)
                    newStates.add(stateNoBinary.latchAndAppend(4, pairCode))
                    if (state.mode != 4) {
                        newStates.add(stateNoBinary.shiftAndAppend(4, pairCode))
                    }
                    // Codes 3 and 4 get a further alternative: latch to mode 2 and append 16 minus
                    // the code, then latch again and append 1. Code 3 thus appends 13 and then 1.
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
                    }
                    // A state already inside a binary shift may instead keep both bytes as raw
                    // shifted bytes.
                    if (state.binaryShiftByteCount > 0) {
                        newStates.add(state.addBinaryShiftChar(i).addBinaryShiftChar(next))
                    }
                }
                // simplifyStates prunes the candidates, which keeps the set from growing with
                // every byte.
                states = AztecTextEncoder.simplifyStates(newStates)
                i = next
            } else {
                val newStates = LinkedList<EncoderState>()
                for (state in states) {
                    // Masking makes the byte an unsigned index from 0 to 255 into each row of the
                    // character map.
                    val ch = data[i].toInt() and 0xff
                    val charMap = AztecTextEncoder.charMap
                    val mode = state.mode
                    // A positive entry is the character's code in that mode, and zero means the
                    // mode cannot encode it.
                    val charInCurrentTable = charMap[mode][ch] > 0
                    var stateNoBinary: EncoderState? = null
                    for (candidateMode in 0..4) {
                        val charInMode = charMap[candidateMode][ch]
                        if (charInMode > 0) {
                            if (stateNoBinary == null) {
                                stateNoBinary = state.endBinaryShift(i)
                            }
                            // If the current mode already has the character, only staying in it or
                            // latching to mode 2 are tried. Otherwise every mode that can encode
                            // the character is a latch candidate.
                            if (!charInCurrentTable || candidateMode == mode || candidateMode == 2) {
                                newStates.add(stateNoBinary.latchAndAppend(candidateMode, charInMode))
                            }
                            // A one-character shift is tried only when the current mode lacks the
                            // character and the shift table has a non-negative entry for that pair
                            // of modes.
                            if (!charInCurrentTable && AztecTextEncoder.shiftTable[mode][candidateMode] >= 0) {
                                newStates.add(stateNoBinary.shiftAndAppend(candidateMode, charInMode))
                            }
                        }
                    }
                    // Raw binary is always an option when the current mode cannot encode the byte.
                    // A shift that is already open may also be extended.
                    if (state.binaryShiftByteCount > 0 || charMap[mode][ch] == 0) {
                        newStates.add(state.addBinaryShiftChar(i))
                    }
                }
                states = AztecTextEncoder.simplifyStates(newStates)
            }
            i++
        }

        // The winning path is the minimum under TaggedComparator(1) among the surviving states.
        val minState = Collections.min(states, TaggedComparator(1))
        val tokens = LinkedList<EncoderToken>()
        // The final binary shift is closed at the end of the data. Tokens are linked backwards
        // through previous, so addFirst restores forward order.
        var token = minState.endBinaryShift(data.size).token
        while (token != null) {
            tokens.addFirst(token)
            token = token.previous
        }
        val bits = BitBuffer()
        for (item in tokens) {
            item.appendTo(bits, data)
        }

        val bitCount = bits.size
        // Check bits scale with the data and always get 11 extra. For example, 100 data bits at 33
        // percent give 33 + 11 = 44, for 144 bits in total.
        val eccBits = errorCorrectionPercent * bitCount / 100 + 11
        val totalSizeBits = bitCount + eccBits
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: BitBuffer? = null
        if (userSpecifiedLayers == 0) {
            var found = false
            var candidate = 0
            // Candidates 0 to 3 are compact symbols with 1 to 4 layers, and 4 to 32 are full
            // symbols with that many layers. With 144 bits, candidate 0 holds (88 + 16) * 1 = 104
            // bits, which is too small. Candidate 1 holds (88 + 32) * 2 = 240 bits, which is large
            // enough in raw size.
            while (candidate <= 32) {
                compact = candidate <= 3
                layers = if (compact) candidate + 1 else candidate
                totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                if (totalSizeBits <= totalBitsInLayer) {
                    // Bit stuffing depends only on the word size, so the stuffed buffer is rebuilt
                    // only when the word size of the candidate changes.
                    if (stuffedBits == null || wordSize != expected[layers]) {
                        wordSize = expected[layers]
                        stuffedBits = BookingUiUtils2.stuffBits(bits, wordSize)
                    }
                    // Capacity is rounded down to whole words. For instance, 250 bits with an
                    // 8-bit word would leave 248.
                    val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
                    // A compact symbol also limits the stuffed data to 64 words (wordSize shl 6
                    // bits). The stuffed data plus the check bits must fit the usable capacity.
                    if ((!compact || stuffedBits.size <= (wordSize shl 6)) && stuffedBits.size + eccBits <= usableBitsInLayers) {
                        found = true
                        break
                    }
                }
                candidate++
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // A negative hint asks for a compact symbol and a positive one for a full symbol. For
            // example, -3 gives compact with 3 layers, and 5 gives full with 5 layers. The limits
            // are 4 and 32 layers.
            compact = userSpecifiedLayers < 0
            layers = Math.abs(userSpecifiedLayers)
            if (layers > (if (compact) 4 else 32)) {
                val msg = StringFormat.surround(userSpecifiedLayers, "Illegal value ", " for layers")
                throw IllegalArgumentException(msg)
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            wordSize = expected[layers]
            val usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = BookingUiUtils2.stuffBits(bits, wordSize)
            val stuffedSize = stuffedBits.size
            // With fixed layers there is no fallback to a larger size, so data that does not fit
            // fails here instead of growing the symbol.
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > (wordSize shl 6)) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }
        val stuffed = stuffedBits!!
        // The stuffed data words are padded with check words to fill the whole layer capacity.
        val messageBits = BookingUiUtils2.generateCheckWords(stuffed, totalBitsInLayer, wordSize)
        // The mode message stores the word count and the layer count each minus one.
        var messageSizeInWords = stuffed.size / wordSize
        val modeMessage = BitBuffer()
        val modeMessageBits: BitBuffer
        if (compact) {
            // Compact mode messages are 2 bits of layers plus 6 bits of words, extended with check
            // words to 28 bits in 4-bit words. Full ones are 5 plus 11 bits, extended to 40 bits.
            modeMessage.appendBits(layers - 1, 2)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 6)
            modeMessageBits = BookingUiUtils2.generateCheckWords(modeMessage, 28, 4)
        } else {
            modeMessage.appendBits(layers - 1, 5)
            messageSizeInWords--
            modeMessage.appendBits(messageSizeInWords, 11)
            modeMessageBits = BookingUiUtils2.generateCheckWords(modeMessage, 40, 4)
        }

        // Compact symbols are 11 + 4 per layer modules wide; 2 layers give 19. Full symbols start
        // from 14 + 4 per layer and are then widened for reference grid lines.
        val baseMatrixSize = (if (compact) 11 else 14) + (layers shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (k in 0 until baseMatrixSize) {
                alignmentMap[k] = k
            }
            matrixSize = baseMatrixSize
        } else {
            // A grid line is inserted every 15 modules outward from the centre, and alignmentMap
            // skips over those lines. With 4 layers the base is 30 and the size stays 31: indexes
            // 0 to 14 map to 0 to 14, 15 to 29 map to 16 to 30, and column 15 is left for the
            // grid. With 8 layers the base 46 becomes 49.
            val origCenter = baseMatrixSize / 2
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
            val newCenter = matrixSize / 2
            for (k in 0 until origCenter) {
                val newOffset = k / 15 + k
                alignmentMap[origCenter - k - 1] = newCenter - newOffset - 1
                alignmentMap[origCenter + k] = newOffset + newCenter + 1
            }
        }
        val matrix = BitMatrix(matrixSize, matrixSize)
        var rowOffset = 0
        // Layer 0 is the outermost ring, with the longest rows. Each layer takes rowSize * 8 bits:
        // four sides of two module rows. The sides start at offsets 0, 2, 4 and 6 times rowSize
        // within the layer.
        for (layer in 0 until layers) {
            val rowSize = ((layers - layer) shl 2) + (if (compact) 9 else 12)
            for (col in 0 until rowSize) {
                val columnOffset = col shl 1
                for (k in 0 until 2) {
                    // Each of the four set calls places a bit pair on one side of the ring. The
                    // coordinates rotate a quarter turn per side and all go through alignmentMap,
                    // so they land around the grid lines.
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val layerOffset = layer shl 1
                        matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + col])
                    }
                    if (messageBits.get((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val layerOffset = layer shl 1
                        matrix.set(alignmentMap[layerOffset + col], alignmentMap[baseMatrixSize - 1 - layerOffset - k])
                    }
                    if (messageBits.get((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val edge = baseMatrixSize - 1 - (layer shl 1)
                        matrix.set(alignmentMap[edge - k], alignmentMap[edge - col])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val layerOffset = layer shl 1
                        matrix.set(alignmentMap[baseMatrixSize - 1 - layerOffset - col], alignmentMap[layerOffset + k])
                    }
                }
            }
            // The next layer's bits start right after the 8 * rowSize bits this layer consumed.
            rowOffset += rowSize shl 3
        }

        val center = matrixSize / 2
        if (compact) {
            // The compact mode message is 28 bits, 7 per side, on a ring at distance 5 from the
            // centre. The bottom and left sides read their bits in reverse.
            for (k in 0 until 7) {
                val offset = center - 3 + k
                if (modeMessageBits.get(k)) {
                    matrix.set(offset, center - 5)
                }
                if (modeMessageBits.get(k + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeMessageBits.get(20 - k)) {
                    matrix.set(offset, center + 5)
                }
                if (modeMessageBits.get(27 - k)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (k in 0 until 10) {
                // The k / 5 term skips the centre module, which belongs to the grid line. k = 0 to
                // 4 gives centre - 5 to centre - 1, and k = 5 to 9 gives centre + 1 to centre + 5.
                val offset = k / 5 + (center - 5 + k)
                if (modeMessageBits.get(k)) {
                    matrix.set(offset, center - 7)
                }
                if (modeMessageBits.get(k + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeMessageBits.get(29 - k)) {
                    matrix.set(offset, center + 7)
                }
                if (modeMessageBits.get(39 - k)) {
                    matrix.set(center - 7, offset)
                }
            }
        }

        if (compact) {
            BookingUiUtils2.drawBullsEye(matrix, center, 5)
        } else {
            BookingUiUtils2.drawBullsEye(matrix, center, 7)
            // Reference grid lines of full-size symbols
            var k = 0
            var gridOffset = 0
            while (k < baseMatrixSize / 2 - 1) {
                // Starting at centre and 1 keeps the dots on modules with the same parity as the
                // centre, so every second module along each line is set.
                var pos = center and 1
                while (pos < matrixSize) {
                    val low = center - gridOffset
                    matrix.set(low, pos)
                    val high = center + gridOffset
                    matrix.set(high, pos)
                    matrix.set(pos, low)
                    matrix.set(pos, high)
                    pos += 2
                }
                k += 15
                gridOffset += 16
            }
        }

        val inputWidth = matrix.width
        val outputWidth = Math.max(width, inputWidth)
        val inputHeight = matrix.height
        val outputHeight = Math.max(height, inputHeight)
        // The symbol is scaled by the largest whole factor that fits, then centred. For a
        // 31-module symbol in 100 by 80, the factor is min(3, 2) = 2, the left padding is (100 -
        // 62) / 2 = 19 and the top padding is (80 - 62) / 2 = 9.
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var topPadding = (outputHeight - inputHeight * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    // Each set module becomes a filled multiple-by-multiple square. topPadding
                    // doubles as the running output row.
                    output.setRegion(outputX, topPadding, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            topPadding += multiple
        }
        return output
    }

    /**
     * The point may be a bare pair of numbers or wrapped in an array. The first two numbers are
     * read and any further values are skipped. Both are divided by 100 and multiplied by scale, so
     * [50, 20] at scale 2 gives (1.0, 0.4).
     */
    fun ScalarAdapter.readPoint(reader: JsonTokenReader, scale: Float): Any {
        val hasBegin = reader.peek() === TokenType.BEGIN_ARRAY
        if (hasBegin) {
            reader.beginArray()
        }
        val divisorX = reader.nextDouble().toFloat()
        val divisorY = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (hasBegin) {
            reader.endArray()
        }
        return ScaleValue(divisorX / 100.0F * scale, divisorY / 100.0F * scale)
    }

    fun ScalarAdapter.writeData(cacheKey: CacheKey4, dependencies: DiskCache.Writer) {
    }

    @Throws(FileNotFoundException::class)
    fun ScalarAdapter.open(file: File): Any {
        val mode = 268435456
        // A missing file surfaces as FileNotFoundException from ParcelFileDescriptor.open, which
        // the annotation declares.
        return ParcelFileDescriptor.open(file, mode)
    }

    fun ScalarAdapter.isEqual(first: Any?, second: Any?): Boolean {
        return false
    }

    fun ScalarAdapter.registerHandler(client: HttpClient, handler: SuspendLambda) {
        // The handler must also be a three-argument function. The cast fails with
        // ClassCastException otherwise.
        val function = handler as Function3<*, *, *>
        // The handler is installed at handlerPhase, wrapped in CatchingFlowLambda kind 6, and so
        // runs as part of the client's own pipeline.
        client.pipeline.intercept(
            PipelineStages.handlerPhase,
            CatchingFlowLambda(
                function,
                null,
                6
            )
        )
    }

    fun ScalarAdapter.newQueue(): Any {
        // Each call returns a new, empty deque, so callers never share one.
        return ArrayDeque<Any>()
    }

    @Throws(IOException::class)
    fun ScalarAdapter.close(value: Any) {
        // Only values produced by open can be closed here. Anything else fails the cast before
        // close is attempted.
        val pfd = value as ParcelFileDescriptor
        pfd.close()
    }

    fun ScalarAdapter.bind(builder: EpoxyModelBuilder, holder: com.airbnb.epoxy.e, position: Int) {
        // The value the holder returns from c is passed straight to builder.add, and position is
        // not used.
        val identifier = holder.c()
        builder.add(identifier)
    }

// ScalarAdapter kind 10 (the ProductListFiltersInput writer) moved out of ScalarAdapter.toJson unchanged: no
// file builds a ProductListFiltersInput or names kind 10, and the element writers it names (tagsAdapter,
// Alignment3.durationsAdapter, specialsAdapter) and their input types are declared nowhere.
internal fun ScalarAdapter.writeProductListFilters(writer: JsonWriter, adapters: CustomScalarAdapters, data: Any) {
        // Only type 10 is handled. For any other type, nothing at all is written.
        when (type) {
            10 -> {
                val plf = data as ProductListFiltersInput
                val tagFilters = plf.tagFilters
                val mapCoords = plf.viewBoxCoordinates
                val attractionIds = plf.attractionIds
                val paxFilter = plf.paxFilter
                val languages = plf.languages
                val dateRange = plf.dateRange
                val specials = plf.specials
                val minRating = plf.minRating
                val priceRange = plf.priceRange
                val durations = plf.durations
                val timesOfDay = plf.timesOfDay

                // Optional fields such as tagFilters get their name written only when present, so
                // absent ones leave no key in the output. Keys come out in the order of these
                // statements, not the order of the input's properties.
                if (tagFilters is Optional.Present<*>) {
                    writer.name("tagFilters")
                    val inner = GraphQlAdapters.tagsAdapter.obj(false).nullable()
                    val nullable16 = inner.present()

                    nullable16.writeValue(writer, adapters, tagFilters)
                }
                val inner14 = ValueAdapter.ADAPTER_N.list().nullable()
                // timesOfDay, durations, specials and languages always have their names written,
                // whatever their Optional holds, and are written through present() list adapters.
                writer.name("timesOfDay")
                inner14.present().writeValue(writer, adapters, timesOfDay)
                val inner = Alignment3.durationsAdapter.list().nullable()
                writer.name("durations")
                inner.present().writeValue(writer, adapters, durations)
                if (priceRange is Optional.Present<*>) {
                    writer.name("priceRange")
                    val inner121 = GraphqlAdapters.ADAPTER_11.obj(false).nullable()
                    val nullable121 = inner121.present()

                    nullable121.writeValue(writer, adapters, priceRange)
                }

                if (minRating is Optional.Present<*>) {
                    writer.name("minRating")
                    val inner119 = GraphQlAdapter.ADAPTER_11.nullable()
                    val nullable118 = inner119.present()
                    nullable118.writeValue(writer, adapters, minRating)
                }

                val inner115 = ClientBuilder.specialsAdapter.list().nullable()
                writer.name("specials")
                inner115.present().writeValue(writer, adapters, specials)
                if (dateRange is Optional.Present<*>) {
                    writer.name("dateRange")
                    val inner118 = SessionTypeHelper.TYPE_TEN.obj(false).nullable()
                    val nullable116 = inner118.present()
                    nullable116.writeValue(writer, adapters, dateRange)
                }

                val inner112 = MultiTypeAdapter4.idTypeAdapter.list().nullable()
                writer.name("languages")
                inner112.present().writeValue(writer, adapters, languages)
                if (paxFilter is Optional.Present<*>) {
                    writer.name("paxFilter")
                    val inner115 = MultiTypeAdapter3.ADAPTER_9.obj(false).nullable()
                    val nullable113 = inner115.present()
                    nullable113.writeValue(writer, adapters, paxFilter)
                }

                if (attractionIds is Optional.Present<*>) {
                    writer.name("attractionIds")
                    // The element adapter for attractionIds is built fresh here, as
                    // MultiTypeAdapter(29), rather than taken from a shared instance.
                    val inner112 = MultiTypeAdapter(29).list().nullable()
                    val nullable110 = inner112.present()

                    nullable110.writeValue(writer, adapters, attractionIds)
                }
                if (mapCoords is Optional.Present<*>) {
                    writer.name("viewBoxCoordinates")
                    val inner110 = GraphqlTypeAdapter.mapAdapter.obj(false).nullable()
                    val nullable107 = inner110.present()

                    nullable107.writeValue(writer, adapters, mapCoords)
                }
            }
        }
}
