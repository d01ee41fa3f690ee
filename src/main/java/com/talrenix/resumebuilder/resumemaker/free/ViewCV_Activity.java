/*
 * Shows one stored CV image and offers four actions on what the screen currently shows. onCreate
 * reads the photo blob from the URI in the intent into mainImage, loads a banner, then wires four
 * buttons. The PDF button snapshots contentLayout into the bitmap field and writes a one-page PDF
 * under external storage. The save button writes the layout's drawing cache as a JPEG and asks the
 * media scanner to index it. The two share buttons pass the drawing cache to saveBitmapToUri and
 * send the URI it returns.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ViewCvPdfSaveTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Shows the CV image of the saved row whose URI is the intent's data. From this screen it can be
 * exported as a PDF, saved as an image file, or shared.
 */
public class ViewCV_Activity extends AppCompatActivity {
    public AdView adView;
    /**
     * Reused by the PDF handler: it holds the full-size snapshot first, then the copy scaled to
     * the page.
     */
    public Bitmap bitmap;
    /**
     * The view whose rendering every export and share captures, not mainImage alone.
     */
    public ConstraintLayout contentLayout;
    public ImageView mainImage;
    public ImageView saveView;
    public ImageView sharePdfView;
    public ImageView shareWhatsView;
    public ImageView shareAllView;

