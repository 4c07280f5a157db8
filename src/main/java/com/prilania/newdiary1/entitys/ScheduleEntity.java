/*
 * Holds one schedule row that Room stores in its own table under a generated id. The day is kept
 * twice: once as epoch milliseconds in date and once as separate year, month and day numbers. Each
 * setDate overload fills only one of these, so a caller must call both to keep them in step.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 日程
 */
@Entity
public class ScheduleEntity implements Serializable {

    /**
     * Left at 0 on a new object, so Room assigns the next id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String title;
    //备注
    private String remark;
    /**
     * Epoch milliseconds of the day.
     */
    private long date;
    /**
     * 1 to 4, the colour the schedule is shown with.
     */
    private int type;

    /**
     * The same day as date, month 1 to 12; the month and day queries match on these.
     */
    private int year;
    private int month;
    private int day;

    public long getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public long getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * 设置年月日
     */
    public void setDate(int year, int month, int day) {
        // Sets only the three number fields; date keeps whatever value it had.
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
