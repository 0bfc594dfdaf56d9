// Library copy of ConstraintLayout core (androidx.constraintlayout.core.widgets) Flow.WidgetsList, out of the build: the build uses the library itself.
package unnamed;

public final class ChainRun {
    /**
     * The flow this run reads padding, gaps, styles, biases, alignment modes and displayedWidgets
     * from. The run covers displayedWidgets from firstIndex for widgetCount entries, and never
     * reads past displayedWidgetsCount.
     */
    public final FlowContainer container;

    /**
     * Widget with the largest cross-axis size so far: height in a row, width in a column.
     * layoutChain anchors the run to it and aligns the other widgets against it. It is null until
     * the first addWidget, and applyMatchConstraints clears it before recomputing.
     */
    public ConstraintWidget maxWidget;

    /**
     * Cross-axis size of maxWidget. A later widget replaces it only when strictly larger, so on a
     * tie the earlier widget stays.
     */
    public int maxSize;

    /**
     * Horizontal extent. In a row it sums the widths plus one horizontalGap per widget whose
     * visibility is not 8; in a column it is the width of maxWidget.
     */
    public int totalSize;

    /**
     * Vertical extent. In a row it is the height of maxWidget; in a column it sums the heights
     * plus one verticalGap per widget whose visibility is not 8.
     */
    public int totalSizeOther;

    /**
     * Position in container.displayedWidgets of this run's first widget. layoutChain treats
     * firstIndex 0 as the first run when picking chain styles.
     */
    public int firstIndex;

    /**
     * Number of widgets added so far, MATCH_CONSTRAINT widgets included.
     */
    public int widgetCount;

    /**
     * Added widgets with MATCH_CONSTRAINT on the main axis. They add 0 to the main-axis total and
     * get their size later from applyMatchConstraints.
     */
    public int matchConstraintCount;

    /**
     * 0 lays the run out as a row and any other value as a column; getTotalSize checks for 1
     * explicitly.
     */
    public int orientation;

    /**
     * layoutChain uses startAnchor as the left edge and bottomAnchor as the bottom edge. endAnchor
     * serves as the edge above the run and topAnchor as the right edge.
     */
    public Anchor startAnchor;

    public Anchor endAnchor;

    public Anchor topAnchor;

    public Anchor bottomAnchor;

    /**
     * Margins used against those anchors. The constructor copies them from the container's left,
     * top, right and bottom padding, and reset can replace them.
     */
    public int paddingStart;

    public int paddingTop;

    public int paddingEnd;

    public int paddingBottom;

    /**
     * Passed unchanged to the container's getWidgetWidth and getWidgetHeight whenever a size is
     * measured.
     */
    public int measureMode;

    /**
     * Starts empty, with zero totals and no maxWidget, so the first addWidget always becomes the
     * cross-axis maximum.
     */
    public ChainRun(FlowContainer parent, int orientation, Anchor anchorStart, Anchor anchorEnd, Anchor anchorTop, Anchor anchorBottom, int measureMode) {
        this.container = parent;
        this.maxWidget = null;
        this.maxSize = 0;
        this.totalSize = 0;
        this.totalSizeOther = 0;
        this.firstIndex = 0;
        this.widgetCount = 0;
        this.matchConstraintCount = 0;
        this.orientation = orientation;
        this.startAnchor = anchorStart;
        this.endAnchor = anchorEnd;
        this.topAnchor = anchorTop;
        this.bottomAnchor = anchorBottom;
        this.paddingStart = parent.paddingLeft;
        this.paddingTop = parent.paddingTop;
        this.paddingEnd = parent.paddingRight;
        this.paddingBottom = parent.paddingBottom;
        this.measureMode = measureMode;
    }

