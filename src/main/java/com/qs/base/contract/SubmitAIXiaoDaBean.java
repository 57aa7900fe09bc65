/*
 * Holds the user's picks as Strings, height and weight included, so no number is parsed or
 * range-checked here. Every field has only a setter, and any field never set stays null.
 */
package com.qs.base.contract;

/**
 * The labels the user picked in the AI outfit helper, sent as JSON.
 */
public class SubmitAIXiaoDaBean {
    private String height;
    private String weight;
    private String bodyShape;
    private String human;
    private String scene;
    private String style;
    private String preference;

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setBodyShape(String bodyShape) {
        this.bodyShape = bodyShape;
    }

    public void setHuman(String human) {
        this.human = human;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }
}
