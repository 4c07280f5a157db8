/*
 * Holds one list category: an int type code, its display name and a drawable resource id.
 * DetailedListAdapter matches type to pick a row icon, and DetailedListClasssesAdapter shows the
 * name and icon in a selectable list.
 */
package com.prilania.newdiary1.entitys;

public final class DetailedListClasses {
    /**
     * 种类
     */
    private int type;
    /**
     * 种类名称
     */
    private  String classes = "";
    /**
     * 种类资源
     */
    private  int resId;

    /**
     * Leaves the name as the empty string rather than null.
     */
    public DetailedListClasses() {
    }

    public DetailedListClasses(int type,  String classes, int resId) {
        this.type = type;
        this.classes = classes;
        this.resId = resId;
    }

    public final  String getClasses() {
        return classes;
    }

    public final int getResId() {
        return resId;
    }

    public final int getType() {
        return type;
    }

    public final void setClasses( String classes) {
        this.classes = classes;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
