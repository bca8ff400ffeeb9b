/*
 * A text view for bottom tab items. It passes all three constructor arguments to AppCompatTextView
 * and adds no behaviour of its own.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Base of the bottom tab items: a text view with its icon as the top compound drawable. */
public class BaseTabItem extends AppCompatTextView {
    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
