/*
 * A Room entity for one note row: a title, a category string, the editor content as JSON, two
 * timestamps and the calendar day split into year, month and day columns. Plain getters and
 * setters carry every field. Nothing keeps date and the year, month and day fields in step, so
 * callers must set both. The class is Serializable, so a note can be put in an Intent or a Bundle.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 笔记
 */
@Entity
public class NoteEntity implements Serializable {

    /**
     * With autoGenerate, an id of 0 on insert makes Room assign a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String title;
    //分类
    private String classes;
    /**
     * The editor's content, a JSON list of content blocks.
     */
    private String contentJson;

    /**
     * Epoch milliseconds.
     */
    private long date;
    private long updateTime;

    /**
     * The same day as date, month 1 to 12.
     */
    private int year;
    private int month;
    private int day;

    public String getClasses() {
        return classes;
    }

    public String getContentJson() {
        return contentJson;
    }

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

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getYear() {
        return year;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * 设置年月日
     */
    public void setDate(int year, int month, int day) {
        // This overload leaves the millisecond date unchanged; call setDate(long) as well to keep
        // both in step.
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Before an insert, any id other than 0 is used as given instead of a generated one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
