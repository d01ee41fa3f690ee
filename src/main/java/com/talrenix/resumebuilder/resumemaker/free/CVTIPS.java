package com.talrenix.resumebuilder.resumemaker.free;

import android.os.Bundle;

import b.b.c.j;

/**
 * Tips for writing a CV.
 */
public class CVTIPS extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cvtips);
    }
}
