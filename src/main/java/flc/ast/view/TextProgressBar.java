/*
 * Draws the normal progress bar, then paints the percentage centred over it in black text of 14sp.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar that writes its progress in its middle, as a percentage. */
public class TextProgressBar extends ProgressBar {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Multiplying by scaledDensity turns 14 into sp, so the size follows the user's font-scale
        // setting.
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative, so halving height minus descent minus ascent centres the text. For
        // height 40, ascent -13 and descent 3: (40-3+13)/2 = 25.
        float baseline = (getHeight() - mTextPaint.descent() - mTextPaint.ascent()) / 2;
        // Multiplying before the integer division keeps whole percents; progress 1 of max 3 gives
        // 100/3 = 33%.
        canvas.drawText(getProgress() * 100 / getMax() + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
