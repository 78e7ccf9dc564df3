/*
 * Holds the shared state of an HTTP call (URL, ordered header and parameter maps, optional raw
 * body, threading and success-code options) and runs it. The setters return this so calls can be
 * chained. execute() calls build() to create the InternalService proxy from the shared
 * RetrofitClient, then asks the subclass's createObservable() for the call. It applies the thread
 * transformer and hands the parsed body or the error to the CallBack. Subclasses read the
 * package-private fields directly when they pick an InternalService method.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.manager.ProxyManager;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.retrofit.RetrofitClient;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.tvapi.rxjava2.RxJavaUtils;
import com.norlelor.tvapi.rxjava2.SimpleObserver;
import com.norlelor.tvapi.utils.Logger;
import com.norlelor.tvapi.utils.ResponseUtils;
import com.norlelor.tvapi.utils.TvApiUtils;

import io.reactivex.Observable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public abstract class BaseRequest implements ExecutableRequest {
    private static final String TAG = "BaseRequest";
    final String url;
    /**
     * Insertion order is kept, so headers and params reach InternalService in the order they were
     * first added; putting an existing key again replaces its value but keeps its place.
     */
    final LinkedHashMap<String, String> headers = new LinkedHashMap();
    final LinkedHashMap<String, String> params = new LinkedHashMap();
    /**
     * When non-null, PostRequest and PutRequest send this instead of params; GetRequest ignores
     * it.
     */
    String bodyString;
    /**
     * Null until build() runs; each subclass's createObservable() throws if it is still null.
     */
    InternalService internalService;
    /**
     * Defaults to true and is passed with callbackThread to RxJavaUtils.selectTransformer in
     * execute().
     */
    private boolean isAsync = true;
    private CallbackThread callbackThread;
    private int successCode;
    boolean printFullResponse;
    String requestName;

    BaseRequest(String url) {
        this.callbackThread = CallbackThread.DEFAULT;
        // Integer.MIN_VALUE unless successCode() is called; the value is handed unchanged to
        // ResponseUtils.parseResponse.
        this.successCode = -2147483648;
        this.printFullResponse = false;
        this.requestName = null;
        this.url = url;
    }

    public final BaseRequest header(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    public final BaseRequest param(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /**
     * body() and bodyString() set the same field, so whichever is called last wins.
     */
    public final BaseRequest body(String body) {
        this.bodyString = body;
        return this;
    }

    public final BaseRequest bodyString(String bodyString) {
        this.bodyString = bodyString;
        return this;
    }

    public final BaseRequest printFullResponse(boolean printFullResponse) {
        this.printFullResponse = printFullResponse;
        return this;
    }

    public final BaseRequest requestName(String requestName) {
        this.requestName = requestName;
        return this;
    }

    /**
     * Maps each given key to an empty string rather than removing it, so the key is still sent; a
     * null or empty argument list leaves params unchanged. Example: setParamsNull("a", "b") adds
     * a="" and b="", or blanks them in place if they are already present.
     */
    public final BaseRequest setParamsNull(String... params) {
        if(params != null && params.length > 0) {
            String[] keys = params;
            int count = params.length;

            for(int i = 0; i < count; ++i) {
                String key = keys[i];
                this.param(key, "");
            }
        }

        return this;
    }

    public final BaseRequest removeHeader(String key) {
        this.headers.remove(key);
        return this;
    }

    public final BaseRequest removeParam(String key) {
        this.params.remove(key);
        return this;
    }

    public final BaseRequest async(boolean async) {
        this.isAsync = async;
        return this;
    }

    public final BaseRequest callbackThread(CallbackThread callbackThread) {
        this.callbackThread = callbackThread;
        return this;
    }

    public final BaseRequest successCode(int successCode) {
        this.successCode = successCode;
        return this;
    }

    /**
     * Creates a fresh proxy on every call, and execute() calls this itself, so an earlier explicit
     * build() is repeated; a subclass that overrides it must still set internalService.
     */
    public BaseRequest build() {
        this.internalService = ProxyManager.createProxy(RetrofitClient.getInstance().getRetrofit(), InternalService.class);
        return this;
    }

    public abstract Observable<HttpResponse> createObservable();

    /**
     * Subscribes at once and returns nothing, so results reach the caller only through callBack; a
     * null callBack fails in checkNotNull before any network work.
     */
    public <T> void execute(final CallBack<T> callBack) {
        TvApiUtils.checkNotNull(callBack, "callBack can't be null");
        Observable<HttpResponse> httpResponseObservable = this.build().createObservable();
        // The transformer picks the subscription and callback threads from isAsync and
        // callbackThread.
        httpResponseObservable.compose(RxJavaUtils.selectTransformer(this.isAsync, this.callbackThread)).subscribe(new SimpleObserver<HttpResponse>() {
            public void onNext(HttpResponse httpResponse) {
                Logger.d("BaseRequest", "onNext call: " + httpResponse);

                // The response type is taken from the callback's generic interface argument
                Type returnType;
                // If the callback's class implements no interface, indexing [0] throws, and that
                // error goes to onFailure instead of the response being parsed.
                try {
                    Type[] genericInterfaces = callBack.getClass().getGenericInterfaces();
                    // Needs the callback's class to implement CallBack directly as its first
                    // interface; a raw CallBack gets the body as a String.
                    returnType = genericInterfaces[0] instanceof ParameterizedType
                            ? ((ParameterizedType) genericInterfaces[0]).getActualTypeArguments()[0] : String.class;
                } catch (Throwable throwable) {
                    callBack.onFailure(throwable);
                    return;
                }

                // Parsing yields either a body or a throwable, so exactly one of onResponse or
                // onFailure runs for each emitted response.
                ResponseUtils.CallbackResponse<T> callbackResponse = ResponseUtils.parseResponse(httpResponse, returnType, BaseRequest.this.successCode);
                if(callbackResponse.throwable == null) {
                    callBack.onResponse(callbackResponse.body);
                } else {
                    callBack.onFailure(callbackResponse.throwable);
                }

            }

            // Errors raised by the observable itself skip parsing and go straight to onFailure.
            public void onError(Throwable e) {
                Logger.d("BaseRequest", "onError");
                callBack.onFailure(e);
            }
        });
    }
}
