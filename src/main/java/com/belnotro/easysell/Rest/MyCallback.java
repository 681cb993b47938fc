package com.belnotro.easysell.Rest;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback that the screens subclass: a successful HTTP answer goes to onSuccess, a failed
 * call or an error status to onFailed.
 */
public abstract class MyCallback<T> implements Callback<T> {

    public MyCallback(Context context, int mode) {
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onFailed(Call<T> call, Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailed(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailed(call, t);
    }
}
