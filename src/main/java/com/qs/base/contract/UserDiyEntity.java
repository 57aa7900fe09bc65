/*
 * Holds a user profile and parcels it so it can pass between Android components. The profile is an
 * id string, three ints, a shape id and a list of scene ids. The constructor reads fields in the
 * order writeToParcel writes them, handling the list with writeStringList and
 * createStringArrayList. Ints that were never set read back as 0.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserDiyEntity implements Parcelable {
    private String uid;
    private int gao;
    private int weight;
    private int age;
    private String shape_id;
    /**
     * A null list stays null after a round trip, while an empty list comes back as a new empty
     * ArrayList; a non-null list is rebuilt rather than shared.
     */
    private List<String> scene_id;

    /**
     * gao, weight and age are adjacent ints, so swapping any two of them here would go unnoticed
     * at runtime.
     */
    protected UserDiyEntity(Parcel in) {
        uid = in.readString();
        gao = in.readInt();
        weight = in.readInt();
        age = in.readInt();
        shape_id = in.readString();
        scene_id = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeInt(gao);
        dest.writeInt(weight);
        dest.writeInt(age);
        dest.writeString(shape_id);
        dest.writeStringList(scene_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDiyEntity> CREATOR = new Creator<UserDiyEntity>() {
        @Override
        public UserDiyEntity createFromParcel(Parcel in) {
            return new UserDiyEntity(in);
        }

        @Override
        public UserDiyEntity[] newArray(int size) {
            return new UserDiyEntity[size];
        }
    };

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getGao() {
        return gao;
    }

    public void setGao(int gao) {
        this.gao = gao;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getShape_id() {
        return shape_id;
    }

    public void setShape_id(String shape_id) {
        this.shape_id = shape_id;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getScene_id() {
        return scene_id;
    }

    /**
     * Stores the caller's list as is, so later edits to it also change what writeToParcel sends.
     */
    public void setScene_id(List<String> scene_id) {
        this.scene_id = scene_id;
    }
}
