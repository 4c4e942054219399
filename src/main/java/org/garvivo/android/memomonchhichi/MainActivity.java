/*
 * Makes a single GachaAnimImageView the whole screen and starts its animation as soon as the
 * activity is created.
 */
package org.garvivo.android.memomonchhichi;

import android.app.Activity;
import android.os.Bundle;

import org.garvivo.android.memomonchhichi.view.GachaAnimImageView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GachaAnimImageView view = new GachaAnimImageView(this, null);
        setContentView(view);
        view.startAnimation();
    }
}
