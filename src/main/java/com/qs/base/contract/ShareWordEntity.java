/*
 * Plain holder pairing an int flag named is_seckill with a text string, with no logic beyond its
 * getters and setters.
 */
package com.qs.base.contract;

public class ShareWordEntity {
    private int is_seckill;
    private String user_word;

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public String getUser_word() {
        return user_word;
    }

    public void setUser_word(String user_word) {
        this.user_word = user_word;
    }
}
