/*
 * Walks the main screen's five tabs in order. It clicks each tab after the first and checks that
 * the fragments tagged "tab0" to "tab4" have the expected classes, that only the current tab's
 * fragment view is shown, and that the current tab view is selected.
 */
package com.prilania.newdiary1.ui.mime.main;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.ui.detailedlist.DetailedListFragment;
import com.prilania.newdiary1.ui.mime.main.fra.MyMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.OneMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.TwoMainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule public Screens screens = new Screens();

    /** Each of the five tabs shows its own fragment and hides the others; home is shown first. */
    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        // tabs, kinds and the tag "tab" + index are parallel: index 2, tv_tab_list, must hold a
        // DetailedListFragment under "tab2".
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_schedule, R.id.tv_tab_list, R.id.tv_tab_wallpaper, R.id.tv_tab_mine};
        Class<?>[] kinds = {OneMainFragment.class, TwoMainFragment.class, DetailedListFragment.class,
                ThreeMainFragment.class, MyMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Index 0 is home, which must be shown with no click.
            if (i > 0) {
                main.findViewById(tabs[i]).performClick();
                Screens.idle();
            }
            for (int j = 0; j < tabs.length; j++) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag("tab" + j);
                assertTrue(kinds[j].isInstance(f));
                // At i == 0 this already reads all five fragments' views, so every fragment must
                // exist with a view from the start; a missing view would throw here instead of
                // failing the assertion.
                assertEquals(i == j, f.getView().isShown());
            }
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }
}
