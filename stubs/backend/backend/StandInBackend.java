/*
 * Stand-in for the app's backend (api.example) and its picture hosts (images.example, media.example),
 * which can't be reached here. A small working replacement on 127.0.0.1: the app reaches it through
 * the JVM's proxy settings, so its hosts stay as they are. Pictures come over plain HTTP; the API
 * comes over HTTPS, through a CONNECT tunnel, with a certificate for api.example that it makes
 * itself with keytool (target/stand-in.p12), which use() has the JVM trust. It serves
 * the endpoints that the app calls from one seed data file (stubs/backend/seed.json) and keeps what
 * the app writes in memory. There is no mail service: an OTP is written to the log.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInBackend {

    private static final Path DIR = Paths.get("stubs", "backend");
    private static final String APP = "/eazysell_app/";
    private static final Path KEYSTORE = Paths.get("target", "stand-in.p12");
    private static final String PASSWORD = "stand-in";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<JsonObject, JsonObject>> endpoints = new HashMap<>();
    private final HttpServer server;
    private final ServerSocket tunnel;
    private final byte[] picture;

    private JsonObject seed;
    /** OTP sent, by customer id. */
    private final Map<String, String> otps = new HashMap<>();
    /** Customers whose OTP was checked and who may set a new password. */
    private final Set<String> verified = new HashSet<>();
    private final List<String> feedback = new ArrayList<>();
    /** Endpoints that answer success with no rows, as a server may, until reset. */
    private final Set<String> noRows = new HashSet<>();

    public StandInBackend() throws IOException {
        reset();
        picture = Files.readAllBytes(DIR.resolve("placeholder.png"));
        endpoints.put("CustomerLogin.php", this::login);
        endpoints.put("view_profile.php", this::viewProfile);
        endpoints.put("update_profile.php", this::updateProfile);
        endpoints.put("reset_password.php", this::changePassword);
        endpoints.put("forget_password_otpsend.php", this::sendOtp);
        endpoints.put("forget_password_otpvalidate.php", this::validateOtp);
        endpoints.put("forget_password_set.php", this::setPassword);
        endpoints.put("TreeView.php", this::tree);
        endpoints.put("ItemView.php", this::item);
        endpoints.put("ItemDefects.php", this::defects);
        endpoints.put("product_validation.php", this::validation);
        endpoints.put("help_contact.php", r -> ok("", seed.getAsJsonArray("help")));
        endpoints.put("about_us.php", r -> ok("", rows(row("about", str(seed, "about")))));
        endpoints.put("FeedbackAdd.php", this::addFeedback);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(APP, this::handle);
        server.start();
        HttpsServer secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        secure.createContext(APP, this::handle);
        secure.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(() -> tunnel(secure.getAddress().getPort()), "stand-in tunnel");
        accepting.setDaemon(true);
        accepting.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends this JVM's HTTP and HTTPS requests here, and has it trust this stand-in's certificate. */
    public void use() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", KEYSTORE.toAbsolutePath().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static SSLContext sslContext() throws IOException {
        try {
            if (!Files.exists(KEYSTORE)) {
                Files.createDirectories(KEYSTORE.getParent());
                Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-keystore", KEYSTORE.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD,
                        "-alias", "api.example", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=api.example", "-ext", "SAN=dns:api.example").inheritIO().start();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool could not make " + KEYSTORE);
                }
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(KEYSTORE)) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** A proxy's CONNECT: once its header is read, the client's bytes go to the HTTPS server and back. */
    private void tunnel(int securePort) {
        while (true) {
            try {
                Socket client = tunnel.accept();
                InputStream in = client.getInputStream();
                for (int matched = 0, b; matched < 4 && (b = in.read()) >= 0; ) {
                    matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                Socket secure = new Socket(InetAddress.getLoopbackAddress(), securePort);
                pipe(in, secure);
                pipe(secure.getInputStream(), client);
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void pipe(InputStream from, Socket to) {
        Thread copying = new Thread(() -> {
            try (OutputStream out = to.getOutputStream()) {
                from.transferTo(out);
            } catch (IOException e) {
                // the other side closed
            }
        }, "stand-in tunnel pipe");
        copying.setDaemon(true);
        copying.start();
    }

    /** Back to the seed data: what the app wrote is forgotten. */
    public synchronized void reset() throws IOException {
        seed = gson.fromJson(new String(Files.readAllBytes(DIR.resolve("seed.json")), StandardCharsets.UTF_8), JsonObject.class);
        otps.clear();
        verified.clear();
        feedback.clear();
        noRows.clear();
    }

    /** Until reset, this endpoint answers success with an empty data list. */
    public synchronized void answerWithNoRows(String endpoint) {
        noRows.add(endpoint);
    }

    /** The OTP last sent to this customer, as the log shows it. */
    public synchronized String otp(String customerId) {
        return otps.get(customerId);
    }

    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        // Through the plain HTTP proxy port only the path of the request counts: the host in its
        // absolute URI is ignored, so every host gets the same answers. A standard forwarding
        // proxy passes the request on to the host it names. Any path under uploads/ also gets the
        // one placeholder picture, whatever file it names.
        if (path.startsWith(APP + "uploads/")) {
            body = picture;
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String name = path.substring(APP.length());
            Function<JsonObject, JsonObject> endpoint = endpoints.get(name);
            JsonObject request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject answer;
            if (endpoint == null) {
                status = 404;
                answer = fail("No such endpoint");
            } else {
                synchronized (this) {
                    answer = noRows.contains(name) ? ok("Nothing found", new JsonArray())
                            : endpoint.apply(request == null ? new JsonObject() : request);
                }
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // Customers

    private JsonObject login(JsonObject r) {
        JsonObject customer = customerByEmail(r);
        if (customer == null || !str(customer, "password").equals(str(r, "customer_password"))) {
            return fail("Invalid e-mail or password");
        }
        return ok("Welcome " + str(customer, "customer_name"), rows(row("customer_id", str(customer, "customer_id"),
                "customer_name", str(customer, "customer_name"))));
    }

    private JsonObject customer(JsonObject r) {
        return find(seed.getAsJsonArray("customers"), "customer_id", str(r, "customer_id"));
    }

    private JsonObject customerByEmail(JsonObject r) {
        return find(seed.getAsJsonArray("customers"), "customer_email", str(r, "customer_email"));
    }

    private JsonObject viewProfile(JsonObject r) {
        JsonObject customer = customer(r);
        return customer == null ? fail("Customer not found") : ok("", rows(profile(customer)));
    }

    private JsonObject updateProfile(JsonObject r) {
        JsonObject customer = customer(r);
        if (customer == null) {
            return fail("Customer not found");
        }
        for (String key : new String[]{"customer_name", "customer_email", "mobile_number"}) {
            customer.addProperty(key, str(r, key));
        }
        return ok("Profile updated", rows(profile(customer)));
    }

    private static JsonObject profile(JsonObject customer) {
        return row("customer_name", str(customer, "customer_name"), "customer_email", str(customer, "customer_email"),
                "mobile_number", str(customer, "mobile_number"));
    }

    private JsonObject changePassword(JsonObject r) {
        JsonObject customer = customer(r);
        if (customer == null || !str(customer, "password").equals(str(r, "old_password"))) {
            return fail("The old password is wrong");
        }
        customer.addProperty("password", str(r, "new_password"));
        return ok("Password changed", null);
    }

    private JsonObject sendOtp(JsonObject r) {
        JsonObject customer = customerByEmail(r);
        if (customer == null) {
            return fail("No customer has this e-mail");
        }
        String id = str(customer, "customer_id");
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(id, otp);
        verified.remove(id);
        System.out.println("[stand-in backend] OTP for " + str(customer, "customer_email") + ": " + otp);
        return ok("OTP sent to your e-mail", rows(row("customer_id", id)));
    }

    private JsonObject validateOtp(JsonObject r) {
        String id = str(r, "customer_id");
        if (otps.get(id) == null || !otps.get(id).equals(str(r, "customer_otp"))) {
            return fail("Wrong OTP");
        }
        otps.remove(id);
        verified.add(id);
        return ok("OTP verified", null);
    }

    private JsonObject setPassword(JsonObject r) {
        JsonObject customer = customer(r);
        if (customer == null || !verified.remove(str(r, "customer_id"))) {
            return fail("Verify the OTP first");
        }
        customer.addProperty("password", str(r, "new_password"));
        return ok("Password reset, please sign in", null);
    }

    private JsonObject addFeedback(JsonObject r) {
        String text = str(r, "feedback");
        if (text == null || text.trim().isEmpty()) {
            return fail("Enter Feedback");
        }
        feedback.add(text);
        return ok("Thank you for your feedback", null);
    }

    // Devices

    private JsonObject tree(JsonObject r) {
        JsonArray children = new JsonArray();
        for (JsonElement row : seed.getAsJsonArray("tree")) {
            if (str(row.getAsJsonObject(), "parent_id").equals(str(r, "parent_id"))) {
                children.add(copy(row.getAsJsonObject(), "id", "name", "image_path", "item_id"));
            }
        }
        return children.size() == 0 ? fail("Nothing here yet") : ok("", children);
    }

    private JsonObject item(JsonObject r) {
        JsonObject item = find(seed.getAsJsonArray("items"), "row", str(r, "parent_id"));
        return item == null ? fail("Product not found") : ok("", rows(copy(item, "item_id", "item_name",
                "item_description", "current_selling_price", "get_upto", "specification_list", "image_list")));
    }

    private JsonObject defects(JsonObject r) {
        String priority = str(r, "priority");
        if (priority.equals("3")) {
            for (JsonElement item : seed.getAsJsonArray("items")) {
                JsonObject gate = item.getAsJsonObject().getAsJsonObject("gate");
                if (str(gate, "defect_list_id").equals(str(r, "item_id"))) {
                    return ok("", rows(row("defect_list_id", str(gate, "defect_list_id"), "defect_list_name", str(gate, "refusal"))));
                }
            }
            return fail("Question not found");
        }
        JsonObject item = find(seed.getAsJsonArray("items"), "item_id", str(r, "item_id"));
        if (item == null) {
            return fail("Product not found");
        }
        if (priority.equals("0")) {
            JsonObject gate = item.getAsJsonObject("gate");
            return ok("", rows(row("defect_list_id", str(gate, "defect_list_id"), "defect_list_name", str(gate, "question"),
                    "positive", str(gate, "positive"), "negative", str(gate, "negative"))));
        }
        JsonArray list = new JsonArray();
        for (JsonElement defect : defectsOf(item, priority)) {
            list.add(copy(defect.getAsJsonObject(), "defect_list_id", "defect_list_name", "image_path"));
        }
        return ok("", list);
    }

    private static JsonArray defectsOf(JsonObject item, String priority) {
        JsonArray list = item.getAsJsonObject("defects").getAsJsonArray(priority);
        return list == null ? new JsonArray() : list;
    }

    /**
     * The overall condition: its options, a condition's yes/no question, the options that follow, and
     * when nothing is left to ask, the price.
     */
    private JsonObject validation(JsonObject r) {
        JsonObject item = find(seed.getAsJsonArray("items"), "item_id", str(r, "item_id"));
        if (item == null) {
            return fail("Product not found");
        }
        String quality = str(r, "item_quality");
        if (quality == null || quality.equals("0")) {
            return ok("Choose the overall condition", conditionRows(item.getAsJsonArray("conditions")));
        }
        JsonObject condition = seed.getAsJsonObject("conditions").getAsJsonObject(quality);
        int onTheWay = pathDeduction(item.getAsJsonArray("conditions"), quality);
        if (condition == null || onTheWay < 0) {
            return fail("Unknown condition");
        }
        JsonObject question = condition.getAsJsonObject("question");
        String answer = str(r, "result_value");
        if (question != null && answer == null) {
            return ok("One more question", rows(row("item_quality_id", quality, "item_quality", str(condition, "item_quality"),
                    "return_value", str(condition, "return_value"), "item_hint", str(question, "text"),
                    "positive", str(question, "positive"), "negative", str(question, "negative"))));
        }
        JsonObject branch = question == null ? null : question.getAsJsonObject(answer.equals("1") ? "yes" : "no");
        JsonArray next = (branch == null ? condition : branch).getAsJsonArray("options");
        if (next != null) {
            return ok("Choose what fits best", conditionRows(next));
        }
        int price = Integer.parseInt(str(item, "get_upto"))
                - deductions(defectsOf(item, "1"), r, "priority_1")
                - deductions(defectsOf(item, "2"), r, "priority_2")
                - onTheWay
                - (branch == null ? 0 : branch.get("deduction").getAsInt());
        // No item_hint: the app takes this row for the quote.
        return ok("Your quote is ready", rows(row("content", "Our price for your " + str(item, "item_name"),
                "price", String.valueOf(Math.max(price, 0)))));
    }

    private JsonArray conditionRows(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject condition = seed.getAsJsonObject("conditions").getAsJsonObject(id.getAsString());
            list.add(row("item_quality_id", id.getAsString(), "item_quality", str(condition, "item_quality"),
                    "return_value", str(condition, "return_value"), "item_hint", str(condition, "item_hint")));
        }
        return list;
    }

    /** Deductions of the ticked defects that the request lists under this key. */
    private static int deductions(JsonArray defects, JsonObject r, String key) {
        JsonObject priority = r.getAsJsonObject("priority");
        JsonArray ticked = priority == null ? null : priority.getAsJsonArray(key);
        int sum = 0;
        for (JsonElement id : ticked == null ? new JsonArray() : ticked) {
            JsonObject defect = find(defects, "defect_list_id", id.getAsString());
            sum += defect == null ? 0 : defect.get("deduction").getAsInt();
        }
        return sum;
    }

    /**
     * Deductions of every condition and answer on the way from these options to the target,
     * the target's own included; -1 when it is not below them.
     */
    private int pathDeduction(JsonArray options, String target) {
        if (options == null) {
            return -1;
        }
        for (JsonElement id : options) {
            JsonObject condition = seed.getAsJsonObject("conditions").getAsJsonObject(id.getAsString());
            int own = condition.get("deduction").getAsInt();
            if (id.getAsString().equals(target)) {
                return own;
            }
            JsonObject question = condition.getAsJsonObject("question");
            for (JsonObject step : question == null ? new JsonObject[]{condition}
                    : new JsonObject[]{question.getAsJsonObject("yes"), question.getAsJsonObject("no")}) {
                int below = pathDeduction(step.getAsJsonArray("options"), target);
                if (below >= 0) {
                    return own + (step == condition ? 0 : step.get("deduction").getAsInt()) + below;
                }
            }
        }
        return -1;
    }

    // JSON helpers

    private static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            String own = str(e.getAsJsonObject(), key);
            if (own != null && own.equalsIgnoreCase(value == null ? "" : value.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.add(key, from.get(key));
        }
        return to;
    }

    private static JsonObject row(String... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static JsonArray rows(JsonObject... rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        return list;
    }

    private static JsonObject ok(String message, JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }
}
