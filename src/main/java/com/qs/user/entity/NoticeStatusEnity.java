package com.qs.user.entity;

/**
 * The user's notice status; is_read 1 shows the dot on the notice entry.
 */
public class NoticeStatusEnity {
    private int is_read;

    public int getIs_read() {
        return is_read;
    }
}
