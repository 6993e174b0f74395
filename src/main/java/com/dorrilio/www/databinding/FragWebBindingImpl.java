/*
 * Binds frag_web to WebVM in both directions. executeBindings pushes contentTxt into the dEdit
 * text field and attaches three click commands. dEditandroidTextAttrChanged writes text typed into
 * dEdit back to contentTxt. mDirtyFlags uses three bits: contentTxt changed, model replaced, and
 * invalidate all. Each group of views is updated only when its bits are set. contentTxt is
 * registered as local field 0, so its change callbacks reach onFieldChange and set bit 0 without
 * replacing the model.
 */
package com.dorrilio.www.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilio.www.BR;
import com.dorrilio.www.R;
import com.dorrilio.www.ui.main.WebVM;
import com.dorrilio.www.view.RippleButton;
import com.dorrilio.www.view.RippleView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragWebBindingImpl extends FragWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 22 are found by id. Slots 1 to 4 (dEdit, dZanBtn, payButton, msgButton) are
        // found through their binding tags instead, which is why the constructor clears those
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rdHead, 5);
        sViewsWithIds.put(R.id.left_button, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.right_button, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.commentDivider, 11);
        sViewsWithIds.put(R.id.commentSection, 12);
        sViewsWithIds.put(R.id.dComment, 13);
        sViewsWithIds.put(R.id.dZan, 14);
        sViewsWithIds.put(R.id.commentList, 15);
        sViewsWithIds.put(R.id.commentInputView, 16);
        sViewsWithIds.put(R.id.dCommentBtn, 17);
        sViewsWithIds.put(R.id.dCommentNum, 18);
        sViewsWithIds.put(R.id.dGood, 19);
        sViewsWithIds.put(R.id.dZanNum, 20);
        sViewsWithIds.put(R.id.payView, 21);
        sViewsWithIds.put(R.id.msgIV, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: viewModel.contentTxt, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, the four bound views at 1 to 4, and the eighteen id-only views
        // at 5 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single registration slot that executeBindings uses for
        // contentTxt.
        super(bindingComponent, root, 1
            , (View) bindings[11]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (EditText) bindings[1]
            , (ImageView) bindings[19]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[20]
            , (ImageView) bindings[6]
            , (RippleView) bindings[4]
            , (ImageView) bindings[22]
            , (RippleButton) bindings[3]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[8]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[7]
            , (WebView) bindings[10]
            );
        // These tags served only to locate bound views during mapBindings, so they are cleared
        // once the slots are filled.
        this.dEdit.setTag(null);
        this.dZanBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgButton.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // Needed here because the text watcher on dEdit is installed only on an invalidate-all
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes all three masks in executeBindings (0x7, 0x6 and 0x4), so this pass
                // also installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false, and a non-WebVM object with id 2
        // fails the cast.
        if (2 == variableId) {
            setViewModel((WebVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 passes the 0x7 and 0x6 masks but not 0x4, so a new model rereads text and
            // commands without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // contentTxt is the only registered field (id 0); any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTxt((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTxt(ObservableField<String> ViewModelContentTxt, int fieldId) {
        // Only a BR._all notification marks the text dirty. Any other field id returns false and
        // leaves the flags alone. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during this pass sets a new
            // bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentTxtGet = null;
        WebVM viewModel = mViewModel;
        BindingCommand viewModelPay = null;
        ObservableField<String> viewModelContentTxt = null;
        BindingCommand viewModelZanClick = null;
        BindingCommand viewModelToChat = null;

        // The outer and inner tests use the same mask, so any of the three bits causes contentTxt
        // to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentTxt
                        viewModelContentTxt = viewModel.contentTxt;
                    }
                // Points registration slot 0 at the current model's field. After a model swap the
                // listener moves to the new field; with a null field, nothing is observed.
                updateRegistration(0, viewModelContentTxt);


                // If the field is null, the text passed to dEdit stays null.
                if (viewModelContentTxt != null) {
                    // read viewModel.contentTxt.get()
                    viewModelContentTxtGet = viewModelContentTxt.get();
                }
            }
            // Commands are reread only when the model is replaced or everything is invalidated.
            // For example, flags 0x1 (text only) skip this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toPay
                        viewModelPay = viewModel.toPay;
                        // read viewModel.toChat
                        viewModelToChat = viewModel.toChat;
                        // read viewModel.zanClick
                        viewModelZanClick = viewModel.zanClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on bit 0 as well, so model-side text changes reach the EditText. The adapter
            // skips the set when the text already matches, so text written back by the inverse
            // listener does not loop.
            TextViewBindingAdapter.setText(this.dEdit, viewModelContentTxtGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached once, on the invalidate-all
            // pass the constructor triggers.
            TextViewBindingAdapter.setTextWatcher(this.dEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three click bindings share the 0x6 mask, so they are always replaced together.
            ViewAdapter.onClickCommand(this.dZanBtn, viewModelZanClick, false);
            ViewAdapter.onClickCommand(this.msgButton, viewModelToChat, false);
            ViewAdapter.onClickCommand(this.payButton, viewModelPay, false);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener dEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after dEdit's text changes and copies the text into the model's contentTxt.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentTxt.get()
            //         is viewModel.contentTxt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dEdit);
            // localize variables for thread safety
            WebVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelContentTxtJavaLangObjectNull = false;
            // viewModel.contentTxt
            ObservableField<String> viewModelContentTxt = null;



            // With no model, the typed text is not stored anywhere.
            viewModelContentTxtJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentTxtJavaLangObjectNull) {




                viewModelContentTxt = viewModel.contentTxt;

                boolean viewModelContentTxtJavaLangObjectNull1 = false;

                // A model whose contentTxt is null also drops the typed text.
                viewModelContentTxtJavaLangObjectNull1 = (viewModelContentTxt) != (null);
                if (viewModelContentTxtJavaLangObjectNull1) {




                    // Setting the ObservableField fires its callback, which sets bit 0 and
                    // schedules a rebind; setText then finds the same text and leaves dEdit
                    // unchanged.
                    viewModelContentTxt.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
