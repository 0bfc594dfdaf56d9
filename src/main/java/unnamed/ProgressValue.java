/*
 * Each value() call adds 1 to current until a call finds it at or past max. From 0 with max 2.5,
 * calls return 1, 2, 3, 3.
 */
package unnamed;

public final class ProgressValue implements FloatSource {
	
	public float current;
	
	public boolean finished;
	
	@Override
	public final float value() {
		if (this.current >= this.max) {
			this.finished = true;
		}
		if (!this.finished) {
			this.current += 1.0f;
		}
		return this.current;
	}
	
	public String name;
	
	public String description;
	
	public float max;
}
