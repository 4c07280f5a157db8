/*
 * Room table row for one list, with a title, a type code, an int budget, start and end times in
 * milliseconds, and two ItemBean lists named items and budgets. DetailedContentConvert stores both
 * lists as JSON strings. isExpand is kept out of the table and only records whether
 * DetailedListAdapter2 shows the row opened. Serializable lets a whole entity, nested lists
 * included, travel by Java serialization.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;
import java.util.List;

/**
 * 清单
 */
@Entity
@TypeConverters(DetailedContentConvert.class)
public class DetailedListEntity implements Serializable {

    /**
     * Room generates the value on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)

    private long id;

    private int budget;
    private int type;

    /**
     * Epoch milliseconds; the adapters format both times with TimeUtils.millis2String.
     */
    private long endTime;
    private long startTime;


    private String title;

    //列表
    private List<ItemBean> items;
    // 预算列表
    private List<ItemBean> budgets;
    /**
     * 是否展开
     */
    @Ignore
    private boolean isExpand;

    public int getBudget() {
        return budget;
    }

    public List<ItemBean> getBudgets() {
        return budgets;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public void setBudgets(List<ItemBean> budgets) {
        this.budgets = budgets;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One entry of either list. Item rows show name and count, and budget rows show name and
     * amount, as DetailedListAdapter2 renders them.
     */
    public static class ItemBean implements Serializable {

        private int amount;
        private int count;
        private String name;

        private boolean selected;

        /**
         * Gson can use this no-argument constructor when rebuilding entries from JSON.
         */
        public ItemBean() {
        }

        /**
         * Sets only name and count; amount stays 0 and selected stays false.
         */
        @Ignore
        public ItemBean(String name, int count) {
            this.name = name;
            this.count = count;
        }

        public int getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
