/*
 * Epoxy model that builds a CarouselView in code and pushes its settings onto it: padding, snap
 * listener, pagination dot visibility and style, number of visible views and child models. addTo
 * registers the model with the controller and then requires that pagination dot style and models
 * were assigned. A full bind applies every setting; a bind against a previous model of the same
 * class applies only the settings that differ. The snap listener counts only by presence in
 * equals, hashCode and diff binds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.velvizo.android.uicomponents.elements.container.VtrCarousel;

import java.util.ArrayList;
import java.util.BitSet;

public final class VtrCarouselModel extends EpoxyModelBuilder implements BookingTicketDetailsIconTextModelBuilder {
    public ArrayList models;
    public CarouselTheme paginationDotStyle;
    public SnapPositionChangeListener onSnapPositionChangeListener = null;
    public boolean showPaginationDots = false;
    public Padding padding = null;
    public float visibleViewsNum = 0.0f;
    /**
     * addTo reads only bit 4 (pagination dot style) and bit 2 (models) of this set.
     */
    public final BitSet assignedFlags = new BitSet(7);

    /**
     * After the state check, the visible-view count, padding and models are set on the binding's
     * VtrCarousel root, taken from the view's own fields, not from this model.
     */
    @Override
    public final void handlePostBind(int position, Object obj) {
        CarouselView carouselView = (CarouselView) obj;
        validateStateUnchanged(position, "The model was changed during the bind call.");
        CarouselBinding binding = carouselView.bindings;
        ((VtrCarousel) binding.root).setNumViewsToShowOnScreen(carouselView.visibleViewsNum);
        CarouselContainer carousel = (VtrCarousel) binding.root;
        carousel.setPadding(carouselView.padding);
        carousel.setModels(carouselView.models);
    }

    @Override
    public final void handlePreBind(int position, Object obj) {
        CarouselView carouselView = (CarouselView) obj;
        validateStateUnchanged(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
        // These checks run after addInternal, so the model is already registered when the
        // exception is thrown.
        if (!this.assignedFlags.get(4)) {
            throw new IllegalStateException("A value is required for setPaginationDotStyle");
        }
        if (!this.assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VtrCarouselModel) || !super.equals(obj)) {
            return false;
        }
        VtrCarouselModel other = (VtrCarouselModel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(other.visibleViewsNum, this.visibleViewsNum) != 0) {
            return false;
        }
        Padding padding = this.padding;
        if (padding == null ? other.padding != null : !padding.equals(other.padding)) {
            return false;
        }
        ArrayList models = this.models;
        if (models == null ? other.models != null : !models.equals(other.models)) {
            return false;
        }
        if (this.showPaginationDots != other.showPaginationDots) {
            return false;
        }
        CarouselTheme carouselTheme = this.paginationDotStyle;
        if (carouselTheme == null ? other.paginationDotStyle != null : !carouselTheme.equals(other.paginationDotStyle)) {
            return false;
        }
        // Listeners are compared only by null or non-null, so two models holding different
        // listeners are still equal.
        return (this.onSnapPositionChangeListener == null) == (other.onSnapPositionChangeListener == null);
    }

    @Override
    public final void bind(Object obj) {
        applyAttributes((CarouselView) obj);
    }

    /**
     * A previous model of another class gets a full apply; otherwise each setting is pushed only
     * when it differs from the previous model's.
     */
    @Override
    public final void bindWithPrevious(Object obj, EpoxyModelBuilder epoxyModelBuilder) {
        CarouselView view = (CarouselView) obj;
        if (!(epoxyModelBuilder instanceof VtrCarouselModel)) {
            applyAttributes(view);
            return;
        }
        VtrCarouselModel other = (VtrCarouselModel) epoxyModelBuilder;
        Padding padding = this.padding;
        if (padding == null ? other.padding != null : !padding.equals(other.padding)) {
            view.setPadding(this.padding);
        }
        // Only a change between null and non-null updates the listener; replacing one listener
        // with another keeps the view's current listener.
        if ((this.onSnapPositionChangeListener == null) != (other.onSnapPositionChangeListener == null)) {
            view.setOnSnapPositionChangeListener(this.onSnapPositionChangeListener);
        }
        boolean showDots = this.showPaginationDots;
        if (showDots != other.showPaginationDots) {
            view.setShowPaginationDots(showDots);
        }
        CarouselTheme carouselTheme = this.paginationDotStyle;
        if (carouselTheme == null ? other.paginationDotStyle != null : !carouselTheme.equals(other.paginationDotStyle)) {
            view.setPaginationDotStyle(this.paginationDotStyle);
        }
        if (Float.compare(other.visibleViewsNum, this.visibleViewsNum) != 0) {
            view.setVisibleViewsNum(this.visibleViewsNum);
        }
        // Models are compared last; equal lists, or both null, return early and skip setModels.
        ArrayList models = this.models;
        ArrayList otherModels = other.models;
        if (models != null) {
            if (models.equals(otherModels)) {
                return;
            }
        } else if (otherModels == null) {
            return;
        }
        view.setModels(this.models);
    }

    @Override
    public final int hashCode() {
        // Padding adds a fixed constant when present instead of its hash, and the listener adds
        // only 1 or 0, so equal models always hash alike; both zeros of visibleViewsNum contribute
        // 0.
        int result = (((((super.hashCode() * 28629151) + (this.visibleViewsNum != 0.0f ? Float.floatToIntBits(this.visibleViewsNum) : 0)) * 31) + (this.padding != null ? -132736033 : 0)) * 31) + (this.models != null ? this.models.hashCode() : 0);
        return (((((result * 31) + (this.showPaginationDots ? 1 : 0)) * 31) + (this.paginationDotStyle != null ? this.paginationDotStyle.hashCode() : 0)) * 961) + (this.onSnapPositionChangeListener != null ? 1 : 0);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        CarouselView carouselView = new CarouselView(viewGroup.getContext());
        carouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return carouselView;
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes only from buildView; there is no layout resource to inflate.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the full span, one carousel per row.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Returns this so calls can be chained on this type.
     */
    @Override
    public final EpoxyModelBuilder withId(long id) {
        super.withId(id);
        return this;
    }

    @Override
    public final EpoxyModelBuilder withIds(Number[] ids) {
        super.withIds(ids);
        return this;
    }

    /**
     * Varargs form of withIds that discards the return value.
     */
    public final void setIds(Number... ids) {
        super.withIds(ids);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VtrCarouselViewModel_{visibleViewsNum_Float=");
        builder.append(this.visibleViewsNum);
        builder.append(", padding_Padding=");
        builder.append(this.padding);
        builder.append(", models_List=");
        builder.append(this.models);
        builder.append(", showPaginationDots_Boolean=");
        builder.append(this.showPaginationDots);
        builder.append(", paginationDotStyle_DotStyle=");
        builder.append(this.paginationDotStyle);
        // attachViewListener is printed as fixed false, matching what applyAttributes always sets.
        builder.append(", attachViewListener_Boolean=false, onSnapPositionChangeListener_SnapPositionChangeListener=");
        builder.append(this.onSnapPositionChangeListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        CarouselView carouselView = (CarouselView) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object obj) {
        CarouselView carouselView = (CarouselView) obj;
    }

    /**
     * Unbinding clears the snap listener so the recycled view no longer calls it.
     */
    @Override
    public final void unbind(Object obj) {
        ((CarouselView) obj).setOnSnapPositionChangeListener(null);
    }

    /**
     * Writes every setting in a fixed order, models last, and always turns the attach-view
     * listener off.
     */
    public final void applyAttributes(CarouselView carouselView) {
        carouselView.setPadding(this.padding);
        carouselView.setOnSnapPositionChangeListener(this.onSnapPositionChangeListener);
        carouselView.setShowPaginationDots(this.showPaginationDots);
        carouselView.setPaginationDotStyle(this.paginationDotStyle);
        carouselView.setVisibleViewsNum(this.visibleViewsNum);
        carouselView.setModels(this.models);
        carouselView.setAttachViewListener(false);
    }
}
