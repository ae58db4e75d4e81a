/*
 * Computes digests of signing certificates, either of an installed package through PackageManager
 * or of an APK file opened as a JAR. Both paths hand the encoded X.509 certificate to
 * AppContext.digest and swallow errors, so a failure shows up as an empty string or an empty list.
 * loadCertificates serves the APK path, where a JarEntry only exposes its certificates after its
 * stream has been read to the end.
 */
package app.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class CertUtil {

    /**
     * Returns an empty string on any failure, such as an unknown package name.
     */
    public static String getPackageSignature(Context context, String packageName) {
        String sign = "";
        ByteArrayInputStream bais = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            int uid = applicationInfo.uid;
            // Looks up the first package registered for the app's uid, which can differ from
            // packageName when packages share a uid; only its first signature is digested.
            PackageInfo packageInfo = pm.getPackageInfo(pm.getPackagesForUid(uid)[0], PackageManager.GET_SIGNATURES);

            Signature signature = packageInfo.signatures[0];
            bais = new ByteArrayInputStream(signature.toByteArray());
            CertificateFactory certFactory = CertificateFactory.getInstance("");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(bais);
            sign = AppContext.digest(cert.getEncoded());
        } catch (Throwable e) {
        } finally {
            try {
                if (null != bais) {
                    bais.close();
                }
            } catch (Throwable ignored) {
            }
        }
        return sign;
    }

    /**
     * Only the AndroidManifest.xml entry is checked; an unsigned entry or any exception while
     * reading leaves the list empty.
     */
    public static List<String> getApkSignatures(File file) throws IOException {
        List<String> result = new ArrayList<>();
        JarFile jarFile = new JarFile(file);
        try {
            Certificate[] certs = loadCertificates(jarFile,
                    jarFile.getJarEntry("AndroidManifest.xml"),
                    new byte[8192]);
            if (certs != null) {
                for (Certificate cert : certs) {
                    String hash = AppContext.digest(cert.getEncoded());
                    result.add(hash);
                }
            }
        } catch (Exception ignored) {
        } finally {
            jarFile.close();
        }
        return result;
    }

    public static Certificate[] loadCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        InputStream is = null;
        Certificate[] result = null;
        try {
            is = jarFile.getInputStream(je);
            // The entry has to be read fully before its certificates are available
            while (is.read(readBuffer, 0, readBuffer.length) != -1) {
            }
            // Null when the entry carries no certificates or reading failed.
            result = je != null ? je.getCertificates() : null;
        } catch (IOException e) {
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }
}
