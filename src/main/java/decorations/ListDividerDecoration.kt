package decorations

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line between a list's items: [insetRes] (a dimension resource) in from both sides, with
 * [spacingRes] (a dimension resource) of space below each item but the last, the line in its middle.
 * [color] is the line's colour; null takes a light grey.
 */
class ListDividerDecoration(
    private val list: RecyclerView,
    private val insetRes: Int,
    color: Int?,
    private val spacingRes: Int,
) : RecyclerView.ItemDecoration() {
    // chosen: not shown in the code (a light grey line, 1px)
    private val paint = Paint().apply { this.color = color ?: Color.rgb(221, 221, 221) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = list.resources.getDimensionPixelSize(spacingRes)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val inset = list.resources.getDimensionPixelSize(insetRes).toFloat()
        val spacing = list.resources.getDimensionPixelSize(spacingRes)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val y = child.bottom + spacing / 2f
            canvas.drawLine(parent.paddingLeft + inset, y, parent.width - parent.paddingRight - inset, y, paint)
        }
    }
}
