/*
 * Holds two groups of label data. allLabel is an AllLabelEntity with a titled item for each of
 * clothes size, pants size, style, age, gender, height, weight, body shape, human, preference and
 * scene, and userLabel is a UserLabelEntity with one value per user attribute. The item types
 * differ in what they hold: ItemEntity has string values, ItemEntity2 adds tips and
 * ItemValueEntity entries, and ItemEntity3 holds BaseEntity values. Beyond plain accessors, the
 * only behaviour is in the static getDefaultUserData, which builds a blank UserLabelEntity, and in
 * ItemValueEntity.getName, which picks a display name.
 */
package com.qs.base.entity;

import com.qs.base.contract.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class UserPostureEntity {

    /**
     * Null until setAllLabel is called; nothing here creates a default for it.
     */
    private AllLabelEntity allLabel;
    /**
     * Null until setUserLabel is called; getDefaultUserData returns a new object and does not
     * assign it here.
     */
    private UserLabelEntity userLabel;


    /**
     * Returns a new object on each call, so callers may change it freely. Height, weight, both
     * sizes and shape_id are empty strings, age is 0, gender is 3, and scene_id is a new empty
     * ArrayList. scene_local is not set and stays null, so code that reads it must handle null
     * even on this default.
     */
    public static UserLabelEntity getDefaultUserData() {
        UserLabelEntity userLabelEntity = new UserLabelEntity();
        userLabelEntity.setHeight("");
        userLabelEntity.setWeight("");
        userLabelEntity.setAge(0);
        userLabelEntity.setGender(3);
        userLabelEntity.setClothes_size("");
        userLabelEntity.setPants_size("");
        userLabelEntity.setShape_id("");
        userLabelEntity.setScene_id(new ArrayList<>());
        return userLabelEntity;
    }

    public AllLabelEntity getAllLabel() {
        return allLabel;
    }

    public void setAllLabel(AllLabelEntity allLabel) {
        this.allLabel = allLabel;
    }

    public UserLabelEntity getUserLabel() {
        return userLabel;
    }

    public void setUserLabel(UserLabelEntity userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * Holds per-user values: gender and age are ints, the measurements, sizes and shape_id are
     * strings, and the two scene fields are string lists kept by reference.
     */
    public static class UserLabelEntity {

        private int gender;
        private int age;
        private String height;
        private String weight;
        private String clothes_size;
        private String pants_size;
        private String shape_id;
        /**
         * scene_id and scene_local are separate lists. getDefaultUserData fills only scene_id, so
         * scene_local can be null while scene_id is an empty list.
         */
        private List<String> scene_id;
        private List<String> scene_local;

        public List<String> getScene_local() {
            return scene_local;
        }

        public void setScene_local(List<String> scene_local) {
            this.scene_local = scene_local;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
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
    }

    /**
     * Groups the items by three shapes: ItemEntity with string lists for the sizes, age, height
     * and weight; ItemEntity2 for style, bodyShape, human, preference and scene; and ItemEntity3
     * for gender. Each one is null until set.
     */
    public static class AllLabelEntity {

        private ItemEntity clothes_size;
        private ItemEntity pants_size;
        private ItemEntity2 style;
        private ItemEntity age;
        private ItemEntity3 gender;
        private ItemEntity height;
        private ItemEntity weight;
        private ItemEntity2 bodyShape;
        private ItemEntity2 human;
        private ItemEntity2 preference;
        private ItemEntity2 scene;

        public ItemEntity getClothes_size() {
            return clothes_size;
        }

        public void setClothes_size(ItemEntity clothes) {
            this.clothes_size = clothes;
        }

        public ItemEntity getPants_size() {
            return pants_size;
        }

        public void setPants_size(ItemEntity pants) {
            this.pants_size = pants;
        }

        public ItemEntity2 getStyle() {
            return style;
        }

        public void setStyle(ItemEntity2 style) {
            this.style = style;
        }

        public ItemEntity getAge() {
            return age;
        }

        public void setAge(ItemEntity age) {
            this.age = age;
        }

        public ItemEntity getHeight() {
            return height;
        }

        public void setHeight(ItemEntity height) {
            this.height = height;
        }

        public ItemEntity getWeight() {
            return weight;
        }

        public void setWeight(ItemEntity weight) {
            this.weight = weight;
        }

        public ItemEntity2 getBodyShape() {
            return bodyShape;
        }

        public void setBodyShape(ItemEntity2 bodyShape) {
            this.bodyShape = bodyShape;
        }

        public ItemEntity2 getHuman() {
            return human;
        }

        public void setHuman(ItemEntity2 human) {
            this.human = human;
        }

        public ItemEntity2 getScene() {
            return scene;
        }

        public void setScene(ItemEntity2 scene) {
            this.scene = scene;
        }

        public ItemEntity2 getPreference() {
            return preference;
        }

        public void setPreference(ItemEntity2 preference) {
            this.preference = preference;
        }

        public ItemEntity3 getGender() {
            return gender;
        }

        public void setGender(ItemEntity3 gender) {
            this.gender = gender;
        }
    }

    /**
     * A title with a list of plain string values; the list is stored and returned by reference.
     */
    public static class ItemEntity {

        private String title;
        private List<String> value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }

    /**
     * A title and a tips string with a list of ItemValueEntity entries, each carrying its own id,
     * names and images.
     */
    public static class ItemEntity2 {

        private String title;
        private String tips;
        private List<ItemValueEntity> value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<ItemValueEntity> getValue() {
            return value;
        }

        public void setValue(List<ItemValueEntity> value) {
            this.value = value;
        }

        /**
         * One entry with an id, name and cate_name, plus img and image_selected strings.
         */
        public static class ItemValueEntity {

            private String image_selected;
            private String cate_name;
            private String id;
            private String img;

            private String name;

            public String getImage_selected() {
                return image_selected;
            }

            public void setImage_selected(String image_selected) {
                this.image_selected = image_selected;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            // Falls back to cate_name when no name is set
            public String getName() {
                // For example, name "" with cate_name "Slim" returns "Slim", while name "Slim fit"
                // is returned as is. When name counts as empty, cate_name is returned unchanged,
                // even if it is also empty or null.
                if (StringUtils.isEmpty(name)) return cate_name;
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }

    /**
     * Like ItemEntity, but its values are BaseEntity objects rather than strings. Gender in
     * AllLabelEntity is the only field of this type.
     */
    public static class ItemEntity3 {

        private String title;
        private List<BaseEntity> value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BaseEntity> getValue() {
            return value;
        }

        public void setValue(List<BaseEntity> value) {
            this.value = value;
        }
    }
}
