package ads.controller;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.view.GameView;
import rc4812.android.senku.MainActivity;
import scene.view.Sprite;

@RunWith(RobolectricTestRunner.class)
public class GameManagerTest {
    GameManager game;

    @Before
    public void start() {
        GameManager.clearInstance();
        Robolectric.buildActivity(MainActivity.class).setup();
        game = GameManager.getInstance();
    }

    void tap(Sprite sprite) {
        GameView view = game.panelHolder;
        float x = sprite.getX() + sprite.getWidth() / 2, y = sprite.getY() + sprite.getHeight() / 2;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.dispatchTouchEvent(event);
            event.recycle();
            ShadowLooper.idleMainLooper();
        }
    }

    void tapHole(int index) {
        tap(game.panelHolder.getPanelTablero().tablero.get(index));
    }

    @Test
    public void aRefusedJumpLeavesTheHistoryAsItWas() {
        // 5 over 10 into the centre 17, then undo: one step to redo.
        tapHole(5);
        tapHole(17);
        assertEquals("031", game.panelHolder.getPanelMarcadores().digitView.text);
        tap(game.panelHolder.getPanelUndo().undoButton);
        assertEquals("032", game.panelHolder.getPanelMarcadores().digitView.text);
        assertEquals(0, game.model.undoHistory.size());
        assertEquals(1, game.model.redoHistory.size());

        // 1 cannot reach 17.
        tapHole(1);
        tapHole(17);
        assertEquals("032", game.panelHolder.getPanelMarcadores().digitView.text);
        assertEquals(0, game.model.undoHistory.size());
        assertEquals(1, game.model.redoHistory.size());
    }
}
