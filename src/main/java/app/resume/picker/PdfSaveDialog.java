/*
 * Asks for a file name, then captures talrenixActivity.resumeLayout into a bitmap and writes it as
 * a one-page PDF under /sdcard. A name of five or more characters is accepted and also stored in
 * the shared static talrenixActivity.fileName. Shorter or empty names only set an error on the
 * input. When Save is pressed, the layout must already be laid out with nonzero size, since its
 * width and height size the capture bitmap.
 */
package app.resume.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfSaveDialog extends Dialog {

    public EditText fileNameInput;
    public Button saveButton;
    /**
     * Holds the latest capture, then is replaced by the copy scaled to the page size.
     */
    public Bitmap snapshot;
    public Context context;


    public PdfSaveDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls, which would otherwise return
        // null.
        setContentView( R.layout.filenamelyt);
        fileNameInput = findViewById( R.id.ed_filename);
        saveButton =   findViewById( R.id.button5);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order, emptiness first and then length; text made only of
                // spaces counts as non-empty.
                if (fileNameInput.getText().toString().isEmpty()) {
                    fileNameInput.setError("enter file name");

                }

                else if (fileNameInput.getText().toString().length() > 4) {


                    // Reached only for names of five or more characters, so "cv" or "resu" fall to
                    // the error branch below.
                    talrenixActivity.fileName = fileNameInput.getText().toString();
                    Toast.makeText(context, "" + talrenixActivity.fileName, Toast.LENGTH_SHORT).show();

                    Log.d("size", " " + talrenixActivity.resumeLayout.getWidth() + "  " + talrenixActivity.resumeLayout.getWidth());



                    LinearLayout content = talrenixActivity.resumeLayout;
                    // createBitmap throws when the layout's width or height is zero, as it is
                    // before the layout's first layout pass.
                    Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),
                            talrenixActivity.resumeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    // draw renders the layout and its children into the bitmap at the layout's
                    // current size.
                    content.draw(canvas);

                    snapshot = bitmap;

                    // Page width from the display's pixel width, height from the snapshot's aspect
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    // A 720x2000 snapshot on a 1080-pixel-wide display gives round(2000*1080/720)
                    // = 3000, so the page is 1080x3000.
                    int pageHeight =  Math.round(snapshot.getHeight() * (float) dm.widthPixels / snapshot.getWidth());
                    int pageWidth =   dm.widthPixels;

                    // Start a new document
                    PdfDocument document = new PdfDocument();
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                    // Start a page
                    PdfDocument.Page page = document.startPage(pageInfo);
                    Canvas canvas1 = page.getCanvas();
                    Paint paint = new Paint();
                    // Fills the whole page with the default paint before the snapshot is drawn
                    // over it.
                    canvas1.drawPaint(paint);

                    // The snapshot is scaled evenly to the page. For example, a 1080x3000 snapshot on
                    // a 1080x1920 screen gives a 1080x3000 page.
                    snapshot = Bitmap.createScaledBitmap(snapshot, pageWidth, pageHeight, true);
                    paint.setColor(Color.BLUE);
                    canvas1.drawBitmap(snapshot, 0, 0 , null);
                    document.finishPage(page);



                    // The path is built from the input text, the same value as fileName; an
                    // existing file of that name is overwritten.
                    String targetPdf = "/sdcard/"+fileNameInput.getText().toString()+".pdf";
                    File filePath = new File(targetPdf);
                    try (FileOutputStream out = new FileOutputStream(filePath)) {
                        document.writeTo(out);
                        Toast.makeText(context, "PDF is created!!!", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
                    }
                    // Runs after both success and failure and releases the document's pages.
                    document.close();


                }

                else {
                    fileNameInput.setError("file name is small ");


                }
            }

        });
    }


}
