package com.qs.base.contract;

/**
 * The service guarantees of a collection; each ItemData is one guarantee with its description.
 */
public class DalaAnguarteeEntity {
    /**
     * One guarantee.
     */
    public static class ItemData {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
