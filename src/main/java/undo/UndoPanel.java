package undo;

import rc4812.android.senku.R;
import scene.view.Sprite;
import widget.ButtonWidget;

/**
 * The toolbar strip: undo (11), board list (12), restart (13) and redo (14) buttons in a row, or
 * a column when the strip is taller than wide. Its children take its layer, 10, as their group.
 */
public final class UndoPanel extends Sprite {

    public final ButtonWidget undoButton, listButton, restartButton, redoButton;

    public UndoPanel(float[] bounds) {
        // bounds holds left, top, right and bottom, so the width and height are their differences.
        super(bounds[0], bounds[1], bounds[2] - bounds[0], bounds[3] - bounds[1]);
        setLayer(10);
        // A square strip counts as horizontal.
        final boolean horizontal = getWidth() >= getHeight();
        final float thickness = horizontal ? getHeight() : getWidth();
        final float length = horizontal ? getWidth() : getHeight();
        // Five paddings along the strip: both ends and the three gaps between the four buttons.
        final float padding = 0.06f * thickness;
        final float side = thickness - 2 * padding;
        // Example: a 400 by 100 strip gives padding 6, side 88, and step (400 - 30) / 4 = 92.5.
        final float step = (length - 5 * padding) / 4f;
        final float radius = 0.055f * side;
        final ButtonWidget[] buttons = new ButtonWidget[4];
        for (int i = 0; i < 4; i++) {
            final float along = padding + i * (step + padding);
            buttons[i] = horizontal
                    ? new ButtonWidget(getX() + along, getY() + padding, step, side, radius)
                    : new ButtonWidget(getX() + padding, getY() + along, side, step, radius);
            buttons[i].setGroup(getLayer());
            buttons[i].setLayer(11 + i);
            addChild(buttons[i]);
        }
        undoButton = buttons[0];
        listButton = buttons[1];
        restartButton = buttons[2];
        redoButton = buttons[3];
        // Undo is the next arrow turned round.
        undoButton.setIcon(R.drawable.icon_next, 180);
        listButton.setIcon(R.drawable.icon_levels, 0);
        restartButton.setIcon(R.drawable.icon_restart, 0);
        redoButton.setIcon(R.drawable.icon_next, 0);
        // At the start there is nothing to undo or redo. setEnabledState(false) also hides these
        // two buttons.
        undoButton.setEnabledState(false);
        redoButton.setEnabledState(false);
    }

    @Override
    public void release() {
        // Holds the panel's lock while the panel and its four buttons release.
        synchronized (this) {
            super.release();
            undoButton.release();
            listButton.release();
            restartButton.release();
            redoButton.release();
        }
    }
}
