/*
 * Gathers device, app, network and environment values into a map of request parameters and can
 * append them to a URL as a query string. collectParams reads the SDK config, package info,
 * telephony, Wi-Fi DHCP data, the neighbour tables and system settings, and caches version name
 * and code in static DeviceUtils fields after the first lookup. Two SharedPreferences keys persist
 * a first-open timestamp and a running counter, and together these form the traceId.
 */
package message;

import android.Manifest;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lorsalin.coin.sdk.CoinSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.DeviceUtils;
import app.ads.PrefsStore;

import com.lorsalin.coin.sdk.DeviceIds;

public class DeviceInfo {

    public static Map<String, Object> collectParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        long timestamp = System.currentTimeMillis();
        // ts is kept as a string and reused both as its own parameter and inside the vc hash, so
        // both carry the same instant.
        String ts = timestamp + "";
        String token = CoinSdk.getInstance().getConfig().token;

        String pkg = context.getPackageName();
        // version name is cached after the first lookup
        if (DeviceUtils.versionName == null) {
            try {
                DeviceUtils.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Throwable e) {
                e.printStackTrace();
                // An empty string, not null, is cached on failure, so the lookup is not retried on
                // every call.
                DeviceUtils.versionName = "";
            }
        }
        String vn = DeviceUtils.versionName;
        String lang = getLanguage();

        String imei;
        String imnewmd5;
        // telecom is not assigned again, so it is sent as "".
        String telecom = "";

