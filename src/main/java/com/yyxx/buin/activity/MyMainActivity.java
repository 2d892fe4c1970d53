package com.yyxx.buin.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's main activity. The ad facade shows its tips on the running instance.
 */
public class MyMainActivity extends Activity {

    public static MyMainActivity sInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }
}
