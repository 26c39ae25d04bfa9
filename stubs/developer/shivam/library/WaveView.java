package developer.shivam.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the wave view (not served here): fills the lower part of the view under a sine
 * wave of the set amplitude; each draw moves the wave on by the set speed.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int amplitude = 10;
    private int speed;
    private float phase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#801565C0"));
    }

    public void setAmplitude(int amplitude) {
        this.amplitude = amplitude;
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        float level = height / 2f, wave = amplitude * getResources().getDisplayMetrics().density * 4;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4)
            path.lineTo(x, (float) (level + wave * Math.sin((x + phase) * 2 * Math.PI / Math.max(width, 1))));
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
        phase += speed;
    }
}
