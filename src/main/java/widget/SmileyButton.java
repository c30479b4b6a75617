package widget;

import scene.view.SceneView;

/**
 * The result face shown when a game ends; a tap on it closes it (group 71).
 */
public final class SmileyButton extends ButtonWidget {

    /** The view it was added to, so dispose can take it off again. */
    public SceneView view;
    public boolean shown = false;

    public SmileyButton(float x, float y, float w, float h) {
        // Uses the same corner ratio as UndoPanel's buttons: 5.5% of the shorter side.
        super(x, y, w, h, 0.055f * Math.min(w, h));
    }

    public void setDrawable(int drawableRes) {
        setIcon(drawableRes, 0);
    }

    /** Takes the face off its view and frees it. */
    public void dispose() {
        // shown and view are cleared first, so a second call does not remove the face from the
        // view again.
        synchronized (this) {
            shown = false;
            if (view != null) {
                view.removeFromLayer(this);
                view = null;
            }
            release();
        }
    }
}
