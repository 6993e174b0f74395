/*
 * Turns each ArticleListBean.ListBean into one banner page. It loads the item's image through
 * GlideUtils into the banner_image view, and a tap opens WebFrag in a container activity, passing
 * the item's name and id.
 */
package com.dorrilio.www.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dorrilio.www.R;
import com.dorrilio.www.bean.ArticleListBean;
import com.dorrilio.www.ui.main.WebFrag;
import com.dorrilio.www.utils.GlideUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BannerAdapter extends BaseBannerAdapter<ArticleListBean.ListBean> {
    /**
     * Used both for loading images and as the activity that starts WebFrag, so it must be a
     * BaseActivity or the click handler's cast throws.
     */
    private Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<ArticleListBean.ListBean> holder, ArticleListBean.ListBean data, int position, int pageSize) {

        ImageView imageView = holder.findViewById(R.id.banner_image);

        GlideUtils.with(context).
                displayImage(data.getImg(), imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title",data.getName());
                // The id is turned into a String by appending an empty string, so the bundle holds
                // it as text under "id".
                bundle.putString("id",data.getId()+"");

                ((BaseActivity) context).startContainerActivity(WebFrag.class.getCanonicalName(),bundle);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
