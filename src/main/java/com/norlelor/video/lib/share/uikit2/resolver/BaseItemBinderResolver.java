/*
 * Binder resolver specialised to Item data, with no added behaviour.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import com.norlelor.video.lib.share.uikit2.item.Item;

public class BaseItemBinderResolver extends BaseBinderResolver<Item> {

}
