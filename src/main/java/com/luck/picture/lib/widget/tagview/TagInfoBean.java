package com.luck.picture.lib.widget.tagview;

/**
 * A tag shown on a picture: its name and id, the point it marks (x, y as fractions of the
 * picture's shown width and height), which side of the point its text sits on, and whether it can
 * be dragged.
 */
public class TagInfoBean {
    private String name;
    private String notesTagId;
    private int notesTagType;
    private double x;
    private double y;
    private boolean left = true;
    private boolean canMove;
    private int picWidth;
    private int picHeight;
    private int width;
    private int height;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotesTagId() {
        return notesTagId;
    }

    public void setNotesTagId(String notesTagId) {
        this.notesTagId = notesTagId;
    }

    public int getNotesTagType() {
        return notesTagType;
    }

    public void setNotesTagType(int notesTagType) {
        this.notesTagType = notesTagType;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public boolean isCanMove() {
        return canMove;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
