/*
 * Checks ArticleDetailActivity against the stored articles. The first test opens it by tapping
 * home's first row and compares the title and content views with the first type-0 article. It then
 * collects and uncollects the article, checking the toast, the stored flag, the button icon and
 * the count on the mine tab each time. The second test passes an id with no article and expects an
 * empty page and no effect. The DAO comes from ArticleListTest.dao(), and the Screens rule gives
 * each test fresh starting data.
 */
package com.prilania.newdiary1.ui.article;

import static com.prilania.newdiary1.ui.article.ArticleListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
    /**
     * Makes io work run on the calling thread and drops the database singleton after each test, so
     * collected flags never carry over.
     */
    @Rule public Screens screens = new Screens();

    /**
     * setup() takes the page to resumed; idling afterwards lets the posted article load reach the
     * views before any assertion.
     */
    private static ArticleDetailActivity open(Intent intent) {
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        Screens.idle();
        return a;
    }

    /** utilcodex's ToastUtils puts its text in the toast's own view. */
    private static String count(MainActivity main) {
        // Reads tv_02 on MainActivity, which holds the collected-count text once the mine tab has
        // been shown.
        return ((TextView) main.findViewById(R.id.tv_02)).getText().toString();
    }

    /** An article tapped on home shows its title, paragraphs and images in order; collecting toggles and the mine count follows. */
    @Test
    public void articlePageShowsContentAndCollectToggles() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.idle();
        ((RecyclerView) main.findViewById(R.id.rv)).getChildAt(0).performClick();
        ArticleDetailActivity page = open(shadowOf(main).getNextStartedActivity());
        // The test relies on home's first row being the first article returned by queryByType(0).
        ArticleEntity e = dao().queryByType(0).get(0);

        assertEquals(e.getTitle(), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        LinearLayout content = page.findViewById(R.id.ll_content);
        // The title is child 0 and each content bean follows at i + 1; for example, three beans
        // give four children.
        assertEquals(e.getContent().size() + 1, content.getChildCount());
        assertEquals(e.getTitle(), ((TextView) content.getChildAt(0)).getText().toString());
        for (int i = 0; i < e.getContent().size(); i++) {
            ArticleEntity.ContentBean bean = e.getContent().get(i);
            // A bean of type "0" is shown as text from getCt(); any other type must produce an
            // ImageView.
            if ("0".equals(bean.getType())) {
                assertEquals(bean.getCt(), ((TextView) content.getChildAt(i + 1)).getText().toString());
            } else {
                assertTrue(content.getChildAt(i + 1) instanceof ImageView);
            }
        }

        // The mine tab is shown before collecting so that its count view exists and starts at
        // zero.
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idle();
        assertEquals("已收藏0篇攻略", count(main));
        ImageView collect = page.findViewById(R.id.iv_title_right);
        assertEquals(R.mipmap.ic_collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
        String[] toasts = {"收藏成功", "取消收藏"};
        // When i is 0 the click collects (toast "收藏成功", flag true, icon ic_collected, count 1);
        // when i is 1 it undoes each of these.
        for (int i = 0; i < 2; i++) {
            collect.performClick();
            Screens.idle();
            boolean collected = i == 0;
            assertEquals(toasts[i], Screens.toast());
            assertEquals(collected, dao().queryById(e.getId()).isCollect());
            assertEquals(collected ? R.mipmap.ic_collected : R.mipmap.ic_collect, shadowOf(collect.getDrawable()).getCreatedFromResId());
            // Pausing and resuming MainActivity makes it reload the count; the count text is
            // checked only after this step.
            controller.pause().resume();
            assertEquals(collected ? "已收藏1篇攻略" : "已收藏0篇攻略", count(main));
        }
    }

    /** An id with no article leaves the page empty and the collect button inert. */
    @Test
    public void missingArticleShowsNothing() {
        // Id 999 is assumed to match no article in the starting data.
        Intent intent = new Intent().putExtra("id", 999L).putExtra("title", "x");
        ArticleDetailActivity page = open(intent);
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.ll_content)).getChildCount());
        page.findViewById(R.id.iv_title_right).performClick();
        Screens.idle();
        // No toast at all and a collected count of zero show that the click changed nothing.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, dao().getCollectedCount());
    }
}
