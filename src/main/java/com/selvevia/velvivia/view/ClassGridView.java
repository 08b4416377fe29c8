/*
 * Builds a fixed three-by-three grid of CustomProgressTextView cells while the view is
 * constructed, and keeps them in a list for access by index. The one- and two-argument
 * constructors chain to the three-argument one, which calls initButtons. Exceptions raised while
 * building the grid are passed to ErrorLogger and not rethrown, so a failure partway through
 * leaves fewer than nine cells. getButton checks the index against the list's current size.
 */
package com.selvevia.velvivia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.blankj.utilcode.util.ScreenUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;
import util.ErrorLogger;

public class ClassGridView extends GridLayout {
    public List<CustomProgressTextView> buttons;

    public ClassGridView(Context context) throws Throwable {
        this(context, null);
    }

    public ClassGridView(Context context, @Nullable AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public ClassGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);
        try {
            initButtons();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public final void initButtons() throws Throwable {
        try {
            buttons = new ArrayList<>();
            setRowCount(3);
            setColumnCount(3);

            // Each index maps to row i / 3 and column i % 3, so i = 5 goes to row 1, column 2, and
            // i = 8 goes to the bottom-right cell.
            for (int i = 0; i < 9; i++) {
                int row = i / 3;
                int column = i % 3;

                CustomProgressTextView item = new CustomProgressTextView(getContext(), null);

                // 设置布局参数
                LayoutParams params = new LayoutParams();
                // Each cell gets a third of ScreenUtils.getScreenWidth() minus 220dp, rounded down by integer
                // division. Every cell also has 10dp margins on all four sides.
                params.width = (ScreenUtils.getScreenWidth() - DensityUtil.INSTANCE.dp2px(220.0F)) / 3;
                // Height is a fixed 65dp whatever the screen size, while width follows the screen
                // width.
                params.height = DensityUtil.INSTANCE.dp2px(65.0F);
                params.setMargins(DensityUtil.INSTANCE.dp2px(10.0F), DensityUtil.INSTANCE.dp2px(10.0F),
                        DensityUtil.INSTANCE.dp2px(10.0F), DensityUtil.INSTANCE.dp2px(10.0F)); // 设置间距
                // Explicit row and column specs pin each cell to its own slot instead of relying
                // on the order of addView calls.
                params.rowSpec = GridLayout.spec(row);
                params.columnSpec = GridLayout.spec(column);

                item.setLayoutParams(params);

                // 添加到网格和按钮列表
                buttons.add(item);
                // The list and the grid get the same cells in the same order, so getButton(4)
                // returns the centre cell.
                addView(item);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public List<CustomProgressTextView> getButtons() {
        return buttons;
    }

    public CustomProgressTextView getButton(int index) {
        // After a full build the valid indexes are 0 to 8, and anything outside the list's size
        // throws with the index and size in the message.
        if (index < 0 || index >= buttons.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + buttons.size());
        }
        return buttons.get(index);
    }
}
