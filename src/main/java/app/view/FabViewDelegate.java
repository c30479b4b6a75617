package app.view;

/**
 * Holds the text helper a font callback applies its typeface to.
 */
public final class FabViewDelegate {
    public final Object view;

    /**
     * Kept as an Object; users cast it to the helper they expect.
     */
    public FabViewDelegate(Object view) {
        this.view = view;
    }
}