        imei = DeviceIds.getImei(context);
        imnewmd5 = DeviceIds.getNewImei(context);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        params.put("w", dm.widthPixels);
        params.put("h", dm.heightPixels);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("vendor", Build.MANUFACTURER);
        params.put("sdk", Build.VERSION.SDK_INT);
        params.put("dpi", dm.densityDpi);
        params.put("pkg", pkg);
        // version code is cached after the first lookup
        if (DeviceUtils.versionCode == null) {
            try {
                DeviceUtils.versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (Throwable e) {
                e.printStackTrace();
                DeviceUtils.versionCode = "";
            }
        }
        params.put("v", DeviceUtils.versionCode);
        params.put("vn", vn);
        params.put("cvn", CoinSdk.getInstance().getVendorName());
        params.put("lang", lang);
        params.put("os", "android");
        String op = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            op = tm == null ? "" : tm.getNetworkOperator();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        params.put("op", op);
        params.put("locale", getCountry());

        int ntt = 0;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // ntt stays 0 unless the phone-state permission is granted; from API 24 (N) the data
        // network type is read, and before that the older getNetworkType.
        if (tm != null && DeviceUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            ntt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? tm.getDataNetworkType() : tm.getNetworkType();
        }
        params.put("ntt", ntt);
        params.put("ts", ts);
        params.put("tk", token);
        // vc is an MD5 over token, package, version name, language and ts, followed by a fixed
        // suffix, so it changes whenever ts does.
        params.put("vc", DeviceUtils.md5(token + pkg + vn + lang + ts + "YOUR_SIGNATURE_SALT"));

        params.put("telecom", telecom);
        params.put("imei", imei);
        // An empty id yields "" rather than the hash of an empty string.
        params.put("immd5", TextUtils.isEmpty(imei) ? "" : DeviceUtils.md5(imei));
        params.put("imnewmd5", TextUtils.isEmpty(imnewmd5) ? "" : DeviceUtils.md5(imnewmd5));
        params.put("oaid", CoinSdk.getInstance().getOaid());
        params.put("anid", DeviceIds.getAndroidId(context));
        params.put("channel", CoinSdk.getInstance().getConfig().channel);

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo d;
        String routerIp = "";
        if ((d = wifiManager.getDhcpInfo()) != null) {
            // The lowest byte is written as the first octet, and each later step shifts right by 8
            // and masks the next byte; for 0x0101A8C0 this gives 192.168.1.1.
            int gateway = d.gateway;
            routerIp = new StringBuilder()
                    .append(gateway & 0xff)
                    .append('.')
                    .append((gateway >>>= 8) & 0xff)
                    .append('.')
                    .append((gateway >>>= 8) & 0xff)
                    .append('.')
                    .append((gateway >>>= 8) & 0xff).toString();
        }
        String routerMac = null;
        if (routerIp != null) {
            Map<String, String> parsedTable = new HashMap<String, String>();
            try {
                // Runs the ip tool and waits for it to exit before reading its output. Each line
                // is split on single spaces, field 0 is kept as the address and field 4 as the
                // hardware address, and lines with fewer than five fields are skipped.
                Process process = Runtime.getRuntime().exec("ip neigh show");

                process.waitFor();

                BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = null;
                while ((line = br.readLine()) != null) {
                    String[] s = line.split(" ");
                    if (s.length < 5) {
                        continue;
                    }
                    parsedTable.put(s[0], s[4]);
                }
                br.close();
                process.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ArrayList<String> arpLines = new ArrayList<String>();
            // The kernel ARP table is a second source and is read only if the file is readable; a
            // read error leaves arpLines partly or fully empty.
            if ((new File("/proc/net/arp").canRead())) {
                BufferedReader br = null;
                try {
                    br = new BufferedReader(new FileReader("/proc/net/arp"));
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        arpLines.add(line);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            for (String line : arpLines) {
                // Columns here are separated by runs of spaces, and the fourth holds the hardware
                // address. The regex drops the header and incomplete rows, all-zero addresses are
                // skipped, and an address already found by ip neigh keeps that value.
                String[] s = line.split(" +");
                if (s.length >= 4 && s[3].matches("..:..:..:..:..:..") && !s[3].equals(
                        "00:00:00:00:00:00") && !parsedTable.containsKey(s[0])) {
                    parsedTable.put(s[0], s[3]);
                }
            }
            routerMac = parsedTable.get(routerIp);
        }

        // Router address and MAC are sent only as MD5 hashes, with different fallbacks: "NA" for a
        // missing address and "" for a missing MAC.
        params.put("ip", !TextUtils.isEmpty(routerIp) ? DeviceUtils.md5(routerIp) : "NA");
        params.put("mac", !TextUtils.isEmpty(routerMac) ? DeviceUtils.md5(routerMac) : "");
        // ADB_ENABLED is read with a default of 0, so a missing setting reports "f"; these four
        // flags are "t"/"f" strings rather than booleans.
        boolean adb = (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ADB_ENABLED, 0) != 0);
        params.put("adb", adb ? "t" : "f");
        params.put("root", DeviceUtils.isRooted() ? "t" : "f");
        params.put("a11y", DeviceUtils.isAccessibilityEnabled(context) ? "t" : "f");
        params.put("vpn", !DeviceUtils.isVpnConnected(context) ? "f" : "t");
        params.put("traceId", generateTraceId());
        return params;
    }

    private static long getFirstOpenTime() {
        // 0 means unset: the first call stores the current time, and later calls return it
        // unchanged.
        long firstOpenTime = PrefsStore.getDefault().prefs.getLong("key_first_open_time", 0);
        if (firstOpenTime == 0) {
            firstOpenTime = System.currentTimeMillis();
            PrefsStore.getDefault().prefs
                    .edit()
                    .putLong("key_first_open_time", firstOpenTime)
                    .apply();
        }
        return firstOpenTime;
    }

    private static String generateTraceId() {
        // Reads the counter, stores counter + 1, and appends the old value to a lowercase MD5 of
        // token plus first-open time; with a stored counter of 5 the id ends in "5", and the next
        // call's ends in "6".
        long idGenerate = PrefsStore.getDefault().prefs.getLong("key_id_generate", 0);
        PrefsStore.getDefault().prefs
                .edit()
                .putLong("key_id_generate", idGenerate + 1)
                .apply();
        String str = CoinSdk.getInstance().getConfig().token + getFirstOpenTime();
        String md5Str = DeviceUtils.md5(str).toLowerCase();
        return md5Str + idGenerate;
    }

    /**
     * Only strings are URI-encoded; numbers and other values are appended through their string
     * form.
     */
    private static Object encodeValue(Object value) {
        Object object = value;
        if (object instanceof String) {
            object = Uri.encode((String) object);
        }
        return object;
    }

    private static String getLanguage() {
        String language;
        // An empty default-locale language falls back to "cn"; getCountry below does the same with
        // "CN".
        if (TextUtils.isEmpty(language = Locale.getDefault().getLanguage())) {
            language = "cn";
        }
        return language;
    }

    private static String getCountry() {
        String country;
        if (TextUtils.isEmpty(country = Locale.getDefault().getCountry())) {
            country = "CN";
        }
        return country;
    }

    public static String buildUrl(Context context, String url) {
        StringBuilder sb = new StringBuilder(url);
        // Picks the separator so the parameters extend an existing query string instead of
        // starting a second one.
        if (url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }

        Map<String, Object> map = collectParams(context);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Keys are appended unencoded and in HashMap order, which is unspecified; each pair
            // ends in "&".
            sb.append(entry.getKey()).append("=").append(encodeValue(entry.getValue())).append("&");
        }
        // collectParams always adds entries, so the removed character is the trailing "&", never
        // the separator chosen above.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }




}
