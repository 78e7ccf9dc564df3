/*
 * Shows a read-only about screen of six text rows: software version, channel, hardware info,
 * system version, and the cable and wireless network addresses. onCreate sets every row once
 * through registerFuncListener, each by formatting a string resource with a single value. Hardware
 * info and system version fall back to a shared unknown text when empty, and the other four are
 * shown as returned. Nothing refreshes the rows later, so values that change while the screen is
 * open stay as first read.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.video.lib.share.utils.DeviceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

@Route(path = "/mine/about_tv")
public class AboutTVActivity extends QBaseActivity {
    private TextView softwareVerView;
    private TextView channelView;
    private TextView hardwareInfoView;
    private TextView sysVerView;
    private TextView cableNetAddressView;
    private TextView wirelessNetAddressView;

    /**
     * Resolved once when the class is initialised and kept from then on as a constant. It is shown
     * in place of an empty hardware or system version string.
     */
    private final static String unknownText = ResourceUtils.getStringById(R.string.epg_unknown_default);

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_about_tv);
        // Must follow setContentView, since the lookups below search that layout and would find
        // nothing before it is set.
        registerFuncListener();
    }

    private void registerFuncListener() {
        softwareVerView = (TextView) findViewById(R.id.epg_about_software_ver);
        channelView = (TextView) findViewById(R.id.epg_about_channel);
        hardwareInfoView = (TextView) findViewById(R.id.epg_about_hardware_info);
        sysVerView = (TextView) findViewById(R.id.epg_about_sys_ver);
        cableNetAddressView = (TextView) findViewById(R.id.epg_about_cable_net_address);
        wirelessNetAddressView = (TextView) findViewById(R.id.epg_about_wireless_net_address);

        // Each format string takes one argument, passed as a one-element array. Software version
        // and channel get no fallback for empty values.
        softwareVerView.setText(ResourceUtils.getStringFormatted(R.string.epg_about_item_soft_ver, new Object[]{CommonDataProvider.getInstance().getSoftwareVersion()}));
        channelView.setText(ResourceUtils.
                getStringFormatted(R.string.epg_about_item_channel, new Object[]{CommonDataProvider.getInstance().getChannel()}));

        // Read once into a local so the emptiness test and the shown value come from the same
        // call. For example, an empty string from the provider shows the unknown text instead.
        final String hardwareInfoStr = CommonDataProvider.getInstance().getHardwareInfo();
        hardwareInfoView.setText(ResourceUtils.
                getStringFormatted(R.string.epg_about_item_hardware_info,
                        new Object[]{StringUtils2.isEmpty((CharSequence) hardwareInfoStr) ?
                                unknownText : hardwareInfoStr}));

        // Same fallback as hardware info: an empty system version is shown as the unknown text.
        final String sysVerStr = CommonDataProvider.getInstance().getSystemVersion();
        sysVerView.setText(ResourceUtils.
                getStringFormatted(R.string.epg_about_item_sys_ver,
                        new Object[]{StringUtils2.isEmpty((CharSequence) sysVerStr) ? unknownText : sysVerStr}));

        // Both network addresses come straight from DeviceUtils with no empty fallback, so
        // whatever it returns is formatted as is.
        cableNetAddressView.setText(ResourceUtils.getStringFormatted(R.string.epg_about_item_cable_net_address, new Object[]{DeviceUtils.getCableNetAddress()}));
        wirelessNetAddressView.setText(ResourceUtils.getStringFormatted(R.string.epg_about_item_wireless_net_address, new Object[]{DeviceUtils.getWirelessNetAddress()}));
    }
}
