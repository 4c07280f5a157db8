// Stand-in for the medium-bold text view of the com.viterbi app framework (not served by any registry).
package com.viterbi.common.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        super(context);
        init();
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A thin stroke around the glyphs makes the text heavier than normal but lighter than bold.
     */
    private void init() {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
    }
}
