package unnamed;

import java.util.List;

public interface CandidateFinder {

	boolean isEligible(TextPosition textPosition, TextViewport textViewport);

	/**
	 * Returns a raw List, so this interface does not fix the element type.
	 */
	List findCandidates(
			TextPosition textPosition,
			SegmentedCharSequence segmentedCharSequence,
			SelectionSpanConfig selectionSpanConfig
	);
}
