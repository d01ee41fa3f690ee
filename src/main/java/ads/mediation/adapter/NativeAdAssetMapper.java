package ads.mediation.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import c.d.b.a.a.v.c_2;
import c.d.b.a.a.v.g;
import c.d.b.a.e.a.i7;

import com.google.android.gms.ads.VideoController;

import java.util.List;
import java.util.Objects;

public final class NativeAdAssetMapper {
    public String headline;
    public List<c_2> images;
    public String body;
    public c_2 icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object mediaView;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public VideoController videoController;
    public Bundle extras = new Bundle();

    public NativeAdAssetMapper(g unifiedNativeAd) {
        // The cast of a null argument passes, so requireNonNull is what rejects it.
        i7 nativeAd = (i7) unifiedNativeAd;
        Objects.requireNonNull(nativeAd);
        Object mediaContent = null;

        String headlineText;
        // Each remote read has its own try. A RemoteException is logged and leaves only that field
        // null, and the rest is still mapped.
        try {
            headlineText = nativeAd.a.b();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            headlineText = null;
        }

        this.headline = headlineText;
        // Images and icon come from local fields, so no remote call or try is needed.
        this.images = nativeAd.b;

        String bodyText;
        try {
            bodyText = nativeAd.a.f();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            bodyText = null;
        }

        this.body = bodyText;
        this.icon = nativeAd.c_4;

        String callToActionText;
        try {
            callToActionText = nativeAd.a.j();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            callToActionText = null;
        }

        this.callToAction = callToActionText;

        String advertiserText;
        try {
            advertiserText = nativeAd.a.g();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            advertiserText = null;
        }

        this.advertiser = advertiserText;

        Double rating;
        try {
            // For example, a value of 4.5 is kept, while -1.0 maps to null.
            double value = nativeAd.a.i();
            // -1.0 means the ad has no star rating
            if (value != -1.0) {
                rating = value;
            } else {
                rating = null;
            }
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            rating = null;
        }

        this.starRating = rating;

        String storeText;
        try {
            storeText = nativeAd.a.k();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            storeText = null;
        }

        this.store = storeText;

        String priceText;
        try {
            priceText = nativeAd.a.m();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
            priceText = null;
        }

        this.price = priceText;

        // mediaView stays null when the wrapper is null or the call fails.
        try {
            c.d.b.a.c.a_2 wrapper = nativeAd.a.J();
            if (wrapper != null) {
                mediaContent = c.d.b.a.c.b_2.j1(wrapper);
            }
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("", e);
        }

        this.mediaView = mediaContent;
        // Both overrides are always set to true, whatever the ad returned.
        this.overrideClickHandling = true;
        this.overrideImpressionRecording = true;

        try {
            if (nativeAd.a.o() != null) {
                nativeAd.d.setVideoContent(nativeAd.a.o());
            }
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.G2("Exception occurred while getting video controller", e);
        }

        // The controller is assigned even when attaching the video content failed or was skipped.
        this.videoController = nativeAd.d;
    }

}
