package unnamed

import android.graphics.Path
import kotlin.LazyThreadSafetyMode

class VectorPathComponent : VectorNodeBase() {
    var fill: PaintBrush? = null
    var fillAlpha = 1.0f
    var stroke: PaintBrush? = null
    var strokeAlpha = 1.0f
    var strokeWidth = 0.0f
    var trimPathStart = 0.0f
    var trimPathOffset = 0.0f
    var trimPathEnd = 1.0f
    var strokeLineCap = 0
    var strokeLineJoin = 0
    var strokeMiterLimit = 4f
    var pathData: List<Any> = VectorPaths.EMPTY_LIST
    var isDirty = false
    var strokeStyle: StrokeStyle? = null
    var needsPathUpdate = true
    var needsStrokeUpdate = true

    /**
     * The path built from [pathData], before any trimming is applied
     */
    val path: PathWrapper = PathOperations.create()
    var tempPath: PathWrapper? = null
    var renderPath: PathWrapper = path
    val pathMeasure: PathMeasureWrapper by lazy(LazyThreadSafetyMode.NONE) { PathMeasureWrapper() }

    override fun draw(drawScope: DrawingScope) {
        if (needsPathUpdate) {
            // pathData is converted only when it changed; isDirty alone just redoes the trim from
            // the existing path.
            PathDataConverter.toPath(pathData, path)
            updatePath()
        } else if (isDirty) {
            updatePath()
        }
        // Both flags are cleared so later draws reuse renderPath until something changes.
        needsPathUpdate = false
        isDirty = false

        fill?.let { drawScope.drawPath(renderPath, it, alpha = fillAlpha) }

        stroke?.let { strokeBrush ->
            var localStroke = strokeStyle
            // The stroke style is rebuilt only when a stroke property changed or none was built
            // yet.
            if (needsStrokeUpdate || localStroke == null) {
                localStroke = StrokeStyle(
                    width = strokeWidth,
                    miter = strokeMiterLimit,
                    cap = strokeLineCap,
                    join = strokeLineJoin
                )
                strokeStyle = localStroke
                needsStrokeUpdate = false
            }
            drawScope.drawPath(renderPath, strokeBrush, alpha = strokeAlpha, style = localStroke)
        }
    }

    fun updatePath() {
        // With no trim, renderPath shares the built path, so no copy is made.
        if (trimPathStart == 0.0f && trimPathEnd == 1.0f) {
            // No trimming is required, use the precreated path directly
            renderPath = path
            return
        } else if (renderPath == path) {
            // Create an empty path into which we will write the trimmed path
            renderPath = PathOperations.create()
        } else {
            // Reset the existing path so it can be rebuilt from scratch, keeping its fill type
            val fillType = if (renderPath.path.fillType == Path.FillType.EVEN_ODD) 1 else 0
            renderPath.rewind()
            renderPath.setFillType(fillType)
        }
        pathMeasure.setPath(path)
        val pathLength = pathMeasure.path.length
        // Offset shifts both ends, then wraps into [0, 1). For example, start 0.25 with offset 0.9
        // gives 0.15, and on a path of length 200 that is 30. An end of exactly 1.0 with zero
        // offset wraps to 0.
        val trimStart = (trimPathStart + trimPathOffset) % 1.0f * pathLength
        val trimEnd = (trimPathEnd + trimPathOffset) % 1.0f * pathLength
        // When the wrapped start lies past the end, the visible part crosses the path's origin, so
        // it is drawn as two segments.
        if (trimStart > trimEnd) {
            val trimTailPath = tempPath ?: PathOperations.create().also {
                tempPath = it
            }

            // Trimming from start to the end and zero to end is a combination of
            // these two separate trim operations. All other permutations produce
            // a single trimmed portion
            trimTailPath.reset()
            pathMeasure.getSegment(trimStart, pathLength, trimTailPath)

            PathJoiner.op(renderPath, trimTailPath)

            trimTailPath.reset()
            pathMeasure.getSegment(0f, trimEnd, trimTailPath)

            PathJoiner.op(renderPath, trimTailPath)
        } else {
            // getSegment writes into renderPath, which was emptied above.
            pathMeasure.getSegment(trimStart, trimEnd, renderPath)
        }
    }

    override fun toString(): String {
        return path.toString()
    }
}
