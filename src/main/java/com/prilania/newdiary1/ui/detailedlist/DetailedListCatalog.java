package com.prilania.newdiary1.ui.detailedlist;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.entitys.DetailedListClasses;
import com.prilania.newdiary1.entitys.DetailedListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the fixed class list and the default item set. Both lists are static, so every
 * caller shares them.
 */
public final class DetailedListCatalog {
    public static final DetailedListCatalog instance = new DetailedListCatalog();
    /**
     * getClasses returns this live list itself, so any change made by a caller is seen everywhere.
     */
    private static final List<DetailedListClasses> classes = new ArrayList<>();
    private static final List<DetailedListEntity.ItemBean> items = new ArrayList<>();

    static {
        // Each class takes an id, a name and an icon. Ids run 1 to 14 without gaps.
        DetailedListClasses hdClasses = new DetailedListClasses(1, "旅游", R.mipmap.ic_hd_classes_01);
        classes.add(hdClasses);
        DetailedListClasses hdClasses2 = new DetailedListClasses(2, "出差", R.mipmap.ic_hd_classes_02);
        classes.add(hdClasses2);
        DetailedListClasses hdClasses3 = new DetailedListClasses(3, "运动", R.mipmap.ic_hd_classes_03);
        classes.add(hdClasses3);
        DetailedListClasses hdClasses4 = new DetailedListClasses(4, "养生", R.mipmap.ic_hd_classes_04);
        classes.add(hdClasses4);
        DetailedListClasses hdClasses5 = new DetailedListClasses(5, "聚会", R.mipmap.ic_hd_classes_05);
        classes.add(hdClasses5);
        DetailedListClasses hdClasses6 = new DetailedListClasses(6, "美食", R.mipmap.ic_hd_classes_06);
        classes.add(hdClasses6);
        DetailedListClasses hdClasses7 = new DetailedListClasses(7, "约会", R.mipmap.ic_hd_classes_07);
        classes.add(hdClasses7);
        DetailedListClasses hdClasses8 = new DetailedListClasses(8, "野餐", R.mipmap.ic_hd_classes_08);
        classes.add(hdClasses8);
        DetailedListClasses hdClasses9 = new DetailedListClasses(9, "剧院", R.mipmap.ic_hd_classes_09);
        classes.add(hdClasses9);
        DetailedListClasses hdClasses10 = new DetailedListClasses(10, "休息", R.mipmap.ic_hd_classes_10);
        classes.add(hdClasses10);
        DetailedListClasses hdClasses11 = new DetailedListClasses(11, "上网", R.mipmap.ic_hd_classes_11);
        classes.add(hdClasses11);
        DetailedListClasses hdClasses12 = new DetailedListClasses(12, "带娃", R.mipmap.ic_hd_classes_12);
        classes.add(hdClasses12);
        DetailedListClasses hdClasses13 = new DetailedListClasses(13, "生活", R.mipmap.ic_hd_classes_13);
        classes.add(hdClasses13);
        DetailedListClasses hdClasses14 = new DetailedListClasses(14, "学习", R.mipmap.ic_hd_classes_14);
        classes.add(hdClasses14);
        // Static initialisers run in textual order, so instance is already assigned here. Moving
        // the instance field below this block would make this call fail with a null reference.
        instance.resetItems();
    }

    private DetailedListCatalog() {
    }

    public final List<DetailedListClasses> getClasses() {
        return classes;
    }

    /**
     * Clears and refills the shared item list with ten defaults, each created with 1 as its second
     * argument. Any changes made to the list before this call are discarded.
     */
    public final  void resetItems() {
        items.clear();
        List<DetailedListEntity.ItemBean> list = items;
        list.add(new DetailedListEntity.ItemBean("书", 1));
        list.add(new DetailedListEntity.ItemBean("充电宝", 1));
        list.add(new DetailedListEntity.ItemBean("充电器", 1));
        list.add(new DetailedListEntity.ItemBean("墨镜", 1));
        list.add(new DetailedListEntity.ItemBean("钥匙", 1));
        list.add(new DetailedListEntity.ItemBean("手机", 1));
        list.add(new DetailedListEntity.ItemBean("身份证", 1));
        list.add(new DetailedListEntity.ItemBean("照相机", 1));
        list.add(new DetailedListEntity.ItemBean("耳机", 1));
        list.add(new DetailedListEntity.ItemBean("背包", 1));
    }

}
