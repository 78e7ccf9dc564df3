package com.norlelor.tvapi.crypto;

import com.norlelor.tvapi.utils.CertUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The SSL certificate file of the API groups, as CertUtils keeps it; the groups call it under
 * several names.
 */
public final class CertUtil {
    private CertUtil() {
    }

    /**
     * The aliases below all end here, so they always give the same answer.
     */
    public static boolean hasCertFile() {
        return CertUtils.isCertFileExist();
    }

    public static boolean certExists() {
        return hasCertFile();
    }

    public static boolean certFileExists() {
        return hasCertFile();
    }

    public static String getCertPath() {
        return CertUtils.getCertFilePath();
    }

    public static String certPath() {
        return getCertPath();
    }

    public static String getCertFilePath() {
        return getCertPath();
    }

    /** The certificate's text, or "" when there is none. */
    public static String getCertificate() {
        String path = getCertPath();
        try {
            // An empty path means there is no copied certificate, so no read is tried.
            return path.isEmpty() ? "" : new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A failed read looks the same to callers as a missing certificate.
            return "";
        }
    }

    /** Drops the copied certificate after a certificate error. */
    public static void reset() {
        CertUtils.deleteCertFile();
    }

    /** Copies the certificate from the assets again. */
    public static void reload() {
        CertUtils.copyCertFile();
    }
}
