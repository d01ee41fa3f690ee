/*
 * Stand-in for the ads SDK's app event listener (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
