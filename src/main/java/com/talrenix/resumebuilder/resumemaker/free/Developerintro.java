/*
 * Displays a static screen; the activity keeps no state and has no handlers beyond inflating its
 * layout.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;


/**
 * A word on the developer.
 */
public class Developerintro extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup has to run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developerintro);
    }
}
