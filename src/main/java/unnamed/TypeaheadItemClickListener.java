/*
 * Click action for a typeahead result. invoke casts the stored result to the subtype chosen by
 * type and passes its inner value and list position to the matching callback on SearchCallbacks.
 * Type 0 is an attraction, 1 a destination, 2 a product, and any other value a tag.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypeaheadItemClickListener implements Function0 {
    public final int type;
    public final SearchCallbacks listener;
    public final TypeaheadResponse.Result item;
    public final int position;

    public TypeaheadItemClickListener(SearchCallbacks searchCallbacks, TypeaheadResponse.Result result, int position, int type) {
        this.type = type;
        this.listener = searchCallbacks;
        this.item = result;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The type must agree with the result's runtime class; type 0 with a DestinationItem, for
        // example, throws ClassCastException.
        switch (this.type) {
            case 0:
                this.listener.getOnAttractionClicked().invoke(((TypeaheadResponse.Result.AttractionItem) this.item).getAttraction(), Integer.valueOf(this.position));
                return unit;
            case 1:
                this.listener.getOnDestinationClicked().invoke(((TypeaheadResponse.Result.DestinationItem) this.item).getDestination(), Integer.valueOf(this.position));
                return unit;
            case 2:
                this.listener.getOnProductClicked().invoke(((TypeaheadResponse.Result.ProductItem) this.item).getProduct(), Integer.valueOf(this.position));
                return unit;
            // Any value other than 0 to 2, negatives included, is handled as a tag.
            default:
                this.listener.getOnTagClicked().invoke(((TypeaheadResponse.Result.TagItem) this.item).getTag(), Integer.valueOf(this.position));
                return unit;
        }
    }
}
