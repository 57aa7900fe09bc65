package com.qs.user.entity;

import java.util.List;

/**
 * A page of the user's feedback records.
 */
public class FeedbackEntity {
    private List<ItemData> rows;

    public List<ItemData> getRows() {
        return rows;
    }

    /**
     * One feedback record: the text sent and when.
     */
    public static class ItemData {
        private String id;
        private String content;
        private String createtime;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
