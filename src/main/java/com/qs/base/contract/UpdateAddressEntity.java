/*
 * Holds one address for a save request, with only setters. province_id, city_id and district_id
 * are separate String ids. is_default is a String rather than a boolean. id stays null when it is
 * never set.
 */
package com.qs.base.contract;

/**
 * An address to add (no id) or to change, sent as JSON. is_default is "1" or "0".
 */
public class UpdateAddressEntity {
    private String id;
    private String real_name;
    private String phone;
    private String province_id;
    private String city_id;
    private String district_id;
    private String detail;
    private String post_code;
    private String is_default;

    public void setId(String id) {
        this.id = id;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