    public void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_viewsavedcvs);

        mainImage = findViewById(R.id.mainimg);
        contentLayout = findViewById(R.id.mainlyt);
        sharePdfView = findViewById(R.id.share_pdf);
        saveView = findViewById(R.id.share_save);
        shareAllView = findViewById(R.id.share_all);
        shareWhatsView = findViewById(R.id.share_whats);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The intent's data is the saved row's URI; its photo is read from the history provider.
        if (getIntent().getData() != null) {
            // Only one column is requested, so the blob is at index 0. The URI must match a row,
            // since getBlob follows moveToFirst without checking its result.
            Cursor row = getContentResolver().query(getIntent().getData(), new String[]{"photo"}, null, null, null);
            row.moveToFirst();
            byte[] byteArray = row.getBlob(0);
            row.close();
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // empty.
            mainImage.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
        }
        sharePdfView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The folder sits directly under the external storage root. mkdir creates only
                // this last level.
                File file = new File(Environment.getExternalStorageDirectory() + "/my cvpdf folder");
                if (!file.exists()) {
                    file.mkdir();
                }
                // Sized from the layout as it is drawn now. A layout with zero width or height
                // makes createBitmap throw.
                bitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                contentLayout.draw(canvas);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The page width in PDF points is the display width in pixels, and the height keeps
                // the snapshot's aspect ratio. For example, a 1080x2600 snapshot on a 1080x2340
                // display gives a 1080x2600 page.
                float width = displayMetrics.widthPixels;
                // For example, a 720x1000 snapshot on a display 1080 pixels wide gives 1000 * 1080
                // / 720 = 1500, so the page is 1080x1500.
                int pageHeight = Math.round(bitmap.getHeight() * width / bitmap.getWidth());
                int pageWidth = (int) width;
                PdfDocument pdfDocument = new PdfDocument();
                // One page, numbered 1. The document holds only this page.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);
                Canvas canvas2 = page.getCanvas();
                Paint paint = new Paint();
                // Fills the page with a default Paint. The evenly scaled bitmap then covers the
                // whole page, so the fill shows only through transparent pixels.
                canvas2.drawPaint(paint);
                // Stretched to exactly the page size. The height was derived from the same ratio,
                // so the image is scaled evenly.
                bitmap = Bitmap.createScaledBitmap(bitmap, pageWidth, pageHeight, true);
                paint.setColor(Color.BLUE);
                // Drawn at the origin with no Paint, so it covers the page from the top-left
                // corner.
                canvas2.drawBitmap(bitmap, 0.0f, 0.0f, null);
                pdfDocument.finishPage(page);
                // The name has one-second resolution, so two exports within the same second write
                // to the same file. It holds no colons, which shared storage rejects.
                CharSequence timeToSaveFile = DateFormat.format("HH-mm-ss yyyy-MM-dd", new Date().getTime());
                File file2 = new File(Environment.getExternalStorageDirectory() + "/my cvpdf folder/my talrenix" + timeToSaveFile + ".pdf");
                // try-with-resources closes the stream on success and on failure, before the
                // document is closed below.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    pdfDocument.writeTo(fileOutputStream);
                    Toast.makeText(ViewCV_Activity.this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
                    // Started only after writeTo returned without an exception.
                    new ViewCvPdfSaveTimer(ViewCV_Activity.this, 1000L, 1000L).start();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ViewCV_Activity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                }
                // Runs on both paths and releases the document's page data.
                pdfDocument.close();
            }
        });

        saveView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The drawing cache must be enabled and built before getDrawingCache returns a
                // snapshot of the current layout.
                contentLayout.setDrawingCacheEnabled(true);
                contentLayout.buildDrawingCache();
                Bitmap drawingCache = contentLayout.getDrawingCache();
                // When storage is not mounted, no file is written and the user is told so.
                boolean saved = false;
                if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                    File file = new File(Environment.getExternalStorageDirectory(), "mycvcollection");
                    file.mkdirs();
                    // Named by the current time in milliseconds, so saves at least a millisecond
                    // apart get separate files.
                    File file2 = new File(file, String.valueOf(System.currentTimeMillis()) + ".jpg");
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        // compress reports whether the JPEG was written. That result, not just the
                        // absence of an exception, decides the message shown.
                        saved = drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        saved = false;
                        e.printStackTrace();
                    } catch (Throwable th) {
                        // Any other failure still triggers the scan for the path before the
                        // failure propagates.
                        MediaScannerConnection.scanFile(ViewCV_Activity.this, new String[]{file2.getAbsolutePath()}, null, null);
                        throw th;
                    }
                    // Asks the media scanner to index the new file so gallery apps can list it. It
                    // is also reached after an IOException, when the file may be empty or missing.
                    MediaScannerConnection.scanFile(ViewCV_Activity.this, new String[]{file2.getAbsolutePath()}, null, null);
                }
                // Released after each save, so the next action builds a fresh snapshot.
                contentLayout.destroyDrawingCache();
                contentLayout.setDrawingCacheEnabled(false);
                Toast.makeText(ViewCV_Activity.this, saved ? "Saved to my cvs folder in Gallery!" : "Could not save the image", Toast.LENGTH_LONG).show();
            }
        });

        shareAllView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                contentLayout.setDrawingCacheEnabled(true);
                contentLayout.buildDrawingCache();
                // Adds the snapshot to the shared image store and returns its URI. It returns null
                // after a failure that has already been reported to the user.
                Uri uri = saveBitmapToUri(contentLayout.getDrawingCache());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // Lets the receiving app read the shared content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With no URI there is nothing to send, so no activity is started.
                if (uri != null) {
                    startActivity(intent);
                }
                contentLayout.destroyDrawingCache();
                contentLayout.setDrawingCacheEnabled(false);
            }
        });

        shareWhatsView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                contentLayout.setDrawingCacheEnabled(true);
                contentLayout.buildDrawingCache();
                Uri uri = saveBitmapToUri(contentLayout.getDrawingCache());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Limits the intent to that one package. If it is not installed, startActivity
                // throws ActivityNotFoundException, which is caught below.
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Replaces the text/plain type set above, so the intent goes out as image/jpeg
                // carrying both the text and the stream extras.
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    if (uri != null) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                contentLayout.destroyDrawingCache();
                contentLayout.setDrawingCacheEnabled(false);
            }
        });
    }

    /**
     * Each call adds a new gallery entry titled "Title". insertImage returns null when the insert
     * fails, e.g. without the storage permission; the user is told and null is returned.
     */
    public Uri saveBitmapToUri(Bitmap image) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // Returns the new entry's content URI as a string, which Uri.parse turns back into a Uri
        // below.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), image, "Title", null);
        if (path == null) {
            Toast.makeText(this, "Could not add the image to the gallery", Toast.LENGTH_SHORT).show();
            return null;
        }
        return Uri.parse(path);
    }

}
