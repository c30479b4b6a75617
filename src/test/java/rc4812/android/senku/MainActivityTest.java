/*
 * Checks the first screen MainActivity shows on a fresh start, and that the game view stays
 * registered for surface callbacks after its surface is destroyed. It also checks that the game
 * area keeps its exact scale ratio, both on the host screen and when the activity offers no
 * display or window manager.
 */
package rc4812.android.senku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.controller.GameManager;
import ads.view.GameView;
import ads.view.ScreenLayout;
import ads.view.ScreenMetrics;
import ratingview.InfoPanel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    GameManager game;

    @Before
    public void start() {
        GameRun.start();
        game = GameManager.getInstance();
    }

    @Test
    public void firstStartShowsTheClassicCrossWithItsPanels() {
        // The counter pads the 32 pegs to three digits, and the clock starts at zero.
        assertEquals("032", GameRun.pegs());
        assertEquals("00:00", GameRun.clock());
        assertEquals(14, game.model.level);
        assertEquals(1, game.model.board.board.variant);
        // 33 holes for 32 pegs: one hole starts empty.
        assertEquals(33, game.panelHolder.getPanelTablero().tablero.size());
        InfoPanel info = game.panelHolder.getPanelInformacion();
        assertEquals(game.getVariantName(14, 1), info.content.middleText);
        // No best time yet, and nothing to undo before the first move.
        assertEquals("--:--", info.content.bottomText);
        assertFalse(game.panelHolder.getPanelUndo().undoButton.visible.get());
    }

    @Test
    public void theSurfaceCanComeBackAfterItIsDestroyed() {
        GameView view = game.panelHolder;
        // After surfaceDestroyed the view must still be among the holder's callbacks, or a new
        // surface would never reach it.
        view.surfaceDestroyed(view.holder);
        assertTrue(shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(view));
    }

    /** An activity whose display and window manager cannot be had. */
    public static class NoDisplayActivity extends AppCompatActivity {
        @Override
        public Display getDisplay() {
            return null;
        }

        @Override
        public WindowManager getWindowManager() {
            return null;
        }
    }

    @Test
    public void theGameAreaScalesByItsExactRatioAndIsMeasuredWithoutADisplay() {
        // The host's 320x470 screen gives a 313x470 area: 313/320, not a whole number.
        ScreenLayout layout = game.displayScale;
        assertEquals(313, layout.size[0]);
        assertEquals(313 / 320f, layout.scaleX, 1e-6f);

        // With display and window manager both null, computeLayout must still arrive at the same
        // 313x470 area as the normal run.
        AppCompatActivity activity = Robolectric.buildActivity(NoDisplayActivity.class).create().get();
        layout = new ScreenMetrics(activity).computeLayout();
        assertEquals(313, layout.size[0]);
        assertEquals(470, layout.size[1]);
    }
}
