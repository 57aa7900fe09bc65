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
     * One feedback record.
     */
    public static class ItemData {
    }
}
