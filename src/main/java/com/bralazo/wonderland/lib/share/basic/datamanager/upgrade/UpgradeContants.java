/*
 * Names the string codes of the upgrade types; getValue returns the code, and the constants are
 * declared in the order 0, 2, 1.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade;

public class UpgradeContants {

    public enum UpType {
        CHOOSE_UP("0"),
        NO_TIP_UP("2"),
        FORCE_UP("1");
        
        private String value;

        UpType(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
