/*
 * Probes the device and the running process for signs of tampering or inspection. It checks for su
 * binaries or test-keys build tags, emulator-like build strings, known server files or memory-map
 * lines, up tunnel or point-to-point interfaces, installed packages from two fixed lists, and
 * build fields that match a remotely supplied blocklist. Each check is a separate static method
 * that returns a boolean, or else the first matching package or blocklist entry. Apart from the
 * two package lists, no state is kept between calls. isFridaPresent and findInstalledPackage turn
 * any failure into a negative answer, while isVpnActive lets SocketException through.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;

public abstract class SecurityChecks {

    /**
     * Fixed list to pass to findInstalledPackage; its order decides which installed name is
     * reported when several are present.
     */
    public static final List<String> captureToolPackages = Qj.K(new String[]{
            "com.guoshi.httpcanary",
            "com.guoshi.httpcanary.premium",
            "app.greyshirts.sslcapture",
            "com.minhui.networkcapture",
            "com.minhui.networkcapture.pro",
            "tech.httptoolkit.android.v1",
            "jp.co.taosoftware.android.packetcapture",
            "com.emanuelef.remote_capture"
    });

    /**
     * Second fixed list of the same kind, kept separate so each group can be checked on its own.
     */
    public static final List<String> hackToolPackages = Qj.K(new String[]{
            "com.chelpus.lackypatch",
            "com.dimonvideo.luckypatcher",
            "com.forpda.lp",
            "com.android.vending.billing.InAppBillingService.LUCK",
            "com.android.vending.billing.InAppBillingService.CLON",
            "cc.madkite.freedom",
            "com.cih.game_cih",
            "com.charles.xposed",
            "com.xmodgame",
            "com.zhangkun.GameHelper",
            "catch_.me_.if_.you_.can_",
            "org.sbtools.gamehack"
    });

    public static boolean isRooted() {
        String[] su = {
                "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su",
                "/magisk/.core/bin/su"
        };
        // One existing path is enough; each path is only tested for existence, never run.
        for (String s : su) {
            if (new File(s).exists()) return true;
        }
        // Build tags are read only when no su path exists, and null tags give false.
        String tags = Build.TAGS;
        return tags != null && Zz0.M(tags, "test-keys", false);
    }

    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        // Every build string is lowercased with Locale.ROOT so matching does not depend on the
        // device language.
        Locale locale = Locale.ROOT;
        String lowerCase = fingerprint.toLowerCase(locale);
        String model = Build.MODEL;
        String lowerCase2 = model.toLowerCase(locale);
        String product = Build.PRODUCT;
        String lowerCase3 = product.toLowerCase(locale);
        String manufacturer = Build.MANUFACTURER;
        String lowerCase4 = manufacturer.toLowerCase(locale);
        String hardware = Build.HARDWARE;
        String lowerCase5 = hardware.toLowerCase(locale);
        // The fingerprint is tested with gA0.H for two markers and with Zz0.M for the rest. The
        // first hit short-circuits, so for example a hardware value of ranchu alone yields true.
        return gA0.H(lowerCase, "generic", false) || gA0.H(lowerCase, "unknown", false) || Zz0.M(lowerCase, "vbox", false) || Zz0.M(lowerCase, "test-keys", false) || Zz0.M(lowerCase2, "google_sdk", false) || Zz0.M(lowerCase2, "emulator", false) || Zz0.M(lowerCase2, "android sdk", false) || Zz0.M(lowerCase3, "sdk", false) || Zz0.M(lowerCase3, "vbox", false) || Zz0.M(lowerCase3, "emulator", false) || Zz0.M(lowerCase4, "genymotion", false) || Zz0.M(lowerCase5, "goldfish", false) || Zz0.M(lowerCase5, "ranchu", false);
    }

    public static boolean isFridaPresent() {
        String[] fridaPaths = {
                "/data/local/tmp/frida-server",
                "/data/local/tmp/re.frida.server",
                "/sdcard/frida-server"
        };
        // The bound 3 is the length of fridaPaths. A hit on any file returns before the maps file
        // is opened.
        for (int i = 0; i < 3; i++) {
            if (new File(fridaPaths[i]).exists()) return true;
        }
        Object result;
        try {
            // /proc/self/maps lists this process's memory mappings one per line, so a loaded
            // library's path appears here.
            File file = new File("/proc/self/maps");
            Charset charset = ri.a;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192);
            boolean found = false;
            try {
                // Lines are pulled one at a time, and reading stops at the first line that holds
                // either marker, so the rest of the file is skipped.
                Iterator<String> it = new nn(new Wj(bufferedReader, 2)).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String line = it.next();
                    String str = line;
                    if (Zz0.M(str, "frida", false) || Zz0.M(str, "gum-js-loop", false)) {
                        found = true;
                        break;
                    }
                }
            } catch (Throwable th) {
                // close the reader, keeping the original failure
                try {
                    // Rethrows after bi.l has closed the reader with the original failure
                    // attached, so the outer catch still receives it.
                    throw th;
                } finally {
                    bi.l(bufferedReader, th);
                }
            }
            Boolean bool = found;
            // On the normal path the reader is closed with no failure before the result is kept.
            bi.l(bufferedReader, null);
            result = bool;
        } catch (Throwable th) {
            // Any failure, such as an unreadable maps file, is wrapped by ZZ.p; a Result.Failure
            // is then turned into false below, so the check reports absence instead of throwing.
            result = ZZ.p(th);
        }
        Boolean fallback = Boolean.FALSE;
        if (result instanceof Result.Failure) {
            result = fallback;
        }
        return ((Boolean) result).booleanValue();
    }

    public static boolean isVpnActive() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        // A null enumeration counts as no VPN.
        if (networkInterfaces == null) {
            return false;
        }
        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface nextElement = networkInterfaces.nextElement();
            String name = nextElement.getName();
            if (name != null) {
                Locale locale = Locale.ROOT;
                String lowerCase = name.toLowerCase(locale);
                // Down interfaces are ignored. isUp can throw SocketException, which reaches the
                // caller.
                if (nextElement.isUp()) {
                    if (lowerCase.equals("tun0") || lowerCase.equals("ppp0") || gA0.H(lowerCase, "tun", false) || gA0.H(lowerCase, "ppp", false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String findInstalledPackage(Context context, List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            Object result;
            try {
                // getPackageInfo throws when the package is not installed. That failure, like any
                // other, becomes false, so the loop moves on to the next name.
                packageManager.getPackageInfo(packageName, 0);
                result = Boolean.TRUE;
            } catch (Throwable th) {
                result = ZZ.p(th);
            }
            Boolean fallback = Boolean.FALSE;
            if (result instanceof Result.Failure) {
                result = fallback;
            }
            if (((Boolean) result).booleanValue()) {
                // Returns the first installed name in list order, or null when none is found or
                // the list is empty.
                return packageName;
            }
        }
        return null;
    }

    public static String findDeviceBlocklistMatch() {
        Map map = RemoteFlags.defaults;
        ArrayList stringList = RemoteFlags.getStringList("sec_custom_blocklist");
        // An empty remote list ends the check before any build field is read.
        if (stringList.isEmpty()) {
            return null;
        }
        // Eight build fields are joined by Pj.p0 with a space between them and lowercased into one
        // string, so an entry can match inside any field.
        String lowerCase = Pj.p0(Qj.K(new String[]{Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT, Build.HARDWARE, Build.BOARD}), " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        Iterator it = stringList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            // Entries are lowercased only for the comparison; the returned entry keeps its case,
            // so entry ABC matching text abc returns ABC.
            String lowerCase2 = ((String) next).toLowerCase(Locale.ROOT);
            if (Zz0.M(lowerCase, lowerCase2, false)) {
                return (String) next;
            }
        }
    }
}
