/*
 * A sprite that paints its bounds with a caller-supplied Paint. shapeType 0 or 1 draws the
 * rectangle from (x, y) to (x+width, y+height), filled or stroked as the paint's style says. Any
 * other value draws the line between those same corners.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;

import scene.view.Sprite;

// 此类用于绘制矩形或线段。
public final class ShapeNode extends Sprite {
    /**
     * Fixed in the constructor; any value other than 0 or 1 selects the line.
     */
    public final int shapeType;
    /**
     * Held by reference, so later changes the caller makes to this Paint show on the next draw.
     */
    public final Paint paint;

    public ShapeNode(float x, float y, float width, float height, Paint paint, int shape) {
        //? 调用父类的构造函数，并设置图形的位置、宽度和高度。
        super(x, y, width, height);
        this.shapeType = shape;
        this.paint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // * onDraw() 用于绘制。 我们根据 shapeType 来决定绘制什么图形
        switch (shapeType) {
            // 面繪製
            case 0:
                canvas.drawRect(
                        getX(),
                        getY(),
                        getX() + getWidth(),
                        getY() + getHeight(),
                        paint
                );
                break;
            case 1:
                canvas.drawRect(
                        getX(),
                        getY(),
                        getX() + getWidth(),
                        getY() + getHeight(),
                        paint
                );
                break;
                // 單線繪製
            default:
                // E.g. x 10, y 20, width 30, height 0 draws a horizontal line from (10, 20) to
                // (40, 20); a negative height slopes it upward.
                canvas.drawLine(
                        getX(),
                        getY(),
                        getX() + getWidth(),
                        getY() + getHeight(),
                        paint
                );
                break;
        }
    }
}