    /**
     * Adds a widget to the totals. layoutChain later walks displayedWidgets from firstIndex rather
     * than the widgets passed here, so the totals match only when widgets are added in that order.
     * Example, a row with horizontalGap 8: widths 40 and 60 give totalSize 48 + 68 = 116, and
     * heights 20 then 30 leave the second widget as maxWidget with totalSizeOther 30.
     */
    public final void addWidget(ConstraintWidget widget) {
        if (orientation == 0) {
            int cursor = container.getWidgetWidth(widget, this.measureMode);
            // A MATCH_CONSTRAINT width counts as 0 here; its share of the space is assigned in
            // applyMatchConstraints.
            if ((widget.dimensionBehaviors[0] == DimensionMode.MATCH_CONSTRAINT)) {
                this.matchConstraintCount++;
                cursor = 0;
            }
            // The gap follows every widget whose visibility is not 8, the last one included, which
            // is why getTotalLength subtracts one horizontalGap.
            this.totalSize += cursor + (widget.visibility != 8 ? container.horizontalGap : 0);
            int major = container.getWidgetHeight(widget, this.measureMode);
            // Row height tracks the tallest widget, so totalSizeOther is overwritten rather than
            // summed.
            if ((this.maxWidget == null) || (this.maxSize < major)) {
                this.maxWidget = widget;
                this.maxSize = major;
                this.totalSizeOther = major;
            }
        } else {
            int cursor = container.getWidgetWidth(widget, this.measureMode);
            int major = container.getWidgetHeight(widget, this.measureMode);
            // The column mirrors the row. MATCH_CONSTRAINT heights count as 0, heights plus
            // verticalGap sum into totalSizeOther, and the widest widget sets maxWidget and
            // totalSize.
            if ((widget.dimensionBehaviors[1] == DimensionMode.MATCH_CONSTRAINT)) {
                this.matchConstraintCount++;
                major = 0;
            }
            this.totalSizeOther += major + (widget.visibility != 8 ? container.verticalGap : 0);
            if ((this.maxWidget == null) || (this.maxSize < cursor)) {
                this.maxWidget = widget;
                this.maxSize = cursor;
                this.totalSize = cursor;
            }
        }
        this.widgetCount++;
    }

