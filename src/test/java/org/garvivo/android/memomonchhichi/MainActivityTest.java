/*
 * Drives MainActivity under Robolectric, advancing main-looper time to check when the capsule
 * animation reports its end, including after a restart.
 */
package org.garvivo.android.memomonchhichi;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.garvivo.android.memomonchhichi.view.GachaAnimImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private int ends = 0;

    @Test
    public void playsCapsuleAnimationAndReportsEndOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GachaAnimImageView view = (GachaAnimImageView) shadowOf(activity).getContentView();
        view.setOnListener(() -> ends++);
        // Running 2400 ms of looper time lets the run started in onCreate finish and fire the
        // listener exactly once.
        idleMainLooper(2400, MILLISECONDS);
        assertEquals(1, ends);

        view.startAnimation();
        idleMainLooper(1000, MILLISECONDS);
        // This restart comes 1000 ms into the previous run, and that run's end never fires: the
        // count stays 1 until 1400 ms after this start.
        view.startAnimation();
        idleMainLooper(1399, MILLISECONDS);
        assertEquals(R.drawable.img_capsule_04, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(1, ends);
        idleMainLooper(1, MILLISECONDS);
        assertEquals(2, ends);
    }
}
