/*
 * Maps Android layout resource ids and view tags to data-binding classes so the data binding
 * runtime can bind this module's layouts. A static table turns each R.layout id into a dense local
 * index from 1 to 27. The single-view getDataBinder switches on that index, checks the root view's
 * tag against the one expected "layout/<name>_0" string, and constructs the matching *BindingImpl.
 * getLayoutId does the reverse trip from tag string to R.layout id, and convertBrIdToString turns
 * a small integer id into a property name. collectDependencies lists mappers from three other
 * modules for ids this class does not know.
 */
package com.prilania.newdiary1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.databinding.ActivityArticleDetailBindingImpl;
import com.prilania.newdiary1.databinding.ActivityArticleListBindingImpl;
import com.prilania.newdiary1.databinding.ActivityArticleRankListBindingImpl;
import com.prilania.newdiary1.databinding.ActivityCalendarBindingImpl;
import com.prilania.newdiary1.databinding.ActivityDetailedListBindingImpl;
import com.prilania.newdiary1.databinding.ActivityDetailedListEditBindingImpl;
import com.prilania.newdiary1.databinding.ActivityLauncherBindingImpl;
import com.prilania.newdiary1.databinding.ActivityMainBindingImpl;
import com.prilania.newdiary1.databinding.ActivityNoteEditBindingImpl;
import com.prilania.newdiary1.databinding.ActivityScheduleAddBindingImpl;
import com.prilania.newdiary1.databinding.ActivityScheduleListBindingImpl;
import com.prilania.newdiary1.databinding.ActivityWallpaperDetailBindingImpl;
import com.prilania.newdiary1.databinding.DialogDeleteConfirmBindingImpl;
import com.prilania.newdiary1.databinding.DialogEditBindingImpl;
import com.prilania.newdiary1.databinding.FraMainMyBindingImpl;
import com.prilania.newdiary1.databinding.FraMainOneBindingImpl;
import com.prilania.newdiary1.databinding.FraMainThreeBindingImpl;
import com.prilania.newdiary1.databinding.FraMainTwoBindingImpl;
import com.prilania.newdiary1.databinding.FragmentDetailedListBindingImpl;
import com.prilania.newdiary1.databinding.ItemArticle2BindingImpl;
import com.prilania.newdiary1.databinding.ItemArticle3BindingImpl;
import com.prilania.newdiary1.databinding.ItemArticleBindingImpl;
import com.prilania.newdiary1.databinding.LayoutDialogScheduleAddBindingImpl;
import com.prilania.newdiary1.databinding.LayoutDialogScheduleEditBindingImpl;
import com.prilania.newdiary1.databinding.LayoutScheduleCalendarViewBindingImpl;
import com.prilania.newdiary1.databinding.LayoutTitleBarBindingImpl;
import com.prilania.newdiary1.databinding.LayoutWallpaperListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once during class initialization, so instances carry no
 * state of their own and every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder uses that 0 to detect unknown layout ids. No constant here may be 0, and each
   * must stay unique and match exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 2;

  private static final int LAYOUT_ACTIVITYARTICLERANKLIST = 3;

  private static final int LAYOUT_ACTIVITYCALENDAR = 4;

  private static final int LAYOUT_ACTIVITYDETAILEDLIST = 5;

  private static final int LAYOUT_ACTIVITYDETAILEDLISTEDIT = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 9;

  private static final int LAYOUT_ACTIVITYSCHEDULEADD = 10;

  private static final int LAYOUT_ACTIVITYSCHEDULELIST = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 12;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 13;

  private static final int LAYOUT_DIALOGEDIT = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAMAINONE = 16;

  private static final int LAYOUT_FRAMAINTHREE = 17;

  private static final int LAYOUT_FRAMAINTWO = 18;

  private static final int LAYOUT_FRAGMENTDETAILEDLIST = 19;

  private static final int LAYOUT_ITEMARTICLE = 20;

  private static final int LAYOUT_ITEMARTICLE2 = 21;

  private static final int LAYOUT_ITEMARTICLE3 = 22;

  private static final int LAYOUT_LAYOUTDIALOGSCHEDULEADD = 23;

  private static final int LAYOUT_LAYOUTDIALOGSCHEDULEEDIT = 24;

  private static final int LAYOUT_LAYOUTSCHEDULECALENDARVIEW = 25;

  private static final int LAYOUT_LAYOUTTITLEBAR = 26;

  private static final int LAYOUT_LAYOUTWALLPAPERLISTITEM = 27;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants; the initial capacity 27 equals
   * the number of put calls below. Adding a layout means adding a constant, a put here, a switch
   * case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each entry must use the constant whose switch case builds the binding for the same layout;
    // pairing activity_main with LAYOUT_DIALOGEDIT, for instance, would make getDataBinder demand
    // the dialog_edit tag and throw for a real activity_main view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_rank_list, LAYOUT_ACTIVITYARTICLERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_list, LAYOUT_ACTIVITYDETAILEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_list_edit, LAYOUT_ACTIVITYDETAILEDLISTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_add, LAYOUT_ACTIVITYSCHEDULEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_list, LAYOUT_ACTIVITYSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailed_list, LAYOUT_FRAGMENTDETAILEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article2, LAYOUT_ITEMARTICLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article3, LAYOUT_ITEMARTICLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_schedule_add, LAYOUT_LAYOUTDIALOGSCHEDULEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_schedule_edit, LAYOUT_LAYOUTDIALOGSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_calendar_view, LAYOUT_LAYOUTSCHEDULECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallpaper_list_item, LAYOUT_LAYOUTWALLPAPERLISTITEM);
  }

  /**
   * Builds a fresh list on each call holding mapper instances from three other modules, in the
   * order added. This mapper itself is not in the list, so the list covers only those other
   * modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds one inflated root view. An unknown layout id returns null without touching the view; a
   * known one requires the view's tag to equal the single string expected for that layout.
   * Example: layoutId R.layout.dialog_edit gives index 14, so a view tagged "layout/dialog_edit_0"
   * yields a new DialogEditBindingImpl, while a view tagged "layout/dialog_edit_1" or carrying an
   * Integer tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which fails the > 0 test and leads straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognized, so views of layouts not in the table may
      // have no tag at all without raising an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one constant with one *BindingImpl class and passes the component and view
      // straight to that class's constructor.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          // Calling equals on the literal rather than on tag keeps the comparison valid for a tag
          // of any type; a non-String tag simply fails the match and reaches the throw below.
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          // A recognized layout with the wrong tag is an error rather than a miss, so the caller
          // gets an exception instead of null, with the received tag included in the message.
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLERANKLIST: {
          if ("layout/activity_article_rank_list_0".equals(tag)) {
            return new ActivityArticleRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDLIST: {
          if ("layout/activity_detailed_list_0".equals(tag)) {
            return new ActivityDetailedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDLISTEDIT: {
          if ("layout/activity_detailed_list_edit_0".equals(tag)) {
            return new ActivityDetailedListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEADD: {
          if ("layout/activity_schedule_add_0".equals(tag)) {
            return new ActivityScheduleAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULELIST: {
          if ("layout/activity_schedule_list_0".equals(tag)) {
            return new ActivityScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDLIST: {
          if ("layout/fragment_detailed_list_0".equals(tag)) {
            return new FragmentDetailedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE2: {
          if ("layout/item_article2_0".equals(tag)) {
            return new ItemArticle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE3: {
          if ("layout/item_article3_0".equals(tag)) {
            return new ItemArticle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSCHEDULEADD: {
          if ("layout/layout_dialog_schedule_add_0".equals(tag)) {
            return new LayoutDialogScheduleAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_schedule_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSCHEDULEEDIT: {
          if ("layout/layout_dialog_schedule_edit_0".equals(tag)) {
            return new LayoutDialogScheduleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_schedule_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULECALENDARVIEW: {
          if ("layout/layout_schedule_calendar_view_0".equals(tag)) {
            return new LayoutScheduleCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLPAPERLISTITEM: {
          if ("layout/layout_wallpaper_list_item_0".equals(tag)) {
            return new LayoutWallpaperListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallpaper_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every one of
    // the 27 stored indices has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant for layouts inflated into several top-level views; the only exception it
   * can raise is the RuntimeException for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because reading views[0] below would fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases exist, so even a recognized id with a tagged first view falls through to return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: the tag string is looked up in InnerLayoutIdLookup
   * and the R.layout id returned, with 0 meaning unknown. For example "layout/fra_main_one_0"
   * returns R.layout.fra_main_one, while "layout/fra_main_one_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 without a map lookup, the same value an unmatched tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so a missing tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under localId, or null for any id outside 0 to 4, since
   * SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its table is built on first access to sKeys rather than when
   * DataBinderMapperImpl loads, so code that never converts ids never fills it. Capacity 5 matches
   * the five entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all"; ids 1 and 2 hold names that differ only in the case of their first
      // letter, so they are distinct entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Built on the first call to getLayoutId, for the same nested-class reason as InnerBrLookup;
   * capacity 27 matches the 27 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must equal, character for character, the literal that getDataBinder compares
      // against for the same layout; otherwise a tag that binds successfully would still map to 0
      // here, or the reverse.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
      sKeys.put("layout/activity_article_rank_list_0", R.layout.activity_article_rank_list);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_detailed_list_0", R.layout.activity_detailed_list);
      sKeys.put("layout/activity_detailed_list_edit_0", R.layout.activity_detailed_list_edit);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      sKeys.put("layout/activity_schedule_add_0", R.layout.activity_schedule_add);
      sKeys.put("layout/activity_schedule_list_0", R.layout.activity_schedule_list);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fragment_detailed_list_0", R.layout.fragment_detailed_list);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_article2_0", R.layout.item_article2);
      sKeys.put("layout/item_article3_0", R.layout.item_article3);
      sKeys.put("layout/layout_dialog_schedule_add_0", R.layout.layout_dialog_schedule_add);
      sKeys.put("layout/layout_dialog_schedule_edit_0", R.layout.layout_dialog_schedule_edit);
      sKeys.put("layout/layout_schedule_calendar_view_0", R.layout.layout_schedule_calendar_view);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_wallpaper_list_item_0", R.layout.layout_wallpaper_list_item);
    }
  }
}
