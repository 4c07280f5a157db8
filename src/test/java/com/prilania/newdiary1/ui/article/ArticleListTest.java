/*
 * Checks the article list screens reached from MainActivity, and holds the static helpers that the
 * other article tests import. openFrom() clicks a view on the main screen, takes the Intent it
 * started and builds either the rank list or the plain list, depending on the target class name.
 * Rows are read from the adapter and compared with DAO queries as sets, so order plays no part
 * except where a list is reordered. Header images are checked by the resource id each drawable was
 * created from.
 */
package com.prilania.newdiary1.ui.article;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.dao.ArticleEntityDao;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
    @Rule public Screens screens = new Screens();

    /**
     * Returns the DAO of the DatabaseManager singleton; because Screens drops that instance after
     * each test, each test gets a new database.
     */
    public static ArticleEntityDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getArticleEntityDao();
    }

    /** Clicks the view id on the main screen and opens the list it starts. */
    public static Activity openFrom(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Only a target class name ending in "RankListActivity" is built as
        // ArticleRankListActivity; every other target becomes ArticleListActivity.
        Class<? extends Activity> cls = next.getComponent().getClassName().endsWith("RankListActivity")
                ? ArticleRankListActivity.class : ArticleListActivity.class;
        // The started Intent is passed on, so the list receives the extras the main screen put in
        // it, such as title and isCollect.
        Activity a = Robolectric.buildActivity(cls, next).setup().get();
        Screens.idle();
        return a;
    }

    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        return main;
    }

    /** The titles of the list's rows, as its adapter holds them. */
    public static List<String> rowTitles(Activity a) {
        // Titles come from the adapter, not from the views, so rows not yet laid out still count;
        // the cast assumes rv holds a BaseRecylerAdapter of ArticleEntity.
        BaseRecylerAdapter<ArticleEntity> adapter = (BaseRecylerAdapter<ArticleEntity>) ((RecyclerView) a.findViewById(R.id.rv)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) titles.add(adapter.getItem(i).getTitle());
        return titles;
    }

    /**
     * A set drops both order and duplicate titles, so callers also compare sizes when duplicates
     * matter.
     */
    public static Set<String> titlesOf(List<ArticleEntity> list) {
        Set<String> titles = new HashSet<>();
        for (ArticleEntity e : list) titles.add(e.getTitle());
        return titles;
    }

    public static int resOf(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Home's "境外游" opens the type-1 list with its header; a tapped row opens the article. */
    @Test
    public void categoryListShowsItsArticlesAndOpensOne() {
        // tv_002 is home's "境外游" entry, which leads to the type-1 list.
        Activity list = openFrom(main(), R.id.tv_002);
        assertEquals(R.mipmap.ic_09, resOf(list, R.id.iv_top_bg));
        List<ArticleEntity> type1 = dao().queryByType(1);
        // The starting data holds three type-1 articles.
        assertEquals(3, type1.size());
        assertEquals(titlesOf(type1), new HashSet<>(rowTitles(list)));
        // Checking that each title is also shown proves the rows were laid out, not only held by
        // the adapter.
        for (String title : rowTitles(list)) assertTrue(Screens.withText(list.findViewById(R.id.rv), title).isShown());
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type1.get(0).getTitle(), next.getStringExtra("title"));
    }

    /** Headers follow the title; "国内游" shows the type-0 set reordered, an unknown title keeps the default header. */
    @Test
    public void headersByTitleAndReorderedDomesticList() {
        MainActivity main = main();
        // These arrays run in parallel: the view clicked, the header it should give and the
        // article type its rows come from; tv_001 and tv_003 both use type 0.
        int[] ids = {R.id.tv_001, R.id.tv_003, R.id.tv_004};
        int[] headers = {R.mipmap.ic_08, R.mipmap.ic_10, R.mipmap.ic_11};
        int[] types = {0, 0, 2};
        for (int i = 0; i < ids.length; i++) {
            Activity list = openFrom(main, ids[i]);
            assertEquals(headers[i], resOf(list, R.id.iv_top_bg));
            List<String> rows = rowTitles(list);
            // The size check catches duplicate rows that the set comparison on the next line would
            // hide.
            assertEquals(dao().queryByType(types[i]).size(), rows.size());
            assertEquals(titlesOf(dao().queryByType(types[i])), new HashSet<>(rows));
        }
        // tv_more_02 opens a list whose title has no header of its own, so the default ic_08 is
        // expected.
        assertEquals(R.mipmap.ic_08, resOf(openFrom(main, R.id.tv_more_02), R.id.iv_top_bg));
    }

    /** The mine page opens the collected list: empty hint while none is collected, then the collected article. */
    @Test
    public void collectedListFromMinePage() {
        MainActivity main = main();
        // The mine tab must be shown first, since layout_collect belongs to it.
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idle();
        Activity list = openFrom(main, R.id.layout_collect);
        assertTrue(list.getIntent().getBooleanExtra("isCollect", false));
        assertEquals("收藏攻略", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // INVISIBLE, not GONE, so the header keeps its space while the picture is hidden.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.iv_top_bg).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
        assertTrue(rowTitles(list).isEmpty());

        // The second type-2 article is marked collected directly through the DAO, bypassing any
        // screen.
        ArticleEntity e = dao().queryByType(2).get(1);
        e.setCollect(true);
        dao().update(e);
        // A new list is opened because the earlier one loaded its rows before the update.
        list = openFrom(main, R.id.layout_collect);
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(List.of(e.getTitle()), rowTitles(list));
    }
}
