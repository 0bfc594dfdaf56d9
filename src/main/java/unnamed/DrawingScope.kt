package unnamed

/** The scope that draw lambdas and canvas code draw in: Compose's DrawScope. */
typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
