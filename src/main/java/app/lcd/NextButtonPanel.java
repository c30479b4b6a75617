/*
 * Lays out four child views along the panel's long axis: a dot-triad tile, a single-digit display,
 * a next button, and a time display pinned to the far end. All sizes come from one padding of 6%
 * of the short side, with five paddings across the long axis, and a cursor walks from the near
 * edge placing each child. The time display is built before the digit display because the digit
 * display starts from the font size the time display settled on. The panel draws nothing itself;
 * only its children render.
 */
package app.lcd;

import android.graphics.Canvas;

import widget.ButtonWidget;

import rc4812.android.senku.R;

import scene.view.Sprite;

import scene.view.Stopwatch;

public final class NextButtonPanel extends Sprite {

	public final TimeDisplayView timeView;
	public final SingleDigitView digitView;
	public final ButtonWidget nextButton;
	public final float buttonWidth, buttonHeight, displayWidth, displayHeight;
	public float cornerRadius, cursorX, cursorY;

	public NextButtonPanel(float[] bounds, boolean horizontal, Stopwatch timer) {
		super(bounds[0], bounds[1], bounds[2] - bounds[0], bounds[3] - bounds[1]);
		setLayer(30);
		// corner radius
		cornerRadius = 0.055f;
		// layout params
		float padding;
		float[] square, rect;
		if (horizontal) {
			padding = 0.06f * getHeight();
			// Worked example for a 1000 by 100 horizontal panel: padding 6, height 88,
			// availableSpace 970, time display 264 wide, digit display 168.96, leaving 537.04,
			// split 43% to the triad (230.93) and the rest to the next button (306.11).
			float height = getHeight() - 2 * padding, availableSpace = getWidth() - 5 * padding;
			buttonHeight = height;
			buttonWidth = 3 * height;
			displayHeight = height;
			displayWidth = 3.2f * buttonWidth / 5;
			float remaining = availableSpace - buttonWidth - displayWidth;
			square = new float[]{0.43f * remaining, height};
			rect = new float[]{remaining - square[0], height};
			cornerRadius = 0.055f * height;
		} else {
			padding = getWidth() * 0.06f;
			float height = getHeight() - 5 * padding, availableSpace = getWidth() - 2 * padding;
			// buttonWidth and buttonHeight size the time display, not the next button, which gets
			// whatever the triad leaves.
			buttonHeight = 3 * availableSpace;
			buttonWidth = availableSpace;
			displayHeight = 3.2f * buttonHeight / 5;
			displayWidth = availableSpace;
			float remaining = height - buttonHeight - displayHeight;
			square = new float[]{availableSpace, 0.43f * remaining};
			rect = new float[]{availableSpace, remaining - square[1]};
			cornerRadius = 0.055f * availableSpace;
		}
		cursorX = bounds[0] + padding;
		cursorY = bounds[1] + padding;
		// dot-triad
		Sprite triadView = new DotTriadView(cursorX, cursorY, square[0], square[1], cornerRadius);
		triadView.setGroup(getLayer());
		triadView.setLayer(32);
		addChild(triadView);
		// timer display, placed at the far end
		if (horizontal)
			cursorX = getX() + getWidth() - padding - buttonWidth;
		else
			cursorY = getY() + getHeight() - padding - buttonHeight;
		timeView = new TimeDisplayView(cursorX, cursorY, buttonWidth, buttonHeight, cornerRadius,
				timer);
		addChild(timeView);
		// single-digit display
		cursorX = bounds[0] + padding;
		cursorY = bounds[1] + padding;
		if (horizontal)
			cursorX += padding + square[0];
		else
			cursorY += padding + square[1];
		digitView = new SingleDigitView(cursorX, cursorY, displayWidth, displayHeight, cornerRadius,
				timeView.fontSize);
		addChild(digitView);
		// next-button
		if (horizontal)
			cursorX += padding + displayWidth;
		else
			cursorY += padding + displayHeight;
		nextButton = new ButtonWidget(cursorX, cursorY, rect[0], rect[1], cornerRadius);
		nextButton.setIcon(R.drawable.icon_next, 0);
		nextButton.setGroup(getLayer());
		nextButton.setLayer(31);
		addChild(nextButton);
	}

	@Override
	public final void onRender(Canvas canvas) {}

	@Override
	public final void release() {
		synchronized (this) {
			super.release();
			if (nextButton != null) {
				nextButton.release();
			}
		}
	}
}
