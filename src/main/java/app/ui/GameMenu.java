/*
 * Builds and draws an options panel: a translucent black box with a double border and accent bars.
 * It holds a three-column grid of level and board cells, a block of toggle rows, and a bottom row
 * of text buttons beside a square icon button. The constructor derives every size from the panel's
 * width and height, creates all child cells and dividers once, and sets each child's group to the
 * panel's layer. The layer number passed to each Cell doubles as its identifier: setItemSelected
 * finds a child by that number and sets the checked flag that Cell uses to draw its indicator.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import ads.activity.MultiTypeHolder;
import ads.controller.GameManager;
import ads.util.ColorPicker;
import geometry.Geometry;
import rc4812.android.senku.R;
import scene.view.Sprite;

/*
 * Represents a sprite that draws a decorative game menu layout.
 */
public final class GameMenu extends Sprite {

    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final Paint highlightPaint;
    public final Paint accentPaint;

    public final float[] outerBounds;
    public final float[] innerBounds;
    public final float[] topLineBounds;
    public final float[] leftLineBounds;

    public final Cell homeButton;

    public Cell selectedCell;

    public final MultiTypeHolder painter;

    public GameMenu(float x, float y, final float width, final float height) {
        super(x, y, width, height);

        final GameManager game = GameManager.getInstance();

        // Panel layer and group are 40; child cells take layers 41 to 63 as ids.
        setLayer(40);
        setGroup(40);

        selectedCell = null;
        painter = GameManager.getInstance().imageLoader;

        // Paints styling
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(0xEB);

        // proportional border thickness
        final float menuBorderWidth = width * 0.01F;
        // Border thickness is 1% of the panel width and the inner highlight is 10% thicker: for
        // width 500, that gives 5 and 5.5.
        final float menuBorderWidth2 = menuBorderWidth * 1.1F;

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(menuBorderWidth);
        borderPaint.setColor(Color.DKGRAY);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(menuBorderWidth2);
        highlightPaint.setColor(ColorPicker.gray);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setStrokeWidth(menuBorderWidth2);
        accentPaint.setColor(ColorPicker.silver);

        // scale the bounds
        float halfStroke = menuBorderWidth / 2F;

        // Stroked rectangles are centered on their edges, so insetting by half the stroke keeps
        // the outer border inside the sprite: 2.5 to 497.5 for width 500.
        outerBounds = new float[]{
                halfStroke,
                halfStroke,
                width - halfStroke,
                height - halfStroke
        };
        // The highlight frame is inset by the border plus half its own stroke, 5 + 2.75 = 7.75 for
        // width 500, so its stroke begins where the outer one ends without overlapping.
        innerBounds = new float[]{
                menuBorderWidth + (menuBorderWidth2 / 2F),
                menuBorderWidth + (menuBorderWidth2 / 2F),
                width - menuBorderWidth - (menuBorderWidth2 / 2F),
                height - menuBorderWidth - (menuBorderWidth2 / 2F)
        };
        // The top accent runs at y = border, inset by the border at each end. The left accent runs
        // at x = border, from the inner frame's inset down to height minus border.
        topLineBounds = new float[]{
                menuBorderWidth,
                menuBorderWidth,
                width - menuBorderWidth,
                menuBorderWidth
        };
        leftLineBounds = new float[]{
                menuBorderWidth,
                menuBorderWidth + (menuBorderWidth2 / 2F),
                menuBorderWidth,
                height - menuBorderWidth
        };

        // Menu layout content
        final float pad = menuBorderWidth2 + menuBorderWidth;

        // Unlike the local bounds above, the content area is offset by the panel's own x and y,
        // and all children are positioned from it. pad equals both border widths, 10.5 for width
        // 500.
        final float[] contentBounds = new float[]{
                x + pad,
                y + pad,
                x + width - pad,
                y + height - pad
        };

        // Layout parameters
        final float usableWidth = (contentBounds[2] - contentBounds[0]) * 0.98F;
        final float usableHeight = (contentBounds[3] - contentBounds[1]) * 0.98F;

        final int numColumns = 3;
        final float buttonWidth = usableWidth / numColumns;
        final float spaceFactor = 0.30F;

        final float numRows = 13;
        // Thirteen cell rows plus two divider gaps of 0.3 row each fill the height: buttonHeight =
        // usableHeight / 13.6, so 680 usable pixels give 50-pixel rows and 15-pixel gaps.
        final float buttonHeight = usableHeight / (numRows + spaceFactor * 2F);
        final float space = buttonHeight * spaceFactor;

        // Position of the first cell
        float currentX = Geometry.center((contentBounds[2] - contentBounds[0]), usableWidth, 2F, contentBounds[0]);
        // The first cell's origin comes from Geometry.center applied to the content size, the 98%
        // usable size and the content start.
        float currentY = Geometry.center((contentBounds[3] - contentBounds[1]), usableHeight, 2F, contentBounds[1]);

        // Starting positions
        final float startX = currentX;
        float startY = currentY;
        final float gap = space;

        // Divider and scale line positions and size
        float divWidth = usableWidth;
        float divHeight = space;
        float divBorder = menuBorderWidth;

        // Level label prefix with a trailing space, using "Level" as the fallback passed to
        // getStringOr.
        final String stringLevel = game.getStringOr(R.string.level, "Level").concat(" ");

        // Columna 1 — Modo de juego
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                game.getStringOr(R.string.clasico, "Classic"), 41, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "0", 42, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "1", 43, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "2", 44, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "3", 45, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "4", 46, true
        ));

        // Columna 2
        currentX += buttonWidth;
        currentY = startY;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "5", 47, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "6", 48, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "7", 61, true
        ));
        currentY += buttonHeight;
        // These three board cells are two columns wide. Column three holds only three cells, so
        // rows four to six of columns two and three are free for them.
        addChild(new Cell(
                currentX, currentY, buttonWidth * 2F, buttonHeight,
                game.getBoardName(21, false), 57, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth * 2F, buttonHeight,
                game.getBoardName(41, false), 58, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth * 2F, buttonHeight,
                game.getBoardName(61, false), 59, true
        ));
        // Top of the sixth row; the divider below sits one row further down, at the bottom of the
        // grid.
        final float columnBottom = currentY;

        // Columna 3
        currentX = startX + buttonWidth * 2F;
        currentY = startY;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                stringLevel + "8", 62, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                game.getBoardName(80, false), 60, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, buttonWidth, buttonHeight,
                game.getBoardName(91, false), 63, true
        ));

        // Separación opción menú
        currentX = startX;
        currentY = columnBottom + buttonHeight;
        // Each divider is as tall as the 0.3-row gap, and currentY advances by that gap so the
        // next rows start below it.
        addChild(new DividerLine(currentX, currentY, divWidth, divHeight, divBorder, true));
        currentY += gap;

        divWidth = usableWidth;
        addChild(new Cell(
                currentX, currentY, divWidth, buttonHeight,
                game.getStringOr(R.string.celdaInicio, "Start cell"), 50, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, divWidth, buttonHeight,
                game.getStringOr(R.string.grid, "Board with Grid"), 49, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, divWidth, buttonHeight,
                game.getStringOr(R.string.ejes, "Coordinate axes"), 55, true
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, divWidth, buttonHeight,
                game.getStringOr(R.string.sonido, "Sound"), 51, true
        ));

        // Botones inferiores
        currentY += buttonHeight;
        addChild(new DividerLine(currentX, currentY, divWidth, divHeight, divBorder, true));
        currentY += gap;

        // Bottom block: 60% of the width goes to three text buttons, then a gap as wide as the
        // divider, and the rest to the square icon button, three rows tall.
        float contentWidth = divWidth * 0.6F;

        final float menuButtonHeight = buttonHeight * 3F;
        final float menuButtonWidth = divWidth - contentWidth - divHeight;
        // The icon is loaded as a square that fits the smaller side of the button area, and the
        // Cell then centers it.
        final float menuButtonSize = Math.min(menuButtonWidth, menuButtonHeight);

        final Bitmap icon = game.imageCache.loadBitmap(menuButtonSize, menuButtonSize, R.drawable.icon_games);
        // x is reused as the icon button's left edge, past the text buttons and the gap.
        x = currentX + contentWidth + divHeight;
        final float startY2 = currentY;
        final float startHeight = menuButtonHeight;
        final float startWidth = menuButtonWidth;

        addChild(new Cell(
                currentX, currentY, contentWidth, buttonHeight,
                game.getStringOr(R.string.color, "Color"), 56, false
        ));
        currentY += buttonHeight;
        addChild(new Cell(
                currentX, currentY, contentWidth, buttonHeight,
                game.getStringOr(R.string.ayuda, "Help"), 53, false
        ));
        currentY += buttonHeight;

        addChild(new Cell(
                currentX, currentY, contentWidth, buttonHeight,
                game.getStringOr(R.string.salir, "Exit"), 52, false
        ));

        // Botón cuadrado a la derecha (ícono de juegos)
        if (icon != null && !icon.isRecycled()) {
            // Without a usable bitmap, fall back to a text cell with the same layer, so the layout
            // and setItemSelected still find it.
            homeButton = new Cell(
                    x, startY2, startWidth, startHeight,
                    icon, 54, false
            );
        } else {
            homeButton = new Cell(
                    x, startY2, startWidth, startHeight,
                    "My Games", 54, false
            );
        }
        addChild(homeButton);

        // Línea vertical entre los botones y el ícono
        addChild(new DividerLine(currentX + contentWidth, startY2, divHeight, startHeight, divBorder, false));

        // Propagación de capa a los hijos
        for (Sprite sprite : this.children) {
            // Every child takes the panel's layer, 40, as its group.
            sprite.setGroup(this.getLayer());
        }

        selectedCell = null;
        redraw();
    }

    @Override
    public final void release() {
        synchronized (this) {
            super.release();

            if (homeButton != null) {
                // homeButton is also a child; Cell.release nulls its icon after recycling, so a
                // repeated call finds nothing to recycle.
                homeButton.release();
            }
        }
    }

    @Override
    public final void onRender(final Canvas canvas) {
        // Background fill
        canvas.drawPaint(backgroundPaint);

        // Outer border
        canvas.drawRect(
                outerBounds[0], outerBounds[1],
                outerBounds[2], outerBounds[3],
                borderPaint
        );

        // Inner border (with inset)
        canvas.drawRect(
                innerBounds[0], innerBounds[1],
                innerBounds[2], innerBounds[3],
                highlightPaint
        );

        // Top-left accent lines
        painter.drawBar(topLineBounds[0], topLineBounds[1], topLineBounds[2] - topLineBounds[0], accentPaint, canvas, true);
        // The top bar spans width minus two borders, and the left bar spans from the inner inset
        // to height minus border. The last argument is true for the top bar and false for the
        // left.
        painter.drawBar(leftLineBounds[0], leftLineBounds[1], leftLineBounds[3] - leftLineBounds[1], accentPaint, canvas, false);
    }

    public final void setItemSelected(final int layer, final boolean selected) {
        Cell cellMatch = null;

        if (this.children != null) {
            for (Sprite sprite : this.children) {
                if (sprite.getLayer() == layer) {
                    // The first child whose layer matches wins, and the match is cast to Cell.
                    cellMatch = (Cell) sprite;
                    break;
                }
            }
        }

        // Unknown layer: nothing changes and nothing is redrawn.
        if (cellMatch == null) return;

        if (cellMatch.checked != selected) {
            cellMatch.checked = selected;
        }

        // Redraws even when the flag already had that value.
        cellMatch.redraw();
    }

}
