/*
 * Builds a row of equal-width tabs in code and keeps the highlighted tab in step with a
 * ViewPager2. setTabData and the style setters only store values, and build turns them into views,
 * so they must be called before build. setViewPager installs an adapter that creates fragments by
 * reflection and registers a page callback that calls select. A tap calls switchTab, which moves
 * the pager and highlights at once, while a swipe highlights through the callback.
 */
package com.jalvivan.libbasecoreui.mvvm.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.model.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar bound to a ViewPager2: one icon + title per TabModel; the selected tab shows its
 * selected icon and the accent colour.
 */
public class BottomTabLayout extends LinearLayout {
    /**
     * select reads tabs.get(i) for every child that build made, so a list replaced after build
     * needs another build call.
     */
    private List<TabModel> tabs = new ArrayList<>();
    private boolean bold;
    private boolean animation;
    private boolean smoothScroll;
    private ViewPager2 viewPager;

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<TabModel> tabs) {
        this.tabs = tabs;
    }

    public void setTextBoldStyle(boolean bold) {
        this.bold = bold;
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    /** When on, the selected tab's icon grows a little as it is selected. */
    public void setAnimationEffect(boolean animation) {
        this.animation = animation;
    }

    /**
     * Pages come from the fragment classes. noScroll turns off swiping between pages, smoothScroll
     * is used when a tab is tapped; the object argument is not used.
     */
    public void setViewPager(ViewPager2 viewPager, boolean noScroll, boolean smoothScroll,
                             List<Class<? extends Fragment>> fragments, Object unused, FragmentActivity activity) {
        this.viewPager = viewPager;
        this.smoothScroll = smoothScroll;
        // Turning user input off blocks swipes only; setCurrentItem from switchTab still changes
        // the page.
        viewPager.setUserInputEnabled(!noScroll);
        viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                try {
                    // Each fragment class needs an accessible no-argument constructor; any
                    // reflection failure becomes a RuntimeException.
                    return fragments.get(position).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Each call adds another callback, so calling setViewPager twice on one pager makes select
        // run twice per page change.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void build() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // 6 dp of vertical padding, e.g. 18 px at density 3; the cast truncates rather than
            // rounds.
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            // A 24 dp square icon, e.g. 72 px at density 3.
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTitle());
            // The single-argument setTextSize takes sp.
            title.setTextSize(11);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Copied into a final local so the lambda captures this tab's index.
            final int index = i;
            tab.setOnClickListener(v -> switchTab(index));
            // Width 0 with weight 1 splits the bar equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Without a pager the first tab is highlighted; with one, the highlight follows its
        // current page.
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void switchTab(int index) {
        if (viewPager != null) {
            // When the page changes, onPageSelected also calls select with the same index; the
            // direct call below covers the cases with no pager or an unchanged page.
            viewPager.setCurrentItem(index, smoothScroll);
        }
        select(index);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean on = i == index;
            TabModel model = tabs.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            icon.setImageDrawable(on ? model.getSelectedIcon() : model.getNormalIcon());
            // With animation on, the selected icon scales to 1.15 over 150 ms and the others go
            // back to 1; with it off, every icon snaps to 1.
            float scale = on && animation ? 1.15f : 1f;
            icon.animate().scaleX(scale).scaleY(scale).setDuration(animation ? 150 : 0);
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(ContextCompat.getColor(getContext(), on ? R.color.colorAccent : R.color.colorText));
            // A null family keeps the default typeface, and bold is applied only to the selected
            // tab and only when setTextBoldStyle turned it on.
            title.setTypeface(null, on && bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
