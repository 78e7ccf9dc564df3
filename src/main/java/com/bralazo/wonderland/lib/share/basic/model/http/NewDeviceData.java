/*
 * Response saying whether the device is new, plus a count of days. Both values are boxed, so an
 * absent value stays null rather than false or 0.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class NewDeviceData extends BaseResult {

    public Boolean isNewDev;
    public Long noAdDay;

    @Override
    public String toString() {
        // Prints only code, leaving out msg and both payload fields.
        return "NewDeviceData{" +
                "code='" + code + '\'' +
                '}';
    }

}
