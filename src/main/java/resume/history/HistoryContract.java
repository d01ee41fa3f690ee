/*
 * Holds the provider URIs for resume history, with the history path appended to the base content
 * URI.
 */
package resume.history;

import android.net.Uri;
import android.provider.BaseColumns;

public final class HistoryContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.talrenix.resumebuilder.resumemaker.free");
    public static final class HistoryColumns implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(HistoryContract.CONTENT_URI, "history");
    }
}
