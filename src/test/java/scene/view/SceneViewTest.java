package scene.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.controller.GameManager;
import ads.view.GameView;
import rc4812.android.senku.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SceneViewTest {
    @Test
    public void theSurfaceCanComeBackAfterItIsDestroyed() {
        GameManager.clearInstance();
        Robolectric.buildActivity(MainActivity.class).setup();
        GameView view = GameManager.getInstance().panelHolder;
        view.surfaceDestroyed(view.holder);
        assertTrue(shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(view));
    }
}
