package com.qs.base.contract;

import java.util.List;

/**
 * Data of the AI outfit helper: the choices of each label (allLabel), the user's current picks
 * (userLabel), a background image and the match counter shown as count/total_count.
 */
public class AIXiaoDaEntity {
    private AllLabel allLabel;
    private UserLabel userLabel;
    private String image;
    private String count;
    private String total_count;

    public AllLabel getAllLabel() {
        return allLabel;
    }

    public UserLabel getUserLabel() {
        return userLabel;
    }

    public String getImage() {
        return image;
    }

    public String getCount() {
        return count;
    }

    public String getTotal_count() {
        return total_count;
    }

    /**
     * The selectable values of each label.
     */
    public static class AllLabel {
        private LabelItem height;
        private LabelItem weight;
        private LabelItem bodyShape;
        private LabelItem human;
        private LabelItem scene;
        private LabelItem style;
        private LabelItem preference;

        public LabelItem getHeight() {
            return height;
        }

        public LabelItem getWeight() {
            return weight;
        }

        public LabelItem getBodyShape() {
            return bodyShape;
        }

        public LabelItem getHuman() {
            return human;
        }

        public LabelItem getScene() {
            return scene;
        }

        public LabelItem getStyle() {
            return style;
        }

        public LabelItem getPreference() {
            return preference;
        }
    }

    /**
     * A label's title and its values, in the order they are offered.
     */
    public static class LabelItem {
        private String title;
        private List<String> value;

        public String getTitle() {
            return title;
        }

        public List<String> getValue() {
            return value;
        }
    }

    /**
     * The value the user last chose for each label.
     */
    public static class UserLabel {
        private String height;
        private String weight;
        private String bodyShape;
        private String human;
        private String scene;
        private String style;
        private String preference;

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getBodyShape() {
            return bodyShape;
        }

        public String getHuman() {
            return human;
        }

        public String getScene() {
            return scene;
        }

        public String getStyle() {
            return style;
        }

        public String getPreference() {
            return preference;
        }
    }
}
