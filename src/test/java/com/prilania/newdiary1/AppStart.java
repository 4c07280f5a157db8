/*
 * Runs the app in Robolectric the way a first-run user would, and saves what each screen shows.
 * start() builds LauncherActivity, records the latest dialog, clicks the view whose text is "同意",
 * then builds MainActivity from the Intent the launcher started and clicks each tab in turn.
 * settle() is called after each step so background database work can post back to the main looper
 * before anything is read. show() gathers the visible texts, draws the root view into a bitmap,
 * writes it as a PNG and prints the name, file and texts.
 */
package com.prilania.newdiary1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.ui.mime.launcher.LauncherActivity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric (`mvn -B test -Pstart`): launches LauncherActivity as a
 * first-run user, accepts the agreement, follows the launch to MainActivity and shows each tab,
 * printing each screen's texts and writing a PNG of it under target/screens/. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        // The agreement is taken to be the most recent dialog shown since the launcher was set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("launcher_agreement", dialog.getWindow().getDecorView());
        Screens.withText(dialog.getWindow().getDecorView(), "同意").performClick();
        settle();
        // The Intent the launcher started is reused, so any extras it carries reach MainActivity.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // tabs and names are parallel arrays: names[i] labels the screenshot taken after clicking
        // tabs[i], so both must keep the same length and order.
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_schedule, R.id.tv_tab_list, R.id.tv_tab_wallpaper, R.id.tv_tab_mine};
        String[] names = {"home", "schedule", "lists", "wallpapers", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show("main_" + names[i], main.getWindow().getDecorView());
        }
    }

    /** Lets the database threads finish and the main looper run what they posted. */
    private static void settle() throws InterruptedException {
        // Ten rounds of idling with a 30 ms sleep give threads about 300 ms to post results; the
        // final idle runs whatever they posted during the last sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        for (View v : Screens.all(root)) {
            // Hidden views and empty texts are skipped, and newlines become spaces so each screen
            // prints on one line.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString().replace('\n', ' '));
            }
        }
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        // The bitmap takes the root's laid-out size; a window filling the configured 360×640 dp
        // screen at xhdpi (2 px per dp) gives 720×1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== " + name + " (" + out + "): " + texts);
    }
}
