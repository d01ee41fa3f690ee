/*
 * Stand-in for the ads SDK's ad error (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.ads;

/**
 * No code or message, unlike the SDK's.
 */
public class AdError {
}