    /**
     * Connects the run's widgets to each other, to the run anchors and to the previous run. The
     * widgetCount argument is not the field: a positive value adds a gap before this run and links
     * the previous edge's owner back to maxWidget. optimizeChain pins maxWidget to the far edge
     * and allows the last-run chain style. hasRtl reverses a row's visual order and mirrors a
     * column's horizontal side.
     */
    public final void layoutChain(int widgetCount, boolean hasRtl, boolean optimizeChain) {
        int virtualWidgetCount = this.widgetCount;

        // Calls resetAnchors on each widget in range before any new connect, so the connections
        // below start from each widget's reset state.
        for (int index = 0; index < virtualWidgetCount; index++) {
            int resolvedPos = this.firstIndex + index;
            if (resolvedPos >= container.displayedWidgetsCount) {
                break;
            }
            ConstraintWidget widget = container.displayedWidgets[resolvedPos];
            if (widget != null) {
                widget.resetAnchors();
            }
        }

        // An empty run, or one with no maxWidget, gets no connections.
        if (virtualWidgetCount != 0 && this.maxWidget != null) {
            // When true, non-max widgets aligned on both sides attach straight to the run anchors
            // with padding instead of to maxWidget.
            boolean isFirstRtlMatch = optimizeChain && widgetCount == 0;
            int firstVisibleIndex = -1;
            int lastVisibleIndex = -1;

            // Records the first and last loop positions that hold a widget with visibility 0.
            // These are loop indices, in RTL order for a row, because the connect loops compare
            // them with their own counters. Example: three widgets where only the middle one has
            // visibility 0 give first = last = 1.
            for (int index = 0; index < virtualWidgetCount; index++) {
                int rtlAwareIdx = hasRtl ? (virtualWidgetCount - 1 - index) : index;
                int resolvedPos = this.firstIndex + rtlAwareIdx;
                if (resolvedPos >= container.displayedWidgetsCount) {
                    break;
                }
                ConstraintWidget currentWidget = container.displayedWidgets[resolvedPos];
                if (currentWidget != null && currentWidget.visibility == 0) {
                    if (firstVisibleIndex == -1) {
                        firstVisibleIndex = index;
                    }
                    lastVisibleIndex = index;
                }
            }

            if (this.orientation == 0) {
                ConstraintWidget maxMatchWidget = this.maxWidget;
                maxMatchWidget.verticalChainStyle = container.verticalStyle;
                Anchor maxBottom = maxMatchWidget.bottom;
                Anchor maxTop = maxMatchWidget.top;

                // The row's offset from the edge above is paddingTop, plus verticalGap when the
                // widgetCount argument is positive; for example, paddingTop 4 and verticalGap 10
                // give 14.
                int midIdx = this.paddingTop;
                if (widgetCount > 0) {
                    midIdx += container.verticalGap;
                }
                maxTop.connect(this.endAnchor, midIdx);
                if (optimizeChain) {
                    maxBottom.connect(this.bottomAnchor, this.paddingBottom);
                }
                // Back link from the owner of the upper edge to this row's top, so consecutive
                // rows chain vertically through their tallest widgets.
                if (widgetCount > 0) {
                    this.endAnchor.owner.bottom.connect(maxTop, 0);
                }

                // Widget whose baseline the others align to.
                ConstraintWidget baselineWidget;
                // Picks the widget whose baseline the others align to. When verticalAlign is 3 and
                // maxWidget has no baseline, it takes the first widget in visual order that has
                // one. If none is found, or the range runs out, maxWidget is used.
                findBaseline: {
                    if (container.verticalAlign == 3 && !maxMatchWidget.hasBaseline) {
                        for (int o = 0; o < virtualWidgetCount; o++) {
                            int rtlAwareIdx = hasRtl ? (virtualWidgetCount - 1 - o) : o;
                            int idxInContainer = this.firstIndex + rtlAwareIdx;
                            if (idxInContainer >= container.displayedWidgetsCount) {
                                break;
                            }
                            baselineWidget = container.displayedWidgets[idxInContainer];
                            if (baselineWidget.hasBaseline) {
                                break findBaseline;
                            }
                        }
                    }
                    baselineWidget = maxMatchWidget;
                }

                ConstraintWidget prevWidget = null;
                // i counts the visual position and sequenceIdx the offset in displayedWidgets, so
                // under RTL i 0 is the last array entry. Null entries are skipped and never become
                // prevWidget, and running past displayedWidgetsCount ends layout.
                for (int i = 0; i < virtualWidgetCount; i++) {
                    int sequenceIdx = hasRtl ? (virtualWidgetCount - 1 - i) : i;
                    int resolvedIdx = this.firstIndex + sequenceIdx;
                    if (resolvedIdx >= container.displayedWidgetsCount) {
                        return;
                    }
                    ConstraintWidget currentWidget = container.displayedWidgets[resolvedIdx];
                    if (currentWidget != null) {
                        Anchor widgetBottom = currentWidget.bottom;
                        Anchor widgetTop = currentWidget.top;
                        Anchor widgetLeft = currentWidget.left;
                        // The visually first widget pins its left edge to startAnchor with
                        // paddingStart.
                        if (i == 0) {
                            currentWidget.connect(widgetLeft, this.startAnchor, this.paddingStart);
                        }
                        // The chain head is the widget at array offset 0, whichever side it sits
                        // on, so style and bias are set there. Under RTL the bias is mirrored as 1
                        // - bias, so 0.2 becomes 0.8.
                        if (sequenceIdx == 0) {
                            int defaultStyle = container.horizontalStyle;
                            float bias = hasRtl ? (1.0f - container.horizontalBias) : container.horizontalBias;
                            int chainStyle;
                            // Uses firstHorizontalStyle when firstIndex is 0 and that style is not
                            // -1. Otherwise it uses lastHorizontalStyle when optimizeChain is set
                            // and that style is not -1, and failing both, horizontalStyle with
                            // horizontalBias.
                            if (this.firstIndex == 0 && (chainStyle = container.firstHorizontalStyle) != -1) {
                                bias = hasRtl ? (1.0f - container.firstHorizontalBias) : container.firstHorizontalBias;
                            } else if (optimizeChain && (chainStyle = container.lastHorizontalStyle) != -1) {
                                bias = hasRtl ? (1.0f - container.lastHorizontalBias) : container.lastHorizontalBias;
                            } else {
                                chainStyle = defaultStyle;
                            }
                            currentWidget.horizontalChainStyle = chainStyle;
                            currentWidget.horizontalBiasPercent = bias;
                        }
                        int trailingIdx = virtualWidgetCount - 1;
                        // The visually last widget closes the row at topAnchor, the right edge,
                        // with paddingEnd.
                        if (i == trailingIdx) {
                            currentWidget.connect(currentWidget.right, this.topAnchor, this.paddingEnd);
                        }
                        // Two-way link: this widget's left goes to the previous right with
                        // horizontalGap, and the previous right goes back to this left with 0. The
                        // pair of connections in both directions is what forms the chain.
                        if (prevWidget != null) {
                            Anchor prevRight = prevWidget.right;
                            widgetLeft.connect(prevRight, container.horizontalGap);
                            // When earlier widgets are hidden, goneMargin gives the first visible
                            // widget paddingStart as its margin.
                            if (i == firstVisibleIndex) {
                                int pad = this.paddingStart;
                                if (widgetLeft.isConnected()) {
                                    widgetLeft.goneMargin = pad;
                                }
                            }
                            prevRight.connect(widgetLeft, 0);
                            // Reached at the widget after the last visible one: the last visible
                            // widget's right edge gets paddingEnd as its goneMargin.
                            if (i == lastVisibleIndex + 1) {
                                int pad = this.paddingEnd;
                                if (prevRight.isConnected()) {
                                    prevRight.goneMargin = pad;
                                }
                            }
                        }

                        // Cross-axis alignment for every widget except maxWidget. It aligns
                        // baselines with baselineWidget when verticalAlign is 3 and both have one.
                        // Otherwise 0 aligns tops, 1 aligns bottoms, and any other value,
                        // including 3 without baselines, aligns both edges.
                        if (currentWidget != maxMatchWidget) {
                            int mode = container.verticalAlign;
                            if (mode == 3 && baselineWidget.hasBaseline && currentWidget != baselineWidget && currentWidget.hasBaseline) {
                                currentWidget.baseline.connect(baselineWidget.baseline, 0);
                            } else if ((mode != 0)) {
                                if ((mode != 1)) {
                                    // With isFirstRtlMatch, both edges attach to the row anchors
                                    // with paddingTop and paddingBottom instead of to maxWidget.
                                    if ((isFirstRtlMatch)) {
                                        widgetTop.connect(this.endAnchor, this.paddingTop);
                                        widgetBottom.connect(this.bottomAnchor, this.paddingBottom);
                                    } else {
                                        widgetTop.connect(maxTop, 0);
                                        widgetBottom.connect(maxBottom, 0);
                                    }
                                } else {
                                    widgetBottom.connect(maxBottom, 0);
                                }
                            } else {
                                widgetTop.connect(maxTop, 0);
                            }
                        }

                        prevWidget = currentWidget;
                    }
                }
                return;
            }

            // Column branch. maxWidget is pinned to a side edge: the right one, topAnchor, under
            // RTL, and the left one, startAnchor, otherwise. The offset is paddingStart plus
            // horizontalGap after the first column, and optimizeChain also pins the opposite side
            // with paddingEnd.
            ConstraintWidget maxMatchWidget = this.maxWidget;
            maxMatchWidget.horizontalChainStyle = container.horizontalStyle;
            Anchor maxLeft = maxMatchWidget.left;
            Anchor maxRight = maxMatchWidget.right;
            int sizeOffset = this.paddingStart;
            if (widgetCount > 0) {
                sizeOffset += container.horizontalGap;
            }
            if (hasRtl) {
                maxRight.connect(this.topAnchor, sizeOffset);
                if (optimizeChain) {
                    maxLeft.connect(this.startAnchor, this.paddingEnd);
                }
                if (widgetCount > 0) {
                    this.topAnchor.owner.left.connect(maxRight, 0);
                }
            } else {
                maxLeft.connect(this.startAnchor, sizeOffset);
                if (optimizeChain) {
                    maxRight.connect(this.topAnchor, this.paddingEnd);
                }
                // Back link from the previous edge's owner, so columns chain through their widest
                // widgets.
                if (widgetCount > 0) {
                    this.startAnchor.owner.right.connect(maxLeft, 0);
                }
            }

            // Widgets are walked in array order in both directions; RTL changes only the
            // horizontal side they align to.
            ConstraintWidget prevWidget = null;
            for (int q = 0; q < virtualWidgetCount; q++) {
                int resolvedIdx = this.firstIndex + q;
                if (resolvedIdx >= container.displayedWidgetsCount) {
                    return;
                }
                ConstraintWidget widget = container.displayedWidgets[resolvedIdx];
                if (widget != null) {
                    Anchor widgetTop = widget.top;
                    Anchor widgetRight = widget.right;
                    Anchor widgetLeft = widget.left;
                    // The first widget is the chain head. Its top attaches to endAnchor, and it
                    // takes the vertical style and bias, chosen as in the row but with no RTL
                    // mirroring.
                    if (q == 0) {
                        widget.connect(widgetTop, this.endAnchor, this.paddingTop);
                        int chainStyle = container.verticalStyle;
                        float bias = container.verticalBias;
                        int candidateStyle;
                        if (this.firstIndex == 0 && (candidateStyle = container.firstVerticalStyle) != -1) {
                            bias = container.firstVerticalBias;
                            chainStyle = candidateStyle;
                        } else if (optimizeChain) {
                            candidateStyle = container.lastVerticalStyle;
                            if (candidateStyle != -1) {
                                bias = container.lastVerticalBias;
                                chainStyle = candidateStyle;
                            }
                        }
                        widget.verticalChainStyle = chainStyle;
                        widget.verticalBiasPercent = bias;
                    }
                    // The last widget closes the column at bottomAnchor with paddingBottom.
                    if (q == virtualWidgetCount - 1) {
                        widget.connect(widget.bottom, this.bottomAnchor, this.paddingBottom);
                    }
                    // Same two-way links and goneMargins as the row, using verticalGap, paddingTop
                    // and paddingBottom.
                    if (prevWidget != null) {
                        Anchor prevBottom = prevWidget.bottom;
                        widgetTop.connect(prevBottom, container.verticalGap);
                        if (q == firstVisibleIndex) {
                            int pad = this.paddingTop;
                            if (widgetTop.isConnected()) {
                                widgetTop.goneMargin = pad;
                            }
                        }
                        prevBottom.connect(widgetTop, 0);
                        if (q == lastVisibleIndex + 1) {
                            int pad = this.paddingBottom;
                            if (prevBottom.isConnected()) {
                                prevBottom.goneMargin = pad;
                            }
                        }
                    }
                    if (widget != maxMatchWidget) {
                        // Under RTL, horizontalAlign 0 aligns right edges and 1 aligns left edges,
                        // the mirror of the non-RTL branch. 2 aligns both edges, and any other
                        // value leaves the widget unaligned.
                        if (hasRtl) {
                            int mode = container.horizontalAlign;
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode == 2) {
                                        widgetLeft.connect(maxLeft, 0);
                                        widgetRight.connect(maxRight, 0);
                                    }
                                } else {
                                    widgetLeft.connect(maxLeft, 0);
                                }
                            } else {
                                widgetRight.connect(maxRight, 0);
                            }
                        } else {
                            int mode = container.horizontalAlign;
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode == 2) {
                                        // Only without RTL does mode 2 with isFirstRtlMatch attach
                                        // both sides straight to the run anchors with padding.
                                        if (isFirstRtlMatch) {
                                            widgetLeft.connect(this.startAnchor, this.paddingStart);
                                            widgetRight.connect(this.topAnchor, this.paddingEnd);
                                        } else {
                                            widgetLeft.connect(maxLeft, 0);
                                            widgetRight.connect(maxRight, 0);
                                        }
                                    }
                                } else {
                                    widgetRight.connect(maxRight, 0);
                                }
                            } else {
                                widgetLeft.connect(maxLeft, 0);
                            }
                        }
                    }
                    prevWidget = widget;
                }
            }
            return;
        }
    }

    /**
     * Vertical extent. In a column it is the summed heights minus the trailing verticalGap;
     * heights 30 and 50 with gap 6 give 36 + 56 - 6 = 80. In a row it is the tallest height.
     */
    public final int getTotalSize() {
        return this.orientation == 1 ? this.totalSizeOther - container.verticalGap : this.totalSizeOther;
    }

    /**
     * Horizontal extent: in a row, the summed widths minus the trailing horizontalGap; in a
     * column, the widest width.
     */
    public final int getTotalLength() {
        return this.orientation == 0 ? this.totalSize - container.horizontalGap : this.totalSize;
    }

    /**
     * Splits offset evenly among the main-axis MATCH_CONSTRAINT widgets, remeasures them at that
     * fixed size, then rebuilds the totals. The early return also keeps the division below from
     * dividing by zero.
     */
    public final void applyMatchConstraints(int offset) {
        if (this.matchConstraintCount == 0) {
            return;
        }

        int count = this.widgetCount;
        int t = offset;
        // Integer division drops the remainder: offset 100 over 3 widgets gives 33 each, and 1
        // pixel goes unused.
        offset = t / this.matchConstraintCount;

        for (int index = 0; index < count; index++) {
            if (this.firstIndex + index >= this.container.displayedWidgetsCount) {
                break;
            }
            ConstraintWidget widget = this.container.displayedWidgets[this.firstIndex + index];
            if (this.orientation == 0) {
                // Only widgets whose matchConstraintDefaultWidth, or Height in a column, is 0 are
                // remeasured. Their cross-axis behaviour and size are kept.
                if (widget != null && widget.dimensionBehaviors[0] == DimensionMode.MATCH_CONSTRAINT && widget.matchConstraintDefaultWidth == 0) {
                    this.container.measureWidget(widget, DimensionMode.FIXED, offset, widget.dimensionBehaviors[1], widget.getHeight());
                }
            } else if (widget != null && widget.dimensionBehaviors[1] == DimensionMode.MATCH_CONSTRAINT && widget.matchConstraintDefaultHeight == 0) {
                this.container.measureWidget(widget, widget.dimensionBehaviors[0], widget.getWidth(), DimensionMode.FIXED, offset);
            }
        }

        // The totals are rebuilt from scratch, because remeasured widgets now have real main-axis
        // sizes in place of the 0 that addWidget counted.
        this.totalSizeOther = 0;
        this.totalSize = 0;
        this.maxWidget = null;
        this.maxSize = 0;

        int total = this.widgetCount;
        for (int j = 0; j < total; j++) {
            int resolvedIdx = this.firstIndex + j;
            if (resolvedIdx >= this.container.displayedWidgetsCount) {
                return;
            }
            ConstraintWidget widget = this.container.displayedWidgets[resolvedIdx];
            // Unlike addWidget, the row reads getWidth, so remeasured widgets contribute their
            // assigned width.
            if (this.orientation == 0) {
                int size = widget.getWidth();
                int gap = this.container.horizontalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }
                this.totalSize += size + gap;
                int temp = this.container.getWidgetHeight(widget, this.measureMode);
                if (this.maxWidget == null || this.maxSize < temp) {
                    this.maxWidget = widget;
                    this.maxSize = temp;
                    this.totalSizeOther = temp;
                }
            } else {
                int temp = this.container.getWidgetWidth(widget, this.measureMode);
                int temp2 = this.container.getWidgetHeight(widget, this.measureMode);
                this.totalSizeOther += temp2 + (widget.visibility != 8 ? this.container.verticalGap : 0);
                if (this.maxWidget == null || this.maxSize < temp) {
                    this.maxWidget = widget;
                    this.maxSize = temp;
                    this.totalSize = temp;
                }
            }
        }
    }

    /**
     * Sets orientation, anchors, paddings and measureMode for reuse; firstIndex, the counts, the
     * totals and maxWidget are left as they are.
     */
    public final void reset(int orientation, Anchor anchorStart, Anchor anchorEnd, Anchor anchorTop, Anchor anchorBottom, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int measureMode) {
        this.orientation = orientation;
        this.startAnchor = anchorStart;
        this.endAnchor = anchorEnd;
        this.topAnchor = anchorTop;
        this.bottomAnchor = anchorBottom;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.measureMode = measureMode;
    }
}
