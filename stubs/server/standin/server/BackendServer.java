// Stand-in for the app's REST backend (member, system, rental and corporate services) and for its
// card-payment page payment_db.aspx (a billing service): a small HTTP server on 127.0.0.1 with
// in-memory state seeded from /backend-seed.json. The SMS gateway is a stand-in too: each SMS is
// printed to stdout and the last one per number is kept for tests (lastSms).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    private static final byte[] JWT_SECRET = "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8);
    private static final String LOGIN = "MBL_UYE_LOGIN", REGISTER = "MBL_UYE_REGISTER";
    private static final long SMS_CODE_VALID_MS = 5 * 60_000L;
    private static final long REGISTER_VERIFIED_MS = 30 * 60_000L;
    private static final long REFRESH_LIFETIME_MS = 7 * 24 * 3_600_000L;
    private static final double RENT_MIN_BALANCE = 25, ONE_TIME_BALANCE_PER_BIKE = 15;
    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TS_MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Member keys kept by the server only, never sent as part of UyeGetirModel. */
    private static final Set<String> INTERNAL = Set.of("kullanimlar", "hareketler", "provizyonlar", "kuponlar",
            "dil", "iletisim_izni");

    private record Sms(String code, String purpose, long issued) {}

    private record Session(JsonObject member, long expires) {}

    private record Req(String auth, Map<String, List<String>> query, JsonObject body, Map<String, String> form) {}

    /** Ends a request with an HTTP status and the text of a kod. */
    private static final class Reply extends RuntimeException {
        final int status;
        final String kod;

        Reply(int status, String kod) {
            super(kod, null, false, false);
            this.status = status;
            this.kod = kod;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonArray stations;
    private final Set<String> allBikes = new HashSet<>();
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Long> lastSmsAt = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final JsonArray faultReports = new JsonArray();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private int nextGuid = 100_000;
    private long smsWindowMs = 60_000L;
    private final long tokenLifetimeMs = 30 * 60_000L;
    private boolean paymentsApproved;
    private HttpServer server;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IllegalStateException("/backend-seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        stations = seed.getAsJsonArray("istasyonlar").deepCopy();
        for (JsonElement st : stations) {
            for (JsonElement bike : st.getAsJsonObject().getAsJsonArray("bisikletler")) allBikes.add(bike.getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("uyeler")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            members.put(keyOf(m), m);
        }
        routes();
    }

    // ---------------------------------------------------------------- public API for tests

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    private int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The last SMS text sent to this number, or null. The code sits at characters 19..25. */
    public synchronized String lastSms(String countryCode, String phone) {
        return lastSms.get(key(countryCode, phone));
    }

    /** Seconds within which a second SMS to the same number is refused with SMS_COK_SIK (default 60). */
    public synchronized void setSmsWindowSeconds(long seconds) {
        smsWindowMs = seconds * 1000L;
    }

    /** Expires every access Token issued so far; refresh tokens stay valid (uye/token still works). */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** The next request to this route (such as "POST uye/uyesil") answers this HTTP status. */
    public synchronized void failNext(String route, int status) {
        failures.put(route, status);
    }

    /** Only tests switch the payment page to approving cards; there is no HTTP way to do it. */
    public synchronized void setPaymentsApproved(boolean approved) {
        paymentsApproved = approved;
    }

    /** Every later request on this route (e.g. "GET sistem/istasyonlar") gets this answer; a status other than 200 comes with an error kod. */
    public synchronized void answer(String route, int status, JsonElement body) {
        routes.put(route, r -> {
            if (status != 200) throw new Reply(status, "HATA");
            return body;
        });
    }

    /** The member on this number as UyeGetirModel JSON, or null when there is none. */
    public synchronized JsonObject member(String countryCode, String phone) {
        JsonObject m = members.get(key(countryCode, phone));
        return m == null ? null : uye(m);
    }

    /** The fault reports received by uye/arizaekle, with whatever photos they carried. */
    public synchronized JsonArray faultReports() {
        return faultReports.deepCopy();
    }

    // ---------------------------------------------------------------- HTTP

    private void routes() {
        routes.put("GET sistem/istasyonlar", r -> stationList());
        routes.put("GET sistem/ucretsizbisikletparklari", r -> seed.getAsJsonArray("ucretsizBisikletParklari"));
        routes.put("GET sistem/tarifeler", r -> seed.getAsJsonArray("tarifeler"));
        routes.put("GET sistem/duyuruetkinlikler", r -> seed.getAsJsonArray("duyurular"));
        routes.put("GET sistem/arizalar", r -> seed.getAsJsonArray("arizaTurleri"));
        routes.put("GET sistem/textcontent", this::textContent);
        routes.put("POST sistem/isgsmnumberexist", r -> kod(members.containsKey(phone(r.body())) ? "0000" : "0001"));
        routes.put("POST uye/SendSmsForLoginSecure", r -> sendSms(r, true));
        routes.put("POST uye/SendSmsForRegisterSecure", r -> sendSms(r, false));
        routes.put("POST uye/IsVerificationCodeValid", this::isVerificationCodeValid);
        routes.put("POST uye/LoginWithSmsCode", this::loginWithSmsCode);
        routes.put("POST uye/Kayit", this::register);
        routes.put("POST uye/token", this::refresh);
        routes.put("GET uye/sozlesme", r -> array(seed.getAsJsonObject("sozlesme")));
        routes.put("POST uye/odemesecenekleribytype", this::paymentOptions);
        routes.put("POST DebtApi/bike/GetAggreementVersion", r -> {
            JsonObject o = new JsonObject();
            o.add("Version", seed.get("sozlesmeVersiyonu"));
            return o;
        });
        routes.put("POST uye/arizaekle", this::faultReport);
        routes.put("POST payment_db.aspx", this::payment);
        routes.put("POST uye/GetDetail", r -> {
            JsonObject o = kod("0000");
            o.add("Data", uye(member(r)));
            return o;
        });
        routes.put("POST uye/changelanguage", this::changeLanguage);
        routes.put("POST uye/uyesil", r -> deleteCheck(member(r), false));
        routes.put("POST uye/uyesildogrula", this::deleteMember);
        routes.put("POST uye/getir", this::memberByToken);
        routes.put("POST uye/getirfromgsm", this::memberByPhone);
        routes.put("POST uye/gsmguncellesms", this::phoneChangeSms);
        routes.put("POST uye/gsmguncelle", this::phoneChange);
        routes.put("POST uye/kullanimgecmisi", r -> reversed(member(r).getAsJsonArray("kullanimlar")));
        routes.put("POST uye/kullanimgecmisidetay", this::rideDetail);
        routes.put("POST uye/hesaphareketleri", r -> reversed(member(r).getAsJsonArray("hareketler")));
        routes.put("POST uye/provizyonlistesi", r -> reversed(member(r).getAsJsonArray("provizyonlar")));
        routes.put("POST uye/kuponlistesi", this::couponList);
        routes.put("POST uye/kuponekle", this::addCoupon);
        routes.put("POST uye/teksifre", this::oneTimePassword);
        routes.put("POST rent/startrent", this::startRent);
        routes.put("POST DebtApi/bike/GetUsageSummaryNew", this::usageSummary);
        routes.put("POST DebtApi/bike/SetCommPermission", this::commPermission);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8", out;
        try {
            synchronized (this) {
                String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
                Function<Req, Object> route = routes.get(ex.getRequestMethod() + " " + path);
                if (route == null) throw new Reply(404, "BULUNAMADI");
                Integer failure = failures.remove(ex.getRequestMethod() + " " + path);
                if (failure != null) throw new Reply(failure, "HATA");
                Object result = route.apply(request(ex));
                if (result instanceof String html) {
                    type = "text/html; charset=utf-8";
                    out = html;
                } else {
                    out = gson.toJson((JsonElement) result);
                }
            }
        } catch (Reply e) {
            status = e.status;
            out = gson.toJson(kod(e.kod));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            out = gson.toJson(kod("GECERSIZ_ISTEK"));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req request(HttpExchange ex) {
        String body;
        try {
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new Reply(400, "GECERSIZ_ISTEK");
        }
        Map<String, List<String>> query = new HashMap<>();
        for (Map.Entry<String, String> p : pairs(ex.getRequestURI().getRawQuery())) {
            query.computeIfAbsent(p.getKey(), k -> new ArrayList<>()).add(p.getValue());
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = new HashMap<>();
        JsonObject json = new JsonObject();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> p : pairs(body)) form.put(p.getKey(), p.getValue());
        } else if (!body.isBlank()) {
            json = JsonParser.parseString(body).getAsJsonObject();
        }
        return new Req(ex.getRequestHeaders().getFirst("Authorization"), query, json, form);
    }

    private static List<Map.Entry<String, String>> pairs(String raw) {
        List<Map.Entry<String, String>> out = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq), value = eq < 0 ? "" : part.substring(eq + 1);
            out.add(Map.entry(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8)));
        }
        return out;
    }

    // ---------------------------------------------------------------- sistem/*

    private JsonArray stationList() {
        JsonArray out = new JsonArray();
        String now = LocalDateTime.now().format(TS);
        for (JsonElement e : stations) {
            JsonObject st = e.getAsJsonObject().deepCopy();
            int bikes = st.remove("bisikletler").getAsJsonArray().size();
            int docks = st.remove("kapasite").getAsInt();
            st.addProperty("dolu", String.valueOf(bikes));
            st.addProperty("bos", String.valueOf(docks - bikes));
            st.addProperty("sonbaglanti", now);
            out.add(st);
        }
        return out;
    }

    private JsonArray textContent(Req r) {
        JsonObject all = seed.getAsJsonObject("metinler");
        String lang = first(r.query(), "LanguageCode");
        JsonObject texts = lang != null && all.has(lang) ? all.getAsJsonObject(lang) : all.getAsJsonObject("tr");
        JsonArray out = new JsonArray();
        for (String k : r.query().getOrDefault("Keys[]", List.of())) {
            if (!texts.has(k)) continue;
            JsonObject kv = new JsonObject();
            kv.addProperty("key", k);
            kv.addProperty("value", texts.get(k).getAsString());
            out.add(kv);
        }
        return out;
    }

    private JsonArray paymentOptions(Req r) {
        JsonArray options = seed.getAsJsonObject("odemeSecenekleri").getAsJsonArray(str(r.body(), "id"));
        return options == null ? new JsonArray() : options;
    }

    private JsonObject faultReport(Req r) {
        JsonObject b = r.body(), type = null;
        for (JsonElement e : seed.getAsJsonArray("arizaTurleri")) {
            if (e.getAsJsonObject().get("guid").getAsInt() == intOf(b, "arizatur_guid")) type = e.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        for (String k : List.of("adsoyad", "cep_tel", "istasyon_guid", "bisiklet_no", "arizatur_guid", "aciklama")) {
            if (b.has(k)) out.add(k, b.get(k));
        }
        if (type == null) {
            out.add("sonuc", kod("ARIZA_TURU_GECERSIZ"));
            return out;
        }
        out.addProperty("arizatur_adi", str(type, "adi"));
        JsonObject report = b.deepCopy();
        report.addProperty("guid", nextGuid++);
        report.addProperty("arizatur_adi", str(type, "adi"));
        report.addProperty("tarih", LocalDateTime.now().format(TS));
        faultReports.add(report);
        System.out.println("Fault report " + report.get("guid") + ": " + str(type, "adi"));
        out.add("sonuc", kod("0000"));
        return out;
    }

    // ---------------------------------------------------------------- SMS, log-in, registration, tokens

    private JsonObject sendSms(Req r, boolean login) {
        if (!jwtValid(r.auth())) return kod("JWT_GECERSIZ");
        String key = phone(r.body());
        boolean exists = members.containsKey(key);
        if (login && !exists) return kod("GSM_KAYITLI_DEGIL");
        if (!login && exists) return kod("GSM_KAYITLI");
        return sms(key, login ? LOGIN : REGISTER);
    }

    private JsonObject sms(String key, String purpose) {
        Long last = lastSmsAt.get(key);
        if (last != null && now() - last < smsWindowMs) return kod("SMS_COK_SIK");
        String code = String.format("%06d", random.nextInt(1_000_000));
        // "Doğrulama kodunuz: " is 19 characters, so the code sits at 19..25 as the app reads it.
        String text = "Doğrulama kodunuz: " + code + " (5 dakika geçerlidir). Kodu kimseyle paylaşmayın.";
        codes.put(key, new Sms(code, purpose, now()));
        lastSms.put(key, text);
        lastSmsAt.put(key, now());
        System.out.println("SMS to +" + key + ": " + text);
        return kod("0000");
    }

    /** Checks and uses up the code last sent to the number for this purpose. */
    private String checkCode(String key, String purpose, String code) {
        Sms sms = codes.get(key);
        if (sms == null || !sms.purpose().equals(purpose) || !sms.code().equals(code)) return "KOD_GECERSIZ";
        codes.remove(key);
        return now() - sms.issued() > SMS_CODE_VALID_MS ? "KOD_SURESI_DOLDU" : "0000";
    }

    private boolean jwtValid(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return false;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 3) return false;
        try {
            Base64.Decoder url = Base64.getUrlDecoder();
            JsonObject header = JsonParser.parseString(new String(url.decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"HS256".equals(str(header, "alg"))) return false;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(JWT_SECRET, "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(expected, url.decode(parts[2]))) return false;
            JsonObject claims = JsonParser.parseString(new String(url.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("exp") && claims.get("exp").getAsLong() > now() / 1000L;
        } catch (RuntimeException | GeneralSecurityException e) {
            return false;
        }
    }

    private JsonObject isVerificationCodeValid(Req r) {
        String key = phone(r.body()), purpose = str(r.body(), "tip");
        String result = checkCode(key, purpose, str(r.body(), "dogrulama_kod"));
        if (result.equals("0000") && purpose.equals(REGISTER)) verified.put(key, now());
        return kod(result);
    }

    private JsonObject loginWithSmsCode(Req r) {
        String key = phone(r.body());
        JsonObject m = members.get(key);
        if (m == null) return kod("GSM_KAYITLI_DEGIL");
        String result = checkCode(key, LOGIN, str(r.body(), "dogrulama_kod"));
        return result.equals("0000") ? loggedIn(m) : kod(result);
    }

    private JsonObject register(Req r) {
        JsonObject b = r.body();
        String key = phone(b);
        Long at = verified.get(key);
        if (members.containsKey(key)) return kod("GSM_KAYITLI");
        if (at == null || now() - at > REGISTER_VERIFIED_MS) return kod("DOGRULAMA_GEREKLI");
        if (isBlank(str(b, "ad")) || isBlank(str(b, "soyad"))) return kod("EKSIK_BILGI");
        if (!yes(str(b, "sozlesme"))) return kod("SOZLESME_ONAYLANMADI");
        verified.remove(key);
        String[] phone = key.split(" ");
        String tc = digits(str(b, "tckimlikno"));
        JsonObject m = new JsonObject();
        m.addProperty("tckimlikno", tc.isEmpty() ? 0L : Long.parseLong(tc));
        m.addProperty("cep_tel", Long.parseLong(phone[1]));
        m.addProperty("cep_tel_ulkekod", Integer.parseInt(phone[0]));
        m.addProperty("ad", str(b, "ad").trim());
        m.addProperty("soyad", str(b, "soyad").trim());
        m.addProperty("email", orEmpty(str(b, "email")));
        m.addProperty("abone_tipi", "");
        m.addProperty("password", 0);
        m.addProperty("cinsiyet", "");
        m.addProperty("turistmi", yes(str(b, "turistmi")) ? 1 : 0);
        m.addProperty("bakiye", 0.0);
        m.addProperty("maxbisikletsayi", 3);
        m.addProperty("sonkullanimtarihi", "");
        m.addProperty("kayit_tarihi", LocalDateTime.now().format(TS));
        m.addProperty("guid", nextGuid++);
        m.addProperty("acik_provizyon_varmi", false);
        m.addProperty("token_id", randomToken());
        m.addProperty("sozlesme", 1);
        m.addProperty("dogumtarihi", orEmpty(str(b, "dogumtarihi")));
        m.addProperty("webpassword", orEmpty(str(b, "webpassword")));
        m.addProperty("ev_il_id", 0);
        m.addProperty("ev_il_adi", "");
        m.addProperty("ev_ilce_id", 0);
        m.addProperty("ev_ilce_adi", "");
        m.addProperty("ev_adres", "");
        m.addProperty("aktifbisikletsayi", 0);
        m.addProperty("silindi_mi", false);
        for (String list : List.of("kullanimlar", "hareketler", "provizyonlar", "kuponlar")) m.add(list, new JsonArray());
        members.put(key, m);
        return loggedIn(m);
    }

    private JsonObject refresh(Req r) {
        Session s = refreshTokens.get(str(r.body(), "RefreshToken"));
        if (s == null || s.expires() < now()) throw new Reply(401, "YETKISIZ");
        return loggedIn(s.member());
    }

    /** RegisterResponse with a new Token / RefreshToken pair and the member's data. */
    private JsonObject loggedIn(JsonObject m) {
        String token = randomToken(), refresh = randomToken();
        tokens.put(token, new Session(m, now() + tokenLifetimeMs));
        refreshTokens.put(refresh, new Session(m, now() + REFRESH_LIFETIME_MS));
        JsonObject auth = new JsonObject();
        auth.addProperty("Token", token);
        auth.addProperty("RefreshToken", refresh);
        JsonObject o = kod("0000");
        o.add("Auth", auth);
        o.add("Data", uye(m));
        return o;
    }

    /** The member whose bearer Token came with the request; HTTP 401 otherwise. */
    private JsonObject member(Req r) {
        String a = r.auth();
        Session s = a != null && a.startsWith("Bearer ") ? tokens.get(a.substring(7).trim()) : null;
        if (s == null || s.expires() < now()) throw new Reply(401, "YETKISIZ");
        return s.member();
    }

    // ---------------------------------------------------------------- member data

    private JsonObject changeLanguage(Req r) {
        JsonObject m = member(r);
        String lang = str(r.body(), "LanguageCode");
        if (isBlank(lang)) return kod("GECERSIZ_ISTEK");
        m.addProperty("dil", lang);
        return kod("0000");
    }

    private JsonObject commPermission(Req r) {
        JsonObject m = member(r), o = new JsonObject();
        boolean own = intOf(r.body(), "Guid") == m.get("guid").getAsInt() && r.body().has("State");
        if (own) m.addProperty("iletisim_izni", r.body().get("State").getAsBoolean());
        o.addProperty("ServiceCode", own ? 0 : 1);
        return o;
    }

    private JsonObject memberByToken(Req r) {
        JsonObject m = member(r);
        return str(m, "token_id").equals(str(r.body(), "token_id")) ? uye(m) : sonuc("UYE_BULUNAMADI");
    }

    private JsonObject memberByPhone(Req r) {
        JsonObject m = member(r);
        return phone(r.body()).equals(keyOf(m)) ? uye(m) : sonuc("UYE_BULUNAMADI");
    }

    /** uyesil answers "0000" with the balance, whose sign the app checks; uyesildogrula refuses unless it is zero. */
    private JsonObject deleteCheck(JsonObject m, boolean verify) {
        double balance = m.get("bakiye").getAsDouble();
        String kod = m.get("aktifbisikletsayi").getAsInt() > 0 ? "KIRALAMA_DEVAM_EDIYOR" : !verify || balance == 0 ? "0000"
                : balance > 0 ? "BAKIYE_SIFIRDAN_FAZLA" : "BAKIYE_SIFIRDAN_AZ";
        JsonObject o = kod(kod);
        o.addProperty("bakiye", balance);
        o.addProperty("sonkullanimtarihi", str(m, "sonkullanimtarihi"));
        return o;
    }

    private JsonObject deleteMember(Req r) {
        JsonObject m = member(r), check = deleteCheck(m, true);
        if (!str(check, "kod").equals("0000")) return kod(str(check, "kod"));
        members.remove(keyOf(m));
        tokens.values().removeIf(s -> s.member() == m);
        refreshTokens.values().removeIf(s -> s.member() == m);
        m.addProperty("silindi_mi", true);
        System.out.println("Member " + m.get("guid") + " deleted");
        return kod("0000");
    }

    private JsonObject phoneChangeSms(Req r) {
        JsonObject m = member(r), b = r.body();
        String email = str(b, "email"), password = str(b, "websifre");
        if (email == null || !email.trim().equalsIgnoreCase(str(m, "email"))
                || password == null || isBlank(str(m, "webpassword")) || !password.trim().equals(str(m, "webpassword"))) {
            return kod("EPOSTA_SIFRE_HATALI");
        }
        String key = phone(b);
        if (members.containsKey(key)) return kod("GSM_KAYITLI");
        return sms(key, "GSM_GUNCELLE " + m.get("guid"));
    }

    private JsonObject phoneChange(Req r) {
        JsonObject m = member(r), b = r.body(), o = new JsonObject();
        String key = phone(b);
        String result = checkCode(key, "GSM_GUNCELLE " + m.get("guid"), str(b, "kod"));
        if (result.equals("0000") && members.containsKey(key)) result = "GSM_KAYITLI";
        if (result.equals("0000")) {
            members.remove(keyOf(m));
            String[] phone = key.split(" ");
            m.addProperty("cep_tel", Long.parseLong(phone[1]));
            m.addProperty("cep_tel_ulkekod", Integer.parseInt(phone[0]));
            members.put(key, m);
            o.add("cep_tel", m.get("cep_tel"));
            o.add("cep_tel_ulkekod", m.get("cep_tel_ulkekod"));
            o.add("token_id", m.get("token_id"));
        }
        o.add("sonuc", kod(result));
        return o;
    }

    private JsonElement rideDetail(Req r) {
        for (JsonElement e : member(r).getAsJsonArray("kullanimlar")) {
            if (e.getAsJsonObject().get("guid").getAsInt() == intOf(r.body(), "guid")) return e;
        }
        throw new Reply(404, "BULUNAMADI");
    }

    private JsonArray couponList(Req r) {
        JsonArray out = reversed(member(r).getAsJsonArray("kuponlar"));
        for (JsonElement e : out) e.getAsJsonObject().remove("sifre");
        return out;
    }

    /** A seeded code is added once per member; asking again answers the same coupon password. */
    private JsonObject addCoupon(Req r) {
        JsonObject m = member(r);
        String code = orEmpty(str(r.body(), "kod")).trim();
        for (JsonElement e : m.getAsJsonArray("kuponlar")) {
            if (str(e.getAsJsonObject(), "kod").equalsIgnoreCase(code)) return kod("0000", str(e.getAsJsonObject(), "sifre"));
        }
        JsonObject coupon = null;
        for (JsonElement e : seed.getAsJsonArray("kuponlar")) {
            if (str(e.getAsJsonObject(), "kod").equalsIgnoreCase(code)) coupon = e.getAsJsonObject().deepCopy();
        }
        if (coupon == null) return kod("KUPON_GECERSIZ");
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(LocalDateTime.parse(str(coupon, "ilktarih"), TS)) || now.isAfter(LocalDateTime.parse(str(coupon, "sontarih"), TS))) {
            return kod("KUPON_SURESI_DOLDU");
        }
        String password = String.valueOf(100_000 + random.nextInt(900_000));
        coupon.addProperty("bakiye_sure", coupon.get("ucretsiz_sure").getAsInt());
        coupon.addProperty("sifre", password);
        m.getAsJsonArray("kuponlar").add(coupon);
        return kod("0000", password);
    }

    /** TekKullanimlikSifreModel: sonuc, and on "0000" the password and its expiry (the end of today). */
    private JsonObject oneTimePassword(Req r) {
        JsonObject m = member(r);
        int bikes = intOf(r.body(), "bisiklet_adet");
        if (bikes < 1 || bikes > m.get("maxbisikletsayi").getAsInt()) return sonuc("BISIKLET_ADEDI_GECERSIZ");
        String error = subscriptionError(m);
        if (error != null) return sonuc(error);
        if ("Kredi Kartı".equals(str(m, "abone_tipi"))) {
            if (openProvision(m) == null) return sonuc("PROVIZYON_YOK");
        } else if (m.get("bakiye").getAsDouble() < ONE_TIME_BALANCE_PER_BIKE * bikes) {
            return sonuc("BAKIYE_YETERSIZ");
        }
        int password = 100_000 + random.nextInt(900_000);
        m.addProperty("password", password);
        JsonObject o = sonuc("0000");
        o.addProperty("sifre", password);
        o.addProperty("sonkullanimtarihi", LocalDate.now().atTime(23, 59, 59).format(TS));
        return o;
    }

    private JsonObject startRent(Req r) {
        JsonObject m = member(r), b = r.body();
        String bike = orEmpty(str(b, "deviceID")).trim();
        JsonObject st = null;
        for (JsonElement e : stations) {
            if (e.getAsJsonObject().getAsJsonArray("bisikletler").contains(new JsonPrimitive(bike))) st = e.getAsJsonObject();
        }
        if (st == null) return kod(allBikes.contains(bike) ? "BISIKLET_KULLANIMDA" : "BISIKLET_BULUNAMADI");
        int renting = m.get("aktifbisikletsayi").getAsInt();
        if (renting >= m.get("maxbisikletsayi").getAsInt()) return kod("KIRALAMA_DEVAM_EDIYOR");
        String error = subscriptionError(m);
        if (error != null) return kod(error);
        if ("Kredi Kartı".equals(str(m, "abone_tipi"))) {
            if (openProvision(m) == null) return kod("PROVIZYON_YOK");
        } else if (m.get("bakiye").getAsDouble() < RENT_MIN_BALANCE) {
            return kod("BAKIYE_YETERSIZ");
        }
        st.getAsJsonArray("bisikletler").remove(new JsonPrimitive(bike));
        boolean located = b.has("latitude") && b.has("longitude") && b.get("latitude").getAsDouble() != 0;
        JsonArray rota = new JsonArray();
        rota.add(located ? point(b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())
                : point(st.get("lat").getAsDouble(), st.get("lon").getAsDouble()));
        String now = LocalDateTime.now().format(TS);
        JsonObject ride = new JsonObject();
        ride.addProperty("guid", nextGuid++);
        ride.addProperty("bisiklet_no", bike.matches("\\d{1,9}") ? Integer.parseInt(bike) : 0);
        ride.addProperty("cikis_tarihi", now);
        ride.addProperty("cikis_ist", str(st, "adi"));
        ride.addProperty("cikis_park", str(st, "istasyon_no"));
        ride.addProperty("giris_tarihi", now);
        ride.addProperty("giris_ist", "");
        ride.addProperty("giris_park", 0);
        ride.addProperty("toplam_sure", 0);
        ride.addProperty("ucretsiz_sure", 0);
        ride.addProperty("mesafe", 0.0);
        ride.addProperty("ort_hiz", 0.0);
        ride.addProperty("ucret", 0.0);
        ride.addProperty("kalori", 0.0);
        ride.add("rota", rota);
        m.getAsJsonArray("kullanimlar").add(ride);
        m.addProperty("aktifbisikletsayi", renting + 1);
        System.out.println("Rental " + ride.get("guid") + ": bike " + bike + " from " + str(st, "adi"));
        return kod("0000");
    }

    private JsonArray usageSummary(Req r) {
        JsonObject m = member(r), o = new JsonObject();
        JsonArray rides = m.getAsJsonArray("kullanimlar");
        double minutes = 0, metres = 0, calories = 0;
        for (JsonElement e : rides) {
            minutes += e.getAsJsonObject().get("toplam_sure").getAsDouble();
            metres += e.getAsJsonObject().get("mesafe").getAsDouble();
            calories += e.getAsJsonObject().get("kalori").getAsDouble();
        }
        o.add("bakiye", m.get("bakiye"));
        o.addProperty("adet", rides.size());
        o.addProperty("toplam_sure", minutes);
        o.addProperty("mesafe", metres / 1000.0);
        o.addProperty("toplam_kalori", calories);
        return array(o);
    }

    // ---------------------------------------------------------------- payment page

    /**
     * The billing service's page: the POST's answer is the result page itself, an HTML page whose
     * body text is the JSON {"kod","aciklama"} the app's JS bridge reads. Every card is declined
     * unless a test called setPaymentsApproved(true).
     */
    private String payment(Req r) {
        Map<String, String> f = r.form();
        JsonObject m = null;
        for (JsonObject candidate : members.values()) {
            if (str(candidate, "token_id").equals(f.get("tokenId"))) m = candidate;
        }
        double price;
        try {
            price = Double.parseDouble(f.getOrDefault("price", ""));
        } catch (NumberFormatException e) {
            price = -1;
        }
        String kod = m == null ? "UYE_BULUNAMADI" : !(price > 0) ? "TUTAR_GECERSIZ" : paymentsApproved ? "0000" : "ODEME_REDDEDILDI";
        if (kod.equals("0000")) approve(m, f.get("paymentType"), f.get("subscribeType"), price);
        System.out.println("Payment " + f.get("paymentType") + " " + f.get("price") + " (subscribeType " + f.get("subscribeType") + "): " + kod);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Ödeme sonucu</title></head><body>"
                + gson.toJson(kod(kod)) + "</body></html>";
    }

    private void approve(JsonObject m, String paymentType, String subscribeType, double price) {
        String yearOn = LocalDateTime.now().plusYears(1).format(TS);
        if ("PreAuth".equals(paymentType)) {
            JsonObject p = new JsonObject();
            p.addProperty("durum", 0);
            p.addProperty("durum_adi", "Açık");
            p.addProperty("guid", nextGuid++);
            p.addProperty("harcama_tutar", 0.0);
            p.addProperty("onprov_tutar", price);
            p.addProperty("orderid", "ORD-" + randomToken().substring(0, 10));
            p.addProperty("provno", String.valueOf(100_000 + random.nextInt(900_000)));
            p.add("bisiklet_sayi", m.get("maxbisikletsayi"));
            p.addProperty("tarih", LocalDateTime.now().format(TS_MIN));
            m.getAsJsonArray("provizyonlar").add(p);
            m.addProperty("abone_tipi", "Kredi Kartı");
            m.addProperty("acik_provizyon_varmi", true);
            m.addProperty("sonkullanimtarihi", yearOn);
            m.addProperty("password", 100_000 + random.nextInt(900_000));
            return;
        }
        if ("1".equals(subscribeType) || "17".equals(subscribeType)) {
            m.addProperty("abone_tipi", "1".equals(subscribeType) ? "Standart" : "Avantajlı");
            m.addProperty("sonkullanimtarihi", yearOn);
        }
        m.addProperty("bakiye", m.get("bakiye").getAsDouble() + price);
        movement(m, 1, price);
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject kod(String kod) {
        JsonObject texts = seed.getAsJsonObject("metinler").getAsJsonObject("tr");
        return kod(kod, texts.has(kod) ? texts.get(kod).getAsString() : kod);
    }

    private static JsonObject kod(String kod, String aciklama) {
        JsonObject o = new JsonObject();
        o.addProperty("kod", kod);
        o.addProperty("aciklama", aciklama);
        return o;
    }

    /** An object holding only sonuc, the KodAciklama for this code. */
    private JsonObject sonuc(String kod) {
        JsonObject o = new JsonObject();
        o.add("sonuc", kod(kod));
        return o;
    }

    /** UyeGetirModel JSON: the member without the server's own keys, with sonuc "0000". */
    private JsonObject uye(JsonObject m) {
        JsonObject o = m.deepCopy();
        for (String k : INTERNAL) o.remove(k);
        o.add("sonuc", kod("0000"));
        return o;
    }

    private String subscriptionError(JsonObject m) {
        String type = str(m, "abone_tipi");
        if (!List.of("Standart", "Avantajlı", "Kredi Kartı").contains(type)) return "ABONELIK_YOK";
        try {
            return LocalDateTime.parse(str(m, "sonkullanimtarihi"), TS).isBefore(LocalDateTime.now()) ? "ABONELIK_SURESI_DOLDU" : null;
        } catch (RuntimeException e) {
            return "ABONELIK_SURESI_DOLDU";
        }
    }

    private static JsonObject openProvision(JsonObject m) {
        if (!m.get("acik_provizyon_varmi").getAsBoolean()) return null;
        for (JsonElement e : m.getAsJsonArray("provizyonlar")) {
            if (e.getAsJsonObject().get("durum").getAsInt() == 0) return e.getAsJsonObject();
        }
        return null;
    }

    private static void movement(JsonObject m, int tip, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("tarih", LocalDateTime.now().format(TS));
        o.addProperty("tip", tip);
        o.addProperty("tutar", amount);
        m.getAsJsonArray("hareketler").add(o);
    }

    private static JsonObject point(double lat, double lon) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        return p;
    }

    /** Member key: country code and number as digits without leading zeros, e.g. "90 5551112233". */
    private static String key(String countryCode, String phone) {
        String cc = digits(countryCode), tel = digits(phone);
        if (cc.isEmpty() || cc.matches("0+") || tel.isEmpty()) throw new Reply(400, "GECERSIZ_ISTEK");
        return Long.parseLong(cc) + " " + Long.parseLong(tel);
    }

    /** The phone of a request body: cep_tel_ulkekod / cep_tel. */
    private static String phone(JsonObject b) {
        return key(str(b, "cep_tel_ulkekod"), str(b, "cep_tel"));
    }

    private static String keyOf(JsonObject m) {
        return key(str(m, "cep_tel_ulkekod"), str(m, "cep_tel"));
    }

    private static JsonArray reversed(JsonArray in) {
        JsonArray out = new JsonArray();
        for (int i = in.size() - 1; i >= 0; i--) out.add(in.get(i).deepCopy());
        return out;
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intOf(JsonObject o, String k) {
        String v = str(o, k);
        return v == null ? 0 : (int) Double.parseDouble(v);
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean yes(String s) {
        return s != null && (s.trim().equals("1") || s.trim().equalsIgnoreCase("true"));
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
