/*
 * Keeps gestures inside the layers list: for each event it tells the parent chain whether it may
 * intercept, and never claims the event itself.
 */
package editor;

import android.view.MotionEvent;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;
import com.privevel.winsome.baby.activity.MainActivity;

/**
 * Kind 0, the layers list: while a finger is on the list its parents (the layers bottom sheet) may
 * not take the gesture, so scrolling and dragging rows stay in the list.
 */
public final class LayerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final int kind;
    public final MainActivity activity;

    public LayerItemTouchListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        ViewParent parent = rv.getParent();
        if (parent != null) {
            int action = e.getActionMasked();
            // DOWN and MOVE pass true, blocking the parents while the finger is down; UP and
            // CANCEL pass false, handing interception back when the gesture ends.
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // Returning false leaves scrolling and row drags to the RecyclerView's normal handling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
