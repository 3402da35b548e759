package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for every server the app talks to, on one JDK HttpServer bound to 127.0.0.1: Stalker/MAG
 * portals (load.php/portal.php), Xtream Codes servers (player_api.php, get.php, xmltv.php, live,
 * movie, series and timeshift URLs), M3U playlists and their XMLTV guides, the streams they hand out,
 * the short-code API, TMDB v3, OpenSubtitles, the update manifest and its APK. Every answer is
 * computed from one JSON data file (re-read when it changes) and the request; stubs/README.md
 * describes the data file and the endpoints.
 *
 * Run: java stubs/server/PortalServer.java stubs/server/portal-data.json [port]
 * In-process: PortalServer.start(dataFile, 0) ... port() ... stop().
 */
public final class PortalServer {
    private static final Pattern XSTREAM = Pattern.compile("^/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)\\.(\\w+)$");
    private static final Pattern TIMESHIFT = Pattern.compile("^/timeshift/([^/]+)/([^/]+)/(\\d+)/([^/]+)/(\\d+)\\.(\\w+)$");
    private static final Pattern M3U_STREAM = Pattern.compile("^/m3u/([^/]+)/(\\d+)\\.(\\w+)$");
    private static final byte[] TS = ts(48);
    /** A live channel's body and each of its HLS segments: 400 packets (75 KB), sent at a live pace (handle). */
    private static final byte[] LIVE_TS = ts(400);
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path dataFile;
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile Obj data;
    private volatile long dataStamp;
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final Map<String, Set<String>> codeDevices = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java stubs/server/PortalServer.java <portal-data.json> [port]");
            System.exit(2);
        }
        PortalServer s = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8787);
        System.err.println("PortalServer on " + s.url() + " serving " + args[0]);
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1:[port] (0 = any free port) that serves [dataFile]. */
    public static PortalServer start(Path dataFile, int port) throws IOException {
        return new PortalServer(dataFile, port);
    }

    private PortalServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        reload();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "portal-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The requests answered so far, as "GET /path?query 200", for tests that check what a player asked for. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());

    public int port() { return http.getAddress().getPort(); }
    public String url() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ── Data ────────────────────────────────────────────────────────────────────────────────────

    /** Reads the data file when it changed; a channel with "count" stands for that many channels. */
    private synchronized void reload() throws IOException {
        long stamp = Files.getLastModifiedTime(dataFile).toMillis();
        if (data != null && stamp == dataStamp) return;
        Obj d = obj(new Json(Files.readString(dataFile)).parse());
        List<Object> channels = new ArrayList<>();
        for (Obj c : maps(d, "channels")) {
            long count = num(c, "count", 1);
            for (long i = 0; i < count; i++) {
                Obj x = new Obj();
                for (Map.Entry<String, Object> e : c.entrySet()) {
                    x.put(e.getKey(), e.getValue() instanceof String s ? s.replace("%d", String.valueOf(i + 1)) : e.getValue());
                }
                x.put("id", num(c, "id", 0) + i);
                x.put("number", num(c, "number", num(c, "id", 0)) + i);
                x.put("shift", num(c, "shift", 0) + 7 * i);
                channels.add(x);
            }
        }
        d.put("channels", channels);
        data = d;
        dataStamp = stamp;
    }

    private ZoneId zone() { return ZoneId.of(str(data, "timezone", "UTC")); }
    private static long now() { return System.currentTimeMillis() / 1000; }

    /** Categories of [kind] (live, vod, series) that [owner] carries (its "categories" list, else all). */
    private List<Obj> cats(Obj owner, String kind, boolean active) {
        List<Object> only = list(map(owner, "categories"), kind);
        return maps(data, kind + "_categories").stream().filter(c -> active && (only.isEmpty() || only.contains(str(c, "id")))).toList();
    }

    /** The [key] items (channels, movies, series) of the given categories, in data order. */
    private List<Obj> items(String key, List<Obj> cats) {
        return maps(data, key).stream().filter(it -> cats.stream().anyMatch(c -> Objects.equals(str(c, "id"), str(it, "cat")))).toList();
    }

    private static Obj find(List<Obj> items, String id) {
        for (Obj it : items) if (String.valueOf(num(it, "id", -1)).equals(id)) return it;
        return null;
    }

    private static List<Obj> inCat(List<Obj> items, String cat) {
        return cat == null || cat.isEmpty() || cat.equals("*") ? items : items.stream().filter(it -> cat.equals(str(it, "cat"))).toList();
    }

    private static List<Obj> radio(List<Obj> cats) { return cats.stream().filter(c -> Boolean.TRUE.equals(c.get("radio"))).toList(); }

    private Obj category(String kind, String id) {
        for (Obj c : maps(data, kind + "_categories")) if (Objects.equals(id, str(c, "id"))) return c;
        return new Obj();
    }

    /** Episode id = series id * 10000 + season * 100 + episode; null unless it names an episode. */
    private static Obj episode(List<Obj> series, long epId) {
        Obj s = find(series, String.valueOf(epId / 10000));
        int season = (int) (epId / 100 % 100), ep = (int) (epId % 100);
        List<Object> seasons = s == null ? List.of() : list(s, "seasons");
        if (season < 1 || season > seasons.size()) return null;
        List<?> eps = (List<?>) seasons.get(season - 1);
        return ep < 1 || ep > eps.size() ? null : o("series", s, "season", season, "ep", ep, "title", eps.get(ep - 1));
    }

    /** End of the day "days" days from today; null (unlimited) when the account has no "days". */
    private Long expiry(Obj acct) {
        if (!(acct.get("days") instanceof Number n)) return null;
        return LocalDate.now(zone()).plusDays(n.longValue()).atTime(23, 59, 59).atZone(zone()).toEpochSecond();
    }

    private boolean active(Obj acct) { return expiry(acct) == null || expiry(acct) > now(); }

    private String time(long sec, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).withZone(zone()).format(Instant.ofEpochSecond(sec));
    }

    private String logo(String base, Obj ch) {
        return base + "/logos/" + str(ch, "name").toLowerCase().replaceAll("[^a-z0-9]+", "-") + ".png";
    }

    private static String poster(String base, String kind, Obj it) {
        return base + "/posters/" + kind + "-" + num(it, "id", 0) + ".png";
    }

    // ── EPG: programmes repeat their channel's plan, anchored at the epoch plus the channel's shift ──

    private record Prog(long id, long start, long stop, String title, String descr) {}

    private List<Prog> progs(Obj ch, long from, long to) {
        List<Prog> out = new ArrayList<>();
        List<Object> plan = list(map(data, "epg_plans"), str(ch, "plan", ""));
        long cycle = 0;
        for (Object p : plan) cycle += ((Number) ((List<?>) p).get(1)).longValue() * 60;
        if (cycle <= 0) return out;
        long anchor = num(ch, "shift", 0) * 60, c = Math.floorDiv(from - anchor, cycle);
        for (; ; c++) {
            long start = anchor + c * cycle;
            for (int i = 0; i < plan.size(); i++) {
                List<?> p = (List<?>) plan.get(i);
                long stop = start + ((Number) p.get(1)).longValue() * 60;
                if (start >= to) return out;
                String descr = p.size() > 2 ? String.valueOf(p.get(2)) : p.get(0) + " on " + str(ch, "name");
                if (stop > from) out.add(new Prog(num(ch, "id", 0) * 100_000_000L + c * plan.size() + i, start, stop, String.valueOf(p.get(0)), descr));
                start = stop;
            }
        }
    }

    private Prog current(Obj ch, long now) { return progs(ch, now, now + 1).stream().findFirst().orElse(null); }

    private boolean archived(Obj ch, long start, long stop, long now) {
        long days = num(ch, "archive", 0);
        return days > 0 && stop <= now && start >= now - days * 86400;
    }

    // ── HTTP ────────────────────────────────────────────────────────────────────────────────────

    private static final class Req {
        final HttpExchange ex;
        final String method, path, rawPath, rawQuery, base;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            URI u = ex.getRequestURI();
            path = u.getPath();
            rawPath = u.getRawPath();
            rawQuery = u.getRawQuery();
            for (String kv : rawQuery == null ? new String[0] : rawQuery.split("[&;]")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) params.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        String p(String k) { return params.get(k); }
        String p(String k, String def) { return params.getOrDefault(k, def); }

        long n(String k, long def) { try { return Long.parseLong(params.get(k).trim()); } catch (RuntimeException e) { return def; } }

        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
    }

    private record Resp(int code, String type, byte[] body, Wav wav) {
        Resp(int code, String type, byte[] body) { this(code, type, body, null); }
    }

    private void handle(HttpExchange ex) {
        long t0 = System.nanoTime();
        Resp r;
        try {
            try { reload(); } catch (Exception e) { System.err.println("data file not re-read, keeping the old data: " + e); }
            r = route(new Req(ex));
            if (r == null) r = notFound();
        } catch (Throwable t) {
            r = text(500, "text/plain", "500 Internal Server Error: " + t);
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        long length = r.wav != null ? r.wav.to - r.wav.from + 1 : r.body.length;
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", r.type);
            if (r.wav != null) {
                ex.getResponseHeaders().set("Accept-Ranges", "bytes");
                if (r.code != 200) ex.getResponseHeaders().set("Content-Range", "bytes " + (r.code == 416 ? "*" : r.wav.from + "-" + r.wav.to) + "/" + r.wav.size());
            }
            if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(r.code, head || length == 0 ? -1 : length);
            if (r.wav != null && !head) r.wav.send(ex.getResponseBody());
            // A live channel's body comes at its own pace (16 parts over 1.5 s), as a live stream does.
            int part = r.body == LIVE_TS ? r.body.length / 16 : Math.max(1, r.body.length);
            for (int o = 0; !head && o < r.body.length; o += part) {
                if (o > 0) Thread.sleep(100);
                ex.getResponseBody().write(r.body, o, Math.min(part, r.body.length - o));
            }
        } catch (IOException | InterruptedException ignored) {
            // The client went away.
        }
        System.err.printf("%s %s -> %d %dB %dms%n", ex.getRequestMethod(), ex.getRequestURI(), r.code, length,
            (System.nanoTime() - t0) / 1_000_000);
        served.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + r.code);
    }

    private static String under(String path, String prefix) {
        if (prefix.isEmpty()) return path;
        if (path.equals(prefix)) return "";
        return path.startsWith(prefix + "/") ? path.substring(prefix.length()) : null;
    }

    private Resp route(Req q) throws Exception {
        String p = q.path;
        for (Object d : list(data, "down_paths")) if (under(p, (String) d) != null) return page(503, "503 Service Unavailable");
        if (p.equals("/")) return text(200, "text/plain; charset=utf-8", index(q));
        if (p.startsWith("/api/v1/sc/")) return shortCode(q);
        if (p.startsWith("/3/")) return tmdb(q);
        String os = p.startsWith("/api/v1/") ? p.substring(7) : p;
        if (os.equals("/subtitles") || os.equals("/download") || os.equals("/login")) return openSubs(q, os);
        if (p.startsWith("/subs/")) return srt(q);
        Obj upd = map(data, "update");
        if (p.equals(str(upd, "manifest"))) return updateManifest(q, upd);
        if (p.startsWith("/apk/")) return apk(q, upd);
        if (p.startsWith("/logos/")) return new Resp(200, "image/png", png(p, 48, 48));
        if (p.startsWith("/posters/") || p.startsWith("/t/p/")) return new Resp(200, "image/png", png(p, 60, 90));
        for (Obj portal : maps(data, "stalker")) for (Object pre : list(portal, "paths")) {
            String rest = under(p, (String) pre);
            if (rest == null) continue;
            if (rest.equals(str(portal, "api"))) return stalker(q, portal, q.base + pre);
            if (rest.equals("/play/live.php") || rest.equals("/play/movie.php")) return stalkerPlay(q, portal, rest);
            if (rest.isEmpty() || rest.endsWith("/") || rest.endsWith("/c")) return page(200, str(portal, "name") + " - Stalker middleware");
        }
        for (Obj srv : maps(data, "xtream")) for (Object pre : list(srv, "paths")) {
            String rest = under(p, (String) pre);
            Resp r = rest == null ? null : xtream(q, srv, q.base + pre, rest);
            if (r != null) return r;
        }
        for (Obj pl : maps(data, "m3u")) {
            Resp r = m3u(q, pl);
            if (r != null) return r;
        }
        return null;
    }

    /** What is served where: the portal URLs to type into the app, with their accounts. */
    private String index(Req q) {
        StringBuilder b = new StringBuilder("PortalServer - stand-in servers (stubs/README.md)\n");
        for (Obj s : maps(data, "stalker")) {
            b.append("\nStalker ").append(q.base).append(list(s, "paths").get(0)).append(str(s, "api").startsWith("/stalker_portal/") ? "/stalker_portal" : "")
                .append("/c/  ").append(str(s, "name")).append(Boolean.TRUE.equals(s.get("open")) ? "  any MAC" : "");
            for (Obj a : maps(s, "accounts")) b.append("  ").append(str(a, "mac"));
        }
        for (Obj s : maps(data, "xtream")) {
            b.append("\nXtream  ").append(q.base).append(list(s, "paths").get(0)).append("  ").append(str(s, "name"));
            for (Obj a : maps(s, "accounts")) b.append("  ").append(str(a, "username")).append('/').append(str(a, "password"));
        }
        for (Obj s : maps(data, "m3u")) b.append("\nM3U     ").append(q.base).append(str(s, "path")).append(s.containsKey("token") ? "?token=" + str(s, "token") : "");
        return b.append('\n').toString();
    }

    // ── Stalker / MAG portal ─────────────────────────────────────────────────────────────────────

    private static String cookie(Req q, String name) {
        String c = q.header("Cookie");
        if (c != null) for (String part : c.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return dec(kv[1]).trim();
        }
        return null;
    }

    private static Obj stalkerAccount(Obj portal, String mac) {
        if (mac == null || !mac.matches("(?i)[0-9a-f]{2}(:[0-9a-f]{2}){5}")) return null;
        for (Obj a : maps(portal, "accounts")) if (mac.equalsIgnoreCase(str(a, "mac"))) return a;
        return Boolean.TRUE.equals(portal.get("open")) ? o("mac", mac.toUpperCase(), "days", portal.get("days")) : null;
    }

    /** 16 random hex digits and 16 of their HMAC with portal and MAC: bound to the MAC, checked without a session. */
    private String stalkerToken(Obj portal, String mac, String rnd) {
        return rnd + sign("token|" + str(portal, "name") + "|" + mac.toUpperCase() + "|" + rnd).substring(0, 16).toUpperCase();
    }

    /** The play_token of a create_link URL: HMAC of portal, MAC and stream, so the link serves that account only. */
    private String playToken(Obj portal, String mac, String kind, String stream) {
        return sign("play|" + str(portal, "name") + "|" + mac.toUpperCase() + "|" + kind + "|" + stream).substring(0, 20);
    }

    private Resp stalker(Req q, Obj portal, String root) {
        String mac = cookie(q, "mac"), type = q.p("type", ""), action = q.p("action", "");
        Obj acct = stalkerAccount(portal, mac);
        if (type.equals("stb") && action.equals("handshake")) {
            // An unregistered MAC gets an empty body, as Stalker portals answer it.
            if (acct == null) return new Resp(200, "text/html", new byte[0]);
            String rnd = randomHex(8).toUpperCase();
            return js(o("token", stalkerToken(portal, mac, rnd), "random", randomHex(20), "not_valid", 0));
        }
        String auth = q.header("Authorization"), tok = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        if (acct == null || tok.length() != 32 || !tok.equals(stalkerToken(portal, mac, tok.substring(0, 16)))) {
            return text(200, "text/plain", "Authorization failed."); // what the portal answers a bad or foreign token
        }
        boolean on = active(acct);
        long now = now();
        Long exp = expiry(acct);
        String endDate = exp == null ? "Unlimited" : time(exp, "yyyy-MM-dd HH:mm:ss");
        List<Obj> live = cats(portal, "live", on), vod = cats(portal, "vod", on), ser = cats(portal, "series", on);
        List<Obj> chans = items("channels", live);
        Obj ch = find(chans, q.p("ch_id", ""));
        switch (type + "." + action) {
            case "stb.get_profile":
                return js(o("id", String.valueOf(Math.abs(mac.toUpperCase().hashCode())), "name", str(acct, "name", ""), "mac", mac.toUpperCase(),
                    "locale", "en_GB.utf8", "stb_type", "MAG250", "status", on ? 0 : 1, "blocked", "0", "end_date", endDate,
                    "parent_password", "0000", "watchdog_timeout", 120, "msg", on ? "" : "Your account has expired"));
            case "account_info.get_main_info":
                return js(o("mac", mac.toUpperCase(), "fname", str(acct, "name", ""), "phone", str(acct, "phone", ""), "end_date", endDate));
            case "itv.get_genres": return js(genres(live, true));
            case "radio.get_genres": return js(genres(radio(live), false));
            case "vod.get_categories": return js(genres(vod, true));
            case "series.get_categories": return js(genres(ser, true));
            case "itv.get_all_channels": {
                List<Object> all = chans.stream().map(c -> (Object) stalkerChannel(c, q.base, now)).toList();
                return js(o("total_items", all.size(), "max_page_items", all.size(), "data", all));
            }
            case "itv.get_ordered_list", "radio.get_ordered_list":
                return pageOf(q, inCat(type.equals("radio") ? items("channels", radio(live)) : chans, q.p("genre")).stream()
                    .map(c -> (Object) stalkerChannel(c, q.base, now)).toList(), 14, 0);
            case "vod.get_ordered_list", "series.get_ordered_list": {
                String movieId = q.p("movie_id", "");
                List<Object> all = new ArrayList<>();
                if (!movieId.isEmpty()) {
                    Obj s = find(items("series", ser), movieId);
                    List<Object> seasons = s == null ? List.of() : list(s, "seasons");
                    for (int i = 1; i <= seasons.size(); i++) {
                        List<Object> eps = new ArrayList<>();
                        for (int e = 1; e <= ((List<?>) seasons.get(i - 1)).size(); e++) eps.add(e);
                        all.add(o("id", movieId + ":" + i, "name", "Season " + i, "series", eps, "is_season", 1,
                            "cmd", "/media/series_" + movieId + "_s" + i + ".mpg", "screenshot_uri", poster(q.base, "series", s),
                            "description", str(s, "plot")));
                    }
                    return pageOf(q, all, 14, 0);
                }
                boolean movies = type.equals("vod");
                for (Obj it : inCat(items(movies ? "movies" : "series", movies ? vod : ser), q.p("category"))) {
                    if (!str(it, "name").toLowerCase().contains(q.p("search", "").toLowerCase())) continue;
                    String id = str(it, "id");
                    all.add(o("id", id, "name", str(it, "name"), "description", str(it, "plot"), "year", str(it, "year"),
                        "screenshot_uri", poster(q.base, movies ? "movie" : "series", it), "rating_imdb", str(it, "rating"),
                        "genres_str", str(it, "genre"), "actors", str(it, "cast"), "director", str(it, "director"),
                        "time", num(it, "minutes", 0), "category_id", str(it, "cat"), "is_series", movies ? 0 : 1,
                        "cmd", movies ? "/media/file_" + id + ".mpg" : "/media/series_" + id + ".mpg",
                        "added", time(now - num(it, "added_days", 0) * 86400, "yyyy-MM-dd HH:mm:ss"),
                        "tmdb_id", it.get("tmdb") == null ? null : str(it, "tmdb"), "censored", 0));
                }
                return pageOf(q, all, 14, 0);
            }
            case "itv.create_link", "radio.create_link": {
                Matcher m = Pattern.compile("/ch/(\\d+)").matcher(q.p("cmd", ""));
                Obj c = m.find() ? find(type.equals("radio") ? items("channels", radio(live)) : chans, m.group(1)) : null;
                String stream = c == null ? "" : str(c, "id"), ext = c != null && Boolean.TRUE.equals(c.get("hls")) ? "m3u8" : "ts";
                String url = root + "/play/live.php?mac=" + enc(mac.toUpperCase()) + "&stream=" + stream + "&extension=" + ext
                    + "&play_token=" + (c == null ? "" : playToken(portal, mac, "live", stream));
                return js(o("id", stream, "cmd", "ffmpeg " + url, "error", c == null ? "nothing_to_play" : ""));
            }
            case "vod.create_link", "series.create_link": {
                String cmd = q.p("cmd", ""), stream = null;
                Matcher mm = Pattern.compile("/media/file_(\\d+)").matcher(cmd), ms = Pattern.compile("/media/series_(\\d+)_s(\\d+)").matcher(cmd);
                Obj movie = mm.find() ? find(items("movies", vod), mm.group(1)) : null;
                if (movie != null) {
                    stream = mm.group(1) + "." + str(movie, "ext", "mp4");
                } else if (ms.find()) {
                    long epId = Long.parseLong(ms.group(1)) * 10000 + Long.parseLong(ms.group(2)) * 100 + q.n("series", 0);
                    Obj e = episode(items("series", ser), epId);
                    if (e != null) stream = epId + "." + str(obj(e.get("series")), "ext", "mp4");
                }
                if (stream == null) return js(o("id", "", "cmd", "", "error", "nothing_to_play"));
                return js(o("id", stream, "cmd", "ffmpeg " + root + "/play/movie.php?mac=" + enc(mac.toUpperCase()) + "&stream=" + stream
                    + "&play_token=" + playToken(portal, mac, "vod", stream) + "&type=movie" + (q.p("series") != null ? "&series=" + q.p("series") : ""),
                    "error", ""));
            }
            case "itv.get_short_epg":
                return js(ch == null ? List.of() : progList(ch, now, now + 3 * 86400, now).stream().limit(Math.max(0, q.n("size", 10))).toList());
            case "itv.get_week_epg":
                return js(ch == null ? List.of() : progList(ch, now - 86400, now + 6 * 86400, now));
            case "itv.get_simple_data_table": {
                // The window: from/to (UTC, yyyy-MM-dd-HH-mm), a date (the portal's zone), or period hours back from now.
                boolean fromTo = q.p("from") != null && q.p("to") != null, date = q.p("date") != null;
                long from = fromTo ? utcMinutes(q.p("from")) : date ? LocalDate.parse(q.p("date")).atStartOfDay(zone()).toEpochSecond()
                    : now - q.n("period", 24) * 3600;
                long to = fromTo ? utcMinutes(q.p("to")) : date ? from + 86400 : now + 86400;
                List<Object> out = ch == null ? List.of() : progList(ch, from, to, now);
                int selected = 0;
                for (int i = 0; i < out.size(); i++) if (num(obj(out.get(i)), "start_timestamp", 0) <= now) selected = i + 1;
                if (q.p("p") == null) return js(o("total_items", out.size(), "max_page_items", out.size(), "selected_item", selected, "cur_page", 1, "data", out));
                // Page 0 is the page that holds the programme on air.
                return pageOf(q, out, 10, q.n("p", 0) > 0 ? 0 : selected);
            }
            case "itv.get_epg_info": {
                Obj out = new Obj();
                for (Obj c : ch != null ? List.of(ch) : chans) out.put(str(c, "id"), progList(c, now, now + q.n("period", 3) * 3600, now));
                return js(out);
            }
            case "archive.get_ordered_list": {
                List<Object> out = new ArrayList<>();
                for (Object p : ch == null ? List.of() : progList(ch, now - num(ch, "archive", 0) * 86400, now, now)) {
                    if (num(obj(p), "mark_archive", 0) == 1) out.add(0, p);
                }
                return pageOf(q, out, 14, 0);
            }
            default:
                return js(List.of());
        }
    }

    private List<Object> genres(List<Obj> cats, boolean all) {
        List<Object> out = new ArrayList<>();
        if (all) out.add(o("id", "*", "title", "All", "alias", "all", "censored", 0));
        for (Obj c : cats) {
            out.add(o("id", str(c, "id"), "title", str(c, "title"), "alias", str(c, "title").toLowerCase(),
                "censored", Boolean.TRUE.equals(c.get("adult")) ? 1 : 0));
        }
        return out;
    }

    private Obj stalkerChannel(Obj c, String base, long now) {
        long id = num(c, "id", 0), arch = num(c, "archive", 0);
        Prog cur = current(c, now);
        return o("id", String.valueOf(id), "name", str(c, "name"), "number", String.valueOf(num(c, "number", id)),
            "tv_genre_id", str(c, "cat"), "logo", logo(base, c), "cmd", "ffrt http://localhost/ch/" + id,
            "censored", Boolean.TRUE.equals(category("live", str(c, "cat")).get("adult")) ? 1 : 0,
            "enable_tv_archive", arch > 0 ? 1 : 0, "tv_archive_duration", arch, "xmltv_id", str(c, "epg", ""),
            "use_http_tmp_link", 1, "status", 1, "cur_playing", cur == null ? "[No channel info]" : cur.title);
    }

    private List<Object> progList(Obj c, long from, long to, long now) {
        return progs(c, from, to).stream().map(p -> (Object) stalkerProg(c, p, now)).toList();
    }

    private Obj stalkerProg(Obj c, Prog p, long now) {
        return o("id", String.valueOf(p.id), "ch_id", str(c, "id"), "time", time(p.start, "yyyy-MM-dd HH:mm:ss"),
            "time_to", time(p.stop, "yyyy-MM-dd HH:mm:ss"), "duration", p.stop - p.start, "name", p.title, "descr", p.descr,
            "real_id", str(c, "id") + "_" + p.start, "t_time", time(p.start, "HH:mm"), "t_time_to", time(p.stop, "HH:mm"),
            "start_timestamp", p.start, "stop_timestamp", p.stop, "mark_archive", archived(c, p.start, p.stop, now) ? 1 : 0,
            "mark_memo", 0, "mark_rec", 0);
    }

    private static long utcMinutes(String s) {
        return LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm")).toEpochSecond(ZoneOffset.UTC);
    }

    /** Page p (1-based; p=0 with [selected] > 0: the page holding item [selected]) of [per] items. */
    private static Resp pageOf(Req q, List<Object> all, int per, int selected) {
        long page = q.n("p", 1) > 0 ? q.n("p", 1) : Math.max(1, (selected + per - 1) / per);
        int from = (int) Math.min(all.size(), (page - 1) * per), to = Math.min(all.size(), from + per);
        return js(o("total_items", all.size(), "max_page_items", per, "selected_item", selected > from && selected <= to ? selected - from : 0,
            "cur_page", page, "data", all.subList(from, to)));
    }

    private Resp stalkerPlay(Req q, Obj portal, String rest) {
        String mac = q.p("mac", ""), stream = q.p("stream", "");
        boolean live = rest.endsWith("live.php");
        Obj acct = stalkerAccount(portal, mac);
        if (acct == null || !active(acct) || !playToken(portal, mac, live ? "live" : "vod", stream).equals(q.p("play_token"))) {
            return text(403, "text/plain", "403 Forbidden");
        }
        String id = stream.replaceAll("\\..*", ""), ext = stream.contains(".") ? stream.substring(stream.indexOf('.') + 1) : q.p("extension", "ts");
        if (!id.matches("\\d{1,9}")) return notFound();
        if (!live) {
            Obj ep = id.length() > 4 ? episode(items("series", cats(portal, "series", true)), Long.parseLong(id)) : null;
            Obj item = ep != null ? obj(ep.get("series")) : id.length() > 4 ? null : find(items("movies", cats(portal, "vod", true)), id);
            return item != null ? vod(q, ext, item) : notFound();
        }
        Obj ch = find(items("channels", cats(portal, "live", true)), id);
        if (ch == null) return notFound();
        if (q.p("utc") != null) {
            long utc = q.n("utc", 0), now = now();
            if (!archived(ch, utc, Math.min(now, utc + q.n("duration", 0)), now)) return page(404, "404 Not Found - not in the archive");
        }
        return stream(q, ext);
    }

    // ── Xtream Codes ─────────────────────────────────────────────────────────────────────────────

    private static Obj xAccount(Obj srv, String user, String pass) {
        return maps(srv, "accounts").stream().filter(a -> Objects.equals(str(a, "username"), user) && Objects.equals(str(a, "password"), pass))
            .findFirst().orElse(null);
    }

    /** player_api.php, get.php, xmltv.php and the stream URLs of one Xtream server under one of its paths; null = not ours. */
    private Resp xtream(Req q, Obj srv, String root, String rest) throws IOException {
        Matcher m = XSTREAM.matcher(rest), t = TIMESHIFT.matcher(rest);
        String user = m.matches() ? m.group(2) : t.matches() ? t.group(1) : q.p("username");
        String pass = m.matches() ? m.group(3) : t.matches() ? t.group(2) : q.p("password");
        Obj acct = xAccount(srv, user, pass);
        boolean on = acct != null && active(acct);
        if (rest.equals("/player_api.php")) {
            if (acct == null) return json(200, o("user_info", o("auth", 0)));
            return playerApi(q, srv, acct, on);
        }
        boolean file = rest.equals("/get.php") || rest.equals("/xmltv.php") || m.matches() || t.matches();
        if (!file) return rest.isEmpty() || rest.equals("/") ? page(200, str(srv, "name")) : null;
        if (acct == null) return text(401, "text/plain", "401 Unauthorized");
        if (!on) return text(403, "text/plain", "403 Forbidden - account expired");
        List<Obj> live = items("channels", cats(srv, "live", true)), movies = items("movies", cats(srv, "vod", true));
        List<Obj> series = items("series", cats(srv, "series", true));
        if (rest.equals("/xmltv.php")) return xmltv(q, live, false);
        if (rest.equals("/get.php")) {
            boolean plus = q.p("type", "m3u").equals("m3u_plus");
            String ext = q.p("output", "ts").matches("m3u8|hls") ? "m3u8" : "ts", cred = "/" + user + "/" + pass + "/";
            StringBuilder b = new StringBuilder("#EXTM3U");
            if (plus) b.append(" url-tvg=\"").append(root).append("/xmltv.php?username=").append(enc(user)).append("&password=").append(enc(pass)).append('"');
            b.append('\n');
            for (Obj c : live) channelLine(b, plus, q, c, root + "/live" + cred + num(c, "id", 0) + "." + ext);
            for (Obj mv : movies) {
                extinf(b, plus, str(mv, "name"), root + "/movie" + cred + num(mv, "id", 0) + "." + str(mv, "ext", "mp4"), "tvg-id", "",
                    "tvg-name", str(mv, "name"), "tvg-logo", poster(q.base, "movie", mv), "group-title", str(category("vod", str(mv, "cat")), "title"));
            }
            for (Obj s : series) {
                List<Object> seasons = list(s, "seasons");
                for (int i = 1; i <= seasons.size(); i++) {
                    for (int e = 1; e <= ((List<?>) seasons.get(i - 1)).size(); e++) {
                        String name = String.format("%s S%02d E%02d", str(s, "name"), i, e);
                        extinf(b, plus, name, root + "/series" + cred + (num(s, "id", 0) * 10000 + i * 100 + e) + "." + str(s, "ext", "mp4"),
                            "tvg-id", "", "tvg-name", name, "tvg-logo", poster(q.base, "series", s),
                            "group-title", str(category("series", str(s, "cat")), "title"));
                    }
                }
            }
            return text(200, "audio/x-mpegurl; charset=utf-8", b.toString());
        }
        if (t.matches()) {
            Obj ch = find(live, t.group(5));
            long start, now = now();
            try { start = LocalDateTime.parse(t.group(4), DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm")).atZone(zone()).toEpochSecond(); }
            catch (RuntimeException e) { return page(400, "400 Bad Request"); }
            boolean ok = ch != null && archived(ch, start, Math.min(now, start + Long.parseLong(t.group(3)) * 60), now);
            return ok ? stream(q, t.group(6)) : page(404, "404 Not Found - not in the archive");
        }
        String kind = m.group(1), id = m.group(4);
        if (kind.equals("live")) return find(live, id) != null ? stream(q, m.group(5)) : notFound();
        Obj ep = kind.equals("series") ? episode(series, Long.parseLong(id)) : null;
        Obj item = kind.equals("movie") ? find(movies, id) : ep == null ? null : obj(ep.get("series"));
        return item != null ? vod(q, m.group(5), item) : notFound();
    }

    private Resp playerApi(Req q, Obj srv, Obj acct, boolean on) {
        long now = now();
        String action = q.p("action", "");
        if (action.isEmpty()) {
            Long exp = expiry(acct);
            URI u = URI.create(q.base);
            return json(200, o("user_info", o("username", str(acct, "username"), "password", str(acct, "password"),
                    "message", str(srv, "message", ""), "auth", 1, "status", on ? "Active" : "Expired",
                    "exp_date", exp == null ? null : String.valueOf(exp), "is_trial", "0", "active_cons", "0",
                    "created_at", String.valueOf(now - 400L * 86400), "max_connections", str(acct, "max_connections", "1"),
                    "allowed_output_formats", List.of("m3u8", "ts")),
                "server_info", o("url", u.getHost(), "port", String.valueOf(u.getPort()), "https_port", "443", "server_protocol", "http",
                    "rtmp_port", "25462", "timezone", zone().getId(), "timestamp_now", now, "time_now", time(now, "yyyy-MM-dd HH:mm:ss"))));
        }
        List<Obj> liveCats = cats(srv, "live", on), vodCats = cats(srv, "vod", on), serCats = cats(srv, "series", on);
        List<Obj> live = items("channels", liveCats), series = items("series", serCats);
        String cat = q.p("category_id");
        List<Object> out = new ArrayList<>();
        switch (action) {
            case "get_live_categories", "get_vod_categories", "get_series_categories":
                return json(200, (action.contains("live") ? liveCats : action.contains("vod") ? vodCats : serCats).stream()
                    .map(c -> o("category_id", str(c, "id"), "category_name", str(c, "title"), "parent_id", 0)).toList());
            case "get_live_streams": {
                for (Obj c : inCat(live, cat)) {
                    boolean radio = Boolean.TRUE.equals(category("live", str(c, "cat")).get("radio"));
                    long arch = num(c, "archive", 0);
                    out.add(o("num", num(c, "number", 0), "name", str(c, "name"), "stream_type", radio ? "radio_streams" : "live",
                        "stream_id", num(c, "id", 0), "stream_icon", logo(q.base, c), "epg_channel_id", str(c, "epg"),
                        "added", String.valueOf(now - 30 * 86400), "is_adult", Boolean.TRUE.equals(category("live", str(c, "cat")).get("adult")) ? "1" : "0",
                        "category_id", str(c, "cat"), "custom_sid", "", "tv_archive", arch > 0 ? 1 : 0, "direct_source", "",
                        "tv_archive_duration", arch));
                }
                return json(200, out);
            }
            case "get_vod_streams": {
                int n = 0;
                for (Obj mv : inCat(items("movies", vodCats), cat)) {
                    out.add(o("num", ++n, "name", str(mv, "name"), "stream_type", "movie", "stream_id", num(mv, "id", 0),
                        "stream_icon", poster(q.base, "movie", mv), "rating", str(mv, "rating"), "rating_5based", dbl(mv, "rating") / 2,
                        "added", String.valueOf(now - num(mv, "added_days", 0) * 86400), "category_id", str(mv, "cat"),
                        "container_extension", str(mv, "ext", "mp4"), "custom_sid", "", "direct_source", ""));
                }
                return json(200, out);
            }
            case "get_series": {
                int n = 0;
                for (Obj s : inCat(series, cat)) out.add(xSeriesInfo(q, s, ++n, now));
                return json(200, out);
            }
            case "get_vod_info": {
                Obj mv = find(items("movies", vodCats), q.p("vod_id", ""));
                if (mv == null) return json(200, o("info", List.of(), "movie_data", List.of()));
                long secs = num(mv, "minutes", 0) * 60;
                return json(200, o("info", o("tmdb_id", mv.get("tmdb"), "name", str(mv, "name"), "o_name", str(mv, "name"),
                        "cover_big", poster(q.base, "movie", mv), "movie_image", poster(q.base, "movie", mv),
                        "releasedate", str(mv, "released", str(mv, "year") + "-01-01"), "youtube_trailer", "", "director", str(mv, "director"),
                        "actors", str(mv, "cast"), "cast", str(mv, "cast"), "description", str(mv, "plot"), "plot", str(mv, "plot"),
                        "genre", str(mv, "genre"), "backdrop_path", List.of(q.base + "/posters/backdrop-" + num(mv, "id", 0) + ".png"),
                        "duration_secs", secs, "duration", String.format("%02d:%02d:00", secs / 3600, secs / 60 % 60), "rating", str(mv, "rating")),
                    "movie_data", o("stream_id", num(mv, "id", 0), "name", str(mv, "name"), "added", String.valueOf(now - num(mv, "added_days", 0) * 86400),
                        "category_id", str(mv, "cat"), "container_extension", str(mv, "ext", "mp4"), "custom_sid", "", "direct_source", "")));
            }
            case "get_series_info": {
                Obj s = find(series, q.p("series_id", ""));
                if (s == null) return json(200, o("seasons", List.of(), "info", List.of(), "episodes", List.of()));
                List<Object> seasons = list(s, "seasons");
                Obj episodes = new Obj();
                long sid = num(s, "id", 0), mins = num(s, "minutes", 0);
                for (int i = 1; i <= seasons.size(); i++) {
                    List<?> eps = (List<?>) seasons.get(i - 1);
                    out.add(o("air_date", (num(s, "year", 2000) + i - 1) + "-01-15", "episode_count", eps.size(), "id", sid * 100 + i,
                        "name", "Season " + i, "overview", "", "season_number", i, "cover", poster(q.base, "series", s),
                        "cover_big", poster(q.base, "series", s)));
                    List<Object> l = new ArrayList<>();
                    for (int e = 1; e <= eps.size(); e++) {
                        long epId = sid * 10000 + i * 100 + e;
                        l.add(o("id", String.valueOf(epId), "episode_num", e,
                            "title", String.format("%s - S%02dE%02d - %s", str(s, "name"), i, e, eps.get(e - 1)),
                            "container_extension", str(s, "ext", "mp4"), "custom_sid", "", "added", String.valueOf(now - num(s, "added_days", 0) * 86400),
                            "season", i, "direct_source", "",
                            "info", o("movie_image", q.base + "/posters/episode-" + epId + ".png", "plot", eps.get(e - 1) + ": episode " + e + " of season " + i + ".",
                                "duration_secs", mins * 60, "duration", String.format("00:%02d:00", mins),
                                "air_date", LocalDate.of((int) num(s, "year", 2000) + i - 1, 1, 15).plusWeeks(e - 1).toString(), "rating", str(s, "rating"))));
                    }
                    episodes.put(String.valueOf(i), l);
                }
                return json(200, o("seasons", out, "info", xSeriesInfo(q, s, 1, now), "episodes", episodes));
            }
            case "get_short_epg", "get_simple_data_table": {
                Obj c = find(live, q.p("stream_id", ""));
                boolean table = action.equals("get_simple_data_table");
                long from = table ? now - Math.max(1, num(c == null ? o() : c, "archive", 0)) * 86400 : now;
                if (c != null) for (Prog p : progs(c, from, now + 86400)) {
                    if (!table && out.size() >= q.n("limit", 4)) break;
                    Obj l = o("id", String.valueOf(p.id), "epg_id", str(c, "epg"), "title", b64(p.title), "lang", "en",
                        "start", time(p.start, "yyyy-MM-dd HH:mm:ss"), "end", time(p.stop, "yyyy-MM-dd HH:mm:ss"),
                        "description", b64(p.descr), "channel_id", str(c, "epg"), "start_timestamp", String.valueOf(p.start),
                        "stop_timestamp", String.valueOf(p.stop));
                    if (table) {
                        l.put("now_playing", p.start <= now && p.stop > now ? 1 : 0);
                        l.put("has_archive", archived(c, p.start, p.stop, now) ? 1 : 0);
                    }
                    out.add(l);
                }
                return json(200, o("epg_listings", out));
            }
            default:
                return json(200, out);
        }
    }

    private Obj xSeriesInfo(Req q, Obj s, int n, long now) {
        return o("num", n, "name", str(s, "name"), "series_id", num(s, "id", 0), "cover", poster(q.base, "series", s),
            "plot", str(s, "plot"), "cast", str(s, "cast"), "director", str(s, "director"), "genre", str(s, "genre"),
            "releaseDate", str(s, "year") + "-01-15", "last_modified", String.valueOf(now - num(s, "added_days", 0) * 86400),
            "rating", str(s, "rating"), "rating_5based", dbl(s, "rating") / 2,
            "backdrop_path", List.of(q.base + "/posters/backdrop-" + num(s, "id", 0) + ".png"), "youtube_trailer", "",
            "episode_run_time", str(s, "minutes"), "category_id", str(s, "cat"));
    }

    // ── M3U playlists, XMLTV and streams ─────────────────────────────────────────────────────────

    /** A playlist, its guide or one of its streams; null when the path is not this playlist's. */
    private Resp m3u(Req q, Obj pl) throws IOException {
        String p = q.path, epg = str(pl, "epg", "\0");
        Matcher m = M3U_STREAM.matcher(p);
        boolean playlist = p.equals(str(pl, "path")), guide = p.equals(epg) || p.equals(epg + ".gz");
        boolean stream = m.matches() && m.group(1).equals(str(pl, "name"));
        if (!playlist && !guide && !stream) return null;
        String token = str(pl, "token"), tq = token == null ? "" : "?token=" + enc(token);
        if (token != null && !token.equals(q.p("token"))) return text(401, "text/plain", "401 Unauthorized");
        List<Obj> chans = items("channels", cats(pl, "live", true));
        if (guide) return xmltv(q, chans, p.endsWith(".gz"));
        if (stream) return find(chans, m.group(2)) == null ? notFound() : stream(q, m.group(3));
        StringBuilder b = new StringBuilder("#EXTM3U url-tvg=\"" + q.base + epg + tq + "\"\n");
        for (Obj c : chans) channelLine(b, true, q, c, q.base + "/m3u/" + str(pl, "name") + "/" + num(c, "id", 0) + "." + str(pl, "ext", "ts") + tq);
        return text(200, "audio/x-mpegurl; charset=utf-8", b.toString());
    }

    private void channelLine(StringBuilder b, boolean plus, Req q, Obj c, String url) {
        String arch = num(c, "archive", 0) > 0 ? str(c, "archive") : null;
        extinf(b, plus, str(c, "name"), url, "tvg-id", str(c, "epg", ""), "tvg-name", str(c, "name"), "tvg-logo", logo(q.base, c),
            "group-title", str(category("live", str(c, "cat")), "title"), "catchup", arch == null ? null : "default", "catchup-days", arch);
    }

    private static void extinf(StringBuilder b, boolean plus, String name, String url, String... attrs) {
        b.append("#EXTINF:-1");
        for (int i = 0; plus && i + 1 < attrs.length; i += 2) {
            if (attrs[i + 1] != null) b.append(' ').append(attrs[i]).append("=\"").append(attrs[i + 1].replace('"', '\'')).append('"');
        }
        b.append(',').append(name).append('\n').append(url).append('\n');
    }

    private Resp xmltv(Req q, List<Obj> chans, boolean gz) throws IOException {
        long now = now();
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"PortalServer\">\n");
        for (Obj c : chans) {
            b.append("  <channel id=\"").append(xml(str(c, "epg", ""))).append("\"><display-name>").append(xml(str(c, "name")))
                .append("</display-name><icon src=\"").append(xml(logo(q.base, c))).append("\"/></channel>\n");
        }
        for (Obj c : chans) {
            for (Prog p : progs(c, now - 86400, now + 86400)) {
                b.append("  <programme start=\"").append(time(p.start, "yyyyMMddHHmmss Z")).append("\" stop=\"").append(time(p.stop, "yyyyMMddHHmmss Z"))
                    .append("\" channel=\"").append(xml(str(c, "epg", ""))).append("\"><title lang=\"en\">").append(xml(p.title))
                    .append("</title><desc lang=\"en\">").append(xml(p.descr)).append("</desc></programme>\n");
            }
        }
        byte[] out = b.append("</tv>\n").toString().getBytes(StandardCharsets.UTF_8);
        if (!gz) return new Resp(200, "application/xml; charset=utf-8", out);
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (GZIPOutputStream g = new GZIPOutputStream(z)) { g.write(out); }
        return new Resp(200, "application/gzip", z.toByteArray());
    }

    /**
     * A movie's or an episode's file, [item]'s "minutes" long: a WAV file (media), or with [ext] m3u8 an HLS
     * playlist whose segments (seg=) are MPEG-TS (stream).
     */
    private static Resp vod(Req q, String ext, Obj item) {
        return ext.equals("m3u8") || q.p("seg") != null ? stream(q, ext) : media(q, num(item, "minutes", 0) * 60);
    }

    /**
     * [seconds] of sound as a WAV file (PCM, which a player plays without a codec): the whole file, or the
     * bytes a Range header asks for (206; 416 past the end), so that a player seeks in it.
     */
    private static Resp media(Req q, long seconds) {
        long size = Wav.HEADER + seconds * Wav.RATE;
        Matcher r = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(q.header("Range")));
        if (!r.matches()) return new Resp(200, "audio/wav", new byte[0], new Wav(seconds, 0, size - 1));
        long from = Long.parseLong(r.group(1)), to = r.group(2).isEmpty() ? size - 1 : Math.min(size - 1, Long.parseLong(r.group(2)));
        boolean past = from >= size || from > to;
        return new Resp(past ? 416 : 206, "audio/wav", new byte[0], past ? new Wav(seconds, size, size - 1) : new Wav(seconds, from, to));
    }

    /**
     * Bytes [from] to [to] of a WAV file of [seconds] of silence, 8 kHz mono 8-bit PCM: the RIFF header, then
     * one byte a sample. [send] writes the first 3 s of sound at once and the rest at the pace it plays.
     */
    private record Wav(long seconds, long from, long to) {
        static final int HEADER = 44, RATE = 8000;

        long size() { return HEADER + seconds * RATE; }

        void send(java.io.OutputStream out) throws IOException, InterruptedException {
            ByteBuffer h = ByteBuffer.allocate(HEADER).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            h.put("RIFF".getBytes()).putInt((int) (size() - 8)).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt((int) (seconds * RATE));
            byte[] part = new byte[RATE / 10];
            for (long o = from; o <= to; o += part.length) {
                for (int i = 0; i < part.length; i++) part[i] = o + i < HEADER ? h.get((int) (o + i)) : (byte) 0x80;
                if (o - from >= 3 * RATE) Thread.sleep(100);
                out.write(part, 0, (int) Math.min(part.length, to - o + 1));
            }
        }
    }

    /** A stream: an HLS playlist (live: a sliding window of 4 s segments) or MPEG-TS bytes. */
    private static Resp stream(Req q, String ext) {
        if (!ext.equals("m3u8")) {
            String type = switch (ext) {
                case "mp4" -> "video/mp4";
                case "mkv" -> "video/x-matroska";
                case "mp3" -> "audio/mpeg";
                default -> "video/mp2t";
            };
            return new Resp(200, type, q.path.contains("/movie") || q.path.contains("/series/") ? TS : LIVE_TS);
        }
        boolean vod = q.path.contains("/movie") || q.path.contains("/series/");
        long seq = vod ? 0 : now() / 4;
        String seg = q.rawPath.substring(q.rawPath.lastIndexOf('/') + 1).replace(".m3u8", ".ts") + "?"
            + (q.rawQuery == null ? "" : q.rawQuery.replace("extension=m3u8", "extension=ts") + "&") + "seg=";
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
        if (vod) b.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < 3; i++) b.append("#EXTINF:4.0,\n").append(seg).append(seq + i).append('\n');
        if (vod) b.append("#EXT-X-ENDLIST\n");
        return text(200, "application/vnd.apple.mpegurl", b.toString());
    }

    // ── Short-code API ───────────────────────────────────────────────────────────────────────────

    private static Resp scError(int status, String code, String message) {
        return json(status, o("success", false, "error", o("code", code, "message", message)));
    }

    private Resp shortCode(Req q) {
        boolean refresh = q.path.equals("/api/v1/sc/refresh-endpoints");
        if (!refresh && !q.path.equals("/api/v1/sc/resolve")) return json(404, o("success", false, "error", o("code", "NOT_FOUND", "message", "no such API")));
        if (!q.method.equals("POST")) return scError(405, "VALIDATION", "POST only");
        Obj sc = map(data, "short_codes");
        String keyId = q.header("X-SC-Key-Id"), ts = q.header("X-SC-Timestamp"), nonce = q.header("X-SC-Nonce"), sig = q.header("X-SC-Signature");
        String secret = keyId == null ? null : str(map(sc, "hmac_keys"), keyId);
        if (secret == null) return scError(401, "SIGNATURE_INVALID", "unknown key id");
        long t;
        try { t = Long.parseLong(ts); } catch (RuntimeException e) { return scError(401, "SIGNATURE_INVALID", "missing timestamp"); }
        if (Math.abs(now() - t) > num(sc, "max_skew_seconds", 300)) return scError(401, "SIGNATURE_INVALID", "timestamp outside the allowed clock skew");
        if (nonce == null || sig == null) return scError(401, "SIGNATURE_INVALID", "request is not signed");
        String canonical = q.method + "\n" + q.rawPath + "\n" + ts + "\n" + nonce + "\n" + HexFormat.of().formatHex(sha256(q.body));
        if (!MessageDigest.isEqual(hmac(secret, canonical).getBytes(), sig.toLowerCase().getBytes())) return scError(401, "SIGNATURE_INVALID", "bad signature");
        if (!nonces.add(keyId + ":" + nonce)) return scError(401, "SIGNATURE_INVALID", "nonce already used");
        Obj body;
        try { body = obj(new Json(new String(q.body, StandardCharsets.UTF_8)).parse()); } catch (RuntimeException e) { return scError(400, "VALIDATION", "body is not JSON"); }
        String code = str(body, "code", "").trim().toUpperCase(), device = str(body, "device_id", "");
        if (code.isEmpty() || device.isBlank()) return scError(400, "VALIDATION", "code and device_id are required");
        if (!code.matches("[A-Z0-9_-]{3,32}")) return scError(400, "INVALID_FORMAT", "code format");
        Obj c = null;
        for (Obj x : maps(sc, "codes")) if (code.equalsIgnoreCase(str(x, "code"))) c = x;
        if (c == null) return scError(404, "CODE_NOT_FOUND", "no such code");
        if (Boolean.TRUE.equals(c.get("revoked"))) return scError(403, "REVOKED", "code revoked");
        Long exp = expiry(c);
        if (exp != null && exp <= now()) return scError(410, "CODE_EXPIRED", "code expired");
        if (list(sc, "blocked_devices").contains(device)) return scError(403, "DEVICE_BLOCKED", "device blocked");
        Set<String> devices = codeDevices.computeIfAbsent(code, k -> new HashSet<>());
        synchronized (devices) {
            for (Object d : list(c, "devices")) devices.add(String.valueOf(d));
            if (!devices.contains(device) && devices.size() >= num(c, "max_devices", 1)) return scError(403, "DEVICE_LIMIT", "device limit reached");
            devices.add(device);
        }
        List<Object> endpoints = new ArrayList<>();
        String baseUrl = null;
        for (Object e : list(c, "endpoints")) {
            String url = String.valueOf(e).replace("{base}", q.base);
            boolean down = false;
            for (Object d : list(data, "down_paths")) down |= under(URI.create(url + "/").getPath(), (String) d) != null;
            if (baseUrl == null && !down) baseUrl = url;
            endpoints.add(o("url", url, "priority", endpoints.size() + 1, "label", "server " + (endpoints.size() + 1)));
        }
        String type = str(c, "type", ""), name = str(c, "target", "");
        for (Obj pl : maps(data, "m3u")) if (type.equals("m3u") && name.equals(str(pl, "name"))) name = str(pl, "title", name);
        return json(200, o("success", true, "name", name, "base_url", baseUrl, "compatible_types", List.of(type),
            "portal", o("type", type, "name", name, "username", c.get("username"), "password", c.get("password"), "mac", c.get("mac"), "endpoints", endpoints),
            "code", o("max_devices", num(c, "max_devices", 1), "active_devices", devices.size(),
                "expires_at", exp == null ? null : Instant.ofEpochSecond(exp).toString())));
    }

    // ── TMDB v3 ──────────────────────────────────────────────────────────────────────────────────

    private static String norm(String s) { return s.toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", " ").trim(); }

    private Obj byTmdb(boolean tv, Obj entry) {
        for (Obj it : maps(data, tv ? "series" : "movies")) if (num(it, "tmdb", -1) == num(entry, "id", -2)) return it;
        return null;
    }

    private Resp tmdb(Req q) {
        Obj t = map(data, "tmdb");
        if (!Objects.equals(str(t, "api_key"), q.p("api_key"))) return json(401, o("status_code", 7, "status_message", "Invalid API key: You must be granted a valid key.", "success", false));
        String[] s = q.path.substring(3).split("/");
        if (s.length == 2 && s[0].equals("search") && (s[1].equals("movie") || s[1].equals("tv"))) {
            boolean tv = s[1].equals("tv");
            String query = norm(q.p("query", "")), year = q.p(tv ? "first_air_date_year" : "year", "");
            List<Object> results = new ArrayList<>();
            for (Obj e : maps(t, tv ? "tv" : "movies")) {
                Obj it = byTmdb(tv, e);
                String title = it == null ? "" : norm(str(it, "name"));
                if (it == null || query.isEmpty() || !(title.contains(query) || query.contains(title))) continue;
                if (year.isBlank() || year.equals(str(it, "year"))) results.add(tmdbItem(q, t, e, it, tv, false));
            }
            return json(200, o("page", 1, "results", results, "total_pages", 1, "total_results", results.size()));
        }
        if (s.length >= 2 && (s[0].equals("movie") || s[0].equals("tv"))) {
            boolean tv = s[0].equals("tv");
            for (Obj e : maps(t, tv ? "tv" : "movies")) {
                Obj it = String.valueOf(num(e, "id", 0)).equals(s[1]) ? byTmdb(tv, e) : null;
                if (it == null) continue;
                if (s.length == 2) return json(200, tmdbItem(q, t, e, it, tv, true));
                List<Object> seasons = list(it, "seasons");
                int n = s.length == 4 && tv && s[2].equals("season") && s[3].matches("\\d+") ? Integer.parseInt(s[3]) : 0;
                if (n >= 1 && n <= seasons.size()) return json(200, tmdbSeason(it, e, n, true));
            }
        }
        return json(404, o("status_code", 34, "status_message", "The resource you requested could not be found.", "success", false));
    }

    private Obj tmdbItem(Req q, Obj t, Obj e, Obj it, boolean tv, boolean detail) {
        long id = num(e, "id", 0);
        String name = str(it, "name");
        List<Object> genreIds = new ArrayList<>(), genres = new ArrayList<>();
        for (String g : str(it, "genre", "").split("\\s*,\\s*")) {
            long gid = num(map(t, "genre_ids"), g, 0);
            if (gid > 0) { genreIds.add(gid); genres.add(o("id", gid, "name", g)); }
        }
        Obj m = o("id", id, tv ? "name" : "title", name, tv ? "original_name" : "original_title", name,
            "overview", str(it, "plot"), tv ? "first_air_date" : "release_date", str(it, "year") + "-03-14",
            "poster_path", "/p" + id + ".png", "backdrop_path", "/b" + id + ".png", "vote_average", dbl(e, "vote"),
            "vote_count", 120, "popularity", 12.5, "original_language", "en", "genre_ids", genreIds);
        if (!detail) return m;
        m.remove("genre_ids");
        m.put("genres", genres);
        List<Object> seasons = new ArrayList<>();
        for (int n = 1; tv && n <= list(it, "seasons").size(); n++) seasons.add(tmdbSeason(it, e, n, false));
        if (tv) m.putAll(o("episode_run_time", List.of(num(it, "minutes", 0)), "number_of_seasons", seasons.size(),
            "number_of_episodes", seasons.stream().mapToLong(x -> num(obj(x), "episode_count", 0)).sum(), "seasons", seasons));
        else m.put("runtime", num(it, "minutes", 0));
        String append = q.p("append_to_response", "");
        if (append.contains("credits")) {
            List<Object> cast = new ArrayList<>();
            for (Object c : list(e, "cast")) {
                List<?> pair = (List<?>) c;
                cast.add(o("id", id * 100 + cast.size(), "name", pair.get(0), "character", pair.get(1), "order", cast.size(),
                    "profile_path", "/c" + id + "-" + cast.size() + ".png"));
            }
            m.put("credits", o("cast", cast, "crew", List.of(o("id", id * 100 + 99, "name", str(it, "director"), "job", "Director",
                "department", "Directing", "profile_path", null))));
        }
        if (append.contains("videos")) {
            m.put("videos", o("results", e.get("trailer") == null ? List.of() : List.of(o("key", str(e, "trailer"), "site", "YouTube",
                "type", "Trailer", "name", name + " - Official Trailer", "official", true, "iso_639_1", "en"))));
        }
        return m;
    }

    private static Obj tmdbSeason(Obj it, Obj e, int n, boolean withEpisodes) {
        long id = num(e, "id", 0);
        List<?> titles = (List<?>) list(it, "seasons").get(n - 1);
        LocalDate aired = LocalDate.of((int) num(it, "year", 2000) + n - 1, 1, 15);
        Obj m = o("id", id * 100 + n, "name", "Season " + n, "overview", "Season " + n + " of " + str(it, "name") + ".",
            "air_date", aired.toString(), "poster_path", "/p" + id + "-s" + n + ".png", "season_number", n, "episode_count", titles.size());
        if (!withEpisodes) return m;
        List<Object> eps = new ArrayList<>();
        for (int i = 1; i <= titles.size(); i++) {
            eps.add(o("id", id * 10000 + n * 100 + i, "episode_number", i, "season_number", n, "name", titles.get(i - 1),
                "overview", titles.get(i - 1) + ": episode " + i + " of season " + n + ".", "still_path", "/e" + id + "-" + n + "-" + i + ".png",
                "runtime", num(it, "minutes", 0), "air_date", aired.plusWeeks(i - 1).toString(), "vote_average", dbl(e, "vote")));
        }
        m.put("episodes", eps);
        return m;
    }

    // ── OpenSubtitles ────────────────────────────────────────────────────────────────────────────

    private Resp openSubs(Req q, String op) {
        Obj os = map(data, "opensubtitles");
        if (!Objects.equals(str(os, "api_key"), q.header("Api-Key"))) return json(401, o("message", "Invalid API key", "status", 401));
        String auth = q.header("Authorization");
        if (auth != null && !(auth.startsWith("Bearer ") && validSubsToken(os, auth.substring(7).trim()))) return json(401, o("message", "Invalid token", "status", 401));
        if (op.equals("/login")) {
            Obj b = obj(new Json(new String(q.body, StandardCharsets.UTF_8)).parse());
            for (Obj u : maps(os, "users")) {
                if (Objects.equals(str(u, "username"), str(b, "username")) && Objects.equals(str(u, "password"), str(b, "password"))) {
                    return json(200, o("user", o("allowed_downloads", 100, "level", "Sub leecher", "user_id", Math.abs(str(u, "username").hashCode()),
                        "vip", false), "base_url", URI.create(q.base).getAuthority(), "token", subsToken(str(u, "username")), "status", 200));
                }
            }
            return json(401, o("message", "Error, invalid username/password", "status", 401));
        }
        if (op.equals("/download")) {
            if (!q.method.equals("POST")) return json(405, o("message", "POST only", "status", 405));
            long fileId = num(obj(new Json(new String(q.body, StandardCharsets.UTF_8)).parse()), "file_id", -1);
            for (Obj s : maps(os, "subtitles")) {
                if (num(s, "file_id", -2) == fileId) {
                    return json(200, o("link", q.base + "/subs/" + fileId + ".srt", "file_name", str(s, "release") + ".srt", "requests", 1,
                        "remaining", 99, "message", "Your quota will be renewed in 23 hours", "reset_time_utc", Instant.ofEpochSecond(now() + 86400).toString()));
                }
            }
            return json(404, o("message", "File not found", "status", 404));
        }
        String tmdb = q.p("tmdb_id"), query = norm(q.p("query", "")), langs = q.p("languages", "");
        List<Object> out = new ArrayList<>();
        for (Obj s : maps(os, "subtitles")) {
            Obj it = null;
            for (String kind : List.of("movies", "series")) for (Obj x : maps(data, kind)) if (num(x, "tmdb", -1) == num(s, "tmdb_id", -2)) it = x;
            String title = it == null ? str(s, "release") : str(it, "name");
            boolean match = tmdb != null ? tmdb.equals(str(s, "tmdb_id")) : !query.isEmpty() && norm(title).contains(query);
            match &= q.p("season_number") == null || q.p("season_number").equals(str(s, "season"));
            match &= q.p("episode_number") == null || q.p("episode_number").equals(str(s, "episode"));
            match &= langs.isBlank() || List.of(langs.split(",")).contains(str(s, "language"));
            if (!match) continue;
            long fid = num(s, "file_id", 0);
            out.add(o("id", String.valueOf(fid), "type", "subtitle", "attributes", o("subtitle_id", String.valueOf(fid),
                "language", str(s, "language"), "download_count", 1000 - out.size(), "hearing_impaired", false, "fps", 23.976,
                "votes", 0, "ratings", 0.0, "from_trusted", true, "release", str(s, "release"),
                "files", List.of(o("file_id", fid, "cd_number", 1, "file_name", str(s, "release") + ".srt")),
                "feature_details", o("feature_type", s.get("season") != null ? "Episode" : "Movie", "title", title, "movie_name", title,
                    "year", it == null ? null : num(it, "year", 0), "tmdb_id", num(s, "tmdb_id", 0), "season_number", s.get("season"),
                    "episode_number", s.get("episode")))));
        }
        return json(200, o("total_pages", 1, "total_count", out.size(), "per_page", 60, "page", 1, "data", out));
    }

    private String subsToken(String user) { return "os." + user + "." + sign("opensubtitles|" + user).substring(0, 24); }
    private boolean validSubsToken(Obj os, String token) { return maps(os, "users").stream().anyMatch(u -> subsToken(str(u, "username")).equals(token)); }

    private Resp srt(Req q) {
        for (Obj s : maps(map(data, "opensubtitles"), "subtitles")) {
            if (!q.path.equals("/subs/" + num(s, "file_id", 0) + ".srt")) continue;
            StringBuilder b = new StringBuilder();
            List<Object> lines = list(s, "lines");
            for (int i = 0; i < lines.size(); i++) {
                b.append(i + 1).append('\n').append(String.format("00:00:%02d,000 --> 00:00:%02d,500\n", 1 + 4 * i, 4 + 4 * i)).append(lines.get(i)).append("\n\n");
            }
            return text(200, "application/x-subrip; charset=utf-8", b.toString());
        }
        return notFound();
    }

    // ── Update manifest and APK ──────────────────────────────────────────────────────────────────

    private Resp updateManifest(Req q, Obj u) {
        return json(200, o("version_code", num(u, "version_code", 0), "version_name", str(u, "version_name", ""),
            "apk_url", q.base + "/apk/appcore-x-" + str(u, "version_name", "") + ".apk", "changelog", str(u, "changelog", ""),
            "force_update", Boolean.TRUE.equals(u.get("force_update")), "min_supported_version", num(u, "min_supported_version", 0)));
    }

    /** A small zip standing for the APK of the manifest's version. */
    private Resp apk(Req q, Obj u) throws IOException {
        if (!q.path.equals("/apk/appcore-x-" + str(u, "version_name", "") + ".apk")) return notFound();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<manifest package=\"com.prisator.x.client\" versionCode=\"" + num(u, "version_code", 0) + "\" versionName=\""
                + str(u, "version_name", "") + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            z.write("Manifest-Version: 1.0\nCreated-By: PortalServer\n".getBytes(StandardCharsets.UTF_8));
        }
        return new Resp(200, "application/vnd.android.package-archive", b.toByteArray());
    }

    // ── Bytes: MPEG-TS, PNG ──────────────────────────────────────────────────────────────────────

    /** [packets] MPEG-TS packets: a PAT, a PMT with one H.264 stream, then null packets. */
    private static byte[] ts(int packets) {
        byte[] out = new byte[188 * packets];
        Arrays.fill(out, (byte) 0xFF);
        for (int o = 0; o < out.length; o += 188) { out[o] = 0x47; out[o + 1] = 0x1F; out[o + 3] = 0x10; }
        tsSection(out, 0, 0x0000, new int[] {0x00, 0xB0, 13, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00});
        tsSection(out, 188, 0x1000, new int[] {0x02, 0xB0, 18, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00});
        return out;
    }

    private static void tsSection(byte[] out, int o, int pid, int[] sec) {
        out[o + 1] = (byte) (0x40 | pid >> 8); // payload unit start
        out[o + 2] = (byte) pid;
        out[o + 4] = 0;
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < sec.length; i++) {
            out[o + 5 + i] = (byte) sec[i];
            crc ^= sec[i] << 24;
            for (int j = 0; j < 8; j++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        for (int i = 0; i < 4; i++) out[o + 5 + sec.length + i] = (byte) (crc >>> 24 - 8 * i);
    }

    /** A [w]x[h] PNG in a colour taken from [seed], with a light band across the middle. */
    private static byte[] png(String seed, int w, int h) throws IOException {
        int rgb = seed.hashCode() & 0x7F7F7F | 0x303030, row = 1 + 3 * w;
        byte[] raw = new byte[h * row];
        for (int y = 0; y < h; y++) for (int x = 0, c = y > h * 2 / 5 && y < h * 3 / 5 ? 0xF0F0F0 : rgb; x < w; x++) {
            for (int k = 0; k < 3; k++) raw[y * row + 1 + 3 * x + k] = (byte) (c >> 16 - 8 * k);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), b = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); }
        b.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        pngChunk(b, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        pngChunk(b, "IDAT", z.toByteArray());
        pngChunk(b, "IEND", new byte[0]);
        return b.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream b, String type, byte[] d) {
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(d);
        b.writeBytes(ByteBuffer.allocate(8 + d.length).putInt(d.length).put(t).put(d).array());
        b.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A JSON object, in key order. */
    @SuppressWarnings("serial")
    private static final class Obj extends LinkedHashMap<String, Object> {}

    // ── Small helpers ────────────────────────────────────────────────────────────────────────────

    private static Resp text(int code, String type, String s) { return new Resp(code, type, s.getBytes(StandardCharsets.UTF_8)); }
    private static Resp json(int code, Object v) { return text(code, "application/json; charset=utf-8", Json.write(v)); }
    private static Resp js(Object v) { return json(200, o("js", v)); }

    private static Resp page(int code, String title) {
        return text(code, "text/html; charset=utf-8", "<html><head><title>" + xml(title) + "</title></head><body><h1>" + xml(title) + "</h1></body></html>\n");
    }

    private static Resp notFound() { return page(404, "404 Not Found"); }

    private static Obj o(Object... kv) {
        Obj m = new Obj();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Obj obj(Object v) { return v instanceof Obj m ? m : new Obj(); }
    private static Obj map(Obj m, String k) { return obj(m.get(k)); }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Obj m, String k) { return m.get(k) instanceof List ? (List<Object>) m.get(k) : new ArrayList<>(); }
    private static List<Obj> maps(Obj m, String k) { return list(m, k).stream().map(PortalServer::obj).toList(); }
    private static String str(Obj m, String k) { return m.get(k) == null ? null : String.valueOf(m.get(k)); }
    private static String str(Obj m, String k, String def) { return m.get(k) == null ? def : String.valueOf(m.get(k)); }

    private static long num(Obj m, String k, long def) {
        Object v = m.get(k);
        if (v instanceof Number n) return n.longValue();
        try { return Long.parseLong(String.valueOf(v)); } catch (NumberFormatException e) { return def; }
    }

    private static double dbl(Obj m, String k) { return m.get(k) instanceof Number n ? n.doubleValue() : 0.0; }
    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
    private static String b64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }
    private static String xml(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    private static String randomHex(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static byte[] sha256(byte[] b) {
        try { return MessageDigest.getInstance("SHA-256").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String hmac(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Tokens the server can check again later without keeping them: HMAC with the data's secret. */
    private String sign(String text) { return hmac(str(data, "secret", "portal-server"), text); }

    /** The data file's JSON: objects as Obj, arrays as ArrayList, integers as Long. */
    private static final class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s; }

        Object parse() {
            Object v = value();
            ws();
            if (i != s.length()) throw error();
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                boolean isObj = c == '{';
                Obj m = new Obj();
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (i < s.length() && s.charAt(i) == (isObj ? '}' : ']')) { i++; return isObj ? m : l; }
                while (true) {
                    if (isObj) {
                        ws();
                        String k = string();
                        ws();
                        if (i >= s.length() || s.charAt(i++) != ':') throw error();
                        m.put(k, value());
                    } else {
                        l.add(value());
                    }
                    ws();
                    char d = i < s.length() ? s.charAt(i++) : 0;
                    if (d == (isObj ? '}' : ']')) return isObj ? m : l;
                    if (d != ',') throw error();
                }
            }
            if (c == '"') return string();
            for (String w : new String[] {"true", "false", "null"}) {
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw error();
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }

        private String string() {
            if (i >= s.length() || s.charAt(i++) != '"') throw error();
            StringBuilder b = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                if (e == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; continue; }
                b.append("nrtbf".indexOf(e) >= 0 ? "\n\r\t\b\f".charAt("nrtbf".indexOf(e)) : e);
            }
            throw error();
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private IllegalArgumentException error() { return new IllegalArgumentException("bad JSON at offset " + i); }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof Map<?, ?> m) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : m.entrySet()) { b.append(sep); quote(b, String.valueOf(e.getKey())); b.append(':'); write(b, e.getValue()); sep = ","; }
                b.append('}');
            } else if (v instanceof Collection<?> c) {
                b.append('[');
                String sep = "";
                for (Object x : c) { b.append(sep); write(b, x); sep = ","; }
                b.append(']');
            } else if (v == null || v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                quote(b, v.toString());
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
