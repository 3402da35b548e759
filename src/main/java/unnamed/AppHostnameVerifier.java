/*
 * Delegates every hostname check to HttpsURLConnection's default verifier. For any nonzero kind it
 * first reads DefaultsHolder.defaults, which initializes that class if needed, and then delegates
 * in the same way.
 */
package unnamed;


import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AppHostnameVerifier implements HostnameVerifier {
    public final int kind;

    public AppHostnameVerifier(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        // Both branches return the default verifier's answer for the same host and session, so
        // kind changes only whether the static read below happens first.
        switch (kind) {
            case 0:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
            default:
                {
                    Defaults defaults = DefaultsHolder.defaults;
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                }
        }
    }
}
