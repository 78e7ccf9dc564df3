/*
 * Returns values unchanged for the generate_opt template, which expects six, from authcookie to
 * to_device_id, in template order.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class GenerateOptCallback extends JAPIItemCallback {
    private PassportApi owner;
    @Override
    public Vector<String> buildUrlParameters(Vector<String> paras) {
        return paras;
    }
}
