package ads.view;

public final class ScreenLayout {

    /**
     * Ancho y Alto del area de juego en pixeles
     */
    public int[] size;

    /**
     * Null until filled by ScreenMetrics.computeLayout; getScale unboxes it, so calling it while
     * null throws.
     */
    public Boolean portrait;

    /**
     * Factores de escalado del area de juego
     */
    public float scaleX, scaleY;

    /**
     * Insets de pantalla que se estima que puede necesitar en esta activdad
     */
    public int insetTop, insetBottom, insetLeft, insetRight;

    /**
     * @return el factor de escalado segun la orientacion: scaleX en vertical, scaleY en horizontal
     */
    public final float getScale() {

        // A 320-wide portrait area scaled to 640 px gives 2.0; in landscape the 320 px side is the
        // height, so scaleY is used.
        return portrait ? scaleX : scaleY;
    }
}
