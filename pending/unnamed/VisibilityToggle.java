/*
 * A VisibilityControl whose mode decides whether show and hide do anything. In mode 0 they set the
 * ViewVisibilityManager instance's visibility to true or false. In every other mode both calls
 * return without effect.
 */
package unnamed;

public final class VisibilityToggle implements VisibilityControl {
    public final int mode;

    public VisibilityToggle(int i) {
        this.mode = i;
    }

    private final void startIdle() {
    }

    private final void stopIdle() {
    }

    @Override
    public final void hide() {
        switch (mode) {
            case 0:
                ViewVisibilityManager.getInstance().setVisible(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void show() {
        switch (mode) {
            case 0:
                ViewVisibilityManager.getInstance().setVisible(true);
                return;
            default:
                return;
        }
    }
}
