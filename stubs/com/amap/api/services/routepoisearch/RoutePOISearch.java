// Stand-in for the AMap search SDK (not served): the kinds of POI searched along a route.
package com.amap.api.services.routepoisearch;

public class RoutePOISearch {

    public enum RoutePOISearchType {
        TypeGasStation, TypeMaintenanceStation, TypeATM, TypeToilet, TypeFillingStation, TypeServiceArea
    }
}
