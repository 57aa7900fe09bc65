/*
 * Holds one category's content: a list of banner images and a list of sub-categories, each with
 * id, cate_name and pic. Getters only; a list that is never assigned is returned as null, not as
 * an empty list.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * The content of a category: its banners and its sub-categories.
 */
public class ClassifyInfoEntity {
    private List<BannerItem> banner_list;
    private List<ClassifyItem> classify_list;

    public List<BannerItem> getBanner_list() {
        return banner_list;
    }

    public List<ClassifyItem> getClassify_list() {
        return classify_list;
    }

    /**
     * A banner.
     */
    public static class BannerItem {
        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * A sub-category with its picture.
     */
    public static class ClassifyItem {
        /**
         * Kept as a String, like the id of the top-level category.
         */
        private String id;
        private String cate_name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getPic() {
            return pic;
        }
    }
}
