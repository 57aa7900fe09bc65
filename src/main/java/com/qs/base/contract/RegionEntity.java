/*
 * A tree node of regions: children holds RegionEntity objects of the same shape, so provinces,
 * cities and districts nest in one recursive structure reached through getChildren.
 */
package com.qs.base.contract;

import java.util.List;

/**
 * A region (province, city or district) with its sub-regions.
 */
public class RegionEntity {
    /**
     * id has only a setter and region_id only a getter; they are separate fields.
     */
    private String id;
    private String region_id;
    private String area_code;
    private String area_name;
    private List<RegionEntity> children;

    public void setId(String id) {
        this.id = id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<RegionEntity> getChildren() {
        return children;
    }

    public void setChildren(List<RegionEntity> children) {
        this.children = children;
    }
}
