// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.entity;

import java.util.ArrayList;
import java.util.List;

/** A province with its cities. */
public class DistrictSelectEntity {
    private String name;
    private List<CityEntity> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<CityEntity> getChildren() {
        return children == null ? new ArrayList<CityEntity>() : children;
    }

    /** A city of a province. */
    public static class CityEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
