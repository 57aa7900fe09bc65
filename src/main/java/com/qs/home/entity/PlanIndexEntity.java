/*
 * Holds one page of plan records: a total count kept as text and a list of ItemData rows. Each row
 * describes a booking with its doctor, patient, organisation, time slot, trade and payment data.
 * Neither class has behaviour beyond getters and setters, and neither implements Parcelable. Every
 * row field except iscalling and show_images is a String, including amounts, times and ids, so
 * callers parse them themselves.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Page wrapper; total is stored as delivered and is not compared with rows.size().
 */
public class PlanIndexEntity {
    private String total;
    /**
     * getRows() hands out this list itself, so edits made through it change the entity.
     */
    private List<ItemData> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ItemData> getRows() {
        return rows;
    }

    public void setRows(List<ItemData> rows) {
        this.rows = rows;
    }

    /**
     * One plan row; each getter returns the stored value unchanged, so unset fields reach callers
     * as null, except week_day and iscalling.
     */
    public static class ItemData {
        /**
         * A primitive int, so an item where it was never set reads 0, which is not the in-progress
         * value 1.
         */
        private int iscalling;//1进行中
        /**
         * The only field with an initializer: a new item returns an empty string rather than null
         * from getWeek_day until setWeek_day replaces it. Calling setWeek_day(null) brings null
         * back.
         */
        private String week_day = "";
        private String doctor_department;
        private String doctor_hospital;
        private String doctor_avatar;
        private String id;
        private String trade_id;
        private String paient_id;
        private String type;
        private String time_id;
        private String doctor_id;
        private String org_id;
        private String handle_doctor_id;
        /**
         * Kept as free text; no set of allowed values is enforced here.
         */
        private String status;
        private String illness;
        private String formerly_illness;
        /**
         * Stored by reference and null when never set.
         */
        private List<String> show_images;
        private String room_id;
        private String createtime;
        private String updatetime;
        private String isdel;
        private String relate;
        private String trade_no;
        /**
         * Kept separate from trade_amount; both hold amounts as text, and nothing here relates the
         * two or converts them.
         */
        private String pay_amout;
        private String doctor_name;
        private String org_title;
        private String handle_doctor_name;
        private String date;
        private String time_slot;
        private String start_time;
        private String end_time;
        private String patient_name;
        private String patient_phone;
        private String trade_amount;
        private String payEndTime;

        /**
         * Kept as text; no format is checked or parsed here.
         */
        public String getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(String payEndTime) {
            this.payEndTime = payEndTime;
        }

        public String getTrade_amount() {
            return trade_amount;
        }

        public void setTrade_amount(String trade_amount) {
            this.trade_amount = trade_amount;
        }

        /**
         * Returns the raw int; compare it with 1 to detect the in-progress state noted on the
         * field.
         */
        public int getIscalling() {
            return iscalling;
        }

        public void setIscalling(int iscalling) {
            this.iscalling = iscalling;
        }

        public String getWeek_day() {
            return week_day;
        }

        public void setWeek_day(String week_day) {
            this.week_day = week_day;
        }

        public String getDoctor_department() {
            return doctor_department;
        }

        public void setDoctor_department(String doctor_department) {
            this.doctor_department = doctor_department;
        }

        public String getDoctor_hospital() {
            return doctor_hospital;
        }

        public void setDoctor_hospital(String doctor_hospital) {
            this.doctor_hospital = doctor_hospital;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrade_id() {
            return trade_id;
        }

        public void setTrade_id(String trade_id) {
            this.trade_id = trade_id;
        }

        public String getPaient_id() {
            return paient_id;
        }

        public void setPaient_id(String paient_id) {
            this.paient_id = paient_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTime_id() {
            return time_id;
        }

        public void setTime_id(String time_id) {
            this.time_id = time_id;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getHandle_doctor_id() {
            return handle_doctor_id;
        }

        public void setHandle_doctor_id(String handle_doctor_id) {
            this.handle_doctor_id = handle_doctor_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIllness() {
            return illness;
        }

        public void setIllness(String illness) {
            this.illness = illness;
        }

        public String getFormerly_illness() {
            return formerly_illness;
        }

        public void setFormerly_illness(String formerly_illness) {
            this.formerly_illness = formerly_illness;
        }

        public List<String> getShow_images() {
            return show_images;
        }

        /**
         * Stores the caller's list without copying it, so later changes to that list show through
         * getShow_images.
         */
        public void setShow_images(List<String> show_images) {
            this.show_images = show_images;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getRelate() {
            return relate;
        }

        public void setRelate(String relate) {
            this.relate = relate;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getPay_amout() {
            return pay_amout;
        }

        public void setPay_amout(String pay_amout) {
            this.pay_amout = pay_amout;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getOrg_title() {
            return org_title;
        }

        public void setOrg_title(String org_title) {
            this.org_title = org_title;
        }

        public String getHandle_doctor_name() {
            return handle_doctor_name;
        }

        public void setHandle_doctor_name(String handle_doctor_name) {
            this.handle_doctor_name = handle_doctor_name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_phone() {
            return patient_phone;
        }

        public void setPatient_phone(String patient_phone) {
            this.patient_phone = patient_phone;
        }
    }
}
