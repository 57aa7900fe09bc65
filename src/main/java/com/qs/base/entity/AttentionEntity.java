/*
 * Wraps a list of ItemData rows, each made of seven String fields and a check flag. There is no
 * logic beyond getters and setters, and rows stays null until set.
 */
package com.qs.base.entity;

import java.util.List;

public class AttentionEntity {

    private List<ItemData> rows;

    public List<ItemData> getRows() {
        return rows;
    }

    public void setRows(List<ItemData> rows) {
        this.rows = rows;
    }

    public static class ItemData {
        /**
         * Unlike the check flags in AmountInfoEntity, this one starts true. The initializer runs
         * with every constructor call, so a newly built row counts as checked until
         * setCheck(false) is called.
         */
        private boolean check = true;
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        private String department_name;
        private String hospital;
        private String img;
        private String createtime;
        private String truename;
        private String doctor_id;
        private String id;

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
