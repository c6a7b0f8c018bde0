package com.midavia.gambit.off_linebuss;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows what the app is and does. MainActivity opens it from the settings menu item.
 */
public class info extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
