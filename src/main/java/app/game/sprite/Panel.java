/*
 * A CardBase that stores a cell size and always sits on layer 109, which it passes to its children
 * as their group.
 */
package app.game.sprite;

import app.game.base.CardBase;
import scene.view.Sprite;

public final class Panel extends CardBase {
	/**
	 * The argument is ignored and 109 is always used.
	 */
	@Override
	public final void setLayer(int value) { super.setLayer(109);
    for(Sprite sprite:children){sprite.setGroup(getLayer());}}

	public float cellSize;
	public Panel(float x, float y, float width, float height, boolean shadow) {
		super(x, y, width, height, shadow);
	}
}
