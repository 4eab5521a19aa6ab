/*
 * Lets service methods return AndroidObservable<T> while Retrofit parses the full envelope. get
 * asks Retrofit for BaseResponse<T> as the body type, and adapt turns each call into an Observable
 * that emits only data or fails. Each subscription runs its own call synchronously on the
 * subscribing thread, so threading is left to AndroidObservable.with.
 */
package com.jalvivan.lib_net;

import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_net.observer.AndroidObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Makes AndroidObservable<T> from a call whose body is BaseResponse<T>; a code other than 200 fails with msg. */
public class AndroidCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory for other return types.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        // For AndroidObservable<List<GoodsBean>>, the data type is List<GoodsBean> and the body
        // type becomes BaseResponse<List<GoodsBean>>, so Gson parses data with its real type.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type envelope = TypeToken.getParameterized(BaseResponse.class, dataType).getType();
        return new CallAdapter<BaseResponse<Object>, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                return envelope;
            }

            @Override
            public AndroidObservable<Object> adapt(Call<BaseResponse<Object>> call) {
                return new AndroidObservable<>(Observable.create(emitter -> {
                    // A Call runs only once, so cloning lets the same Observable be subscribed
                    // again.
                    Call<BaseResponse<Object>> c = call.clone();
                    emitter.setCancellable(c::cancel);
                    try {
                        Response<BaseResponse<Object>> response = c.execute();
                        BaseResponse<Object> body = response.body();
                        if (body == null) {
                            emitter.tryOnError(new Exception(response.message()));
                        } else if (body.code != 200) {
                            emitter.tryOnError(new Exception(body.msg));
                        } else {
                            emitter.onNext(body.data);
                            emitter.onComplete();
                        }
                    } catch (Exception e) {
                        // tryOnError: a request cancelled by dispose has nobody left to tell.
                        emitter.tryOnError(e);
                    }
                }));
            }
        };
    }
}
