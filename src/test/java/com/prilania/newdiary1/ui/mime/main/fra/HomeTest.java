/*
 * Checks the home fragment of MainActivity, using main() and dao() statically imported from
 * ArticleListTest. It compares the date header with the device clock and the grid with
 * dao().queryByType(0), in query order. It also checks the intents started by a tapped card, the
 * tv_005 button and the featured card. The second test marks an article collected through the DAO
 * and builds a fresh main screen to see the card change.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import static com.prilania.newdiary1.ui.article.ArticleListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.article.ArticleDetailActivity;
import com.prilania.newdiary1.ui.detailedlist.DetailedListActivity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule public Screens screens = new Screens();

    /**
     * Home shows today's date and the grid of type-0 articles; a tapped article opens its page and the
     * list button the trip lists. The category and rank buttons are followed in ArticleListTest and
     * ArticleRankListTest.
     */
    @Test
    public void homeShowsDateAndArticlesAndOpensOne() {
        MainActivity main = main();
        Calendar now = Calendar.getInstance();
        // tv_day is the bare day of the month. tv_date is the three-letter English month, a line
        // break and the four-digit year.
        assertEquals(String.valueOf(now.get(Calendar.DAY_OF_MONTH)), ((TextView) main.findViewById(R.id.tv_day)).getText().toString());
        String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(now.getTime());
        assertEquals(month + "\n" + now.get(Calendar.YEAR), ((TextView) main.findViewById(R.id.tv_date)).getText().toString());

        RecyclerView rv = main.findViewById(R.id.rv);
        List<ArticleEntity> type0 = dao().queryByType(0);
        // The stored data holds four type-0 articles, and all four must be laid out as children in
        // the order the query returns.
        assertEquals(4, type0.size());
        assertEquals(4, rv.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(type0.get(i).getTitle(), ((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "id" extra fail the comparison.
        assertEquals(type0.get(1).getId(), next.getLongExtra("id", -1));
        assertEquals(type0.get(1).getTitle(), next.getStringExtra("title"));
        main.findViewById(R.id.tv_005).performClick();
        assertEquals(DetailedListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The featured card stays empty and inert with nothing collected, and shows the first collected article. */
    @Test
    public void featuredCardFollowsCollectedArticles() {
        MainActivity main = main();
        // With nothing collected the card's title is empty, and tapping iv_01 must start nothing.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        main.findViewById(R.id.iv_01).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The first type-1 article is collected through the DAO, and main() is called again so the
        // card is read from the changed row.
        ArticleEntity e = dao().queryByType(1).get(0);
        e.setCollect(true);
        dao().update(e);
        main = main();
        assertEquals(e.getTitle(), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        // The card's text is the ct of the article's first content block.
        assertEquals(e.getContent().get(0).getCt(), ((TextView) main.findViewById(R.id.tv_content)).getText().toString());
        main.findViewById(R.id.iv_01).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(e.getId(), next.getLongExtra("id", -1));
    }
}
