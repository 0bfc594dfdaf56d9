/*
 * Maps a PointMeasurement into two reused buffers. sourceBuffer gets the input's position, size
 * and progress, with the from and to labels reduced to their titles. resultBuffer gets the style
 * of the to label when progress is exactly 1 and of the from label otherwise, titled with the
 * client's secondary value. The same resultBuffer is returned on every call, so each call
 * overwrites what the last caller got.
 */
package unnamed;

import android.graphics.PointF;

public final class PointMeasurementMapper extends Client {
	
	public final PointMeasurement sourceBuffer;
	
	public final Client client;
	
	public final PointLabel resultBuffer;
	
	public PointMeasurementMapper(PointMeasurement sourceBuffer, Client client, PointLabel resultBuffer) {
		super(1);
		this.sourceBuffer = sourceBuffer;
		this.client = client;
		this.resultBuffer = resultBuffer;
	}
	
	@Override
	public final Object map(PointMeasurement input) {
		float x = input.x;
		float y = input.y;
		// input.from and input.to must be PointLabel objects, or these casts throw
		// ClassCastException.
		String fromTitle = ((PointLabel) input.from).title;
		String toTitle = ((PointLabel) input.to).title;
		float width = input.width;
		float progress = input.progress;
		float height = input.height;
		PointMeasurement e1 = this.sourceBuffer;
		e1.x = x;
		e1.y = y;
		e1.from = fromTitle;
		e1.to = toTitle;
		e1.width = width;
		e1.progress = progress;
		e1.height = height;
		String secondaryText = (String) (Object) this.client.secondary;
		// Only an exact 1.0 picks the to label: at 0.5 or 0.999 the from label's style is used.
		PointLabel label = (PointLabel) (input.progress == 1.0f ? input.to : input.from);
		String subtitle = label.subtitle;
        float fontSize = label.fontSize;
        TextAlignment alignment = label.alignment;
        int maxLines = label.maxLines;
        float lineSpacing = label.lineSpacing;
        float letterSpacing = label.letterSpacing;
        int textColor = label.color;
        int backgroundColor = label.backgroundColor;
        float cornerRadius = label.cornerRadius;
        boolean bold = label.bold;
        PointF offset = label.offset;
        PointF shadowOffset = label.shadowOffset;
        PointLabel out = this.resultBuffer;
        // The title comes from client.secondary, not from the chosen label, whose own title is
        // dropped.
        out.title = secondaryText;
        out.subtitle = subtitle;
        out.fontSize = fontSize;
        out.alignment = alignment;
        out.maxLines = maxLines;
        out.lineSpacing = lineSpacing;
        out.letterSpacing = letterSpacing;
        out.color = textColor;
        out.backgroundColor = backgroundColor;
        out.cornerRadius = cornerRadius;
        out.bold = bold;
        // Both PointF values are shared by reference with the chosen label, so changing one
        // changes the other.
        out.offset = offset;
        out.shadowOffset = shadowOffset;
        return out;
	}
}
