/*
 * Produces initial snapshot state for a review filter from the view data it was built with: kind 0
 * yields the list of selected rating values, and any other kind yields the selected sort type.
 * Both results use mutableStateOf with structural equality, so writing an equal list or sort type
 * later does not count as a change. Missing view data or missing option lists fall back to an
 * empty list or ReviewSortType.DEFAULT rather than failing.
 */
package unnamed;

import com.velvizo.android.reviews.domain.data.ReviewSortType;
import com.velvizo.android.reviews.ui.filter.ReviewRatingItemData;
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData;
import com.velvizo.android.reviews.ui.filter.ReviewSortItemData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class ReviewFilterSelectionLambda implements Function0 {

    public final int kind;
    public final ReviewSortFilterViewData filterData;

    public ReviewFilterSelectionLambda(ReviewSortFilterViewData filterData, int kind) {
        this.kind = kind;
        this.filterData = filterData;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ReviewSortFilterViewData filterData = this.filterData;
                Iterable ratings = filterData != null
                        ? filterData.getRatingOptions()
                        : null;
                List ratingValues;
                if (ratings != null) {
                    // Ratings keep their option order, so options 5 selected, 4 not and 3 selected
                    // give [5, 3].
                    List selectedRatings = new ArrayList();
                    Iterator iterator = ratings.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((ReviewRatingItemData) next).isSelected()) {
                            selectedRatings.add(next);
                        }
                    }
                    // The size hint is the selected count because selectedRatings is a collection;
                    // 10 would apply only to a non-collection iterable.
                    List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedRatings, 10));
                    for (Object it : selectedRatings) {
                        mapped.add(Integer.valueOf(((ReviewRatingItemData) it).getRating()));
                    }
                    ratingValues = mapped;
                } else {
                    ratingValues = CollectionsKt.emptyList();
                }
                return SnapshotStateKt.mutableStateOf(ratingValues, SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                ReviewSortFilterViewData filterData = this.filterData;
                ReviewSortType sortType;
                if (filterData != null) {
                    Iterable sortOptions = filterData.getSortOptions();
                    if (sortOptions != null) {
                        ReviewSortItemData selected = null;
                        Iterator iterator = sortOptions.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((ReviewSortItemData) next).isSelected()) {
                                selected = (ReviewSortItemData) next;
                                // Only the first selected sort option counts; later selected ones
                                // are ignored.
                                break;
                            }
                        }
                        if (selected != null) {
                            sortType = selected.getSortType();
                            // A selected option without a sort type still falls back to DEFAULT,
                            // as do no selection and null data.
                            if (sortType == null) {
                                sortType = ReviewSortType.DEFAULT;
                            }
                        } else {
                            sortType = ReviewSortType.DEFAULT;
                        }
                    } else {
                        sortType = ReviewSortType.DEFAULT;
                    }
                } else {
                    sortType = ReviewSortType.DEFAULT;
                }
                return SnapshotStateKt.mutableStateOf(sortType, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
