/*
 * Collects one user's inputs as strings and string lists: clothes and pants sizes, shape_id,
 * gender, weight, gao and two scene lists. Every field is null until its setter runs, and nothing
 * here checks or converts the values.
 */
package com.qs.base.entity;

import java.util.List;

public class ReqUserDiyAiEntity {

    private String clothes_size;
    private String pants_size;
    private String shape_id;
    /**
     * Both scene lists are kept by reference. The getters hand back the same list objects, so
     * edits made through them, or by whoever set them, show up here.
     */
    private List<String> scene_id;
    private String gender;
    private List<String> scene_local;
    private String weight;
    private String gao;

    public List<String> getScene_local() {
        return scene_local;
    }

    public void setScene_local(List<String> scene_local) {
        this.scene_local = scene_local;
    }

    public String getGao() {
        return gao;
    }

    public void setGao(String gao) {
        this.gao = gao;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getShape_id() {
        return shape_id;
    }

    public void setShape_id(String shape_id) {
        this.shape_id = shape_id;
    }

    public List<String> getScene_id() {
        return scene_id;
    }

    public void setScene_id(List<String> scene_id) {
        this.scene_id = scene_id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getClothes_size() {
        return clothes_size;
    }

    public void setClothes_size(String clothes_size) {
        this.clothes_size = clothes_size;
    }

    public String getPants_size() {
        return pants_size;
    }

    public void setPants_size(String pants_size) {
        this.pants_size = pants_size;
    }
}
