/*
 * TextView that re-wraps its own text character by character so each line fits the content width,
 * inserting explicit newlines instead of relying on word wrapping. onMeasure runs the split only
 * when both specs are EXACTLY and the view already has a nonzero size, sets the result as the
 * text, and then measures normally.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.textview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {

    public boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final String splitTextToFit(TextView textView) {
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        // The usable width excludes left and right padding.
        float viewWidth = textView.getWidth()
                - textView.getPaddingLeft() - textView.getPaddingRight();
        // Carriage returns are stripped so only \n separates source lines.
        String[] lines = text.replaceAll("\r", "").split("\n");
        StringBuilder parts = new StringBuilder();
        for (String str : lines) {
            float relWidth = paint.measureText(str);
            // A source line that already fits is copied whole.
            if (relWidth <= viewWidth) {
                parts.append(str);
            } else {
                float lineWidth = 0;
                for (int i = 0; i != str.length(); ++i) {
                    char c = str.charAt(i);
                    // The first character on a new line is always accepted, even if wider than the
                    // view, so the loop cannot stall.
                    boolean lineEmpty = lineWidth == 0;
                    lineWidth += paint.measureText(String.valueOf(c));
                    if (lineWidth <= viewWidth || lineEmpty) {
                        parts.append(c);
                    } else {
                        parts.append("\n");
                        // The overflowing character is retried on the fresh line. With a width of
                        // 100 and 30-px characters, three fit (90); the fourth reaches 120, so a
                        // newline is added and it starts the next line.
                        --i;
                        lineWidth = 0;
                    }
                }
            }
            // Every source line gets a trailing newline. The last one is removed below unless the
            // original text ended with one.
            parts.append("\n");
        }
        if (!text.endsWith("\n")) {
            parts.deleteCharAt(parts.length() - 1);
        }
        return parts.toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                && getWidth() > 0 && getHeight() > 0) {
            if (autoSplitEnabled) {
                String splitText = splitTextToFit(this);
                // Empty text splits to "\n", which is then trimmed to "", so setText is skipped.
                if (!TextUtils.isEmpty(splitText)) {
                    setText(splitText);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoSplitEnabled(boolean enabled) {
        autoSplitEnabled = enabled;
    }
}
