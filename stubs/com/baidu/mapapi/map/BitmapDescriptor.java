// Stand-in for the Baidu Map SDK (host map SDK, not served): an icon; it keeps what it was made from
// (a bitmap, a view, a resource id or an asset name) and renders nothing.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
