/*
 * Turns a text into a Data Matrix symbol and also holds several unrelated single methods:
 * collecting event parameters from views, padding views by window insets, installing HTTP client
 * hooks, summarising a list preference, building a TreeMap and fetching a crash-guarded singleton.
 * The barcode path starts in encode(contents, …), which builds an EncoderState and runs segment
 * encoders chosen by mode index. Each encoder consumes characters, appends codewords to the shared
 * state and sets newEncoding to hand control back. The result is then padded to the symbol
 * capacity, given error correction, placed module by module, framed with border patterns and
 * scaled to the requested size.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import java.util.TreeMap
import com.velvizo.mobile.android.R
import android.view.View
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import androidx.core.view.WindowInsetsCompat
import androidx.compose.ui.graphics.Matrix
import android.os.Bundle
import java.util.Collections
import java.util.EnumMap

// Library copy of ZXing DataMatrixWriter.encode and its HighLevelEncoder / C40Encoder / EdifactEncoder / DefaultPlacement parts (ErrorDefinition as BarcodeWriter and SegmentEncoder), out of the build: the build uses the library itself.
  public override fun encode(state: EncoderState) {
    // Kind 21 is the triplet-packing segment encoder and sits at mode index 1 in the encoder array
    // below; every other kind, here 25 at index 4, takes the six-bit packing branch.
    when (this.kind) {
      21 -> {
        // C40: characters are packed in triplets, two codewords per triplet
        val buffer = StringBuilder()
        while (state.hasMoreCharacters()) {
          val c: Char = state.getCurrentChar()
          state.pos++
          var lastCharSize: Int = encodeChar(buffer, c)
          // Only complete triplets count as pending codewords, two per triplet; for example, a
          // buffer of 7 values holds 2 triplets, which gives 4 codewords.
          val unwritten: Int = (buffer.length / 3) shl 1
          val curCodewordCount: Int = state.codewords.length + unwritten
          state.updateSymbolInfo(curCodewordCount)
          // The capacity is that of the smallest symbol able to hold the written and pending
          // codewords, so available is the room left in it.
          val available: Int = state.symbolInfo!!.dataCapacity - curCodewordCount
          if (!state.hasMoreCharacters()) {
            // Backtrack characters that do not fit into the remaining space
            val removed = StringBuilder()
            // Two leftover values fit only if exactly two codewords remain, because they are
            // padded into a full triplet; in any other case the last character is pulled back out
            // of the buffer.
            if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
              val length: Int = buffer.length
              buffer.delete(length - lastCharSize, length)
              // Moving pos back leaves the character for the next encoder, and clearing symbolInfo
              // forces the size to be chosen again.
              state.pos--
              lastCharSize = encodeChar(removed, state.getCurrentChar())
              state.symbolInfo = null
            }
            // A single leftover value is allowed only when it came from a one-value character and
            // exactly one codeword remains; handleEOD then gives that character back to the next
            // encoder.
            while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
              val length: Int = buffer.length
              buffer.delete(length - lastCharSize, length)
              state.pos--
              lastCharSize = encodeChar(removed, state.getCurrentChar())
              state.symbolInfo = null
            }
            break
          }
          // A mode switch is only checked on a triplet boundary, so no partial triplet is lost
          // when leaving the mode.
          if (buffer.length % 3 == 0 &&
              SharedUtils.lookAheadTest(state.message, state.pos, getEncodingMode()) != getEncodingMode()) {
            state.newEncoding = 0
            break
          }
        }
        handleEOD(state, buffer)
        return
      }
      else -> {
        // EDIFACT: four 6-bit values packed into three codewords
        val message: String = state.message
        val codewords: StringBuilder = state.codewords
        val buffer = StringBuilder()
        while (state.hasMoreCharacters()) {
          val c: Char = state.getCurrentChar()
          // Codes 32..63 are stored unchanged and 64..94 are shifted down by 64, so '@' becomes 0
          // and '^' becomes 30; all values stay within six bits.
          if (c.code >= 32 && c.code <= 63) {
            buffer.append(c)
          } else {
            if (c.code < 64 || c.code > 94) {
              SharedUtils.illegalCharacter(c)
              throw NullPointerException()
            }
            buffer.append((c.code - 64).toChar())
          }
          state.pos++
          if (buffer.length < 4) {
            continue
          }
          codewords.append(encodeToCodewords(buffer))
          buffer.delete(0, 4)
          // Mode 4 is this encoder's own index in the encoder array, so any other look-ahead
          // result ends the segment after a full group of four.
          if (SharedUtils.lookAheadTest(message, state.pos, 4) != 4) {
            state.newEncoding = 0
            break
          }
        }
        // Unlatch character
        buffer.append('\u001f')
        try {
          val count: Int = buffer.length
          if (count == 0) {
            return
          }
          // When only the unlatch value is pending, it is left out when the remaining input fits
          // into at most two free codewords.
          if (count == 1) {
            state.updateSymbolInfo(codewords.length)
            var available: Int = state.symbolInfo!!.dataCapacity - codewords.length
            val remaining: Int = message.length - state.skipAtEnd - state.pos
            if (remaining > available) {
              state.updateSymbolInfo(codewords.length + 1)
              available = state.symbolInfo!!.dataCapacity - codewords.length
            }
            // Returning here still runs the finally block, so control goes back to mode 0 without
            // writing the unlatch.
            if (remaining <= available && available <= 2) {
              return
            }
          }
          if (count > 4) {
            throw IllegalStateException("Count must not exceed 4")
          }
          // restChars counts the pending input values, not the unlatch value.
          val restChars: Int = count - 1
          val encoded: String = encodeToCodewords(buffer)
          var restInAscii = true
          // The tail is handed back to the next encoder only at the end of the input and with at
          // most two values pending.
          if (state.hasMoreCharacters() || restChars > 2) {
            restInAscii = false
          }
          if (restChars <= 2) {
            state.updateSymbolInfo(codewords.length + restChars)
            // If the chosen symbol still has three or more free codewords, the packed tail and the
            // unlatch are written instead.
            if (state.symbolInfo!!.dataCapacity - codewords.length >= 3) {
              state.updateSymbolInfo(codewords.length + encoded.length)
              restInAscii = false
            }
          }
          if (restInAscii) {
            state.symbolInfo = null
            // Rewinding pos by restChars makes the next encoder read those characters again.
            state.pos -= restChars
          } else {
            codewords.append(encoded)
          }
        } finally {
          // Every exit from this branch, including the early returns, hands control back to mode
          // 0.
          state.newEncoding = 0
        }
      }
    }
  }

  public override fun encode(
    contents: String,
    format: BarcodeFormat?,
    width: Int,
    height: Int,
    hints: EnumMap<*, *>,
  ): BitMatrix {
    if (contents.isEmpty()) {
      throw IllegalArgumentException("Found empty contents")
    }
    // A format other than DATA_MATRIX, including a null format, is rejected.
    if (format != BarcodeFormat.DATA_MATRIX) {
      throw IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format.toString())
    }
    if (width < 0 || height < 0) {
      throw IllegalArgumentException("Requested dimensions can't be negative: " + width + "" + height)
    }
    var shapeHint: ShapeMode = ShapeMode.FORCE_NONE
    // The shape hint defaults to FORCE_NONE when no DATA_MATRIX_SHAPE hint is given.
    val requestedShape: ShapeMode? = hints[EncodeHintType.DATA_MATRIX_SHAPE] as ShapeMode?
    if (requestedShape != null) {
      shapeHint = requestedShape
    }
    // A MIN_SIZE or MAX_SIZE hint makes this call throw.
    if (hints[EncodeHintType.MIN_SIZE] != null) {
      throw ClassCastException()
    }
    if (hints[EncodeHintType.MAX_SIZE] != null) {
      throw ClassCastException()
    }

    // The position in this array is the mode number: encoders read and write newEncoding as an
    // index into it, and encoding starts at index 0.
    val encoders: Array<SegmentEncoder> = arrayOf<SegmentEncoder>(
        MultiKindAdapter(18),
        ErrorDefinition(21),
        MultiTypeAdapter(0),
        MultiTypeAdapter(1),
        ErrorDefinition(25),
        SharedTypeAdapter(20),
    )

    val context: EncoderState = EncoderState(contents)
    context.shape = shapeHint

    if (contents.startsWith("") && contents.endsWith("")) {
      context.writeCodeword('\u00ec')
      context.skipAtEnd = 2
      context.pos += 7
    } else if (contents.startsWith("") && contents.endsWith("")) {
      context.writeCodeword('\u00ed')
      context.skipAtEnd = 2
      context.pos += 7
    }

    var encodingMode: Int = 0
    while (context.hasMoreCharacters()) {
      // An encoder may return without switching mode; the same encoder then runs again while
      // characters remain.
      encoders[encodingMode].encode(context)
      val newEncoding: Int = context.newEncoding
      if (newEncoding >= 0) {
        // newEncoding is reset to -1 so that a switch is applied only once.
        context.newEncoding = -1
        encodingMode = newEncoding
      }
    }

    val codewords: StringBuilder = context.codewords
    val len: Int = codewords.length
    context.updateSymbolInfo(codewords.length)
    val capacity: Int = context.symbolInfo!!.dataCapacity
    // An unlatch codeword is added only when space remains and the segment ended in a mode other
    // than 0, 4 or 5.
    if (len < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
      context.writeCodeword('\u00fe')
    }
    if (codewords.length < capacity) {
      // A single fixed codeword is added before the computed pads.
      codewords.append('\u0081')
    }

    // Fill the remaining capacity with randomized pad codewords
    while (codewords.length < capacity) {
      // The pad depends on its 1-based position; for example, with 5 codewords written, pad = 6 *
      // 149 % 253 = 135, next = 265 is over 254, so 11 is appended.
      val pad: Int = (codewords.length + 1) * 149 % 253
      var next: Int = pad + 130
      if (next > 254) {
        next = pad - 124
      }
      codewords.append(next.toChar())
    }
    val codewordsStr: String = codewords.toString()

    // The symbol is looked up again for the final length, so the padded string has to match its
    // data capacity exactly, as checked below.
    val symbolInfo: SymbolInfo = SymbolInfo.lookup(codewordsStr.length, shapeHint)
    val matrixHeight: Int = symbolInfo.matrixHeight
    val matrixWidth: Int = symbolInfo.matrixWidth
    val dataCodewordCount: Int = symbolInfo.dataCapacity
    val errorCodewordCount: Int = symbolInfo.errorCodewords

    if (codewordsStr.length != dataCodewordCount) {
      throw IllegalArgumentException("The number of codewords does not match the selected symbol")
    }

    val codeArray: StringBuilder = StringBuilder(dataCodewordCount + errorCodewordCount)
    codeArray.append(codewordsStr)

    val blockCount: Int = symbolInfo.getInterleavedBlockCount()
    if (blockCount == 1) {
      codeArray.append(ReedSolomon.createEccBlock(errorCodewordCount, codewordsStr))
    } else {
      // Setting the length to the full capacity, data plus error codewords, lets setCharAt write
      // error codewords at interleaved positions.
      codeArray.setLength(codeArray.capacity())
      val codewordBytes: IntArray = IntArray(blockCount)
      val eccBytes: IntArray = IntArray(blockCount)
      val blockStarts: IntArray = IntArray(blockCount)
      var iBlock: Int = 0
      while (iBlock < blockCount) {
        codewordBytes[iBlock] = symbolInfo.getDataLengthForInterleavedBlock(iBlock + 1)
        eccBytes[iBlock] = symbolInfo.rsBlockError
        blockStarts[iBlock] = 0
        if (iBlock > 0) {
          blockStarts[iBlock] = blockStarts[iBlock - 1] + codewordBytes[iBlock]
        }
        iBlock++
      }

      iBlock = 0
      while (iBlock < blockCount) {
        val bytesSB: StringBuilder = StringBuilder(codewordBytes[iBlock])
        var i: Int = iBlock
        // Block b takes every blockCount-th data codeword starting at b; with 2 blocks, block 0
        // gets positions 0, 2, 4 and so on.
        while (i < dataCodewordCount) {
          bytesSB.append(codewordsStr[i])
          i += blockCount
        }
        val bytes: String = bytesSB.toString()
        val ecc: String = ReedSolomon.createEccBlock(eccBytes[iBlock], bytes)
        var i2: Int = iBlock
        var j: Int = 0
        // Error codeword j of block b goes to position dataCodewordCount + b + j * blockCount, so
        // the blocks' error codewords are interleaved like the data.
        while (i2 < eccBytes[iBlock] * blockCount) {
          codeArray.setCharAt(dataCodewordCount + i2, ecc[j])
          i2 += blockCount
          j++
        }
        iBlock++
      }
    }

    // Place the codewords into the data region
    val codewordsLocal: String = codeArray.toString()
    // These dimensions cover only the data modules; the border rows and columns are added later
    // when the output matrix is built.
    val numCols: Int = symbolInfo.getHorizontalDataRegions() * matrixWidth
    val numRows: Int = symbolInfo.getVerticalDataRegions() * matrixHeight
    val matrix: Matrix = Matrix(codewordsLocal, numCols, numRows)
    val stride: Int = matrix.numCols
    val bits: ByteArray = matrix.bits as ByteArray
    var codewordsPlaced: Int = 0
    var col: Int = 0
    var row: Int = 4
    do {
      // The four ifs handle the special corner shapes; each places one codeword whose eight bits
      // are spread over fixed edge modules.
      if (row == numRows && col == 0) {
        matrix.module(numRows - 1, 0, codewordsPlaced, 1)
        matrix.module(numRows - 1, 1, codewordsPlaced, 2)
        matrix.module(numRows - 1, 2, codewordsPlaced, 3)
        matrix.module(0, numCols - 2, codewordsPlaced, 4)
        matrix.module(0, numCols - 1, codewordsPlaced, 5)
        matrix.module(1, numCols - 1, codewordsPlaced, 6)
        matrix.module(2, numCols - 1, codewordsPlaced, 7)
        matrix.module(3, numCols - 1, codewordsPlaced, 8)
        codewordsPlaced++
      }
      if (row == numRows - 2 && col == 0 && numCols % 4 != 0) {
        matrix.module(numRows - 3, 0, codewordsPlaced, 1)
        matrix.module(numRows - 2, 0, codewordsPlaced, 2)
        matrix.module(numRows - 1, 0, codewordsPlaced, 3)
        matrix.module(0, numCols - 4, codewordsPlaced, 4)
        matrix.module(0, numCols - 3, codewordsPlaced, 5)
        matrix.module(0, numCols - 2, codewordsPlaced, 6)
        matrix.module(0, numCols - 1, codewordsPlaced, 7)
        matrix.module(1, numCols - 1, codewordsPlaced, 8)
        codewordsPlaced++
      }
      if (row == numRows - 2 && col == 0 && numCols % 8 == 4) {
        matrix.module(numRows - 3, 0, codewordsPlaced, 1)
        matrix.module(numRows - 2, 0, codewordsPlaced, 2)
        matrix.module(numRows - 1, 0, codewordsPlaced, 3)
        matrix.module(0, numCols - 2, codewordsPlaced, 4)
        matrix.module(0, numCols - 1, codewordsPlaced, 5)
        matrix.module(1, numCols - 1, codewordsPlaced, 6)
        matrix.module(2, numCols - 1, codewordsPlaced, 7)
        matrix.module(3, numCols - 1, codewordsPlaced, 8)
        codewordsPlaced++
      }
      if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
        matrix.module(numRows - 1, 0, codewordsPlaced, 1)
        matrix.module(numRows - 1, numCols - 1, codewordsPlaced, 2)
        matrix.module(0, numCols - 3, codewordsPlaced, 3)
        matrix.module(0, numCols - 2, codewordsPlaced, 4)
        matrix.module(0, numCols - 1, codewordsPlaced, 5)
        matrix.module(1, numCols - 3, codewordsPlaced, 6)
        matrix.module(1, numCols - 2, codewordsPlaced, 7)
        matrix.module(1, numCols - 1, codewordsPlaced, 8)
        codewordsPlaced++
      }
      // Sweep upward diagonally
      while (true) {
        // A negative byte marks a module that is still unset, so only free positions receive the
        // next codeword.
        if (row < numRows && col >= 0 && bits[row * stride + col] < 0) {
          matrix.utah(row, col, codewordsPlaced)
          codewordsPlaced++
        }
        val nextRow: Int = row - 2
        val nextCol: Int = col + 2
        if (nextRow < 0 || nextCol >= numCols) {
          break
        }
        row = nextRow
        col = nextCol
      }
      // Moving down one row and five columns right sets up the start of the downward sweep.
      row--
      col += 5
      // Sweep downward diagonally
      while (true) {
        if (row >= 0 && col < numCols && bits[row * stride + col] < 0) {
          matrix.utah(row, col, codewordsPlaced)
          codewordsPlaced++
        }
        val nextRow: Int = row + 2
        val nextCol: Int = col - 2
        if (nextRow >= numRows || nextCol < 0) {
          break
        }
        row = nextRow
        col = nextCol
      }
      // Moving five rows down and one column left sets up the next upward sweep; the loop ends
      // once both indices have left the matrix.
      row += 5
      col--
    } while (row < numRows || col < numCols)
    // If the bottom-right module is still unset after placement, it and its diagonal neighbour are
    // both set to 1.
    if (bits[(numRows - 1) * stride + numCols - 1] < 0) {
      bits[(numRows - 1) * stride + numCols - 1] = 1.toByte()
      bits[(numRows - 2) * stride + numCols - 2] = 1.toByte()
    }

    // Add the finder and timing patterns around every data region
    val symbolWidth: Int = symbolInfo.getHorizontalDataRegions() * matrixWidth
    val symbolHeight: Int = symbolInfo.getVerticalDataRegions() * matrixHeight
    // Each data region gains two rows and two columns of border; for example, one 10x10 region
    // becomes a 12x12 output.
    val matrixOut: ByteMatrix = ByteMatrix(
        symbolInfo.getHorizontalDataRegions() * matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1),
        symbolInfo.getVerticalDataRegions() * matrixHeight + (symbolInfo.getVerticalDataRegions() shl 1),
    )
    var outputRow: Int = 0
    for (inputRow: Int in 0 until symbolHeight) {
      val rowInRegion: Int = inputRow % matrixHeight
      // Above each region row comes an alternating line, set on even columns.
      if (rowInRegion == 0) {
        var outputColumn: Int = 0
        for (inputColumn: Int in 0 until symbolInfo.getHorizontalDataRegions() * matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
          matrixOut.set(outputColumn, outputRow, inputColumn % 2 == 0)
          outputColumn++
        }
        outputRow++
      }

      var outputColumn: Int = 0
      for (inputColumn: Int in 0 until symbolWidth) {
        val columnInRegion: Int = inputColumn % matrixWidth
        if (columnInRegion == 0) {
          // The left edge of each region is a solid column.
          matrixOut.set(outputColumn, outputRow, true)
          outputColumn++
        }
        matrixOut.set(outputColumn, outputRow, bits[inputRow * stride + inputColumn].toInt() == 1)
        val nextColumn: Int = outputColumn + 1
        if (columnInRegion == matrixWidth - 1) {
          // The right edge of each region alternates by row, set on even input rows.
          matrixOut.set(nextColumn, outputRow, inputRow % 2 == 0)
          outputColumn += 2
        } else {
          outputColumn = nextColumn
        }
      }

      val nextRow: Int = outputRow + 1
      // Below each region row comes a solid line.
      if (rowInRegion == matrixHeight - 1) {
        var borderColumn: Int = 0
        for (inputColumn: Int in 0 until symbolInfo.getHorizontalDataRegions() * matrixWidth + (symbolInfo.getHorizontalDataRegions() shl 1)) {
          matrixOut.set(borderColumn, nextRow, true)
          borderColumn++
        }
        outputRow += 2
      } else {
        outputRow = nextRow
      }
    }

    // Scale the symbol to the requested size
    val inputHeight: Int = matrixOut.height
    val inputWidth: Int = matrixOut.width
    val outputWidth: Int = Math.max(width, inputWidth)
    val outputHeight: Int = Math.max(height, inputHeight)
    // The module size is the largest whole factor that fits both dimensions; for example, a 12x12
    // symbol with a 100x50 request gives min(8, 4) = 4, and the padding is (100 - 48) / 2 = 26
    // left and (50 - 48) / 2 = 1 top.
    val multiple: Int = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
    var leftPadding: Int = (outputWidth - inputWidth * multiple) / 2
    var topPadding: Int = (outputHeight - inputHeight * multiple) / 2
    val output: BitMatrix
    // If either requested dimension is smaller than the symbol, the output is the bare symbol
    // size, with no padding and a factor of 1.
    if (height >= inputHeight && width >= inputWidth) {
      output = BitMatrix(width, height)
    } else {
      output = BitMatrix(inputWidth, inputHeight)
      leftPadding = 0
      topPadding = 0
    }
    val outputBits: IntArray = output.bits
    val outputLength: Int = outputBits.size
    for (index: Int in 0 until outputLength) {
      outputBits[index] = 0
    }
    var inputY: Int = 0
    var outputY: Int = topPadding
    while (inputY < inputHeight) {
      var outputX: Int = leftPadding
      var inputX: Int = 0
      while (inputX < inputWidth) {
        if (matrixOut.get(inputX, inputY).toInt() == 1) {
          output.setRegion(outputX, outputY, multiple, multiple)
        }
        inputX++
        outputX += multiple
      }
      inputY++
      outputY += multiple
    }
    return output
  }

  // C40 values of one character; returns how many values were appended
  public open fun encodeChar(builder: StringBuilder, c: Char): Int {
    if (c == ' ') {
      builder.append('\u0003')
      return 1
    }
    // Digits map to 4..13 ('0' is 48, minus 44) and capital letters to 14..39 ('A' is 65, minus
    // 51).
    if (c >= '0' && c <= '9') {
      builder.append((c.code - 44).toChar())
      return 1
    }
    if (c >= 'A' && c <= 'Z') {
      builder.append((c.code - 51).toChar())
      return 1
    }
    // Control characters take two values: a 0 shift value followed by the character code itself.
    if (c < ' ') {
      builder.append('\u0000')
      builder.append(c)
      return 2
    }
    // The three punctuation ranges share shift value 1 and continue each other's numbering: '!'
    // becomes 0, ':' becomes 15 and '[' becomes 22.
    if (c >= '!' && c <= '/') {
      builder.append('\u0001')
      builder.append((c.code - 33).toChar())
      return 2
    }
    if (c >= ':' && c <= '@') {
      builder.append('\u0001')
      builder.append((c.code - 43).toChar())
      return 2
    }
    if (c >= '[' && c <= '_') {
      builder.append('\u0001')
      builder.append((c.code - 69).toChar())
      return 2
    }
    // Codes from '`' to 127 use shift value 2 and start at 0.
    if (c >= '`' && c <= '\u007f') {
      builder.append('\u0002')
      builder.append((c.code - 96).toChar())
      return 2
    }
    builder.append("")
    return encodeChar(builder, (c.code - 128).toChar()) + 2
  }

  public open fun getEncodingMode(): Int {
    return 1
  }

  // Flushes the pending C40 values at the end of the segment
  public open fun handleEOD(state: EncoderState, buffer: StringBuilder) {
    val unwritten: Int = (buffer.length / 3) shl 1
    val rest: Int = buffer.length % 3
    val curCodewordCount: Int = state.codewords.length + unwritten
    state.updateSymbolInfo(curCodewordCount)
    val available: Int = state.symbolInfo!!.dataCapacity - curCodewordCount
    // Two leftover values are filled out with a 0 value into a whole triplet before writing.
    if (rest == 2) {
      buffer.append('\u0000')
      while (buffer.length >= 3) {
        writeNextTriplet(state, buffer)
      }
      if (state.hasMoreCharacters()) {
        state.writeCodeword('\u00fe')
      }
    } else if (available == 1 && rest == 1) {
      while (buffer.length >= 3) {
        writeNextTriplet(state, buffer)
      }
      if (state.hasMoreCharacters()) {
        state.writeCodeword('\u00fe')
      }
      state.pos--
    } else {
      if (rest != 0) {
        throw IllegalStateException("Unexpected case. Please report!")
      }
      while (buffer.length >= 3) {
        writeNextTriplet(state, buffer)
      }
      // After whole triplets an unlatch is written only if the symbol has room or input remains.
      if (available > 0 || state.hasMoreCharacters()) {
        state.writeCodeword('\u00fe')
      }
    }
    // Control always returns to mode 0 after a segment ends.
    state.newEncoding = 0
  }

    // Packs up to four 6-bit EDIFACT values into up to three codewords
    @JvmStatic
    public fun encodeToCodewords(builder: StringBuilder): String {
      val length: Int = builder.length
      if (length == 0) {
        throw IllegalStateException("StringBuilder must not be empty")
      }
      val value: Int = (builder[0].code shl 18) +
          ((if (length >= 2) builder[1].code else 0) shl 12) +
          ((if (length >= 3) builder[2].code else 0) shl 6) +
          (if (length >= 4) builder[3].code else 0)
      // The 24-bit value is split into bytes; for example, values 1, 2, 3, 4 give 270532, which is
      // split into 4, 32 and 196.
      val first: Char = (value shr 16 and 0xff).toChar()
      val second: Char = (value shr 8 and 0xff).toChar()
      val third: Char = (value and 0xff).toChar()
      val result = StringBuilder(3)
      result.append(first)
      // Fewer input values give fewer codewords: one value gives one codeword, two give two, and
      // three or four give three.
      if (length >= 2) {
        result.append(second)
      }
      if (length >= 3) {
        result.append(third)
      }
      return result.toString()
    }

// Library copy of ZXing C40Encoder.writeNextTriplet (with the DataMatrix writer above), out of the build: the build uses the library itself.
    // Packs three C40 values into two codewords
    @JvmStatic
    public fun writeNextTriplet(state: EncoderState, builder: StringBuilder) {
      val first: Char = builder[0]
      // For example, values 3, 14, 15 give 3 * 1600 + 14 * 40 + 15 + 1 = 5376, which is written as
      // the codewords 21 and 0.
      val value: Int = builder[1].code * 40 + first.code * 1600 + builder[2].code + 1
      val high: Char = (value / 256).toChar()
      val low: Char = (value % 256).toChar()
      val pair = String(charArrayOf(high, low))
      state.codewords.append(pair)
      // The builder must hold at least three values; the three that were packed are removed, so
      // callers loop while three or more remain.
      builder.delete(0, 3)
    }

// Library copy of Facebook SDK CodelessMatcher.getParameters (codeless app events), out of the build: the build uses the library itself.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun getParameters(eventBinding: EventBinding, rootView: View, hostView: View): Bundle {
      val bundle = Bundle()
      val list = Collections.unmodifiableList(eventBinding.viewParameters)
      if (list != null) {
        for (component in list as List<ParameterComponent>) {
          val value: String? = component.value
          val name: String? = component.name
          val path = component.path
          // A non-empty literal value takes precedence, so no view lookup happens for that
          // parameter.
          if (value != null && value.length > 0) {
            bundle.putString(name, component.value)
            continue
          }
          if (path.size > 0) {
            // The pathType "relative" searches from the host view; any other pathType searches
            // from the root view.
            val matchedViews = if (component.pathType == "relative")
              ViewPathMatcher.findViewsByPath(hostView, path, 0, -1, hostView.javaClass.simpleName)
            else
              ViewPathMatcher.findViewsByPath(rootView, path, 0, -1, rootView.javaClass.simpleName)
            for (item in matchedViews) {
              val matchedView = item as MatchedView
              if (matchedView.getView() == null) {
                continue
              }
              val text: String = ViewTextReader.getTextOfView(matchedView.getView())
              // The first matched view with non-empty text supplies the value; a parameter with
              // neither a value nor a matching text is left out of the bundle.
              if (text.length > 0) {
                bundle.putString(name, text)
                break
              }
            }
          }
        }
      }
      return bundle
    }

// Library copy of Material ViewUtils.OnApplyWindowInsetsListener of the navigation bar views (RelativePadding), out of the build: the build uses the library itself.
  public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, p: RelativePadding): WindowInsetsCompat {
    // The insets are added to the padding values held in p itself, and the updated values are what
    // gets applied.
    p.bottom = insets.getSystemWindowInsetBottom() + p.bottom
    val isRtl: Boolean = v.layoutDirection == 1
    val systemInsetLeft: Int = insets.getSystemWindowInsetLeft()
    val systemInsetRight: Int = insets.getSystemWindowInsetRight()
    // A layout direction of 1 is right-to-left, so start takes the right inset and end takes the
    // left; for example, in left-to-right with a left inset of 24 and a start of 16, start becomes
    // 40.
    p.start = p.start + (if (isRtl) systemInsetRight else systemInsetLeft)
    p.end = p.end + (if (isRtl) systemInsetLeft else systemInsetRight)
    v.setPaddingRelative(p.start, p.top, p.end, p.bottom)
    return insets
  }

// Library copy of Ktor client hooks' install (HttpCallValidator / ResponseObserver phases BeforeReceive, AfterState; kinds 11, 12), out of the build: the build uses the library itself.
  public override fun install(client: HttpClient, handler: SuspendLambda) {
    when (this.kind) {
      11 -> {
        val function = handler as Function3<*, *, *>
        val phase: PipelinePhase = PipelinePhase("BeforeReceive")
        val pipeline = client.receivePipeline
        val reference = ReceivePhases.before
        // The new phase is inserted once, just before the reference phase; later installs only add
        // another interceptor to it.
        if (!pipeline.hasPhase(phase)) {
          val index: Int = pipeline.findPhaseIndex(reference)
          // Installing fails if the reference phase is missing from the receive pipeline.
          if (index == -1) {
            throw InvalidPhaseException("Phase " + reference + " was not registered for this pipeline")
          }
          pipeline.phasesRaw.add(index, PhaseContent(phase, InterceptorList()))
        }
        client.receivePipeline.intercept(phase, HookInterceptor(function, null, 1))
        return
      }
      12 -> {
        val function = handler as Function3<*, *, *>
        val phase: PipelinePhase = PipelinePhase("AfterState")
        // Kind 12 adds its phase after the send pipeline's state phase and intercepts there.
        client.sendPipeline.insertPhaseAfter(SendPhases.state, phase)
        client.sendPipeline.intercept(phase, HookInterceptor(function, null, 4))
        return
      }
      else -> {
        val function = handler as Function3<*, *, *>
        // All other kinds intercept the request pipeline's existing state phase, with no new
        // phase.
        client.requestPipeline.intercept(RequestPhases.state, HookInterceptor(function, null, 7))
        return
      }
    }
  }

// Library copy of androidx.preference ListPreference.SimpleSummaryProvider.provideSummary (ParameterReader), out of the build: the build uses the library itself.
  public override fun provideSummary(preference: Preference?): CharSequence? {
    val listPreference: Preference = preference as ListPreference
    // An empty or missing entry shows the localized "not set" string; the preference has to be a
    // ListPreference, or the cast fails.
    return if (TextUtils.isEmpty((listPreference as ListPreference).entry)) listPreference.context.getString(R.string.not_set) else (listPreference as ListPreference).entry
  }

// Library copy of Gson ConstructorConstructor's TreeMap constructor (InstanceFactory), out of the build: the build uses the library itself.
  public override fun construct(): Any {
    // Each call returns a new empty map that sorts its keys in their natural order.
    return TreeMap<Any?, Any?>()
  }

// Library copy of Facebook SDK CodelessMatcher.getInstance (the crash-shielded singleton), out of the build: the build uses the library itself.
  @Synchronized
  public open fun getInstance(): GraphQlError? {
    var result: GraphQlError? = null
    var current: GraphQlError?
    if (!CrashShieldHandler.isObjectCrashing(GraphQlError::class.java)) {
      current = try {
        GraphQlError.instance
      } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, GraphQlError::class.java)
        null
      }
    } else {
      current = null
    }
    if (current == null) {
      // The instance is created lazily on first use; being synchronized keeps two callers from
      // both creating it.
      val created = GraphQlError(0)
      if (!CrashShieldHandler.isObjectCrashing(GraphQlError::class.java)) {
        try {
          GraphQlError.instance = created
        } catch (e: Throwable) {
          CrashShieldHandler.handleThrowable(e, GraphQlError::class.java)
        }
      }
    }
    // The instance is read again after storing it, so the result is null if the class got flagged
    // as crashing in between.
    if (!CrashShieldHandler.isObjectCrashing(GraphQlError::class.java)) {
      try {
        result = GraphQlError.instance
      } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, GraphQlError::class.java)
      }
    }
    return result
  }
