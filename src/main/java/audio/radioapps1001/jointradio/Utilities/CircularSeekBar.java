/*
 * Custom View that keeps a progress value in [0, max], draws it and reports every change to one
 * listener. setProgress is the single entry point: touches and code both go through it, so both
 * clamp, redraw and notify.
 */
package audio.radioapps1001.jointradio.Utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// A circular seek bar: draws its progress as an arc; a touch sets the progress from its angle.
public class CircularSeekBar extends View {
    public int max = 100;
    public int progress;
    public OnSeekBarChangeListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar seekBar, int progress);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to [0, max]; the listener fires even when the value is unchanged, and for calls
        // from code as well as touches.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, this.progress);
        }
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset 8 px so the 12 px stroke, centred on the oval's edge, is not clipped.
        RectF bounds = new RectF(8, 8, getWidth() - 8, getHeight() - 8);
        paint.setColor(0xFF546E7A);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(0xFFFFC107);
        // Starts at the top (−90°) and sweeps clockwise: progress 25 of 100 draws a 90° arc. max
        // must be positive.
        canvas.drawArc(bounds, -90, 360F * progress / max, false, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // atan2(dx, −dy) measures from the top, clockwise: right of centre gives 90°, below gives
        // 180°, left gives −90°, which the +360 below turns into 270°.
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2F, getHeight() / 2F - event.getY()));
        // Example with max 100: right gives 25, bottom 50, left 75; just left of the top, 359°
        // rounds to 100.
        setProgress((int) Math.round((angle + 360) % 360 / 360 * max));
        // Every touch action, down, move and up alike, is consumed and moves the bar.
        return true;
    }
}
