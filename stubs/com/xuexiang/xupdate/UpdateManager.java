// Stand-in for XUpdate: shows the update prompt; downloading and installing the APK is left to a real device.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateManager {
    private final Context context;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /** Background download is part of the download, which is not done here. */
        public Builder supportBackgroundUpdate(boolean enabled) {
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(context);
        }
    }

    /** A forced update shows no cancel button and cannot be dismissed; otherwise "升级" just closes the prompt. */
    public void update(UpdateEntity entity) {
        if (!entity.isHasUpdate()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", null);
        if (!entity.isForce()) builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.show();
        if (entity.isForce()) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            });
        }
    }
}
