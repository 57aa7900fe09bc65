package com.luck.picture.lib.entity;

/**
 * Tags that can be put on a picture.
 */
public class TagEntity {

    /** One tag: its id (tag_id for tags without one) and its name. */
    public static class TagBean {
        private String id;
        private String tag_id;
        private String name;

        public String getId() {
            return id;
        }

        public String getTag_id() {
            return tag_id;
        }

        public String getName() {
            return name;
        }
    }
}
