/*
 * Holds two fixed, shared collections: fourteen schedule categories, each with a numeric id, a
 * Chinese label and an icon resource, and a default list of ten carry items, each built with the
 * value 1. Both lists are static and belong to the single `instance`, so every caller reads and
 * changes the same objects.
 */
package com.prilania.newdiary1.ui.detailedlist;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.entitys.DetailedListClasses;
import com.prilania.newdiary1.entitys.DetailedListEntity;

import java.util.ArrayList;
import java.util.List;

public final class DetailedListCatalog {
    public static final DetailedListCatalog instance = new DetailedListCatalog();
    /**
     * Static fields initialise in textual order, so this list exists only after `instance` has
     * been constructed.
     */
    private static final List<DetailedListClasses> classes = new ArrayList<>();
    private static final List<DetailedListEntity.ItemBean> items = new ArrayList<>();

    static {
        classes.add(new DetailedListClasses(1, "旅游", R.mipmap.ic_hd_classes_01));
        classes.add(new DetailedListClasses(2, "出差", R.mipmap.ic_hd_classes_02));
        classes.add(new DetailedListClasses(3, "运动", R.mipmap.ic_hd_classes_03));
        classes.add(new DetailedListClasses(4, "养生", R.mipmap.ic_hd_classes_04));
        classes.add(new DetailedListClasses(5, "聚会", R.mipmap.ic_hd_classes_05));
        classes.add(new DetailedListClasses(6, "美食", R.mipmap.ic_hd_classes_06));
        classes.add(new DetailedListClasses(7, "约会", R.mipmap.ic_hd_classes_07));
        classes.add(new DetailedListClasses(8, "野餐", R.mipmap.ic_hd_classes_08));
        classes.add(new DetailedListClasses(9, "剧院", R.mipmap.ic_hd_classes_09));
        classes.add(new DetailedListClasses(10, "休息", R.mipmap.ic_hd_classes_10));
        classes.add(new DetailedListClasses(11, "上网", R.mipmap.ic_hd_classes_11));
        classes.add(new DetailedListClasses(12, "带娃", R.mipmap.ic_hd_classes_12));
        classes.add(new DetailedListClasses(13, "生活", R.mipmap.ic_hd_classes_13));
        classes.add(new DetailedListClasses(14, "学习", R.mipmap.ic_hd_classes_14));
        // The refill is called here, after both list fields are initialised, because `instance` is
        // built before `items` exists and a call from the constructor would meet a null list.
        instance.resetItems();
    }

    private DetailedListCatalog() {
    }

    /**
     * Returns the live shared list rather than a copy, so any change a caller makes is seen by
     * every other caller.
     */
    public final List<DetailedListClasses> getClasses() {
        return classes;
    }

    /**
     * Clears before refilling, so repeated calls always leave exactly ten entries rather than
     * piling up duplicates.
     */
    public final  void resetItems() {
        items.clear();
        items.add(new DetailedListEntity.ItemBean("书", 1));
        items.add(new DetailedListEntity.ItemBean("充电宝", 1));
        items.add(new DetailedListEntity.ItemBean("充电器", 1));
        items.add(new DetailedListEntity.ItemBean("墨镜", 1));
        items.add(new DetailedListEntity.ItemBean("钥匙", 1));
        items.add(new DetailedListEntity.ItemBean("手机", 1));
        items.add(new DetailedListEntity.ItemBean("身份证", 1));
        items.add(new DetailedListEntity.ItemBean("照相机", 1));
        items.add(new DetailedListEntity.ItemBean("耳机", 1));
        items.add(new DetailedListEntity.ItemBean("背包", 1));
    }

}
