package com.qs.base.contract;

import java.util.List;

/**
 * The goods search filter: groups of values (nested to any depth) and a price range.
 */
public class GoodsFilterEntity {
    private List<ItemData> data;
    private String price_start;
    private String price_end;

    public List<ItemData> getData() {
        return data;
    }

    public void setPrice_start(String price_start) {
        this.price_start = price_start;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    /**
     * A filter group with its values and sub-groups.
     */
    public static class ItemData {
        private String title;
        private List<ItemValue> values;
        private List<ItemData> items;

        public String getTitle() {
            return title;
        }

        public List<ItemValue> getValues() {
            return values;
        }

        public List<ItemData> getItems() {
            return items;
        }

        /**
         * One selectable value; check is the user's choice.
         */
        public static class ItemValue {
            private boolean check;

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
