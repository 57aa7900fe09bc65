/*
 * Holds one address as loaded; it has no setters, so every value comes from how the object is
 * filled. The fields keep their snake_case wire names.
 */
package com.qs.base.contract;

/**
 * A shipping address of the user. is_default is 1 for the default address.
 */
public class AddressEntity {
    private String id;
    private String real_name;
    private String phone;
    private String detail;
    /**
     * The province, city and district names are paired with the ids held in the *_id fields below.
     */
    private String province;
    private String city;
    private String district;
    private String province_id;
    private String city_id;
    private String district_id;
    private String post_code;
    /**
     * This is an int flag, not a boolean: 1 marks the default address, and any other value,
     * including the unset 0, does not.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDetail() {
        return detail;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getPost_code() {
        return post_code;
    }

    public int getIs_default() {
        return is_default;
    }
}
