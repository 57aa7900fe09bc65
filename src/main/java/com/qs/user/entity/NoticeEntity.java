/*
 * Holds a page of notices as parsed rows; each row carries its text fields and an isRead flag that
 * callers read and change.
 */
package com.qs.user.entity;

import java.util.List;

/**
 * A page of the user's notices.
 */
public class NoticeEntity {
    private List<ItemData> rows;

    public List<ItemData> getRows() {
        return rows;
    }

    /**
     * One notice; isRead is 1 once read.
     */
    public static class ItemData {
        private String id;
        private String title;
        private String content;
        private String avatar;
        private String createtime;
        /**
         * 1 means read; any other value counts as unread.
         */
        private int isRead;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * The only setter here, so a row can be marked read without refetching the page.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
