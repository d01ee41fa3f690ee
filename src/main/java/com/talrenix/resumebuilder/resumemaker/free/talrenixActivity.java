/*
 * Shows a filled-in resume and saves or shares it. onCreate inflates the layout whose resource id
 * comes from the "idd" intent extra, fills its texts and picture from ResumePrefs and AppPrefs,
 * and hides each education block whose status is "0". The buttons render resumeLayout into a
 * bitmap. That bitmap is written as a JPEG to external storage, shared as a gallery image, or
 * drawn onto a one-page PDF, and the PDF path shows a loaded interstitial ad first when one
 * exists. A successful JPEG or PDF save then calls saveToGallery, which adds a history row holding
 * a JPEG of the same layout. resumeLayout and interstitialAd are static, so they are shared beyond
 * one instance and hold whatever the latest onCreate or ad load set.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.TalrenixAdCallback;
import app.ads.TalrenixPdfSaveTimer;
import app.resume.picker.PdfSaveDialog;
import resume.history.HistoryContract;
import app.resume.prefs.AppPrefs;
import app.resume.prefs.ResumePrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class talrenixActivity extends AppCompatActivity {
    public ImageView sharePdfButton;
    public ImageView shareSaveButton;
    public ImageView closeButton;
    public ImageView shareAllButton;
    public ImageView shareWhatsButton;
    public static String hasAsnKey = "cvhasasn";
    /**
     * Both permission requests in this class use this array with request code 44.
     */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public Bitmap pageBitmap;
    /**
     * resumeLayout is the parentlyt view inside the inflated resume, and every capture draws from
     * it. Being static, it points to the view of the most recently created activity.
     */
    public static LinearLayout containerLayout,resumeLayout;
    public ConstraintLayout schoolLayout,collegeLayout,universityLayout,masterLayout;
    public ImageView profileImage;
    public ResumePrefs profileData;
    public AppPrefs educationData;
    public AdView mAdView;
    public View resumeView;
    /**
     * This is the layout resource to inflate, parsed from the "idd" extra, and it stays 0 when the
     * intent carries no extras.
     */
    public int layoutId;
    public TextView nameText,addressText,phoneText,mailText,fieldText,skillsText,hobbyText,languageText,aboutMeText,workText;
    /**
     * It is set when a load succeeds and cleared when one fails. Whether it is null decides if the
     * PDF button shows the ad or saves at once.
     */
    public static InterstitialAd interstitialAd;
    /**
     * The name PdfSaveDialog last saved a PDF under.
     */
    public static String fileName;
    /**
     * Inserts one history row into the HistoryContract provider, with "name" set to the given
     * string and "photo" set to the bytes of a quality-100 JPEG of resumeLayout's drawing cache.
     * The save paths call it only after their file was written.
     */
    public void saveToGallery(String name){

        ContentValues values=new ContentValues();
        values.put("name",name);
        resumeLayout.buildDrawingCache();
        Bitmap bitmap=resumeLayout.getDrawingCache();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bArray = bos.toByteArray();
        values.put("photo",bArray);
        // The row goes through the content resolver, so the provider registered for CONTENT_URI
        // stores it and this activity keeps no copy.
        getContentResolver().insert(HistoryContract.HistoryColumns.CONTENT_URI, values);

    }

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_create_cv2);
            Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Calling toString lets the extra be stored either as an int or as a numeric string,
            // and parseInt turns both into the layout resource id.
            String value = extras.get("idd").toString();
            layoutId=Integer.parseInt(value);}

        // Initialization is started with an empty listener, and the interstitial load below begins
        // without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitialAd();

        containerLayout = findViewById(R.id.replacelyt);
        // The resume is inflated with no parent and then added to containerLayout. Its fields live
        // in this inflated tree, which is why every lookup below goes through resumeView rather
        // than the activity.
        resumeView=((LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        containerLayout.addView(resumeView);
        sharePdfButton = findViewById(R.id.share_pdf);
        shareSaveButton = findViewById(R.id.share_save);
        shareAllButton=findViewById(R.id.share_all);
        shareWhatsButton=findViewById(R.id.share_whats);
        closeButton = findViewById(R.id.changey);
        profileData=new ResumePrefs(this);
        educationData=new AppPrefs(this);
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        nameText=resumeView.findViewById(R.id.txt_name);
        addressText=resumeView.findViewById(R.id.txtaddress);
        phoneText=resumeView.findViewById(R.id.txt_phone);
        mailText=resumeView.findViewById(R.id.txt_mail);
        fieldText=resumeView.findViewById(R.id.txt_field);
        skillsText=resumeView.findViewById(R.id.txt_skills);
        hobbyText=resumeView.findViewById(R.id.txt_hobbyy);
        languageText=resumeView.findViewById(R.id.txt_lang);
        aboutMeText=resumeView.findViewById(R.id.txt_ame);
        workText=resumeView.findViewById(R.id.txt_cvwork);
        profileImage=resumeView.findViewById(R.id.profile_image);
        schoolLayout=resumeView.findViewById(R.id.lytscl);
        collegeLayout=resumeView.findViewById(R.id.lytclg);
        universityLayout=resumeView.findViewById(R.id.lytuni);///universiy
        masterLayout=resumeView.findViewById(R.id.lytms);
        resumeLayout=resumeView.findViewById(R.id.parentlyt);
        // Each field reads its preference key with an empty default, so a key that was never
        // stored shows as blank text.
        nameText.setText(""+profileData.preferences.getString("cvname", ""));
        addressText.setText(""+profileData.preferences.getString("cvaddress", ""));
        phoneText.setText(""+profileData.preferences.getString("cvphone", ""));
        mailText.setText(""+profileData.preferences.getString("cvmail", ""));
        fieldText.setText(""+profileData.preferences.getString("cvfield", ""));
        skillsText.setText(""+profileData.preferences.getString("cvskills", ""));
        hobbyText.setText(""+profileData.preferences.getString("cvhobby", ""));
        languageText.setText(""+profileData.preferences.getString("cvlang", ""));
        aboutMeText.setText(""+profileData.preferences.getString("cvaboutme", ""));
        workText.setText(""+profileData.getWork());
        // "0" means no profile picture was stored, otherwise it is Base64-encoded image data
        if(profileData.getImage().equals("0")){
            profileImage.setImageResource(R.drawable.user);
        }else {
            byte[] decodedString = Base64.decode(profileData.getImage(), Base64.DEFAULT);
            Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            profileImage.setImageBitmap(decodedBitmap);
        }
        // Each of the four education blocks follows one pattern. Status "0" sets the block to GONE
        // so it takes no space. Otherwise it builds "start to end" and "Completed X from Y with
        // Z"; for example, start "2010", end "2014", cvst "SSC", name "City School" and grade "A"
        // give "2010 to 2014" and "Completed SSC from City School with A".
        if(educationData.getSchoolStatus().equals("0")){
            schoolLayout.setVisibility(View.GONE);
        }else {
            schoolLayout.setVisibility(View.VISIBLE);
            TextView schlyear,schldetail;
            schlyear=resumeView.findViewById(R.id.txt_schoolyear);
            schldetail=resumeView.findViewById(R.id.txt_school);
            StringBuilder year=new StringBuilder();
            year.append("");
            year.append(educationData.preferences.getString("cvschoolstartyear", "")+" to ");
            year.append(educationData.preferences.getString("cvschoolendyear", "")+"");
            schlyear.setText(year);
            StringBuilder detail=new StringBuilder();
            detail.append("Completed ");
            detail.append(educationData.preferences.getString("cvst", "")+" from ");
            detail.append(educationData.preferences.getString("cvschoolname", "")+" with ");
            detail.append(educationData.preferences.getString("cvschoolgrade", "")+"");
            schldetail.setText(detail);

        }
        // The college block uses the same pattern with the cvclg* and cvct keys and its own view
        // ids.
        if(educationData.getCollegeStatus().equals("0")){
            collegeLayout.setVisibility(View.GONE);
        }else {
            collegeLayout.setVisibility(View.VISIBLE);
            TextView collgyear,collgdetail;
            collgyear=resumeView.findViewById(R.id.ttxt_colgyear);
            collgdetail=resumeView.findViewById(R.id.txt_colg);
            StringBuilder year=new StringBuilder();
            year.append("");
            year.append(educationData.preferences.getString("cvclgstartyear", "")+" to ");
            year.append(educationData.preferences.getString("cvclgendyear", "")+"");
            collgyear.setText(year);
            StringBuilder detail=new StringBuilder();
            detail.append("Completed ");
            detail.append(educationData.preferences.getString("cvct", "")+" from ");
            detail.append(educationData.preferences.getString("cvclgname", "")+" with ");
            detail.append(educationData.preferences.getString("cvclggrade", "")+"");
            collgdetail.setText(detail);
        }
        // The university block uses the cvuni* and cvut keys.
        if(educationData.getUniversityStatus().equals("0")){
            universityLayout.setVisibility(View.GONE);
        }else {
            universityLayout.setVisibility(View.VISIBLE);
            TextView gradyear,graddetail;
            gradyear=resumeView.findViewById(R.id.text_gradyear);///graduation
            graddetail=resumeView.findViewById(R.id.textgrad);
            StringBuilder year=new StringBuilder();
            year.append("");
            year.append(educationData.preferences.getString("cvunistartyear", "")+" to ");
            year.append(educationData.preferences.getString("cvuniendyear", "")+"");
            gradyear.setText(year);
            StringBuilder detail=new StringBuilder();
            detail.append("Completed ");
            detail.append(educationData.preferences.getString("cvut", "")+" from ");
            detail.append(educationData.preferences.getString("cvuniname", "")+" with ");
            detail.append(educationData.preferences.getString("cvunigrade", "")+"");
            graddetail.setText(detail);
        }
        // The master block uses the cvms* and cvmt keys.
        if(educationData.getMsStatus().equals("0")){
            masterLayout.setVisibility(View.GONE);
        }else {
            masterLayout.setVisibility(View.VISIBLE);
            TextView msyear,msdetail;
            msyear=resumeView.findViewById(R.id.textmasyear);
            msdetail=resumeView.findViewById(R.id.textmas);
            StringBuilder year=new StringBuilder();
            year.append("");
            year.append(educationData.preferences.getString("cvmsstartyear", "")+" to ");
            year.append(educationData.preferences.getString("cvmsendyear", "")+"");
            msyear.setText(year);
            StringBuilder detail=new StringBuilder();
            detail.append("Completed ");
            detail.append(educationData.preferences.getString("cvmt", "")+" from ");
            detail.append(educationData.preferences.getString("cvmsname", "")+" with ");
            detail.append(educationData.preferences.getString("cvmsgrade", "")+"");
            msdetail.setText(detail);
        }
        // When all four statuses are "0", the education heading and its divider become INVISIBLE,
        // which, unlike GONE, keeps their space in the layout.
        if(educationData.getSchoolStatus().equals("0")&&educationData.getCollegeStatus().equals("0")&&educationData.getUniversityStatus().equals("0")&&educationData.getMsStatus().equals("0")){
            TextView edu,eduview;
            edu=resumeView.findViewById(R.id.textView6);///education
            eduview=resumeView.findViewById(R.id.view54);/////education
            edu.setVisibility(View.INVISIBLE);
            eduview.setVisibility(View.INVISIBLE);
        }

            // If an ad is loaded, the click only shows it and saveAsPdf is not called here; with
            // no ad, the PDF is made right away.
            sharePdfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Show the interstitial ad if one is loaded, otherwise create the PDF right away
                    if (interstitialAd != null) {
                        interstitialAd.show(talrenixActivity.this);
                    } else {
                        saveAsPdf();
                    }
                }
            });
            // Permission is checked on each click. If it is missing, the request is made and the
            // click ends without saving, and saving happens on a later tap once it is granted.
            shareSaveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        int permission = ContextCompat.checkSelfPermission(talrenixActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        boolean isWriteExternalStoragePermitted = permission == PackageManager.PERMISSION_GRANTED;
                        if (!isWriteExternalStoragePermitted) {
                            ActivityCompat.requestPermissions(talrenixActivity.this, STORAGE_PERMISSIONS, 44);
                        } else {
                        resumeLayout.setDrawingCacheEnabled(true);
                        resumeLayout.buildDrawingCache();
                        Bitmap bm = resumeLayout.getDrawingCache();
                        // When storage is not mounted or the file is not written, the user is told
                        // so and no history row is added.
                        boolean saved = false;
                        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                            // Images go to a "mycvcollection" folder at the storage root, named by
                            // System.currentTimeMillis(). The result of mkdirs is not checked, and
                            // a folder that already exists is fine.
                            File dir = new File(Environment.getExternalStorageDirectory(),"mycvcollection");
                            dir.mkdirs();
                            File file = new File(dir, System.currentTimeMillis()+".jpg");
                            // try-with-resources closes the stream. saved takes the result of
                            // compress, and a FileNotFoundException leaves it false.
                            try (FileOutputStream fOut = new FileOutputStream(file)) {
                                saved = bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                                fOut.flush();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                saved = false;
                                e.printStackTrace();
                            }
                            finally {
                                // Being in finally, the scan runs whether or not the write worked,
                                // so the media store is told about the path either way.
                                MediaScannerConnection.scanFile(talrenixActivity.this, new String[] {file.getAbsolutePath()}, null, null);
                            }
                        }
                        resumeLayout.destroyDrawingCache();
                        resumeLayout.setDrawingCacheEnabled(false);
                        if (!saved) {
                            Toast.makeText(talrenixActivity.this, "Could not save the image", Toast.LENGTH_LONG).show();
                            return;
                        }
                        Toast.makeText(talrenixActivity.this, "Saved to my cvs folder in Gallery!", Toast.LENGTH_LONG).show();
                        saveToGallery("talrenix");
                    }
                }
            });
        shareAllButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resumeLayout.setDrawingCacheEnabled(true);
                resumeLayout.buildDrawingCache();
                Bitmap bm = resumeLayout.getDrawingCache();
                Uri uri=bitmapToUri(bm);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (uri != null) {
                    startActivity(intent);
                }

                resumeLayout.destroyDrawingCache();
                resumeLayout.setDrawingCacheEnabled(false);
            }
        });
        // The type is first text/plain and then replaced by image/jpeg, so the final intent is a
        // JPEG with an extra text line. setPackage limits it to that single app, and if that app
        // is absent, ActivityNotFoundException is caught and shown as a toast.
        shareWhatsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resumeLayout.setDrawingCacheEnabled(true);
                resumeLayout.buildDrawingCache();
                Bitmap bm = resumeLayout.getDrawingCache();
                Uri uri=bitmapToUri(bm);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    if (uri != null) {
                        startActivity(intent);
                    }
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                resumeLayout.destroyDrawingCache();
                resumeLayout.setDrawingCacheEnabled(false);
            }
        });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing only finishes this activity, and no state is saved first.
                    finish();
                }
            });

    }
    /**
     * Loads an interstitial for the ad unit in R.string.intercitial_ad_unit_id. Success stores the
     * ad in the static field and attaches TalrenixAdCallback. Failure clears the field, so the PDF
     * button falls back to saving directly. In this class it runs only from onCreate.
     */
    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(talrenixActivity.this,getString(R.string.intercitial_ad_unit_id), adRequest, new AdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                talrenixActivity.interstitialAd = ad;
                // The this passed here is the anonymous load listener, not the activity, so
                // TalrenixAdCallback receives the listener object.
                talrenixActivity.interstitialAd.setFullScreenContentCallback(new TalrenixAdCallback(this));
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
    /**
     * As a non-static inner abstract class, each subclass instance is bound to the enclosing
     * activity, and outer exposes that activity to whoever holds the listener.
     */
    public abstract class AdLoadCallback extends InterstitialAdLoadCallback {
        public final talrenixActivity outer = talrenixActivity.this;
    }

    /**
     * Writes the rendered resume as a one-page PDF into "my cvpdf folder" at the storage root.
     * Without permission, it only requests it and returns. Otherwise it shows PdfSaveDialog,
     * renders, writes, and adds a history row on success.
     */
    public void saveAsPdf() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        boolean isWriteExternalStoragePermitted = permission == PackageManager.PERMISSION_GRANTED;
        if (!isWriteExternalStoragePermitted) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 44);
        }else {
            PdfSaveDialog saveDialog = new PdfSaveDialog(talrenixActivity.this);
            saveDialog.show();
            File mPdfFolder = new File(Environment.getExternalStorageDirectory() + "/my cvpdf folder");
            if (!mPdfFolder.exists()) {
                // mkdir makes only this one level, directly under the storage root.
                mPdfFolder.mkdir();
            }
            // The bitmap takes the layout's current on-screen size. Bitmap.createBitmap rejects a
            // zero width or height, so this must run after the resume has been laid out.
            Bitmap bitmap = Bitmap.createBitmap(resumeLayout.getWidth(),resumeLayout.getHeight(),Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            resumeLayout.draw(canvas);
            pageBitmap = bitmap;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            talrenixActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The page takes the screen width in pixels and the height that keeps the resume's
            // aspect ratio. A 1080x2600 resume on a 1080x2340 screen gives a 1080x2600 page.
            float width = displayMetrics.widthPixels;
            // For example, a 720x1800 resume on a 1440-pixel-wide screen gives
            // round(1800*1440/720) = 3600, so the page is 1440x3600.
            int convertHeight = Math.round(bitmap.getHeight() * width / bitmap.getWidth()), convertWidth = (int) width;
            PdfDocument document = new PdfDocument();
            // The page number is 1, and the whole resume goes on this single page however tall it
            // is.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas1 = page.getCanvas();
            Paint paint = new Paint();
            // The whole page is filled with a default Paint before the bitmap is drawn over it.
            canvas1.drawPaint(paint);
            // The resume is scaled evenly to the page
            pageBitmap = Bitmap.createScaledBitmap(pageBitmap, convertWidth, convertHeight, true);

            paint.setColor(Color.BLUE);
            canvas1.drawBitmap(pageBitmap, 0, 0, null);
            // The page must be finished before writeTo, because the document writes only finished
            // pages.
            document.finishPage(page);
            // HH is the 24-hour clock, and the name holds no colons, which shared storage rejects.
            CharSequence timeToSaveFile = DateFormat.format("HH-mm-ss yyyy-MM-dd", new Date().getTime());
            // The timestamp follows "my talrenix" with no separator, and one name is made per
            // second, so two saves within the same second target the same path.
            File file = new File(Environment.getExternalStorageDirectory() + "/my cvpdf folder/my talrenix" + timeToSaveFile + ".pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
                Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();
                // The timer is built with this activity and two 1000L values and started only
                // after a successful write.
                TalrenixPdfSaveTimer timer=new TalrenixPdfSaveTimer(talrenixActivity.this,1000L,1000L);
                timer.start();
                // The history row is added only when the PDF was written.
                saveToGallery("talrenix");
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            }
            // close runs after both success and failure, releasing the document's resources.
            document.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * insertImage returns null when the insert fails, e.g. without the storage permission; the
     * user is told and null is returned, so nothing is shared.
     */
    public Uri bitmapToUri(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage adds a new gallery entry titled "Title" with no description and returns its
        // content URI as a string. Every share therefore adds one more image to the gallery.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
        if (path == null) {
            Toast.makeText(this, "Could not add the image to the gallery", Toast.LENGTH_SHORT).show();
            return null;
        }
        return Uri.parse(path);
    }
}
