/*
 * Click callback for a destination shelf. Whatever the kind, it passes the shelf's destination
 * list, the captured position and the shelf's id to the three-argument callback.
 */
package unnamed;

import com.velvizo.android.explore.data.dtos.explore.ExploreSection;
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ShelfClickAction implements Function0 {
    public final int kind;
    public final Function3 callback;
    public final ExploreSection.DestinationShelf shelf;
    public final int index;

    public ShelfClickAction(Function3 callback, ExploreSection.DestinationShelf shelf, int index, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.shelf = shelf;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // All three branches run identical code, so kind does not change the outcome.
        switch (kind) {
            case 0:
                List destinations = this.shelf.destinations;
                // The int index is boxed to Integer because Function3 takes objects. Destinations
                // and the id are read from the shelf when the action is invoked, not when it is
                // constructed.
                Integer position = this.index;
                ExploreSectionId exploreSectionId = this.shelf.getId();
                this.callback.invoke(destinations, position, exploreSectionId);
                return Unit.INSTANCE;
            case 1:
                List destinations2 = this.shelf.destinations;
                Integer position2 = this.index;
                ExploreSectionId exploreSectionId2 = this.shelf.getId();
                this.callback.invoke(destinations2, position2, exploreSectionId2);
                return Unit.INSTANCE;
            default:
                List destinations3 = this.shelf.destinations;
                Integer position3 = this.index;
                ExploreSectionId exploreSectionId3 = this.shelf.getId();
                this.callback.invoke(destinations3, position3, exploreSectionId3);
                return Unit.INSTANCE;
        }
    }
}
