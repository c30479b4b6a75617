/*
 * A framed sprite over a quad that hosts an InfoLayout inset by a border on every side. Its
 * release also releases the inner layout and the star view, if one is set.
 */
package ratingview;

import scene.view.Sprite;

public final class InfoPanel extends Sprite {

    public final InfoLayout content;
    public final float borderWidth;
    public StarRatingView stars;

    public InfoPanel(final float[] quad) {
        // quad is read as left, top, right, bottom.
        super(quad[0], quad[1], quad[2] - quad[0], quad[3] - quad[1]);
        this.setLayer(20);
        this.setGroup(20);

        // The border is 3% of the shorter side: a 200 by 100 quad gives 3, so the content starts 3
        // in from each edge, measures 194 by 94 and has a corner radius of 2.1.
        this.borderWidth = Math.min(this.getWidth(), this.getHeight()) * 0.03f;

        // Create sub-layout
        this.content = new InfoLayout(this.getX() + this.borderWidth, this.getY() + this.borderWidth,
                this.getWidth() - 2f * this.borderWidth, this.getHeight() - 2f * this.borderWidth,
                0.7f * this.borderWidth);
        // Puts the content in this panel's layer number, 20, as its group.
        content.setGroup(this.getLayer());
        this.addChild(content);
    }

    @Override
    public final void release() {
        synchronized (this) {
            super.release();

            if (this.content != null) {
                this.content.release();
            }

            // stars is never assigned in this class, so it stays null unless other code sets it.
            if (this.stars != null) {
                this.stars.release();
            }
        }
    }

}
