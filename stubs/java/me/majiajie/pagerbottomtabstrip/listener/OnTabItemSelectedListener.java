// Stand-in for the PagerBottomTabStrip library's listener (me.majiajie.pagerbottomtabstrip), which no registry serves here.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
