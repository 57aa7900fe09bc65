package com.qs.home.entity;

/**
 * A category of the left-hand list.
 */
public class ClassifyEntity {
    private String id;
    private String cate_name;

    public String getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
