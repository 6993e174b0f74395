/*
 * Holds four click commands for the about screen's document links. Each builds a Bundle with a
 * title and a PDF url and opens WebFrag inside the container activity, so one web page fragment
 * serves every document. The repository passed to the constructor is not read by these commands.
 */
package com.dorrilio.www.ui.mine;

import android.app.Application;
import android.os.Bundle;

import com.dorrilio.www.http.HttpRepository;
import com.dorrilio.www.ui.main.WebFrag;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutUsVM extends BaseViewModel<HttpRepository> {
    public AboutUsVM(Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * The four commands differ only in their title and url strings. The keys title and url are the
     * same in each, so the opened fragment always receives one shape of arguments.
     */
    public BindingCommand click1=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title","顽主杯服务协议");
            bundle.putString("url","https://www.appsite.example/fwxy.pdf");
            // WebFrag is addressed by its canonical class name, which startContainerActivity takes
            // as the fragment to host.
            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand click2=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title","顽主杯隐私政策");
            bundle.putString("url","https://www.appsite.example/yszc.pdf");
            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand click3=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title","顽主杯免责声明");
            bundle.putString("url","https://www.appsite.example/mzsm.pdf");
            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand click4=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title","顽主杯社区规则");
            bundle.putString("url","https://www.appsite.example/sqgz.pdf");
            startContainerActivity(WebFrag.class.getCanonicalName(), bundle);
        }
    });
}
