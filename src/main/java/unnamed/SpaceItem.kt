/*
 * Epoxy model for a full-width spacer row. Its id comes from itemId. bind paints the row with a
 * theme color and sets its layout height from a dimension resource, converted to pixels.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import androidx.annotation.AttrRes
import com.velvizo.mobile.android.R
import unnamed.VelvizoComposeHelpers as ThemeUtils

class SpaceItem(
    val itemId: Int,
    val height: DimenSpacer,
) : EpoxyModelBase<SpaceHolder>() {

    /**
     * SpacerWidth only has MATCH_PARENT in the when below, so that when needs no else branch.
     */
    val width = SpacerWidth.MATCH_PARENT

    @AttrRes
    val backgroundColorAttr = R.attr.no_background

    init {
        // The id is set at construction so Epoxy can match this model across list updates.
        id(itemId.toLong())
    }

    override fun createViewHolder(parent: ViewParent): EpoxyHolder {
        return SpaceHolder(ItemSpaceBindingFunction)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SpaceItem &&
            itemId == other.itemId &&
            width == other.width &&
            height == other.height &&
            backgroundColorAttr == other.backgroundColorAttr
    }

    override fun bind(holder: SpaceHolder) {
        val view = (holder.binding as ItemSpaceBinding).root
        val context = view.context
        val color = ThemeUtils.getThemeColor(backgroundColorAttr, context)
        with(view) {
            setBackgroundColor(color)
            // This needs the view to already have layout params, because the cast fails on null.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = when (this@SpaceItem.width) {
                    SpacerWidth.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
                }
                // getDimensionPixelSize converts the dimension to whole pixels.
                height = context.resources.getDimensionPixelSize(this@SpaceItem.height.dimen)
            }
        }
    }

    /**
     * The hash uses height.dimen where equals compares height, so equal heights must share a
     * dimen.
     */
    override fun hashCode(): Int {
        // Each field is folded in by multiplying the running total by 31.
        var result = itemId.hashCode()
        result = result * 31 + width.hashCode()
        result = result * 31 + height.dimen.hashCode()
        return result * 31 + backgroundColorAttr.hashCode()
    }

    override fun getLayoutId() = R.layout.item_space

    override fun toString(): String =
        "VtrSpaceItem(id=$itemId, width=$width, height=$height, backgroundColorAttr=$backgroundColorAttr)"
}
