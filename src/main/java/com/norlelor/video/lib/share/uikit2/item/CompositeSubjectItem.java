/*
 * StandardItem whose type id is 255. All other behaviour is inherited.
 */
package com.norlelor.video.lib.share.uikit2.item;

public class CompositeSubjectItem extends StandardItem {
    @Override
    public int getType() {
        return 255;
    }

}
