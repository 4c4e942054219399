/*
 * Plays a capsule animation by stepping an image view through a fixed drawable sequence, one
 * delayed task per step, then notifies a listener. startAnimation resets the shared frame index
 * and running flag, and each task advances the index and either queues the next task or ends the
 * run.
 */
package org.garvivo.android.memomonchhichi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.garvivo.android.memomonchhichi.R;
import org.garvivo.android.memomonchhichi.common.DelayedTasks;

public class GachaAnimImageView extends ImageView {
    public interface OnAnimationEndListener {
        public void onAnimationEnd();
    }

    private int frameIndex = 0;
    /**
     * Guards startAnimation, so a call while frames are pending neither restarts nor
     * double-schedules the sequence.
     */
    private boolean running = false;
    private OnAnimationEndListener listener = null;

    /**
     * Repeats hold each image for several 200 ms steps: 13 entries give 12 steps, so image 04
     * appears at index 9 (1800 ms) and the run ends at index 12 (2400 ms).
     */
    private static final int[] capsuleImages = {
            R.drawable.img_capsule_01,
            R.drawable.img_capsule_01,
            R.drawable.img_capsule_01,

            R.drawable.img_capsule_02,
            R.drawable.img_capsule_02,
            R.drawable.img_capsule_02,

            R.drawable.img_capsule_03,
            R.drawable.img_capsule_03,
            R.drawable.img_capsule_03,

            R.drawable.img_capsule_04,
            R.drawable.img_capsule_04,
            R.drawable.img_capsule_04,
            R.drawable.img_capsule_04,
    };

    public GachaAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the next frame every 200 ms until the last one, then notifies the listener.
    private void scheduleNextFrame(){
        DelayedTasks.schedule(new DelayedTasks.DelayedTask() {
            @Override
            public void run() {
                frameIndex++;
                setImageResource(capsuleImages[frameIndex]);
                // Running is cleared before the callback, so the listener can start a new run.
                if(frameIndex >= capsuleImages.length - 1) {
                    running = false;
                    if(listener != null){
                        listener.onAnimationEnd();
                    }
                } else {
                    scheduleNextFrame();
                }
            }
        }, 200L);
    }

    public void startAnimation() {
        if(!running) {
            frameIndex = 0;
            running = true;
            setImageResource(capsuleImages[0]);
            scheduleNextFrame();
        }
    }

    /**
     * Replaces any earlier listener; null stops notification.
     */
    public void setOnListener(OnAnimationEndListener listener){
        this.listener = listener;
    }
}
