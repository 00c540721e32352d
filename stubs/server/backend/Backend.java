// Backend stand-in (stubs/server): the app's HTTP backend, rebuilt for tests and the start.
package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Starts, in this JVM, a server on 127.0.0.1 that the app reaches with JVM settings only: it
 * answers CONNECT as an HTTPS proxy and then speaks TLS as {@link #HOST} with a certificate
 * signed by a CA made at start. {@link #start()} sets https.proxyHost/https.proxyPort and
 * javax.net.ssl.trustStore/trustStorePassword (a PKCS12 file holding that CA), so an OkHttp
 * client built afterwards reaches {@link #BASE_URL} here. State is seeded from
 * stubs/server/data.json (relative to the working directory, the project root).
 */
public final class Backend {
    public static final String HOST = "front-api.sample.example";
    public static final String BASE_URL = "https://" + HOST + "/front/";
    /** The host of every picture in the data; each is answered with one placeholder image. */
    public static final String IMAGE_HOST = "img.sample.example";
    static final String TRUST_STORE_PASSWORD = "changeit";

    private static MockWebServer server;
    private static State state;
    private static File trustStore;

    private Backend() {
    }

    /** Starts the server once per JVM and applies the JVM settings; later calls only re-apply them. */
    public static synchronized void start() {
        if (server == null) {
            try {
                state = new State(new File(System.getProperty("user.dir"), "stubs/server/data.json"));
                Router router = new Router(state);
                LoginApi.register(router);
                AudioApi.register(router);
                CourseApi.register(router);
                OrderApi.register(router);
                ClassroomApi.register(router);
                MineApi.register(router);
                HeldCertificate ca = new HeldCertificate.Builder()
                        .certificateAuthority(0)
                        .commonName("Backend Stand-in Test CA")
                        .build();
                HeldCertificate serverCert = new HeldCertificate.Builder()
                        .commonName(HOST)
                        .addSubjectAlternativeName(HOST)
                        .addSubjectAlternativeName(IMAGE_HOST)
                        .signedBy(ca)
                        .build();
                HandshakeCertificates serverCerts = new HandshakeCertificates.Builder()
                        .heldCertificate(serverCert, ca.certificate())
                        .build();
                trustStore = writeTrustStore(ca);
                MockWebServer s = new MockWebServer();
                s.setDispatcher(router);
                s.useHttps(serverCerts.sslSocketFactory(), /* tunnelProxy= */ true);
                s.start(InetAddress.getByName("127.0.0.1"), 0);
                server = s;
                System.out.println("[backend] listening on 127.0.0.1:" + s.getPort() + " as " + BASE_URL);
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
    }

    /** The state the server works on (start() first); tests read it, change it or reset() it. */
    public static State state() {
        if (state == null) {
            throw new IllegalStateException("Backend.start() first");
        }
        return state;
    }

    /** Every SMS or voice code the server has "sent", as printed, oldest first. */
    public static List<String> printedSmsCodes() {
        return state().printedSmsCodes();
    }

    public static int port() {
        return server.getPort();
    }

    private static File writeTrustStore(HeldCertificate ca) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setCertificateEntry("backend-ca", ca.certificate());
        File file = File.createTempFile("backend-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            ks.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        return file;
    }
}
