package com.qs.base.entity;

/**
 * A bookable time of a doctor's schedule with its remaining places; check is the user's choice.
 */
public class DrScheduleEntity {
    private String id;
    private String start_time;
    private String end_time;
    private String remain;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRemain() {
        return remain;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
