/*
 * Wraps a text view in a vertical layout with a show more / show less link beneath it, so the text
 * can be collapsed to a set number of lines or shown in full. The constructor inflates the link
 * and a view stub, inflates the stub into the text view, then reads XML attributes for the
 * collapsed line limit, text appearance, colour and initial text. Every change of
 * expandableViewState passes through its setter, which applies the line limit and the link label.
 * Clicks flip that state and report it through onToggle. onMeasure shows the link and makes the
 * layout clickable only when the text is cut or is expanded beyond the collapsed limit, and the
 * state survives recreation through VtrExpandableView.SavedState.
 */
package com.velvizo.android.uicomponents.primitives.text.expandable

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewStub
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import unnamed.ExpandableTextBinding
import unnamed.ExpandableTextState
import unnamed.StyleableIds
import unnamed.VelvizoComposeHelpers
import unnamed.ViewWrapper
import androidx.viewbinding.ViewBindings
import unnamed.setTextAppearanceFromAttr
import unnamed.setViewVisible

internal class VtrExpandableTextView : LinearLayout, ExpandableTextState {
    override lateinit var expandableTextBinding: ExpandableTextBinding
    private val binding: ViewWrapper
    override var onToggle: ((ExpandableViewState) -> Unit)? = null
    override var maxLinesCollapsed: Int = 5
    /**
     * The initializer writes the backing field directly, so the setter first runs when the
     * constructor reassigns the value after the text view has been inflated.
     */
    override var expandableViewState: ExpandableViewState = ExpandableViewState.COLLAPSED
        set(value) {
            field = value
            // This is the only place that ties the state to the line limit and the link label, so
            // any state change must go through this setter.
            when(field) {
                ExpandableViewState.EXPANDED -> {
                    setMaxLines(Integer.MAX_VALUE)
                    bdlBtnToggle.text = bdlBtnToggle.context.getString(R.string.vr_show_less)
                }
                ExpandableViewState.COLLAPSED -> {
                    setMaxLines(maxLinesCollapsed)
                    bdlBtnToggle.text = bdlBtnToggle.context.getString(R.string.vr_show_more)
                }
            }
        }
    override val bdlBtnToggle: VtrTextLink
        get() = binding.view as VtrTextLink
    /**
     * When false, onMeasure keeps the link hidden and the layout unclickable whatever the text
     * length.
     */
    var showToggleButton: Boolean = true
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Valid only after the stub is inflated in the constructor, because expandableTextBinding is
     * set there.
     */
    private val expandableTextView: VtrTextView
        get() = expandableTextBinding.textView

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this)
        // A missing child view fails at construction with the resource name in the message.
        val link = ViewBindings.findChildViewById(this, R.id.bdlBtnToggle) as VtrTextLink?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.bdlBtnToggle)))
        val stub = ViewBindings.findChildViewById(this, R.id.viewStub) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.viewStub)))
        binding = ViewWrapper(link, stub)
        // Kept so the state can be reassigned after maxLinesCollapsed is read from XML; that
        // reassignment runs the setter with the XML limit rather than the default of 5.
        val previousState = expandableViewState
        orientation = VERTICAL
        isSaveEnabled = true
        // The listener has to be registered before inflate() so that expandableTextBinding is set
        // before anything reads the text view.
        stub.setOnInflateListener { _, inflated ->
            expandableTextBinding = ExpandableTextBinding(inflated)
        }
        stub.layoutResource = R.layout.view_stub_expandable_text
        stub.inflate()
        context.obtainStyledAttributes(attrs, StyleableIds.expandableTextAttrs).apply {
            // Index 2: collapsed max lines, index 0: text appearance, index 1: text color
            maxLinesCollapsed = getInt(2, 5)
            // A result of -1 means no appearance was given in XML, so the regular 16 appearance
            // from the theme is used.
            when (val textAppearanceId = getResourceId(0, -1)) {
                -1 -> setTextAppearance(R.attr.velvizoTextAppearanceRegular16)
                else -> setTextAppearanceRes(textAppearanceId)
            }
            val textColorState = getColorStateList(1)
            // Without an XML colour, the theme's text_primary colour list is used.
            setTextColor(textColorState ?: VelvizoComposeHelpers.resolveThemeColorStateList(context, R.attr.text_primary, context.theme))
            recycle()
        }
        expandableViewState = previousState
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.textAttrs,
        ).apply {
            val typedValue = TypedValue()
            (if (getValue(0, typedValue)) typedValue else null)
                ?.coerceToString()?.let { setText(it) }
            recycle()
        }
        setOnClickListener {
            // onToggle receives the new state, after the line limit and label have already
            // changed.
            expandableViewState = when (expandableViewState) {
                ExpandableViewState.EXPANDED -> ExpandableViewState.COLLAPSED
                ExpandableViewState.COLLAPSED -> ExpandableViewState.EXPANDED
            }
            onToggle?.invoke(expandableViewState)
        }
    }

    fun setText(value: CharSequence?) {
        expandableTextView.text = value
        requestLayout()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Each event is also passed to this layout's own onTouchEvent, so a tap on the text child
        // can still act as a click on the layout; the result of the base method decides whether
        // the event is intercepted, so the child keeps getting events.
        onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // The text is measured first so that its layout reflects the current maxLines before the
        // link's visibility is decided.
        measureChildWithMargins(
            expandableTextView,
            widthMeasureSpec,
            0,
            heightMeasureSpec,
            0,
        )

        val localLayout = expandableTextView.layout

        // Before the first measure the layout is null, which counts as zero lines and keeps the
        // link hidden.
        val lineCount = localLayout?.lineCount ?: 0
        val isShowToggle = if (localLayout != null && lineCount > 0) {
            // A total above zero means that at least one line is cut. Example: with a limit of 5
            // and text that needs 8 lines, a cut text shows the link when collapsed; when
            // expanded, 8 > 5 keeps the link so the text can be collapsed again. A text of 4 lines
            // matches neither case and hides the link.
            val ellipsisCount: Int = (lineCount - 1 downTo 0).sumOf {
                localLayout.getEllipsisCount(it)
            }
            showToggleButton && (ellipsisCount > 0 ||
                (expandableViewState == ExpandableViewState.EXPANDED && lineCount > maxLinesCollapsed))
        } else {
            false
        }
        // Clickability follows the link's visibility, so the layout ignores taps when there is
        // nothing to toggle.
        isClickable = isShowToggle
        setViewVisible(bdlBtnToggle, isClickable)
        // Runs after the link's visibility is set, so the full measure takes the link into
        // account.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        val localSavedState = if (parcelable is VtrExpandableView.SavedState) parcelable else null
        super.onRestoreInstanceState(localSavedState?.superState)
        // A parcel of any other type restores the collapsed state.
        val expandState = localSavedState?.textState ?: ExpandableViewState.COLLAPSED
        expandableViewState = expandState
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = VtrExpandableView.SavedState(superState, expandableViewState)
        return savedState
    }

    override fun setTextAppearance(attrId: Int) = setTextAppearanceFromAttr(expandableTextView, attrId)

    override fun setTextColor(color: ColorStateList) {
        expandableTextView.setTextColor(color)
    }

    override fun setTextAppearanceRes(resId: Int) {
        expandableTextView.setTextAppearance(resId)
    }

    override fun setMaxLines(maxLines: Int) {
        expandableTextView.maxLines = maxLines
    }

    /**
     * The state is assigned only on a real change, so calling this with the current state does
     * nothing; unlike a click, it never calls onToggle.
     */
    fun setExpanded(expanded: Boolean) {
        when {
            expanded && expandableViewState == ExpandableViewState.COLLAPSED -> {
                expandableViewState = ExpandableViewState.EXPANDED
            }
            !expanded && expandableViewState == ExpandableViewState.EXPANDED -> {
                expandableViewState = ExpandableViewState.COLLAPSED
            }
        }
    }
    val text: CharSequence? get() = expandableTextView.text
    val hasContent: Boolean get() = expandableTextView.length() > 0

    companion object {
        const val DEFAULT_STATE = 0
    }
}
