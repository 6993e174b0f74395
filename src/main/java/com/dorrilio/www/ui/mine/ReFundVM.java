/*
 * Holds one order fetched by user_id and pay_status and performs two actions on it. Buttons bound
 * to the three commands only post a code on thingLive; the fragment turns that code into tuikuan,
 * kaihu or a new getOrder. Each load publishes its result on dataLive and keeps it in orderBean,
 * and the actions read the id and fields from that kept order. After a success, both actions post
 * a message on the LiveDataBus channel "ReFund_SendMsg" and finish the screen.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorrilio.www.bean.OrderBean;
import com.dorrilio.www.entity.ReFundEntity;
import com.dorrilio.www.http.HttpRepository;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.LiveDataBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReFundVM extends BaseViewModel<HttpRepository> {
    public String user_id;//用户id

    /**
     * Set by a successful load. A reload that yields no order or fails clears it, so tuikuan and
     * kaihu only act on the order shown.
     */
    private OrderBean orderBean;
    /**
     * Sent with getOrder as the filter; the fragment flips it between 0 and 1.
     */
    public int pay_status = 0;//是否已支付 0未支付 1已支付

    /**
     * Carries code 0 for refund, 1 for account setup and 2 for switching the filter; ReFundFrag
     * reads it.
     */
    public SingleLiveEvent<Integer> thingLive = new SingleLiveEvent<>();
    public SingleLiveEvent<OrderBean> dataLive = new SingleLiveEvent<>();

    public BindingCommand tuikuanCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //退款
            thingLive.setValue(0);
        }
    });

    public BindingCommand kaihuCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //开户
            thingLive.setValue(1);
        }
    });

    public BindingCommand changeCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //改变状态
            thingLive.setValue(2);
        }
    });

    public ReFundVM(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }


    public void getOrder() {
        // dataLive observers run during setValue, before orderBean is updated, so they must take
        // the order from the event rather than from this class.
        model.order(user_id, pay_status).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //请求错误处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<OrderBean>>() {
                    @Override
                    public void onNext(BaseResponse<OrderBean> data) {
                        if (data.isOk() && data.getResult() != null) {
                            dataLive.setValue(data.getResult());
                            orderBean = data.getResult();
                        } else {
                            orderBean = null;
                            dataLive.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request is treated as having no order: the toast says so and
                        // the page is cleared.
                        ToastUtils.showShort("暂无订单");
                        orderBean = null;
                        dataLive.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void tuikuan() {
        if (orderBean == null) {
            return;
        }
        ReFundEntity entity = new ReFundEntity();
        // The refund targets the id of the order from the last successful load.
        entity.id = orderBean.getId();
        model.refund(entity).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //请求错误处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> data) {
                        if (data.isOk() && data.getResult() != null) {
                            ToastUtils.showShort("退款成功");
                            // Posts the message on the shared bus channel, then finishes the
                            // hosting screen. A non-ok response keeps the screen open and shows a
                            // failure toast.
                            LiveDataBus.get().with("ReFund_SendMsg").setValue("已经原路退款，请查收");
                            finish();
                        } else {
                            ToastUtils.showLong("退款失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLong("退款失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void kaihu() {
        if (orderBean == null) {
            return;
        }
        // signup_type is parsed twice and sent in two argument positions. A non-numeric value
        // makes parseInt throw here, before any request is made.
        model.olduser(orderBean.getId(), Integer.parseInt(orderBean.getSignup_type()), orderBean.getMatch_group(),
                3, Integer.parseInt(orderBean.getSignup_type())).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //请求错误处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> data) {
                        if (data.isOk() && data.getResult() != null) {
                            ToastUtils.showShort("开户设置成功");
                            // Same pattern as tuikuan: the message goes out on the shared channel,
                            // then the screen finishes.
                            LiveDataBus.get().with("ReFund_SendMsg").setValue("已经在比赛后台给你授权永久免费，你再去试下登录，今后参赛均可直接报名，不要缴费，不用再找我授权，独立办比赛运行不易，请多用下这个开户号，支持比赛长期运行。");
                            finish();
                        } else {
                            ToastUtils.showLong("开户设置失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showLong("设置开户失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
