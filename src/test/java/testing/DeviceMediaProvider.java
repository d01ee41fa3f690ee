package testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device's media provider: a picked item answers its "_data" path, inserted images are
 * kept as files and read back by id, and a provider that refuses inserts answers none.
 */
public class DeviceMediaProvider extends ContentProvider {
    /**
     * Answered for every query, whatever the uri or projection; unset means a row holding null.
     */
    public String pickedPath;
    public boolean refusesInserts;
    public final List<File> images = new ArrayList<>();

    /**
     * Registers a new instance under MediaStore.AUTHORITY; it must be called before the activity
     * inserts, or the inserts go elsewhere.
     */
    public static DeviceMediaProvider install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        return Robolectric.buildContentProvider(DeviceMediaProvider.class).create(info).get();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        cursor.addRow(new Object[]{pickedPath});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (refusesInserts) {
            return null;
        }
        try {
            images.add(File.createTempFile("image", ".jpg"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The id is the 1-based list size: the first insert gives .../1 and the second .../2.
        return ContentUris.withAppendedId(uri, images.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Turns the id back into a list index by subtracting 1; an id that was never inserted
        // throws IndexOutOfBoundsException.
        return ParcelFileDescriptor.open(images.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one row updated without storing anything.
        return 1;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
