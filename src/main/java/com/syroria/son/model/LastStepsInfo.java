/*
 * Pairs a road name with a list of LocationInfo coordinates, both plain fields set and read
 * through accessors.
 */
package com.syroria.son.model;

import java.util.List;

public class LastStepsInfo {

    private List<LocationInfo> coords;
    private String roadName ;

    public List<LocationInfo> getCoords() {
        return coords;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen through
     * getCoords.
     */
    public void setCoords(List<LocationInfo> coords) {
        this.coords = coords;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
