// Stand-in for the Youth Banner 1.4 library (small UI library, not served): hears a tap on the banner.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
