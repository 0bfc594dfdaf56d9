package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Single callback that receives the ComponentActivity to attach to.
 */
public interface ActivityAttacher {
    void attach(ComponentActivity componentActivity);
}
