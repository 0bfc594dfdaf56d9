/*
 * Looks up a ChatSession's TranscriptRetriever through the factory's obtain on every read.
 */
package unnamed

val ChatSession.transcriptRetriever: TranscriptRetriever
    get() = TranscriptRetriever.factory.obtain(this) as TranscriptRetriever
