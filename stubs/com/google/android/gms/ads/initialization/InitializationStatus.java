/*
 * Stand-in for the ads SDK's initialisation status (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
