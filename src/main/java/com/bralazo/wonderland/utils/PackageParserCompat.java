/*
 * Parses a package file with the framework PackageParser, then fills in its certificates through
 * Reflector, picking the collectCertificates signature by API level. The public entry routes each
 * call to one of four nested helpers, and each helper makes its own parser, so calls share no
 * state. Every failure leaves as a RuntimeException.
 */
package com.bralazo.wonderland.utils;

import android.content.Context;
import android.content.pm.PackageParser;
import android.os.Build;

import java.io.File;

public final class PackageParserCompat {

    public static final PackageParser.Package parsePackage(Context context, File packageFile, int flags) {
        try {
            // The branch choice works like this: API 26 passes both tests and, being at least 24,
            // goes to V24; API 22 goes to Lollipop; API 19 goes to Legacy. API 28 or above, or 27
            // with a nonzero preview level, fails the first test and goes to PPreview.
            return ((Build.VERSION.SDK_INT < 28) && (Build.VERSION.SDK_INT != 27 || Build.VERSION.PREVIEW_SDK_INT == 0)) ? Build.VERSION.SDK_INT >= 24 ? PackageParserCompat.PackageParserV24.parseV24(context, packageFile, flags) : Build.VERSION.SDK_INT >= 21 ? PackageParserCompat.PackageParserLollipop.parseLollipop(context, packageFile, flags) : PackageParserCompat.PackageParserLegacy.parseLegacy(context, packageFile, flags) : PackageParserCompat.PackageParserPPreview.parsePPreview(context, packageFile, flags);
        } catch (Throwable e) {
            // Any throwable is wrapped here with the message "error" and the original as its
            // cause, including errors and the checked exceptions the helpers rethrow.
            throw new RuntimeException("error", e);
        }
    }

    private static final class PackageParserPPreview {
        /**
         * Uses collectCertificates(Package, boolean) and passes false rather than the flags.
         */
        static final PackageParser.Package parsePPreview(Context context, File packageFile, int flags) {
            try {
                PackageParser packageParserPPreview = new PackageParser();
                PackageParser.Package packagePPreview = packageParserPPreview.parsePackage(packageFile, flags);
                Reflector.with(packageParserPPreview).method("collectCertificates", new Class[]{PackageParser.Package.class, Boolean.TYPE}).call(packagePPreview, false);
                return packagePPreview;
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        }

        /**
         * Rethrows t unchanged without declaring it. T is inferred as an unchecked type at the
         * call site and the cast is erased, so checked exceptions get through. It never returns;
         * the return type only lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }
    }

    private static final class PackageParserV24 {
        static final PackageParser.Package parseV24(Context context, File packageFile, int flags) {
            try {
                PackageParser packageParserV24 = new PackageParser();
                PackageParser.Package packageV24 = packageParserV24.parsePackage(packageFile, flags);
                Reflector.with(packageParserV24).method("collectCertificates", new Class[]{PackageParser.Package.class, Integer.TYPE}).call(packageV24, flags);
                return packageV24;
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }
    }

    private static final class PackageParserLegacy {
        /**
         * Declares Throwable instead of catching it, so parsePackage does the wrapping.
         */
        static final PackageParser.Package parseLegacy(Context context, File packageFile, int flags) throws Throwable {
            PackageParser packageParserLegacy = new PackageParser();
            // The path-taking parser of before API 21 is gone from the current framework, so the
            // legacy path uses the same parser as later levels.
            PackageParser.Package packageLegacy = packageParserLegacy.parsePackage(packageFile, flags);
            Reflector.with(packageParserLegacy).method("collectCertificates", new Class[]{PackageParser.Package.class, Integer.TYPE}).call(packageLegacy, flags);
            return packageLegacy;
        }
    }

    private static final class PackageParserLollipop {
        static final PackageParser.Package parseLollipop(Context context, File packageFile, int flags) {
            try {
                PackageParser packageParserLollipop = new PackageParser();
                PackageParser.Package packageLollipop = packageParserLollipop.parsePackage(packageFile, flags);
                // On API 21–23 collectCertificates(Package, int) is looked up through Reflector,
                // since the current framework declares it with a boolean.
                Reflector.with(packageParserLollipop).method("collectCertificates", new Class[]{PackageParser.Package.class, Integer.TYPE}).call(packageLollipop, flags);
                return packageLollipop;
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }
    }
}
