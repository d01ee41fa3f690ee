package com.talrenix.resumebuilder.resumemaker.free;

import android.os.Bundle;

import b.b.c.j;

/**
 * A word on the developer.
 */
public class Developerintro extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developerintro);
    }
}
