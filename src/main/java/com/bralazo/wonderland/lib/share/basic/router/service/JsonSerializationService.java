package com.bralazo.wonderland.lib.share.basic.router.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.utils.RouteUtils;

/**
 * Serializes the objects routes carry (withObject) to JSON; RouteUtils.getObject reads them back.
 */
@Route(path = "/service/json")
public class JsonSerializationService implements SerializationService {
    /**
     * Must stay in step with RouteUtils.getObject, which turns this text back into the routed
     * object.
     */
    @Override
    public String object2Json(Object instance) {
        return RouteUtils.toJSONString(instance);
    }
}
