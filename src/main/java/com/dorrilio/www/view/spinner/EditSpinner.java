/*
 * Combines an EditText with a ListPopupWindow anchored to this layout. Each edit starts a server
 * search, and each reply replaces the adapter's stock list. That list is then filtered against the
 * text as it stands when the reply arrives, so a reply to an earlier keystroke still shows only
 * stocks that match. The picking flag lets a chosen suggestion be written into the EditText
 * without starting another search or clearing the tag that the pick sets right afterwards.
 */
package com.dorrilio.www.view.spinner;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrilio.www.app.AppViewModelFactory;
import com.dorrilio.www.bean.SearchStockBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MmkvHelper;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Stock name input. Typing searches stocks on the server and offers the matches in a drop-down;
 * a picked match sets the text and is kept as this view's tag (a SearchStockBean). Any change of
 * the text clears the tag, so callers set the text first and the tag after it. While the stored
 * "noShowList" is "1" (cards being rebuilt by code) no search runs.
 */
public class EditSpinner extends LinearLayout {

    private final EditText editText;
    private final ListPopupWindow popupWindow;
    private final StockAdapter adapter = new StockAdapter();
    /**
     * True only while a picked item is being written into the EditText; afterTextChanged returns
     * at once while it is set.
     */
    private boolean picking;

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        // A width of zero with weight 1 gives the EditText all the horizontal space of this
        // layout.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setAdapter(adapter);
        // INPUT_METHOD_NEEDED keeps the soft keyboard usable while the list is open.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order matters. The watcher runs inside setText, so picking must be set
                // before it; otherwise the watcher would clear the tag and send a new search. The
                // tag is set only after picking is cleared.
                picking = true;
                editText.setText(adapter.getItemString(position));
                // Moves the cursor to the end of the picked name.
                editText.setSelection(editText.length());
                picking = false;
                setTag(adapter.getItem(position));
                popupWindow.dismiss();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (picking) {
                    return;
                }
                // Every edit, by the user or by code, drops a picked stock, so a tag remains only
                // while the text is unchanged since the pick.
                setTag(null);
                // When the flag is "1", the tag is still cleared but no request is sent; a missing
                // key reads as "0".
                if ("1".equals(MmkvHelper.getInstance().getMmkv().getString("noShowList", "0"))) {
                    return;
                }
                search(s.toString());
            }
        });
    }

    /**
     * Goes through the watcher just like typing: it clears the tag and, unless noShowList is "1",
     * starts a search.
     */
    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private void search(final String keyword) {
        // Empty text closes the list without sending a request.
        if (TextUtils.isEmpty(keyword)) {
            popupWindow.dismiss();
            return;
        }
        // onNext changes the popup, so this relies on the RxUtils schedulers transformer to
        // deliver the reply on the main thread.
        AppViewModelFactory.repository().searchstock(keyword)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<List<SearchStockBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<SearchStockBean>> response) {
                        // A failed reply or a null result leaves the previous list and popup state
                        // unchanged.
                        if (response.isOk() && response.getResult() != null) {
                            adapter.stocks = response.getResult();
                            // The reply may be for older text: show only what matches the text now.
                            if (isAttachedToWindow() && adapter.getEditSpinnerFilter().onFilter(getText())) {
                                popupWindow.show();
                            } else {
                                // Covers both a view that has left the window and a reply in which
                                // no stock matches the current text.
                                popupWindow.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the list stays as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Lists the stocks of the last reply that match the current text by name or code.
     */
    private static class StockAdapter extends BaseEditSpinnerAdapter {

        /**
         * stocks holds the whole result of the latest reply. shown is its filtered subset, and the
         * popup rows index into shown.
         */
        private List<SearchStockBean> stocks = new ArrayList<>();
        private final List<SearchStockBean> shown = new ArrayList<>();

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public SearchStockBean getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The root of simple_list_item_1 is a TextView, which is why the cast below holds.
                convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            // A row shows the name and code separated by two spaces.
            SearchStockBean stock = shown.get(position);
            ((TextView) convertView).setText(stock.getName() + "  " + stock.getCode());
            return convertView;
        }

        @Override
        public String getItemString(int position) {
            // Only the name goes into the EditText, so the picked stock's code is reached through
            // the tag.
            return shown.get(position).getName();
        }

        /**
         * Keeps the stocks whose name or code contains the text; true when any is left.
         */
        @Override
        public EditSpinnerFilter getEditSpinnerFilter() {
            return new EditSpinnerFilter() {
                @Override
                public boolean onFilter(String s) {
                    // shown is rebuilt from stocks on every call. contains is case-sensitive, so
                    // "AB" does not match a name "abc".
                    shown.clear();
                    for (SearchStockBean stock : stocks) {
                        if ((stock.getName() != null && stock.getName().contains(s))
                                || (stock.getCode() != null && stock.getCode().contains(s))) {
                            shown.add(stock);
                        }
                    }
                    // Notifying the adapter makes an open popup redraw with the new subset.
                    notifyDataSetChanged();
                    return !shown.isEmpty();
                }
            };
        }
    }
}
