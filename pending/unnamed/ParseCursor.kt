/*
 * Keeps an Int type, fixed at construction, and two mutable slots, payload and count, whose
 * meaning follows the role being used: a LongArray and its used length for add, contains and
 * remove; a CharArray and its length for append, release and type 6 toString; a compress format
 * and quality for transform; dialog parameters and a theme for createDialog; and a token source
 * with a mark index for the type 9 cursor methods. Each method casts payload to the type its role
 * needs, so calling a method from another role fails at that cast.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.util.Arrays

// Multi-purpose holder: `type` selects which role `payload` and `count` play.
open class ParseCursor : SampleSizeBoxHandler, ViewCommand {

    @JvmField
    val type: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var count: Int = 0

    /**
     * flag is ignored; payload stays null and count 0 until set, as create does for type 2.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(payload: Any?, count: Int, type: Int) {
        this.type = type
        this.payload = payload
        this.count = count
    }

    /**
     * Types 3 and 7 get fixed defaults; every other type gets a fresh Paint as payload before
     * setColor runs, because setColor casts payload to Paint.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> {
                this.payload = Bitmap.CompressFormat.JPEG
                this.count = 100
            }
            7 -> {
                this.count = 255
                this.payload = null
            }
            else -> {
                Path()
                val paint = Paint()
                this.payload = Paint()
                this.setColor(-16777216)
                paint.color = 0
                val fillPaint = Paint(4)
                fillPaint.style = Paint.Style.FILL
                Paint(fillPaint)
            }
        }
    }

    constructor(count: Int, entries: Array<SlotEntry>) {
        this.type = 11
        this.count = count
        this.payload = entries
    }

    /**
     * Resolves the dialog theme from 0 first, wraps the context with the theme resolved again from
     * that result, and keeps the first result in count, which createDialog hands to the dialog.
     */
    constructor(context: Context) {
        this.type = 1
        val theme = DialogInterfaceHolder.resolveDialogTheme(0, context)
        this.payload = DialogParams(ContextThemeWrapper(context, DialogInterfaceHolder.resolveDialogTheme(theme, context)))
        this.count = theme
    }

    /**
     * Adds value only when absent, so the first count slots never repeat; a full array grows to
     * max(count + 1, twice its length), so a zero-length array becomes length 1, then 2, then 4.
     */
    fun add(value: Long) {
        if (!this.contains(value)) {
            val size = this.count
            var array = this.payload as LongArray
            if (size >= array.size) {
                array = Arrays.copyOf(array, maxOf(size + 1, array.size * 2))
                this.payload = array
            }

            array[size] = value
            if (size >= this.count) {
                this.count = size + 1
            }

        }
    }

    /**
     * Shares the same token source and points one mark further on as a new type 9 cursor; this
     * cursor itself does not move.
     */
    fun copyCursor() = ParseCursor(this.payload as ExploreDependencies, this.count + 1, 9)

    fun toHolder(): ReviewHolder {
        return ReviewHolder(this.count, this.payload as IntegerEncoding)
    }

    /**
     * 0 reads the first char of the current token, -1 the char just before it, 1 the char at its
     * end position; larger indexes read the start of a later token, and smaller ones the char
     * before a token, e.g. -2 reads the char just before the previous token.
     */
    fun charAt(index: Int): Char {
        val exploreDependencies = this.payload as ExploreDependencies
        return when {
            index == 0 -> exploreDependencies.charAt(this.current(0).start)
            index == -1 -> exploreDependencies.charAt(this.current(0).start - 1)
            index ==  1 -> exploreDependencies.charAt(this.current(0).end)
            index > 0 -> exploreDependencies.charAt(this.current(index).start)
            else -> exploreDependencies.charAt(this.current(index + 1).start - 1)
        }
    }

    /**
     * Scans only the first count slots, so values left past count after remove are ignored.
     */
    fun contains(value: Long): Boolean {

        for (index in 0 until this.count) {
            if ((this.payload as LongArray)[index] == value) {
                return true
            }
        }

        return false
    }

    /**
     * Builds the dialog from the stored DialogParams, using count as its theme.
     */
    fun createDialog(): DialogInterfaceHolder {
        val alertParams = this.payload as DialogParams
        val dialog = DialogInterfaceHolder(alertParams.context, this.count)
        val view = alertParams.customView
        val alertController = dialog.controller
        // A custom view takes precedence: when it is set, title and icon are not applied.
        if (view != null) {
            alertController.customView = view
        } else {
            val title = alertParams.title
            if (title != null) {
                alertController.title = title
                val titleView = alertController.titleView
                titleView?.text = title
            }

            val icon = alertParams.icon
            if (icon != null) {
                alertController.icon = icon
                val iconView = alertController.iconView
                if (iconView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown only once an icon exists.
                    iconView.visibility = 0
                    alertController.iconView.setImageDrawable(icon)
                }
            }
        }

        val message = alertParams.message
        if (message != null) {
            alertController.message = message
            val messageView = alertController.messageView
            messageView?.text = message
        }

        val positiveButtonText = alertParams.positiveButtonText
        if (positiveButtonText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            alertController.setButton(-1, positiveButtonText, alertParams.positiveButtonListener)
        }

        val negativeButtonText = alertParams.negativeButtonText
        if (negativeButtonText != null) {
            alertController.setButton(-2, negativeButtonText, alertParams.negativeButtonListener)
        }

        if(alertParams.adapter != null) {
            val recyclerListView = alertParams.inflater.inflate(alertController.listItemLayoutId, null) as AlertController.RecycleListView
            val itemId = if(alertParams.checked) alertController.choiceItemLayoutId else alertController.itemLayoutId
            alertController.listAdapter = (alertParams.adapter as ListAdapter?) ?: ChoiceItemAdapter(alertParams.context, itemId, android.R.id.text1, null)
            alertController.checkedItem = alertParams.checkedItem
            // Item clicks are wired up only when checkedItemTag is set.
            if(alertParams.checkedItemTag != null) {
                recyclerListView.setOnItemClickListener(OnItemClickHelper(alertParams, alertController))
            }

            if(alertParams.checked) {
                // 1 is ListView.CHOICE_MODE_SINGLE, set only for checked lists.
                recyclerListView.choiceMode = 1
            }


            alertController.listView = recyclerListView
        }

        val customViewContainer = alertParams.customViewContainer
        if (customViewContainer != null) {
            alertController.customPanel = customViewContainer
            alertController.handled = false
        }

        dialog.setCancelable(alertParams.cancelable)
        // Touching outside cancels only a cancelable dialog.
        if (alertParams.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }

        // Cancel and dismiss listeners are cleared here rather than taken from the params.
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener = alertParams.onKeyListener
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }

        return dialog
    }

    /**
     * Grows the char array when it lacks room past size + capacity, to max(that sum, twice size);
     * e.g. size 3, capacity 2 and length 4 gives a new length of max(5, 6) = 6.
     */
    fun ensureCapacity(size: Int, capacity: Int) {
        val length = capacity + size
        val array = this.payload as CharArray
        if (array.size <= length) {
            this.payload = Arrays.copyOf(array, length.coerceAtLeast(size * 2))
        }

    }

    /**
     * Span of the current token, end minus start.
     */
    fun length(): Int {
        return this.current(0).end - this.current(0).start
    }

    fun currentType(): NamedItem {
        return this.current(0).type
    }

    fun hasPayload(): Boolean {
        return (this.payload as CursorPayload?) != null
    }

    /**
     * count is a mark index into the token source; a mark below zero or past the marks list yields
     * a sentinel Token holding range.first, or range.last + 1, in both position slots.
     */
    fun current(offset: Int): Token {
        val exploreDependencies = this.payload as ExploreDependencies
        if (this.count < 0) {
            return Token(null, (exploreDependencies.range as IntRange).first, (exploreDependencies.range as IntRange).first, 0, 0)
        } else if (this.count > (exploreDependencies.marks as ArrayList<*>).size) {
            return Token(null, (exploreDependencies.range as IntRange).last + 1, (exploreDependencies.range as IntRange).last + 1, 0, 0)
        } else {
            // Base index is the token index stored at mark count, or tokens.size when count equals
            // the marks size, so offset 0 there already falls past the last token.
            val index = (if (this.count < (exploreDependencies.marks as ArrayList<*>).size) ((exploreDependencies.marks as ArrayList<*>)[this.count] as Token).index else (exploreDependencies.tokens as ArrayList<*>).size) + offset
            return when {
                // Positions before the first token or past the last give the same sentinels, so
                // callers never index outside tokens.
                index < 0 -> Token(null, (exploreDependencies.range as IntRange).first, (exploreDependencies.range as IntRange).first, 0, 0)
                index >= (exploreDependencies.tokens as ArrayList<*>).size -> Token(null, (exploreDependencies.range as IntRange).last + 1, (exploreDependencies.range as IntRange).last + 1, 0, 0)
                else -> (exploreDependencies.tokens as ArrayList<*>)[index] as Token
            }
        }
    }

    /**
     * Compresses the bitmap with the format in payload at the quality in count, which is 100 for
     * type 3.
     */
    override fun transform(resource: ResourceHandle, options: RequestOptions2): ResourceHandle {
        val byteArrayOutputStream = ByteArrayOutputStream()

        val bitmap = resource.get() as Bitmap

        bitmap.compress(this.payload as Bitmap.CompressFormat, this.count, byteArrayOutputStream)

        // The resource is recycled only after compress has finished reading the bitmap.
        resource.recycle()

        return ResourceBytes(byteArrayOutputStream.toByteArray())

    }

    fun nextType(): NamedItem {
        return this.current(1).type
    }

    /**
     * Passes count to the bottom sheet behavior and reports the click as handled.
     */
    override fun onClick(view: View): Boolean {
        (this.payload as BottomSheetBehavior<*>).I(this.count)
        return true
    }

    /**
     * Returns the char array to the shared pool under its lock, so concurrent releases cannot
     * corrupt the pooled total.
     */
    fun release() {
        val charArrayPool = CharArrayPools.pool
        val array = this.payload as CharArray
        synchronized(charArrayPool) {
            val size = charArrayPool.size
            // An array that would push the pooled total to MAX_CHARS or above is dropped rather
            // than pooled.
            if (array.size + size < PoolLimits.MAX_CHARS) {
                charArrayPool.size = size + array.size
                (charArrayPool.arrays as ArrayDeque<CharArray>).addLast(array)
            }

        }
    }

    /**
     * Removes only the first match by shifting later slots left one place; e.g. [4, 7, 9] with
     * count 3 becomes [4, 9, 9] with count 2.
     */
    fun remove(value: Long) {
        var index = 0
        while(index < this.count) {
            if (value == (this.payload as LongArray)[index]) {
                var index2 = index
                var next = index + 1

                run {
                    val size = this.count - 1
                    while (index2 < size) {
                        (this.payload as LongArray)[index2] = (this@ParseCursor.payload as LongArray)[next]
                        ++index2
                        ++next
                    }
                }
                this.count -= 1
                break
            }
            ++index
        }
    }

    /**
     * Resolves textId against the dialog context right away, so the text is fixed before
     * createDialog runs.
     */
    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?) {
        val alertParams = this.payload as DialogParams
        alertParams.positiveButtonText = alertParams.context.getText(textId)
        alertParams.positiveButtonListener = listener
    }

    /**
     * Stores color with alpha 68 in count and applies that value to the Paint held in payload.
     */
    fun setColor(color: Int) {
        this.count = ColorMath.withAlpha(color, 68)
        ColorMath.withAlpha(color, 20)
        ColorMath.withAlpha(color, 0)
        (this.payload as Paint).color = this.count
    }

    /**
     * Empty strings return early; otherwise room is ensured, the chars are copied in at count, and
     * count grows by the string's length, e.g. count 3 plus "ab" fills slots 3 and 4 and leaves
     * count at 5.
     */
    fun append(value: String) {
        if (value.isEmpty())
            return

        this.ensureCapacity(this.count, value.length)
        val stringBuilder = this.payload as CharArray
        val stringIndex = this.count
        value.toCharArray(stringBuilder, stringIndex, 0, value.length)
        this.count += value.length
    }

    /**
     * Type 9 shows its mark index and current token type; type 6 shows only the first count chars
     * of the buffer.
     */
    override fun toString(): String {
        return when (this.type) {
            9 -> "Iterator: " + this.count + ": " + this.currentType()
            6 -> String(this.payload as CharArray, 0, this.count)
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun create(): ParseCursor {
            return ParseCursor(2, false).apply {
                IntegerEncoding.DEFAULT.also { this.payload = it }
            }
        }
    }
}
