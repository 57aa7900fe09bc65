/*
 * Models one schedule date with its title and flags and a list of ItemData time slots, plus extra
 * selection state that is set on top of the delivered data. The date level and each slot both keep
 * a check flag, can_mark, is_schedule and a not_full value, so selection state can be kept per day
 * and per slot. No method here does more than read or write a field, so keeping a day's flags
 * consistent with its slots is left to callers.
 */
package com.qs.home.entity;

import java.util.List;

public class ScheduleTableEntity {
    private String date;
    private String date_format;
    private String date_time;
    private String title;
    private String is_schedule;

    //扩展参数
    private boolean check;
    private boolean isAll;//是否全选
    private String time;//用来记录被选择的日程时间
    /**
     * Being an int, it is 0 whenever it was never set, so an entry built without this value reads
     * as full and unselectable.
     */
    private int not_full;//0=名额已满时间不可选

    public int getNot_full() {
        return not_full;
    }

    public void setNot_full(int not_full) {
        this.not_full = not_full;
    }

    private String is_plan;
    private String week_day;

    public String getIs_plan() {
        return is_plan;
    }

    public void setIs_plan(String is_plan) {
        this.is_plan = is_plan;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isAll() {
        return isAll;
    }

    /**
     * Paired with the getter isAll(); it changes only the day-level flag and leaves each slot's
     * check untouched.
     */
    public void setAll(boolean all) {
        isAll = all;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    private String can_mark;
    /**
     * The slots for this date; null until set, and getRows() returns the stored list itself.
     */
    private List<ItemData> rows;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_schedule() {
        return is_schedule;
    }

    public void setIs_schedule(String is_schedule) {
        this.is_schedule = is_schedule;
    }

    public String getCan_mark() {
        return can_mark;
    }

    public void setCan_mark(String can_mark) {
        this.can_mark = can_mark;
    }

    public List<ItemData> getRows() {
        return rows;
    }

    public void setRows(List<ItemData> rows) {
        this.rows = rows;
    }

    /**
     * One time slot within the date, with its own selection flag and availability values,
     * independent of the parent's.
     */
    public static class ItemData {
        private String time_slot;
        private String is_schedule;
        private String can_mark;
        private boolean check;
        /**
         * Same rule as at the day level: an unset value is 0 and reads as full.
         */
        private int not_full;//0=名额已满时间不可选

        public int getNot_full() {
            return not_full;
        }

        public void setNot_full(int not_full) {
            this.not_full = not_full;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getIs_schedule() {
            return is_schedule;
        }

        public void setIs_schedule(String is_schedule) {
            this.is_schedule = is_schedule;
        }

        public String getCan_mark() {
            return can_mark;
        }

        public void setCan_mark(String can_mark) {
            this.can_mark = can_mark;
        }
    }
}
