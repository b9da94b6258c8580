// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry serves here:
// fills the bar and keeps its selection in step with a ViewPager.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    /**
     * Fixed checked and normal colors, whereas the library's Material builder lets the caller set
     * the checked color.
     */
    private static final int COLOR_CHECKED = 0xFF1E88E5;
    private static final int COLOR_NORMAL = 0xFF757575;

    private final List<int[]> drawables;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected;

    NavigationController(LinearLayout bar, List<int[]> drawables, List<String> titleTexts) {
        this.drawables = drawables;
        bar.removeAllViews();
        for (int i = 0; i < drawables.size(); i++) {
            LinearLayout item = new LinearLayout(bar.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(bar.getContext());
            TextView title = new TextView(bar.getContext());
            title.setText(titleTexts.get(i));
            title.setGravity(Gravity.CENTER);
            item.addView(icon);
            item.addView(title);
            final int index = i;
            item.setOnClickListener(v -> select(index, true));
            bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            icons.add(icon);
            titles.add(title);
        }
        show();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setCurrentItem(selected);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, false);
            }
        });
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public int getItemCount() {
        return icons.size();
    }

    public int getSelected() {
        return selected;
    }

    private void select(int index, boolean clicked) {
        if (index == selected) {
            if (clicked) {
                for (OnTabItemSelectedListener listener : listeners) {
                    listener.onRepeat(index);
                }
            }
            return;
        }
        int old = selected;
        selected = index;
        show();
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    private void show() {
        for (int i = 0; i < icons.size(); i++) {
            boolean checked = i == selected;
            // Only the icon and the title color change on selection, with none of the Material
            // animation the library plays.
            icons.get(i).setImageResource(drawables.get(i)[checked ? 1 : 0]);
            titles.get(i).setTextColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
        }
    }
}
