// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry serves here:
// a bottom bar of icon-and-title items.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Only the Material builder is offered; the library also has custom(), which this stub leaves
     * out.
     */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {

        private final List<int[]> drawables = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawableRes, int checkedDrawableRes, String title) {
            drawables.add(new int[]{drawableRes, checkedDrawableRes});
            titles.add(title);
            return this;
        }

        public NavigationController build() {
            return new NavigationController(PageNavigationView.this, drawables, titles);
        }
    }
}
