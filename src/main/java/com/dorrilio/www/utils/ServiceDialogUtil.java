/*
 * Shows a centered, fixed-size prompt with service and privacy text and reports the user's answer
 * on the LiveDataBus channel "ServiceDialogUtil" rather than through a callback: 0 for the sNo
 * button or a back-key cancel, 1 for sYes, and 2 for a tap on the description text. Callers must
 * observe that channel to learn the outcome. onCreate sets the frameless style, onCreateView
 * builds the content and wires the listeners, and onStart sizes and centers the window once the
 * dialog exists.
 */
package com.dorrilio.www.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrilio.www.R;

import me.goldze.mvvmhabit.utils.LiveDataBus;

/**
 * 自定义dialog
 */
public class ServiceDialogUtil extends DialogFragment {
    Context context;
    /** Used when the system re-creates the dialog, for example after a rotation. */
    public ServiceDialogUtil() {
    }

public ServiceDialogUtil(Context context){
this.context=context;
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, so the frameless
        // MyMiddleDialogStyle theme applies to the dialog that onCreateDialog creates.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        //点击外部是否可以取消，在dialog上层点击无效
        getDialog().setCanceledOnTouchOutside(false);
        // Sizing happens in onStart, after super.onStart() has shown the dialog, so these window
        // attributes replace whatever size the theme gave it.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes =  window.getAttributes();
        // WRAP_CONTENT on both axes plus CENTER keeps the window as small as the inflated layout
        // and places it in the middle of the screen.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_service,container,false);
        TextView sdes=view.findViewById(R.id.sdes);
        // Html.fromHtml with flags exists only from API 24 (N), so older devices use the
        // one-argument form. Both branches pass the same markup, which colors the two agreement
        // titles.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            sdes.setText(Html.fromHtml("您在使用我们的服务时，我们可能会收集和使用您的相关信息。我们希望通过" +
                    "<font color='#3B73EE'>《服务协议》</font>和" +
                    "<font color='#3B73EE'>《隐私政策》</font>向您说明，在使用我们的服务时，我们如何收集，使用，存储和分享这些信息，以及我们为您提供的访问，更新，控制和保护这些信息的方式。希望您仔细阅读，充分理解内容后再点击同意。",Html.FROM_HTML_MODE_LEGACY));
        }else{
            sdes.setText(Html.fromHtml("您在使用我们的服务时，我们可能会收集和使用您的相关信息。我们希望通过" +
                    "<font color='#3B73EE'>《服务协议》</font>和" +
                    "<font color='#3B73EE'>《隐私政策》</font>向您说明，在使用我们的服务时，我们如何收集，使用，存储和分享这些信息，以及我们为您提供的访问，更新，控制和保护这些信息的方式。希望您仔细阅读，充分理解内容后再点击同意。"));
        }
        view.findViewById(R.id.sNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the value is posted, so an observer that reacts
                // to 0 sees the prompt already closing.
                dismiss();
                LiveDataBus.get().with("ServiceDialogUtil").setValue(0);
            }
        });
        view.findViewById(R.id.sYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Posting 1 is the only signal of agreement. Nothing else is stored here.
                LiveDataBus.get().with("ServiceDialogUtil").setValue(1);
            }
        });
        //点击说明文字时通知查看协议
        sdes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Unlike the two buttons, this does not dismiss. The prompt stays open while the
              // observer handles 2, for example by showing the agreement text, and the user can
              // still answer afterwards.
              LiveDataBus.get().with("ServiceDialogUtil").setValue(2);
              
            }


        });

        return view;


    }
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Back cancels the dialog, which answers as sNo does.
        LiveDataBus.get().with("ServiceDialogUtil").setValue(0);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns the default dialog unchanged. Its look comes entirely from the style set in
        // onCreate.
        return super.onCreateDialog(savedInstanceState);
    }
}
