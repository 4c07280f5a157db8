/*
 * A Robolectric test builds ScheduleCalendarView from an attribute set. It checks that the title,
 * item text colour, mark colour and background tint follow the attributes, and that each setData
 * call replaces the earlier items.
 */
package com.prilania.newdiary1.ui.schedule;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas drawing fill real pixels, which the mark-colour check reads
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleCalendarViewTest {

    /**
     * A schedule with only a title, which is all the view's rows display here.
     */
    private static ScheduleEntity schedule(String title) {
        ScheduleEntity s = new ScheduleEntity();
        s.setTitle(title);
        return s;
    }

    /** Title and schedule titles show in the attributes' text, mark and background colours; new data replaces old. */
    @Test
    public void showsTitleAndSchedulesInAttributeColours() {
        ScheduleCalendarView view = new ScheduleCalendarView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textColor, "#FFFF0000")
                .addAttribute(R.attr.leftDrawableColor, "#FF0000FF")
                .addAttribute(R.attr.background, "@color/black").build());
        view.setTitle("今天");
        view.setData(List.of(schedule("开会"), schedule("买票")));
        assertEquals("今天", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Color.BLACK, view.findViewById(R.id.root_view).getBackgroundTintList().getDefaultColor());
        ViewGroup content = view.findViewById(R.id.ll_content);
        // ll_content holds one TextView per schedule in list order, so the second child is 买票.
        assertEquals(2, content.getChildCount());
        TextView item = (TextView) content.getChildAt(1);
        assertEquals("买票", item.getText().toString());
        assertEquals(Color.RED, item.getCurrentTextColor());
        // The mark is the left compound drawable. It is drawn into a bitmap of its own bounds, and
        // the centre pixel must be the blue leftDrawableColor.
        Drawable mark = item.getCompoundDrawables()[0];
        Bitmap bitmap = Bitmap.createBitmap(mark.getBounds().width(), mark.getBounds().height(), Bitmap.Config.ARGB_8888);
        mark.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));

        // A second setData removes the two earlier rows instead of appending to them.
        view.setData(List.of(schedule("散步")));
        assertEquals(1, content.getChildCount());
        assertEquals("散步", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
