// Stand-in for the PageIndicatorView library (small UI library, not served): how the selected dot moves.
// The stand-in moves it without animation.
package com.rd.animation.type;

public enum AnimationType {
    NONE, DROP
}
