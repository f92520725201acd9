/*
 * Hosts a finger-drawn signature pad inside the screen's frame layout and hands the result back to
 * the calling activity. Touches on the inner pad extend one shared Path that onDraw paints; Clear
 * empties that path, Save renders the whole pad into a bitmap, compresses it to PNG and finishes
 * with the bytes, and Cancel finishes with no data.
 */
package sipl.zealverificationapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

import sipl.zealverificationapp.R;

/**
 * Lets the customer sign with a finger. Save returns RESULT_OK with "status" = "done" and the
 * signature as PNG bytes under "draw"; Cancel returns RESULT_CANCELED.
 */
public class SignatureGesture extends Activity implements View.OnClickListener {

    private SignaturePad pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_gesture);
        // The pad is made and added before the listeners are set, since Save and Clear both reach
        // into it.
        pad = new SignaturePad(this);
        ((FrameLayout) findViewById(R.id.flSignaturePad)).addView(pad);
        findViewById(R.id.btnSignatureSave).setOnClickListener(this);
        findViewById(R.id.btnSignatureClear).setOnClickListener(this);
        findViewById(R.id.btnSignatureCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignatureSave:
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 100 has no effect; the image includes the
                // white background because toBitmap draws the whole view.
                pad.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, png);
                Intent result = new Intent();
                result.putExtra("status", "done");
                result.putExtra("draw", png.toByteArray());
                setResult(RESULT_OK, result);
                finish();
                break;
            case R.id.btnSignatureClear:
                // Resetting drops every stroke at once; invalidate makes onDraw run so the blank
                // pad shows straight away.
                pad.path.reset();
                pad.invalidate();
                break;
            case R.id.btnSignatureCancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    /** Draws the strokes of the finger in black on white. */
    private static class SignaturePad extends View {

        /**
         * Left package-visible so the activity's Clear button can reset it; each stroke in it
         * begins with a moveTo.
         */
        final Path path = new Path();

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignaturePad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a down event starts a new stroke without a joining line; every other action,
            // including move, up and cancel, adds a straight segment to the event's point.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the move and up events that follow keep
            // arriving here.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        Bitmap toBitmap() {
            // Width and height are raised to at least 1 because createBitmap throws on zero, which
            // a pad not yet laid out reports; saving then gives a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
