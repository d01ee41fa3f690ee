/*
 * Displays a static screen whose content comes entirely from its layout.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;


/**
 * Tips for writing a CV.
 */
public class CVTIPS extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_cvtips; every view and all text on this screen are defined there.
        setContentView(R.layout.activity_cvtips);
    }
}
