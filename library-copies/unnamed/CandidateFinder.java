// Library copy of JetBrains markdown 0.7.3 MarkerBlockProvider (org.intellij.markdown.parser.markerblocks; isEligible = interruptsParagraph(Position, MarkdownConstraints), findCandidates = createMarkerBlocks(Position, ProductionHolder, StateInfo)); nothing in the app names it, out of the build: the build uses the library itself (markdown-jvm).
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
