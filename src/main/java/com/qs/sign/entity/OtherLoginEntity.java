package com.qs.sign.entity;

/**
 * Which other login ways are offered; other is 1 when they are shown.
 */
public class OtherLoginEntity {
    private int other;

    public int getOther() {
        return other;
    }
}
