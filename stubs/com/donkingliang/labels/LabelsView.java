// Stand-in for LabelsView (com.donkingliang.labels): TextView labels in wrapping rows, selectable none/single/multi.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrilio.www.R;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    private static final int NONE = 0, SINGLE = 1, MULTI = 2;
    private static final int[] SELECTED = {android.R.attr.state_selected};

    /** From the XML attribute app:selectType (none, single, multi). */
    private final int selectType;
    private final int wordMargin;
    private final int lineMargin;
    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        a.recycle();
        // Only selectType is read from XML, and both margins are fixed at 8dp; the library reads
        // wordMargin, lineMargin and its label text and background attributes from XML.
        wordMargin = dp(8);
        lineMargin = dp(8);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Replaces the labels (showing each item's toString()) and clears the selection. */
    public <T> void setLabels(List<T> labels) {
        removeAllViews();
        this.labels.clear();
        selects.clear();
        if (labels == null) return;
        for (T data : labels) {
            this.labels.add(data);
            TextView label = new TextView(getContext());
            // Labels show String.valueOf(item) here, while the library takes plain strings or, for
            // other item types, a LabelTextProvider that supplies the text.
            label.setText(String.valueOf(data));
            label.setTextSize(14);
            label.setGravity(Gravity.CENTER);
            // Size, padding and both color sets are fixed here, while the library takes them from
            // its labelTextSize, labelTextPadding, labelTextColor and labelBackground attributes.
            label.setPadding(dp(10), dp(5), dp(10), dp(5));
            label.setTextColor(new ColorStateList(new int[][]{SELECTED, {}}, new int[]{Color.WHITE, Color.parseColor("#333333")}));
            StateListDrawable background = new StateListDrawable();
            background.addState(SELECTED, shape(Color.parseColor("#FE1203"), Color.parseColor("#FE1203")));
            background.addState(new int[0], shape(Color.TRANSPARENT, Color.parseColor("#DDDDDD")));
            label.setBackground(background);
            label.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(label);
        }
        wireClicks();
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke(dp(1), stroke);
        d.setCornerRadius(dp(4));
        return d;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
        wireClicks();
    }

    /** Labels take clicks only when they can be selected or someone listens. */
    private void wireClicks() {
        if (selectType == NONE && onLabelClickListener == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this::onLabelClicked);
        }
    }

    /** The view's own selection is applied first, then the listener is told. */
    private void onLabelClicked(View view) {
        int position = indexOfChild(view);
        boolean selected = selects.contains(position);
        if (selectType == SINGLE) {
            selects.clear();
            if (!selected) selects.add(position);
        } else if (selectType == MULTI) {
            if (selected) selects.remove(Integer.valueOf(position));
            else selects.add(position);
        }
        showSelects();
        if (onLabelClickListener != null) onLabelClickListener.onLabelClick((TextView) view, labels.get(position), position);
    }

    /** Selects these positions (single select keeps the first); no arguments clears the selection. */
    public void setSelects(int... positions) {
        selects.clear();
        if (selectType != NONE) {
            for (int position : positions) {
                selects.add(position);
                if (selectType == SINGLE) break;
            }
        }
        showSelects();
    }

    public void setSelects(List<Integer> positions) {
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) array[i] = positions.get(i);
        setSelects(array);
    }

    /** The selected items, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (selects.contains(i)) result.add((T) labels.get(i));
        }
        return result;
    }

    private void showSelects() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selects.contains(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                height += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            x += wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > available) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
