/*
 * Plain holder for a set of counters, with no constructor logic, validation or parceling. Fields
 * start as null or 0 and are filled only through setters. Six counters are strings and
 * unread_count is an int, so only that one can be used in arithmetic without parsing.
 */
package com.qs.base.contract;

public class MsgCountEntity {
    /**
     * Kept as strings, so callers must parse them before comparing or summing; null means the
     * value was never set.
     */
    private String receive_comment_num;
    private String send_comment_count;
    private String packet_count;
    private String notice_count;
    private String like_and_collect_count;
    private String comment_count;
    /**
     * Reads as 0 when never set, which cannot be told apart from a real zero.
     */
    private int unread_count;

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getReceive_comment_num() {
        return receive_comment_num;
    }

    public void setReceive_comment_num(String receive_comment_num) {
        this.receive_comment_num = receive_comment_num;
    }

    public String getSend_comment_count() {
        return send_comment_count;
    }

    public void setSend_comment_count(String send_comment_count) {
        this.send_comment_count = send_comment_count;
    }

    public String getPacket_count() {
        return packet_count;
    }

    public void setPacket_count(String packet_count) {
        this.packet_count = packet_count;
    }

    public String getNotice_count() {
        return notice_count;
    }

    public void setNotice_count(String notice_count) {
        this.notice_count = notice_count;
    }

    public String getLike_and_collect_count() {
        return like_and_collect_count;
    }

    public void setLike_and_collect_count(String like_and_collect_count) {
        this.like_and_collect_count = like_and_collect_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
