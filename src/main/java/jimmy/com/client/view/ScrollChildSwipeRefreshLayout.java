/*
 * Overrides the check SwipeRefreshLayout makes before starting a pull: with a child set, that
 * child is asked instead of the layout's direct child.
 */
package jimmy.com.client.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A SwipeRefreshLayout that starts a refresh only when the given child is scrolled to its top,
 * wherever that child is nested.
 */
public class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

    private View scrollUpChild;

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollUpChild(View view) {
        scrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // -1 asks about scrolling up; true means the child is not at its top, so the pull
            // scrolls it instead of refreshing.
            return scrollUpChild.canScrollVertically(-1);
        }
        // With no child set, the default check on the direct child applies.
        return super.canChildScrollUp();
    }
}
