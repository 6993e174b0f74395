// Stand-in for the mvvmhabit framework: the reply envelope {"code":200,"msg":"...","result":...}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T result;

    public boolean isOk() {
        return code == 200;
    }

    public T getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
