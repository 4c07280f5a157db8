/*
 * A Robolectric test opens MainActivity's wallpaper tab and checks its grid. It then taps one
 * wallpaper, opens the detail page from the started intent, and waits for the image to load before
 * checking it.
 */
package com.prilania.newdiary1.ui.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    @Rule public Screens screens = new Screens();

    /** Glide decodes on its own threads and posts the picture to the main looper. */
    static void waitImage(ImageView iv) throws InterruptedException {
        // Polls up to 100 times, sleeping 20 ms and calling Screens.idle each round, so it waits
        // about two seconds at most. It returns without failing and leaves the drawable check to
        // the caller.
        for (int i = 0; i < 100 && iv.getDrawable() == null; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
    }

    /** The wallpapers tab shows the five "风景" wallpapers in three columns; a tap opens the wallpaper page showing it. */
    @Test
    public void tabShowsLandscapesAndTapOpensWallpaper() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_wallpaper).performClick();
        Screens.idle();
        RecyclerView rv = main.getSupportFragmentManager().findFragmentByTag("tab3").requireView().findViewById(R.id.rv);
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // getChildCount counts the item views the RecyclerView created, five here.
        assertEquals(5, rv.getChildCount());

        // The item at index 1 passes the asset path of wallpaper_02 as its url extra.
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("file:///android_asset/img/wallpaper_02.png", intent.getStringExtra("url"));

        // The detail page is built from that intent, so it loads the url it was given, and its
        // title reads 壁纸.
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        ImageView iv = detail.findViewById(R.id.iv_wallpaper);
        waitImage(iv);
        assertNotNull(iv.getDrawable());
        assertEquals("壁纸", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

}
