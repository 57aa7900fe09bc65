package com.qs.home.entity;

/**
 * Asks for the categories of a gender, sent as JSON.
 */
public class ReqSceneClassifyEntity {
    private int gender;

    public void setGender(int gender) {
        this.gender = gender;
    }
}
