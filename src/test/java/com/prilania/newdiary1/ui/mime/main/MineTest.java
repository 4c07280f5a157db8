/*
 * Tests the "mine" tab of MainActivity, the fragment tagged "tab4". mine() sets up the activity,
 * switches to that tab and returns the tab's root view. It also stores the activity in main, so
 * open() can read the intents that later clicks start. Tests cover the cache-size label and
 * clearing it through a confirm dialog, the collected-article count and list, CacheUtils unit
 * formatting, the personalised switch across a restart, and the pages the menu rows open.
 */
package com.prilania.newdiary1.ui.mime.main;

import static com.prilania.newdiary1.Screens.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.ui.article.ArticleDetailActivity;
import com.prilania.newdiary1.ui.article.ArticleListActivity;
import com.prilania.newdiary1.utils.CacheUtils;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule public Screens screens = new Screens();

    /**
     * Set by mine(); open() reads it, so mine() must run first in each test.
     */
    private MainActivity main;

    private View mine(ActivityController<MainActivity> c) {
        main = c.setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idle();
        // requireView() throws if the tab fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag("tab4").requireView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** utilcodex puts the text in its own toast view. */
    private Intent open(View root, int id) {
        // Returns the intent the click started and consumes it; it is null if the click started
        // nothing.
        root.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The cache size (sub-folders too) is shown; cancelling keeps the cache, confirming clears it: "0KB". */
    @Test
    public void cacheSizeAndClearAfterConfirm() throws Exception {
        // The file sits one folder below the cache directory, so the expected size proves
        // sub-folders are counted.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sub/a.bin");
        file.getParentFile().mkdirs();
        // setLength sizes the file without writing data: 12800 / 1024 = 12.5, hence "12.5KB".
        new RandomAccessFile(file, "rw").setLength(12800);
        View v = mine(Robolectric.buildActivity(MainActivity.class));
        assertEquals("12.5KB", text(v, R.id.tv_cache));

        v.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(file.exists());
        assertEquals("12.5KB", text(v, R.id.tv_cache));

        v.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(file.exists());
        assertEquals("0KB", text(v, R.id.tv_cache));
        assertEquals("已清除缓存", Screens.toast());
    }

    /** The collected list is empty at first; an article collected on its page is counted on return and listed. */
    @Test
    public void collectedCountAndCollectedList() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        View v = mine(c);
        assertEquals("已收藏0篇攻略", text(v, R.id.tv_02));
        // With nothing collected, the collected-list page must show its tv_empty view.
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, open(v, R.id.layout_collect)).setup().get();
        Screens.idle();
        assertTrue(list.findViewById(R.id.tv_empty).isShown());

        // Article id 1 is opened directly and collected with iv_title_right. The count is read
        // only after pause().resume() on the main screen, the point where the tab is expected to
        // reload it.
        Intent article = new Intent(main, ArticleDetailActivity.class).putExtra("id", 1L);
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, article).setup().get();
        Screens.idle();
        detail.findViewById(R.id.iv_title_right).performClick();
        c.pause().resume();
        assertEquals("已收藏1篇攻略", text(v, R.id.tv_02));

        Intent intent = open(v, R.id.layout_collect);
        assertEquals(ArticleListActivity.class.getName(), intent.getComponent().getClassName());
        list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        Screens.idle();
        assertFalse(list.findViewById(R.id.tv_empty).isShown());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The page title "收藏攻略" and the collected article's title must both appear.
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(List.of("收藏攻略", "江南古镇两日慢游")));
    }

    /** The size adds the external cache folder and goes up to MB and GB. */
    @Test
    public void cacheSizeUnits() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 3L << 20 is 3 × 1048576 bytes in the external cache dir, shown as "3MB".
        new RandomAccessFile(new File(app.getExternalCacheDir(), "b"), "rw").setLength(3L << 20);
        assertEquals("3MB", CacheUtils.getTotalCacheSize(app));
        // 5L << 29 is 2684354560 bytes. With the 3 MB still present, the total is 2687500288
        // bytes, about 2.503 GiB, and it must show as "2.5GB".
        new RandomAccessFile(new File(app.getCacheDir(), "c"), "rw").setLength(5L << 29);
        assertEquals("2.5GB", CacheUtils.getTotalCacheSize(app));
    }

    /** Turning personalised recommendations off is stored and kept when the app starts again. */
    @Test
    public void personalisedSwitchKeptAcrossRestart() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        CompoundButton st = mine(c).findViewById(R.id.st_gxh);
        // The switch starts checked. After the click and a full pause, stop and destroy, a fresh
        // MainActivity must still show it off, so the state has to be stored, not kept in the
        // view.
        assertTrue(st.isChecked());
        st.performClick();
        assertFalse(st.isChecked());
        c.pause().stop().destroy();
        st = mine(Robolectric.buildActivity(MainActivity.class)).findViewById(R.id.st_gxh);
        assertFalse(st.isChecked());
    }

    /** Privacy and terms open the policy page with their type and address; feedback and about open their pages. */
    @Test
    public void policyFeedbackAndAboutPagesOpen() {
        View v = mine(Robolectric.buildActivity(MainActivity.class));
        // Besides the class and "type", the privacy and terms intents must carry their addresses
        // under "app_privacy" and "app_terms".
        assertEquals("https://example.com/privacy", assertPage(open(v, R.id.ll_mine_yinsi), UserPrivacyOrAgreementActivity.class, "privacy").getStringExtra("app_privacy"));
        assertEquals("https://example.com/terms", assertPage(open(v, R.id.ll_mine_tiaokuan), UserPrivacyOrAgreementActivity.class, "agreement").getStringExtra("app_terms"));
        assertPage(open(v, R.id.ll_mine_message), FeedbackActivity.class, null);
        Intent about = assertPage(open(v, R.id.ll_mine_about_us), AboutActivity.class, null);
        assertTrue(texts(Robolectric.buildActivity(AboutActivity.class, about).setup().get().getWindow().getDecorView()).contains("版本 1.0"));
    }

    private Intent assertPage(Intent intent, Class<? extends Activity> page, String type) {
        // A null type means the intent must have no "type" string extra, since getStringExtra
        // returns null when the key is absent.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        return intent;
    }
}
