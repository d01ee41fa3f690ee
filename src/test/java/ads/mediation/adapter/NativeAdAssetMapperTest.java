/*
 * Checks that NativeAdAssetMapper copies a UnifiedNativeAdImpl's assets into its own fields. Each
 * remote read is isolated, so one RemoteException leaves only that field null. The stub Remote
 * answers every string read with the read's own name, which lets one joined string check all six
 * text assets at once.
 */
package ads.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAssetMapperTest {
    /** A native ad's remote side; the read named in failing throws. */
    static class Remote implements UnifiedNativeAdImpl.Remote {
        /**
         * Name of the read that throws, compared by equals in read; a name no getter uses lets
         * every read succeed.
         */
        final String failing;
        final double rating;
        final Object media = new Object();
        final Object video = new Object();

        Remote(String failing, double rating) {
            this.failing = failing;
            this.rating = rating;
        }

        String read(String name) throws RemoteException {
            if (name.equals(failing)) {
                throw new RemoteException(name);
            }
            return name;
        }

        public String getHeadline() throws RemoteException { return read("headline"); }
        public String getBody() throws RemoteException { return read("body"); }
        public String getCallToAction() throws RemoteException { return read("action"); }
        public String getAdvertiser() throws RemoteException { return read("advertiser"); }
        /**
         * Reads first, so a failing "rating" throws before the number is returned.
         */
        public double getStarRating() throws RemoteException { read("rating"); return rating; }
        public String getStore() throws RemoteException { return read("store"); }
        public String getPrice() throws RemoteException { return read("price"); }
        /**
         * Wrapped here so the test can require the mapper to unwrap it: mapped.mediaView must be
         * the very same media object.
         */
        public IObjectWrapper getMediaView() throws RemoteException { read("media"); return new ObjectWrapper(media); }
        public Object getVideoContent() throws RemoteException { read("video"); return video; }
    }

    /**
     * Content-free images compared by identity, so the mapper must pass these exact objects
     * through.
     */
    NativeAd.Image icon = new NativeAd.Image() {
    };
    List<NativeAd.Image> images = List.of(new NativeAd.Image() {
    });

    @Test
    public void mapsEveryAsset() {
        Remote remote = new Remote("", 4.5);
        UnifiedNativeAdImpl ad = new UnifiedNativeAdImpl(remote, images, icon);
        NativeAdAssetMapper mapped = new NativeAdAssetMapper(ad);
        assertEquals("headline body action advertiser store price", String.join(" ", mapped.headline, mapped.body,
                mapped.callToAction, mapped.advertiser, mapped.store, mapped.price));
        assertSame(images, mapped.images);
        assertSame(icon, mapped.icon);
        assertEquals(4.5, mapped.starRating, 0);
        assertSame(remote.media, mapped.mediaView);
        // Mapping must also give the ad's own controller the remote's video content, and the
        // mapper shares that controller.
        assertSame(ad.videoController, mapped.videoController);
        assertSame(remote.video, ad.videoController.videoContent);
        assertTrue(mapped.overrideClickHandling && mapped.overrideImpressionRecording);
    }

    @Test
    public void aFailedReadLeavesOnlyItsField() {
        // Ordered like fields below, so index i pairs a read with the field it fills. For example,
        // failing "store" must null fields[5] alone.
        String[] reads = {"headline", "body", "action", "advertiser", "rating", "store", "price", "media"};
        for (String failing : reads) {
            NativeAdAssetMapper mapped = new NativeAdAssetMapper(new UnifiedNativeAdImpl(new Remote(failing, 4.5), images, icon));
            Object[] fields = {mapped.headline, mapped.body, mapped.callToAction, mapped.advertiser, mapped.starRating,
                    mapped.store, mapped.price, mapped.mediaView};
            for (int i = 0; i < reads.length; i++) {
                // The message names the failing read and the field checked, for example "store
                // price" when price is wrong.
                assertEquals(failing + " " + reads[i], reads[i].equals(failing), fields[i] == null);
            }
        }
        // A failing video read still yields the controller; only its content stays unset.
        UnifiedNativeAdImpl noVideo = new UnifiedNativeAdImpl(new Remote("video", 4.5), images, icon);
        assertSame(noVideo.videoController, new NativeAdAssetMapper(noVideo).videoController);
        assertNull(noVideo.videoController.videoContent);
    }

    @Test
    public void noRatingAndNoAd() {
        // A rating of -1 maps to no rating, so starRating is a boxed value that can be null.
        assertNull(new NativeAdAssetMapper(new UnifiedNativeAdImpl(new Remote("", -1), images, icon)).starRating);
        assertThrows(NullPointerException.class, () -> new NativeAdAssetMapper(null));
    }
}
