/*
 * Measures Compose children in one of three modes picked by variant. Variant 0 passes
 * FrameTimeKt.h and FrameTimeKt.g of the constraints to arb.a0 with a LambdaDispatcher9 over the
 * children. Variant 1 finds the start thumb, end thumb and track children by tag and measures
 * them. It updates the ScrollConfig in target with the result, then places each child at positions
 * derived from config.d() and config.c(). The last variant measures an optional "text" child and
 * reports a height taken from ChatLayoutComponents.largeSpacing.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ComposableMeasurePolicy(val target: Any?, val variant: Int) : MeasurePolicy3 {

    override fun measure(scope: arb, list: List<rqb>, constraints: Long): zqb {
        when (variant) {
            0 -> {

                val result = arb.a0(scope, FrameTimeKt.h(constraints), FrameTimeKt.g(constraints), (LambdaDispatcher9(0, list, this)))
                return result
            }

            1 -> {
                val config = target as ScrollConfig
                val indexHolder = config.k
                val stops = config.f
                // Each child is found by comparing AnimationSpecs.B(measurable) with a tag, using
                // identity for the yqf tags and equality for "text". The first match wins, and a
                // missing child throws "Collection contains no element matching the predicate."
                val startThumbMeasurable = list.let { items ->
                    var startThumbMeasurable: rqb? = null
                    val item = items
                    val size = item.size
                    for (element in 0 until size) {
                        val measurable = item.get(element)
                        val pair = Pair(AnimationSpecs.B(measurable), measurable)
                        if (pair.first === yqf.STARTTHUMB) {
                            startThumbMeasurable = pair.second
                            break
                        }
                    }
                    startThumbMeasurable ?: throw StringFormatter.failWith("Collection contains no element matching the predicate.")
                }


                val startThumb = startThumbMeasurable.W(constraints)

                val endThumbMeasurable = list.let { items ->
                    var endThumbMeasurable: rqb? = null
                    val item = items
                    val size = item.size
                    for (element in 0 until size) {
                        val measurable = item.get(element)
                        val pair = Pair(AnimationSpecs.B(measurable), measurable)
                        if (pair.first === yqf.ENDTHUMB) {
                            endThumbMeasurable = pair.second
                            break
                        }
                    }
                    endThumbMeasurable ?: throw StringFormatter.failWith("Collection contains no element matching the predicate.")
                }

                val endThumb = endThumbMeasurable.W(constraints)

                val trackMeasurable = list.let { items ->
                    var trackMeasurable: rqb? = null
                    val item = items
                    val size = item.size
                    for (element in 0 until size) {
                        val measurable = item.get(element)
                        val pair = Pair(AnimationSpecs.B(measurable), measurable)
                        if (pair.first === yqf.TRACK) {
                            trackMeasurable = pair.second
                            break
                        }
                    }
                    trackMeasurable ?: throw StringFormatter.failWith("Collection contains no element matching the predicate.")
                }

                // The track is measured with constraints from ConstraintCoercion.j, given minus
                // half the sum of the thumbs' b values. For example, thumb b values of 40 and 20
                // pass -30.
                val track = trackMeasurable.W(FrameTimeKt.a(ConstraintCoercion.j(-(startThumb.b + endThumb.b) / 2,0,2,constraints),0,0,0,0,11))

                // Adds half the thumbs' summed b to track.b. With track.b 200 and thumbs 40 and
                // 20, the result is 230, which becomes the layout's width.
                val widthExcludingThumbs = track.b + (startThumb.b + endThumb.b) / 2
                // The largest c of the three placeables sets the layout height. Each child is
                // later offset by (max - own c) / 2, so a max of 48 and a track.c of 4 give 22.
                val maxThumbHeight = max(max(track.c, startThumb.c), endThumb.c)

                indexHolder.i(widthExcludingThumbs)
                // The start target is indexHolder.h() minus half of config.i.h(), floored at 0.
                // For example, 100 and 30 give 85. The end target is the smaller of half
                // config.g.h() and that start value.
                val targetStartFloat = max(indexHolder.h() - config.i.h() / 2, 0.0f)
                val targetEndFloat = min(config.g.h() / 2, targetStartFloat)
                // The stored values are rewritten only when the MutableFlag in config.n is false
                // and something differs. That means g() or f() differs from the new targets, or
                // b() differs from a(). Otherwise unchanged values are left alone.
                if (!((config.n as MutableFlag).value as Boolean) && (config.g() != targetEndFloat || config.f() != targetStartFloat || config.b() != config.a())) {
                    config.r.i(targetEndFloat)
                    config.q.i(targetStartFloat)

                    val l1 = config.l(config.g(), config.f(), config.b())
                    config.l.i(l1)

                    val l2 = config.l(config.g(), config.f(), config.a())
                    config.m.i(l2)
                }
                val current1Stop = config.d()
                if (current1Stop != stops.firstOrNull()) {
                    current1Stop == stops.lastOrNull()
                }
                val current2Stop = config.c()
                if (current2Stop != stops.firstOrNull()) {
                    current2Stop == stops.lastOrNull()
                }
                val centerLinePos = startThumb.b / 2
                track.s0(FlingHelper.c)
                // The start thumb sits at track.b times config.d(), rounded; 200 times 0.25 gives
                // 50. The end thumb also adds half the difference of the thumbs' b values: 200
                // times 0.75 plus (40 - 20) / 2 gives 160.
                val startThumbXPosition = (track.b * current1Stop).roundToInt()
                val thumbsSpacing = (startThumb.b - endThumb.b) / 2
                val endThumbXPosition = (track.b * current2Stop + thumbsSpacing).roundToInt()
                val trackYPosition = (maxThumbHeight - track.c) / 2
                val thumb1YPosition = (maxThumbHeight - startThumb.c) / 2
                val thumb2YPosition = (maxThumbHeight - endThumb.c) / 2
                // The layout reports the combined b value and the tallest c. jvh receives every
                // placeable with its x and y offsets.
                return arb.a0(scope, widthExcludingThumbs, maxThumbHeight, (jvh(track, centerLinePos,trackYPosition, startThumb, startThumbXPosition, thumb1YPosition, endThumb, endThumbXPosition, thumb2YPosition)))
            }

            else -> {
                // target is cast to a nullable Function2. Only when it is non-null is a "text"
                // child required and measured, and a missing one then throws.
                val hasContent = (target as Function2<*, *, *>?) != null
                var textPlaceable: pfe? = null
                if (hasContent) {
                    val textMeasurable = list.let { items ->
                        var textMeasurable: rqb? = null
                        val item = items
                        val size = item.size
                        for (element in 0 until size) {
                            val measurable = item.get(element)
                            val pair = Pair(AnimationSpecs.B(measurable), measurable)
                            if (pair.first == "text") {
                                textMeasurable = pair.second
                                break
                            }
                        }
                        textMeasurable ?: throw StringFormatter.failWith("Collection contains no element matching the predicate.")
                    }
                    textPlaceable = textMeasurable.W(FrameTimeKt.a(constraints,0,0,0,0,11))
                }
                // Without a text child, the width is 0. The height is always scope.y of
                // ChatLayoutComponents.largeSpacing, whatever the text measures.
                val maxWidth = max(textPlaceable?.b ?: 0,0)
                val height = scope.y(ChatLayoutComponents.largeSpacing)
                // The hm.a and hm.b alignment values are read from the text placeable, or are null
                // without one. They go to fx5 together with the size.
                val firstAlignment = textPlaceable?.s0(hm.a)
                val secondAlignment = textPlaceable?.s0(hm.b)
                val result = arb.a0(scope, maxWidth, height, fx5(textPlaceable,null,scope,maxWidth,height, firstAlignment,secondAlignment))
                return result
            }
        }
    }

}
