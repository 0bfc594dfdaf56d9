/*
 * Computes a keyframed animation's value and velocity at a play time from the sorted keyframe
 * times in timeline and their values in keyframes. getPosition and getVelocity clamp the time to
 * 0..duration and call updateSpline, which sets up the working vectors and, while a spline is
 * present, rebuilds it. They then either evaluate the spline patches or blend the two keyframes
 * around the time. findSegmentIndex picks the keyframe interval and getInterpolatedTime applies
 * its easing. Computed results go into the shared startState and resultState, so a later call
 * overwrites the vector an earlier call returned.
 */
package unnamed

class KeyframeCurve(
    val timeline: TimestampList,
    val keyframes: KeyframeMap<VectorizedKeyframeInfo>,
    override val duration: Int,
    val defaultEasing: EasingCurve
) : CurveSource {

    /**
     * Copy of the first initialValue that updateSpline sees; getPosition writes each computed
     * result into this one instance and returns it.
     */
    var startState: ValueVector? = null
    /**
     * Copy of the first initialVelocity; getVelocity fills and returns this same instance.
     */
    var resultState: ValueVector? = null
    /**
     * Start and end of the last spline rebuild, kept as the caller's own objects and not copies,
     * and compared with equals to decide whether to rebuild.
     */
    var lastStartState: ValueVector? = null
    var lastEndState: ValueVector? = null
    /**
     * Built on the first updateSpline call with one entry per timeline timestamp, every entry 0,
     * and passed to the spline with timesSeconds.
     */
    var segmentFlags = KeyframeDefaults.EMPTY_INTS
    /**
     * Timeline timestamps in seconds, e.g. 250 ms becomes 0.25.
     */
    var timesSeconds = KeyframeDefaults.EMPTY_FLOATS
    /**
     * Scratch arrays sized to the component count rounded up to even: tangentBuffer collects
     * positions in getPosition and valueBuffer collects velocities in getVelocity.
     */
    var tangentBuffer = KeyframeDefaults.EMPTY_FLOATS
    var valueBuffer = KeyframeDefaults.EMPTY_FLOATS
    /**
     * NO_SPLINE is a sentinel compared by identity; any other value holds the spline that
     * updateSpline built.
     */
    var splineState: Delegate = KeyframeDefaults.NO_SPLINE

    override val start: Int
        get() = 0

    override fun getPosition(
        playTimeNanos: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector {

        // Nanoseconds become whole milliseconds and are then clamped to 0..duration, e.g.
        // 1,750,000,000 ns with duration 1000 gives 1000.
        val playtimeMillis = playTimeNanos / 1_000_000L
        val clampedMillis = (playtimeMillis - this.start).coerceAtLeast(0L)
            .coerceAtMost(this.duration.toLong()).toInt()

        // An exact hit on a keyframe time returns that keyframe's stored vector; otherwise the two
        // ends return targetValue or initialValue without touching the shared state.
        val vectorizedKeyframeInfo = keyframes[clampedMillis]

        if (vectorizedKeyframeInfo != null) {
            return vectorizedKeyframeInfo.vectorValue
        } else if (clampedMillis >= duration) {
            return targetValue
        } else if (clampedMillis <= 0) {
            return initialValue
        }

        updateSpline(initialValue, targetValue, initialVelocity)

        // startState is non-null here because updateSpline has just run at least once.
        val animationVector = startState!!
        if (splineState !== KeyframeDefaults.NO_SPLINE) {
            val segmentIdx = findSegmentIndex(clampedMillis)
            val interpolatedTime = getInterpolatedTime(segmentIdx, clampedMillis, false)
            val buffer = tangentBuffer
            val splines = (splineState.target as Array<Array<PatchData>>)
            var patchRow = splines.size - 1
            // clampTime starts as the first row's first startTime and lastTime is the last row's
            // first endTime; together they bound the spline's time range.
            var clampTime = splines[0][0].startTime
            val lastTime = splines[patchRow][0].endTime
            val eleNumber = buffer.size

            // Rows are scanned in order, and within a row patch index covers the component pair k,
            // k+1. The first row that has a patch ending at or after the time is written and stops
            // the scan.
            if (!(interpolatedTime < clampTime) && !(interpolatedTime > lastTime)) {
                var found = false
                for (i in splines.indices) {
                    var k = 0
                    var index = 0
                    while (k < eleNumber - 1) {
                        val patchData = splines[i][index]
                        if (interpolatedTime <= patchData.endTime) {
                            // Linear patches interpolate their endpoints with the fraction (time -
                            // startTime) * inverseSpan; curved patches are set to the time and
                            // give radius * angle + offset on each axis.
                            if (patchData.isLinear) {
                                buffer[k] = MiscUtils5.interpolate(
                                    patchData.endX,
                                    patchData.startX,
                                    (interpolatedTime - patchData.startTime) * patchData.inverseSpan,
                                    patchData.startX
                                )
                                buffer[k + 1] = MiscUtils5.interpolate(
                                    patchData.endY,
                                    patchData.startY,
                                    (interpolatedTime - patchData.startTime) * patchData.inverseSpan,
                                    patchData.startY
                                )
                            } else {
                                patchData.setTime(interpolatedTime)
                                buffer[k] = patchData.radiusX * patchData.angleX + patchData.offsetX
                                buffer[k + 1] = patchData.radiusY * patchData.angleY + patchData.offsetY
                            }
                            found = true
                        }

                        k += 2
                        index++
                    }
                    if (found) {
                        break
                    }
                }
            } else {
                // Outside the spline range: extrapolate linearly from the nearest end
                if (interpolatedTime > lastTime) {
                    // Past the end, the last row and lastTime are used. Before the start, the else
                    // branch uses row 0 and the first startTime, which makes overshoot negative.
                    clampTime = lastTime
                } else {
                    patchRow = 0
                }
                // Example: lastTime 1.0 s and a time of 1.2 s give an overshoot of 0.2; a linear
                // patch with offsetX 5 then adds 1.0 to its boundary value.
                val overshoot = interpolatedTime - clampTime
                var k = 0
                var index = 0
                while (k < eleNumber - 1) {
                    val patchData = splines[patchRow][index]
                    val isLinear = patchData.isLinear
                    val offsetY = patchData.offsetY
                    val offsetX = patchData.offsetX
                    // For linear patches offsetX and offsetY serve as the slope, the same values
                    // getVelocity reports as their velocity.
                    if (isLinear) {
                        buffer[k] = offsetX * overshoot + MiscUtils5.interpolate(
                            patchData.endX,
                            patchData.startX,
                            (clampTime - patchData.startTime) * patchData.inverseSpan,
                            patchData.startX
                        )
                        buffer[k + 1] = offsetY * overshoot + MiscUtils5.interpolate(
                            patchData.endY,
                            patchData.startY,
                            (clampTime - patchData.startTime) * patchData.inverseSpan,
                            patchData.startY
                        )
                    } else {
                        // Curved patches continue from their position at the boundary along their
                        // velocity there.
                        patchData.setTime(clampTime)
                        val positionX = patchData.radiusX * patchData.angleX + offsetX
                        buffer[k] = patchData.velocityX() * overshoot + positionX
                        val positionY = patchData.radiusY * patchData.angleY + offsetY
                        buffer[k + 1] = patchData.velocityY() * overshoot + positionY
                    }

                    k += 2
                    index++
                }
            }
            // The buffer is copied into startState index by index, with length equal to the
            // component count rounded up to even.
            var i = 0
            for (f in buffer) {
                animationVector.set(f, i)
                i++
            }
        } else {
            // Blend path: the eased fraction mixes the values at both ends of the keyframe
            // interval.
            val segmentIdx = findSegmentIndex(clampedMillis)

            val fraction = getInterpolatedTime(segmentIdx, clampedMillis, true)

            val timeline = this.timeline

            // A timeline entry with no stored keyframe falls back to initialValue on the left end
            // and targetValue on the right.
            val info0 = keyframes[timeline[segmentIdx]]
            val value0 =
                info0?.vectorValue
                    ?: initialValue

            val info1 = keyframes[timeline[segmentIdx + 1]]
            val value1 =
                info1?.vectorValue
                    ?: targetValue

            var idx = 0
            val eleNumber = animationVector.size
            while (idx < eleNumber) {
                val v0 = value0[idx]
                // Linear mix per component, e.g. v0 10, v1 20 and fraction 0.25 give 12.5.
                animationVector.set(value1[idx] * fraction + (1 - fraction) * v0, idx)

                idx++
            }

        }
        return animationVector
    }

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector
    ): ValueVector {
        val playtimeMillis = playTimeNanos / 1_000_000L
        // Clamped the same way as in getPosition, to 0..duration milliseconds.
        val endBound = (playtimeMillis - this.start).coerceAtLeast(0L)
            .coerceAtMost(this.duration.toLong())

        if (endBound < 0) return initialVelocity

        this.updateSpline(initialValue, targetValue, initialVelocity)
        val animationVector = this.resultState!!

        if (splineState !== KeyframeDefaults.NO_SPLINE) {
            val buffer = valueBuffer

            val timeMillis = endBound.toInt()
            val segmentIdx = findSegmentIndex(timeMillis)
            val interpolatedTime = getInterpolatedTime(segmentIdx, timeMillis, false)

            val splines = splineState.target as Array<Array<PatchData>>
            val u1 = splines[0][0].startTime
            val uN = splines[splines.size - 1][0].endTime
            val eleNumber = buffer.size

            // The time is clamped into the spline range, so beyond either end the edge patch's
            // velocity is reported, whereas getPosition extrapolates.
            val lowClamped = if (interpolatedTime < u1) u1 else interpolatedTime
            val uScaled = if (lowClamped > uN) uN else lowClamped

            var found = false
            for (vIdx in splines.indices) {
                var k = 0
                var index = 0
                while (k < eleNumber - 1) {

                    val spline = splines[vIdx][index]
                    if (uScaled <= spline.endTime) {
                        // Linear patches have the constant velocity offsetX, offsetY; curved
                        // patches are set to the time and report velocityX and velocityY.
                        if (spline.isLinear) {
                            buffer[k] = spline.offsetX
                            buffer[k + 1] = spline.offsetY
                        } else {
                            spline.setTime(uScaled)
                            buffer[k] = spline.velocityX()
                            buffer[k + 1] = spline.velocityY()
                        }
                        found = true
                    }

                    k += 2
                    index++
                }
                if (found) {
                    break
                }
            }

            var valueIdx = 0
            for (value in buffer) {
                animationVector.set(value, valueIdx)
                valueIdx++
            }
            return animationVector
        }

        // Finite difference over the previous millisecond
        val v1 = getPosition((endBound - 1L) * 1_000_000L, initialValue, targetValue, initialVelocity)
        val v2 = getPosition(endBound * 1_000_000L, initialValue, targetValue, initialVelocity)

        var valueIdx = 0
        val eleNumber = v1.size

        while (valueIdx < eleNumber) {
            // The two samples are one millisecond apart, so their difference, first minus second,
            // is multiplied by 1000 to give per-second units; at endBound 0 the first sample is at
            // -1 ms, which getPosition clamps to 0.
            animationVector.set((v1[valueIdx] - v2[valueIdx]) * 1000f, valueIdx)
            valueIdx++
        }

        return animationVector
    }

    // On a miss, returns the index of the preceding timestamp
    fun findSegmentIndex(i: Int): Int {
        val timeline = this.timeline
        val size = timeline.size
        // An empty timeline goes to ThrowHelpers.fail before the search.
        if (size <= 0) {
            ThrowHelpers.fail("")
        }
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr(1) halves the sum as unsigned, so mid stays non-negative even if low + high
            // overflows Int.
            val mid = (low + high).ushr(1)
            val value = timeline.content[mid]
            if (value < i) {
                low = mid + 1
            } else if (value > i) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // On a miss, low is the insertion point, so -(low + 1) and then -(index + 2) give low - 1.
        // For example, timeline 0, 300, 1000 searched for 500 ends with low 2 and returns 1. A
        // time before the first entry leaves index -1, which is returned as is.
        val index = -(low + 1)
        if (index < -1) {
            return -(index + 2)
        }
        return index
    }

    /**
     * Returns seconds: the raw time for the last interval or beyond, otherwise the interval start
     * plus the eased share of the interval. With skipEasing true the eased fraction itself is
     * returned.
     */
    fun getInterpolatedTime(segmentIdx: Int, i: Int, skipEasing: Boolean): Float {
        return if (segmentIdx >= timeline.size - 1) {
            i / 1000f
        } else {
            val timeStamp = timeline[segmentIdx]
            val timeStamp1 = timeline[segmentIdx + 1]
            // An exact hit on the interval start returns that timestamp in seconds whatever
            // skipEasing is.
            if (i == timeStamp) {
                return (timeStamp / 1000f)
            } else {
                // Example: interval 0..400 ms, time 100 and linear easing give a fraction of 0.25
                // and a time of 0.1 s. The easing comes from the keyframe at the interval start,
                // or defaultEasing when none is stored there.
                val fraction = (i - timeStamp).toFloat() / (timeStamp1 - timeStamp).toFloat()
                val mappedFraction =
                    (keyframes[timeStamp]?.easing ?: defaultEasing).transform(fraction)
                if (skipEasing) return mappedFraction
                return (timeStamp + (timeStamp1 - timeStamp) * mappedFraction) / 1000f
            }
        }
    }

    /**
     * start is the initial value, end the target and other the initial velocity. After the
     * first-call setup, the spline is rebuilt only while one is present and start or end differs
     * by equals from the previous pair.
     */
    fun updateSpline(
        start: ValueVector,
        end: ValueVector,
        other: ValueVector
    ) {
        val activeSpline = this.splineState !== KeyframeDefaults.NO_SPLINE

        // A null startState marks the first call; the vector copies and per-timestamp arrays are
        // made only then.
        val hasFirstStartStateInit = this.startState == null

        val value = keyframes
        val timeline = timeline

        if (hasFirstStartStateInit) {
            this.startState = start.copy()
            this.resultState = other.copy()
            this.timesSeconds = FloatArray(timeline.size) { j ->
                timeline[j] / 1000f
            }
            this.segmentFlags =
                IntArray(timeline.size) { j ->
                    keyframes[timeline[j]]
                    0
                }
        }

        // Without a spline the method ends after the first-call setup.
        if (!activeSpline) return
        if (this.splineState === KeyframeDefaults.NO_SPLINE || this.lastStartState != start || this.lastEndState != end) {
            this.lastStartState = start
            this.lastEndState = end
            val j = start.size
            // Patches take components in pairs, so an odd count is rounded up to even: 3 gives 4
            // and 4 stays 4.
            val newSize = j % 2 + j
            tangentBuffer =
                FloatArray(newSize)
            valueBuffer =
                FloatArray(newSize)
            val valuesList: MutableList<FloatArray> = mutableListOf()

            for (j in 0 until timeline.size) {
                val timeStamp = timeline[j]
                val it = value[timeStamp]
                // At time 0 the start vector is used and at duration the end vector, each only
                // when no keyframe is stored there; every other timestamp uses its keyframe's
                // vector. Inside the first two lambdas it is the array index, which shadows the
                // keyframe lookup.
                val realVals =
                    if (timeStamp == 0 && it == null) {
                        FloatArray(newSize) { start[it] }
                    } else if (timeStamp == this.duration && it == null) {
                        FloatArray(newSize) {
                            end[it]
                        }
                    } else {
                        FloatArray(newSize) { i2 ->
                            it!!.vectorValue[i2]
                        }
                    }
                valuesList.add(realVals)
            }

            // The spline receives segmentFlags, the times in seconds and one value array per
            // timestamp.
            splineState =
                Delegate(
                    this.segmentFlags,
                    this.timesSeconds,
                    valuesList.toTypedArray()
                )
        }
    }
}
