package org.garvivo.android.memomonchhichi.common;

import android.os.Handler;
import android.os.Looper;

public class DelayedTasks {
    public interface DelayedTask extends Runnable {
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    // Runs the task once on the main (UI) thread after the delay.
    public static void schedule(DelayedTask task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
