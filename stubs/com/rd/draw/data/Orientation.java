// Stand-in for the PageIndicatorView library (small UI library, not served): the direction the dots run.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
