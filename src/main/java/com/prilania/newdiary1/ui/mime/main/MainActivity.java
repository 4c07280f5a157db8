/*
 * Hosts five tab fragments in one container. initView creates the fragments, or recovers them
 * after a re-creation, and adds them hidden in one transaction. It then shows tab 0. After that,
 * select only swaps which fragment is visible, so each fragment is created once and keeps its
 * state while hidden. The fragments array, the tabs array and current are shared state that select
 * depends on, so initView must fill them before any tab click is handled.
 */
package com.prilania.newdiary1.ui.mime.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.newdiary1.databinding.ActivityMainBinding;
import com.prilania.newdiary1.ui.detailedlist.DetailedListFragment;
import com.prilania.newdiary1.ui.mime.main.fra.MyMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.OneMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newdiary1.ui.mime.main.fra.TwoMainFragment;

/**
 * Main screen: five tabs (home, schedule, lists, wallpapers, mine), each a fragment kept in the
 * container and shown or hidden as its tab is clicked.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * The index is the tab position: 0 home, 1 schedule, 2 lists, 3 wallpapers, 4 mine. The same
     * order is used by newFragment and onClickCallback.
     */
    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabs;
    /**
     * A value of -1 means no tab is shown yet, so the first call to select hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        tabs = new TextView[]{binding.tvTabHome, binding.tvTabSchedule, binding.tvTabList,
                binding.tvTabWallpaper, binding.tvTabMine};
        FragmentManager fm = getSupportFragmentManager();
        // The home and wallpaper fragments are filled by their getData(), run once each fragment's
        // view exists.
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Passing false as the second argument limits this callback to fragments of this
            // manager, leaving out their child fragments. The callback runs each time such a
            // fragment's view is created, so getData can run more than once for one fragment.
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                              @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f instanceof OneMainFragment) {
                    ((OneMainFragment) f).getData();
                } else if (f instanceof ThreeMainFragment) {
                    ((ThreeMainFragment) f).getData();
                }
            }
        }, false);
        // After a re-creation the fragment manager has brought back the fragments; they are found
        // by tag instead of being added twice.
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The tags tab0 to tab4 tie each slot to its fragment across re-creation. Changing
            // them would add a second copy of each fragment after a restore.
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = newFragment(i);
                transaction.add(R.id.fl_container, fragments[i], "tab" + i);
            }
            // Recovered fragments are hidden too, so only the fragment that select shows is
            // visible.
            transaction.hide(fragments[i]);
        }
        // commit is asynchronous, but transactions run in the order they are committed. The select
        // transaction therefore finds these fragments already added.
        transaction.commit();
        // current is -1 here, so this call always goes ahead. Even after a re-creation the home
        // tab is shown, not the tab that was last open.
        select(0);
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return OneMainFragment.newInstance();
            case 1:
                return TwoMainFragment.newInstance();
            case 2:
                return DetailedListFragment.Companion.newInstance();
            case 3:
                return ThreeMainFragment.newInstance();
            // Any index other than 0 to 3 gives the mine fragment.
            default:
                return MyMainFragment.newInstance();
        }
    }

    /**
     * Shows the fragment of the given tab, hides the one shown before and highlights the tab.
     */
    private void select(int index) {
        // Clicking the tab that is already shown does nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]);
        transaction.commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The selected tab turns orange (#FF9800) and the others grey (#999999). All five tabs
            // are reset on each call, so exactly one stays highlighted.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#FF9800" : "#999999"));
        }
    }

    @Override
    public void bindEvent() {
        // One listener serves every clickable view of the layout; onClickCallback maps each view
        // id to a tab index.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.tv_tab_home:
                select(0);
                break;
            case R.id.tv_tab_schedule:
                select(1);
                break;
            case R.id.tv_tab_list:
                select(2);
                break;
            case R.id.tv_tab_wallpaper:
                select(3);
                break;
            case R.id.tv_tab_mine:
                select(4);
                break;
        }
    }
}
