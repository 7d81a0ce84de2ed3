// Stand-in for the CSJ ad runtime's splash ad: one plain coloured full-screen view that closes itself after 3 seconds.
package com.google.chuanshanjia_runtime;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class SplashActivity extends Activity {
    private static final String TAG = "SplashActivity_xyz";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "show splash");
        View view = new View(this);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        setContentView(view);
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 3000);
    }
}
