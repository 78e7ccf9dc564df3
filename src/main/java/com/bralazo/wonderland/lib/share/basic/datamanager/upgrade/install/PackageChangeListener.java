/*
 * Receives the package name from each package added, removed or replaced broadcast.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.install;

public interface PackageChangeListener {

    void onPackageAdded(String pkgName);
    void onPackageRemoved(String pkgName);
    void onPackageReplaced(String pkgName);
}
