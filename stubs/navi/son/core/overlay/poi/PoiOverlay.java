// Stand-in for the navi.son.core navigation host library (not served): the POI markers on the
// navigation map; the stand-in finds no POIs, so it holds only what the page puts there.
package navi.son.core.overlay.poi;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay {
    public List<Marker> searchMarkers = new ArrayList<>();
    public Marker recommendMarker;
    public Marker waypointMarker;
    public boolean recommendEnabled = true;

    public void hideRecommend() {
        if (recommendMarker != null) {
            recommendMarker.remove();
            recommendMarker = null;
        }
    }
}
