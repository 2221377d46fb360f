/*
 * Application entry point that applies the night-mode setting through AppInitializer each time the
 * process is created.
 */
package com.tortavia.dastuurkajsl.base;

import android.app.Application;

import util.AppInitializer;

public final class Base extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.applyNightMode(this);
    }
}
