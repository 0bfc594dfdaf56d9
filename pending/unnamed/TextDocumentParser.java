/*
 * Reads one JSON object describing a text document into a new TextDocument, in whatever key order
 * the input uses. Each key is matched against a fixed name list, and the index it gets picks a
 * case; unmatched keys are skipped together with their values. Only position and size are
 * multiplied by scale, and every other number is stored as read. Absent keys keep their defaults:
 * null text, font, position and size, zero for the numbers and colors, overflow true, and CENTER
 * alignment.
 */
package unnamed;

import android.graphics.PointF;

public final class TextDocumentParser
implements JsonValueParser {
    public static final TextDocumentParser INSTANCE;
    /**
     * The order of these names fixes the index selectName returns. "t" is 0 (text) and "sz" is 12
     * (size), matching the cases in parse.
     */
    public static final TaggedHolder NAMES;

    static {
        INSTANCE = new TextDocumentParser();
        NAMES = TaggedHolder.quoteAll("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");
    }

    @Override
    public final Object parse(JsonTokenReader reader, float scale) throws JsonReadException {
        TextAlignment textAlignment = TextAlignment.CENTER;
        reader.beginObject();
        String text = null;
        float fontSize = 0.0f;
        float lineHeight = 0.0f;
        float lineSpacing = 0.0f;
        float strokeWidth = 0.0f;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean overflow = true;
        String fontFamily = null;
        PointF position = null;
        PointF size = null;
        // A key that appears twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            switch (index) {
                // Any index without its own case is treated as an unknown key, and both its name
                // and its value are consumed so the loop stays aligned.
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 12: {
                    reader.beginArray();
                    // The first two array numbers become x and y, each scaled. For example, [10,
                    // 20] with scale 2 gives (20, 40).
                    size = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                }
                case 11: {
                    reader.beginArray();
                    position = new PointF((float)reader.nextDouble() * scale, (float)reader.nextDouble() * scale);
                    reader.endArray();
                    break;
                }
                case 10: {
                    overflow = reader.nextBoolean();
                    break;
                }
                case 9: {
                    strokeWidth = (float)reader.nextDouble();
                    break;
                }
                case 8: {
                    strokeColor = JsonColors.readColor(reader);
                    break;
                }
                case 7: {
                    fillColor = JsonColors.readColor(reader);
                    break;
                }
                case 6: {
                    lineSpacing = (float)reader.nextDouble();
                    break;
                }
                case 5: {
                    lineHeight = (float)reader.nextDouble();
                    break;
                }
                case 4: {
                    tracking = reader.nextInt();
                    break;
                }
                case 3: {
                    int alignmentIndex = reader.nextInt();
                    TextAlignment fallback = TextAlignment.CENTER;
                    // Only indices from 0 up to CENTER's ordinal select an alignment. Negative
                    // values and values above that ordinal fall back to CENTER.
                    textAlignment = alignmentIndex <= fallback.ordinal() && alignmentIndex >= 0 ? TextAlignment.values()[alignmentIndex] : fallback;
                    break;
                }
                case 2: {
                    fontSize = (float)reader.nextDouble();
                    break;
                }
                case 1: {
                    fontFamily = reader.nextString();
                    break;
                }
                case 0: {
                    // Case 0 is the last case, so the missing break just ends the switch.
                    text = reader.nextString();
                }
            }
        }
        reader.endObject();
        // The document is filled only after endObject succeeds, so a read failure throws before
        // any partly filled document is returned.
        TextDocument textDocument = new TextDocument();
        textDocument.text = text;
        textDocument.fontFamily = fontFamily;
        textDocument.fontSize = fontSize;
        textDocument.alignment = textAlignment;
        textDocument.tracking = tracking;
        textDocument.lineHeight = lineHeight;
        textDocument.lineSpacing = lineSpacing;
        textDocument.fillColor = fillColor;
        textDocument.strokeColor = strokeColor;
        textDocument.strokeWidth = strokeWidth;
        textDocument.overflow = overflow;
        textDocument.position = position;
        textDocument.size = size;
        return textDocument;
    }
}
