package ads.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import c.d.b.a.a.v.c_2;
import c.d.b.a.e.a.i7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdAssetMapperTest {
    /** A native ad's remote side; the read named in failing throws. */
    static class Remote implements i7.Remote {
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

        public String b() throws RemoteException { return read("headline"); }
        public String f() throws RemoteException { return read("body"); }
        public String j() throws RemoteException { return read("action"); }
        public String g() throws RemoteException { return read("advertiser"); }
        public double i() throws RemoteException { read("rating"); return rating; }
        public String k() throws RemoteException { return read("store"); }
        public String m() throws RemoteException { return read("price"); }
        public c.d.b.a.c.a_2 J() throws RemoteException { read("media"); return new c.d.b.a.c.b_2(media); }
        public Object o() throws RemoteException { read("video"); return video; }
    }

    c_2 icon = new c_2() {
    };
    List<c_2> images = List.of(new c_2() {
    });

    @Test
    public void mapsEveryAsset() {
        Remote remote = new Remote("", 4.5);
        i7 ad = new i7(remote, images, icon);
        NativeAdAssetMapper mapped = new NativeAdAssetMapper(ad);
        assertEquals("headline body action advertiser store price", String.join(" ", mapped.headline, mapped.body,
                mapped.callToAction, mapped.advertiser, mapped.store, mapped.price));
        assertSame(images, mapped.images);
        assertSame(icon, mapped.icon);
        assertEquals(4.5, mapped.starRating, 0);
        assertSame(remote.media, mapped.mediaView);
        assertSame(ad.d, mapped.videoController);
        assertSame(remote.video, ad.d.videoContent);
        assertTrue(mapped.overrideClickHandling && mapped.overrideImpressionRecording);
    }

    @Test
    public void aFailedReadLeavesOnlyItsField() {
        String[] reads = {"headline", "body", "action", "advertiser", "rating", "store", "price", "media"};
        for (String failing : reads) {
            NativeAdAssetMapper mapped = new NativeAdAssetMapper(new i7(new Remote(failing, 4.5), images, icon));
            Object[] fields = {mapped.headline, mapped.body, mapped.callToAction, mapped.advertiser, mapped.starRating,
                    mapped.store, mapped.price, mapped.mediaView};
            for (int i = 0; i < reads.length; i++) {
                assertEquals(failing + " " + reads[i], reads[i].equals(failing), fields[i] == null);
            }
        }
        i7 noVideo = new i7(new Remote("video", 4.5), images, icon);
        assertSame(noVideo.d, new NativeAdAssetMapper(noVideo).videoController);
        assertNull(noVideo.d.videoContent);
    }

    @Test
    public void noRatingAndNoAd() {
        assertNull(new NativeAdAssetMapper(new i7(new Remote("", -1), images, icon)).starRating);
        assertThrows(NullPointerException.class, () -> new NativeAdAssetMapper(null));
    }
}
