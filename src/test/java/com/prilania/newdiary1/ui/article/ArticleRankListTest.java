/*
 * Checks ArticleRankListActivity as opened from home's three rank pictures, using the helpers in
 * ArticleListTest. Each picture sets its own title picture and background picture, and chooses
 * which articles fill the rows. The first test also taps a row and checks that the article page is
 * started with that row's title.
 */
package com.prilania.newdiary1.ui.article;

import static com.prilania.newdiary1.ui.article.ArticleListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleRankListTest {
    @Rule public Screens screens = new Screens();

    /** Home's first rank picture opens its ranked list: its headers, the type-0 articles, a row opens the article. */
    @Test
    public void rankPictureOpensRankedListAndArticle() {
        // iv_bd_01 leads to the list of type-0 articles.
        Activity rank = openFrom(main(), R.id.iv_bd_01);
        assertEquals(R.mipmap.ic_12, resOf(rank, R.id.iv_top_title));
        assertEquals(R.mipmap.ic_15, resOf(rank, R.id.iv_top_bg));
        List<String> rows = rowTitles(rank);
        // All four type-0 articles in the starting data appear.
        assertEquals(4, rows.size());
        assertEquals(titlesOf(dao().queryByType(0)), new HashSet<>(rows));
        ((RecyclerView) rank.findViewById(R.id.rv)).getChildAt(0).performClick();
        Intent next = shadowOf(rank).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rows.get(0), next.getStringExtra("title"));
    }

    /** The other rank pictures pick their own headers; "旅行记忆" shows only half of the type-0 articles. */
    @Test
    public void headersByTitleAndTravelMemoryHalf() {
        MainActivity main = main();
        // The same main screen is reused, so each openFrom takes the Intent started by its own
        // click.
        Activity sea = openFrom(main, R.id.iv_bd_02);
        assertEquals(R.mipmap.ic_13, resOf(sea, R.id.iv_top_title));
        assertEquals(R.mipmap.ic_16, resOf(sea, R.id.iv_top_bg));
        assertEquals(titlesOf(dao().queryByType(1)), new HashSet<>(rowTitles(sea)));

        Activity memory = openFrom(main, R.id.iv_bd_03);
        assertEquals(R.mipmap.ic_14, resOf(memory, R.id.iv_top_title));
        assertEquals(R.mipmap.ic_17, resOf(memory, R.id.iv_top_bg));
        List<String> rows = rowTitles(memory);
        // Half of the four type-0 articles gives two rows; the set size of 2 shows that the two
        // titles differ.
        assertEquals(2, rows.size());
        assertEquals(2, new HashSet<>(rows).size());
        assertTrue(titlesOf(dao().queryByType(0)).containsAll(rows));
    }
}
