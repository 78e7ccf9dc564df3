/*
 * Sends each pingback as an asynchronous HTTP GET whose query merges three layers. The first is
 * the static parameters, fetched once from the subclass and cached. The second is the dynamic
 * parameters, recomputed by the subclass on every send. The third is the per-event map passed to
 * send. Subclasses supply getStaticParams and getDynamicParams and may override getUrl, and
 * addParams can extend the cached static set. The result is only logged, on an IO callback thread.
 */
package com.bralazo.wonderland.lib.share.pingback;

import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.http.request.BaseRequest;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 打点策略抽象类
 *
 */
public abstract class AbstractPingBackEngine implements PingBackEngine
{
    /**
     * Holds the static parameters plus anything added through addParams. It stays empty until the
     * first getCommonParams or addParams call fills it under the instance lock.
     */
    private Map<String, String> params = new HashMap<>(40);

    @Override
    public void send(Map<String, String> dynamics)
    {
        BaseRequest request = buildRequest(getUrl(), dynamics)
                .header("Content-Type", "application/json; charset=utf-8")
                .async(true)
                .callbackThread(CallbackThread.IO);

        request.execute(new CallBack<HttpResponse>()
        {

            @Override
            public void onResponse(HttpResponse httpResponse)
            {
                logResponse(httpResponse);
            }

            @Override
            public void onFailure(Throwable throwable)
            {
                LogUtil.error("PingBackEngin", "pingback result: \n" +
                        "pingback send onFail! " + "\n" +
                        "throwable = " + throwable);
            }

            private void logResponse(HttpResponse httpResponse)
            {
                LogUtil.debug("PingBackEngin", "pingback result: \n" +
                        "pingback send success! " + "\n" +
                        "response code = " + httpResponse.getHttpCode() + ",\n" +
                        "url = " + httpResponse.getUrl());
            }
        });
    }

    private BaseRequest buildRequest(String url, Map<String, String> dynamics)
    {
        BaseRequest request = HttpFactory.get(url)
                .header("accept", "*/*")
                .header("connection", "Keep-Alive")
                .header("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");

        // The common parameters are appended before the event's own map.
        Map<String, String> common = getCommonParams();
        appendParams(request, common);
        appendParams(request, dynamics);

        return request;
    }

    private void appendParams(BaseRequest request, Map<String, String> params)
    {
        if (null == params)
        {
            return;
        }

        String value;
        for (String key : params.keySet())
        {
            value = params.get(key);
            // A null value is sent as an empty string, so {u=null} becomes u="".
            value = value == null ? "" : value;
            request.param(key, value);
        }
    }

    protected String getUrl()
    {
        return "http://msg.api.example/b";
    }

    protected Map<String, String> getCommonParams()
    {
        Map<String, String> finalParams = new HashMap<>();

        // 如果静态参数为空，就获取一次，
        if (params.isEmpty())
        {
            synchronized (AbstractPingBackEngine.this)
            {
                Map<String, String> staticParams = getStaticParams();
                // 可能其它线程添加过静态参数，因此需要再次判断。
                if (params.isEmpty())
                {
                    params.putAll(staticParams);
                }
            }
        }
        // The dynamic values are put after the cached ones, so on a shared key the dynamic value
        // wins: cached v=A and dynamic v=B give v=B.
        finalParams.putAll(params);
        finalParams.putAll(getDynamicParams());

        return finalParams;
    }

    @Override
    public void addParams(Map<String, String> newParams)
    {
        synchronized (AbstractPingBackEngine.this)
        {
            // The static parameters are loaded first because otherwise the map would be non-empty
            // after this call and getCommonParams would never fetch them. The new entries then
            // override static entries with the same key.
            if (params.isEmpty())
            {
                params.putAll(getStaticParams());
            }
            params.putAll(newParams);
        }
    }

    @Override
    public Map<String, String> getParams()
    {
        return getCommonParams();
    }

    protected abstract Map<String, String> getDynamicParams();

    protected abstract Map<String, String> getStaticParams();
}
