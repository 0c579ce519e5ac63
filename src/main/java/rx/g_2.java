package rx;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The Observable that the service interfaces return.
 */
public class g_2<T> extends Observable<T> {
    protected g_2(OnSubscribe<T> f) {
        super(f);
    }

    static <T> g_2<T> from(Observable<T> observable) {
        return new g_2<>(subscriber -> observable.unsafeSubscribe(subscriber));
    }

    /**
     * Answers g_2&lt;T&gt; with what RxJavaCallAdapterFactory gives for Observable&lt;T&gt;.
     */
    public static class CallAdapterFactory extends CallAdapter.Factory {
        private final CallAdapter.Factory rxJava = RxJavaCallAdapterFactory.create();

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != g_2.class) {
                return null;
            }
            Type observable = TypeToken.getParameterized(Observable.class,
                    getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            CallAdapter<Object, Observable<Object>> adapter =
                    (CallAdapter<Object, Observable<Object>>) rxJava.get(observable, annotations, retrofit);
            return new CallAdapter<Object, g_2<Object>>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public g_2<Object> adapt(Call<Object> call) {
                    return from(adapter.adapt(call));
                }
            };
        }
    }
}
