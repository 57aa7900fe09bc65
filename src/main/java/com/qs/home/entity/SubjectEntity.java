/*
 * A department node whose children are departments of the same type, so the tree can nest to any
 * depth. A node without sub-departments returns null from getChildren unless a list was set.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * A department with its sub-departments.
 */
public class SubjectEntity {
    private String id;
    private String title;
    private String number;
    private List<SubjectEntity> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<SubjectEntity> getChildren() {
        return children;
    }

    public void setChildren(List<SubjectEntity> children) {
        this.children = children;
    }
}
