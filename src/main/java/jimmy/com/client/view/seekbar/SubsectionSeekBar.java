/*
 * Inflates its sections as children from a layout, then marks them through each child's selected
 * state.
 */
package jimmy.com.client.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import jimmy.com.client.R;

/**
 * A bar of sections; the sections up to the selected index are marked.
 */
public class SubsectionSeekBar extends LinearLayout {

    public SubsectionSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_subsection_seekbar, this);
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // With index 2, children 0 to 2 are selected; a negative index clears all, and any
            // index at or past the last child selects all.
            getChildAt(i).setSelected(i <= index);
        }
    }
}
