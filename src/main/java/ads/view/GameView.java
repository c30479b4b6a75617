package ads.view;

import android.graphics.Color;

import board.BoardPanel;
import ads.controller.GameManager;
import ratingview.InfoPanel;
import app.lcd.NextButtonPanel;
import scene.view.SceneView;
import undo.UndoPanel;

/**
 * Drawing surface that holds the four game panels in layers 1-4, each placed inside the layout
 * area.
 */
public final class GameView extends SceneView {

    public static final int INITIAL_STATE;
    //
    public final GameManager screen;
    /**
     * Fixed pixel size of the drawing surface; the array is kept as passed, not copied.
     */
    public final int[] size;
    // Medida bruta en la ventana grafica para cada panel
    public MeterDrawable layout;
    public boolean reversed;
    public float padding;

    public NextButtonPanel markersPanel = null;
    public BoardPanel boardPanel = null;
    public UndoPanel undoPanel = null;
    public InfoPanel infoPanel = null;

    // Bloqueo sobre el que se crea el BoardPanel
    public final Object lock = new Object();

    static {
        INITIAL_STATE = 0;
    }

    public GameView(GameManager screen, int[] size) {

        super(screen.activity);
        this.screen = screen;
        this.size = size;

        setBackgroundColor(Color.TRANSPARENT);

        // Fija la medida de la superficie de dibujo
        synchronized (super.holder) {
            // The surface is fixed to the game area so it is not resized to the view.
            super.holder.setFixedSize(size[0], size[1]);
        }
    }

    /**
     * Any failure while releasing is swallowed, so later panels may be left unreleased once one
     * throws.
     */
    @Override
    public final void clearAll() {

        try {
            synchronized (this) {
                super.clearAll();

                // Clean layout:
                if (layout != null) {
                    layout.release();
                }

                // Clean Markers panel:
                if (markersPanel != null) {
                    markersPanel.release();
                }

                // Clean Board panel:
                if (boardPanel != null) {
                    boardPanel.release();
                }

                // Clean Undo panel:
                if (undoPanel != null) {
                    undoPanel.release();
                }

                // Clean information Panel:
                if (infoPanel != null) {
                    infoPanel.release();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * @return area de juego
     */
    public float[] getAreaJuego() {

        return new float[]{
                layout.getX(),
                layout.getY(),
                layout.getX() + layout.getWidth(),
                layout.getY() + layout.getHeight()
        };
    }

    /**
     * @return el area util del tablero
     */
    public float[] getAreaUtilTablero() {

        return layout.getRoundedRect();
    }

    /**
     * Panel de Marcadores
     */
    public NextButtonPanel getPanelMarcadores() {

        return markersPanel;
    }

    /**
     * Panel de Tablero
     */
    public BoardPanel getPanelTablero() {

        return boardPanel;
    }

    /**
     * Panel Undo
     */
    public UndoPanel getPanelUndo() {

        return undoPanel;
    }

    /**
     * Panel de informacion
     */
    public InfoPanel getPanelInformacion() {

        return infoPanel;
    }

    /**
     * Crea y coloca el panel de marcadores en la capa 1
     */
    public final void placeMarkersPanel() {

        // Si ya existia, se quita y se libera:
        if (markersPanel != null) {
            super.removeFromLayer(markersPanel);
            markersPanel.release();
        }

        // Area del panel desplazada a la posicion del layout
        float x = layout.getX(), y = layout.getY();
        float[] area = {
                layout.topFillBar[0] + x, layout.topFillBar[1] + y, layout.topFillBar[2] + x, layout.topFillBar[3] + y
        };

        markersPanel = new NextButtonPanel(area, reversed, getTimer());
        super.addToLayer(1, markersPanel);
    }

    /**
     * Crea y coloca el panel de tablero en la capa 4
     */
    public final void placeBoardPanel() {

        synchronized (lock) {

            // Si ya existia, se quita y se libera:
            if (boardPanel != null) {
                super.removeFromLayer(boardPanel);
                boardPanel.release();
            }

            BoardPanel panel = new BoardPanel(this.layout.getRoundedRect(), this.screen);
            boardPanel = panel;
            // The board images are registered with the shared cache so the screen can reach them.
            this.screen.imageCache.register(panel.images);
            super.addToLayer(4, boardPanel);
        }
    }


    /**
     * Crea y coloca el panel Undo en la capa 2
     */
    public final void placeUndoPanel() {

        // Si ya existia, se quita y se libera:
        if (undoPanel != null) {
            super.removeFromLayer(undoPanel);
            undoPanel.release();
        }

        // Area del panel desplazada a la posicion del layout
        float x = layout.getX(), y = layout.getY();
        float[] area = {
                layout.lowerFillBar[0] + x, layout.lowerFillBar[1] + y, layout.lowerFillBar[2] + x, layout.lowerFillBar[3] + y
        };

        undoPanel = new UndoPanel(area);
        super.addToLayer(2, undoPanel);
    }

    /**
     * Crea y coloca el panel de informacion en la capa 3
     */
    public final void placeInfoPanel() {

        // Si ya existia, se quita y se libera:
        if (infoPanel != null) {
            super.removeFromLayer(infoPanel);
            infoPanel.release();
        }

        // Area del panel desplazada a la posicion del layout
        float x = layout.getX(), y = layout.getY();
        float[] area = {
                layout.bottomFillBar[0] + x, layout.bottomFillBar[1] + y, layout.bottomFillBar[2] + x, layout.bottomFillBar[3] + y
        };

        infoPanel = new InfoPanel(area);
        super.addToLayer(3, infoPanel);
    }
}
