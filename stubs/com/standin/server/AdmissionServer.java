/*
 * Stand-in for the admission server that the app talks to (the real server is not part of this
 * project). It answers the app's calls from the data kept in Store, on this machine only.
 */
package com.standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.standin.server.Store.Item;
import com.standin.server.Store.Qualification;
import com.standin.server.Store.Student;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in admission server.
 * <ul>
 * <li>POST /apiapp/api with {"method": "...", "data": {...}}: dispatches on method.</li>
 * <li>POST /apiapp/AddNewQualification10 and /apiapp/AddNewQualification12 (multipart: "data" =
 * the JSON text of the request, optional "file"), POST /apiapp/DocumentUpload (multipart: photo,
 * sign, adhar, adharback), GET /apiapp/studentdeactive?applicationno=.</li>
 * <li>GET /app/payment?applicationno=: the payment page of a billing stand-in; it never marks a fee
 * paid.</li>
 * <li>GET /files/NAME: the uploaded files, at the URLs the replies carry.</li>
 * </ul>
 * API replies are always HTTP 200 with {"error": bool, "message": "...", "data": ...}. "login"
 * starts a session kept in a cookie; calls about a student need it. OTPs are not sent by SMS: each
 * one is written to the log as "OTP 123456 sent to MOBILE for ...".
 * <p>
 * Standalone: {@code java com.standin.server.AdmissionServer [port]} (default 8080). In tests:
 * {@link #start(int)} (0 = a free port), {@link #getDomain()}, {@link #store()}, {@link #log()},
 * {@link #stop()}.
 */
public class AdmissionServer {

    private static final String COOKIE = "SESSIONID";
    private static final String NO_SESSION = "Your session has expired. Please log in again.";
    private static final String LOCKED = "The application is confirmed and can no longer be changed.";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Names of the app's fixed lists (com.app.uitilites.ListUtils), by id. */
    private static final Map<String, String> GENDERS = Map.of("8", "Male", "9", "Female", "10", "Other");
    private static final Map<String, String> BLOOD_GROUPS = Map.of("1", "A+", "2", "B+", "3", "O+", "4", "AB+",
            "5", "A-", "6", "O-", "7", "B-", "8", "AB-");
    private static final Map<String, String> NATIONALITIES = Map.of("24", "Indian", "25", "Non-Indian");
    private static final Map<String, String> RELIGIONS = Map.of("26", "Hindu", "27", "Muslims", "28", "Others");
    private static final Map<String, String> FATHER_TITLES = Map.of("19", "S/O", "20", "D/O", "21", "H/O");
    private static final Map<String, String> QUALIFICATIONS = Map.of("1", "10th",
            "2", "12th Intermediate of Arts(I. A)", "3", "12th Intermediate of Science(I. A)",
            "4", "12th Intermediate of Commerce(I. A)");
    private static final String[] STEPS = {"", "personal details", "qualifications", "college choice", "documents"};
    private static final String[] DOCUMENTS = {"photo", "sign", "adhar", "adharback"};
    /** The yes/no answers of the personal details ("1"/"0" in requests, numbers in replies). */
    private static final String[] FLAGS = {"is_gew", "ishandicapped", "isex_service_man", "is_ncc_candidate",
            "issports", "isstaff", "nss", "sqoutguidequota", "nriquota", "donarquota",
            "transferofgovermentservant", "principalquota", "vicechancellorquota"};
    /** The personal-details texts echoed back as sent. */
    private static final String[] TEXTS = {"title", "middlename", "lastname", "gender", "dob", "castcategory",
            "bloodgroup", "email", "aadharno", "nationality", "religion", "religonother", "martialtype", "apaarid",
            "currentaddress", "ca_city", "ca_pincode", "ca_state", "pa_address", "pa_city", "pa_pinCode", "pa_state",
            "fathername", "mothername", "fathermobile", "firstnameinhindi", "middlenameinhindi", "lastnameinhindi"};
    private static final String[][] REQUIRED = {{"title", "the title"}, {"firstname", "the first name"},
            {"gender", "the gender"}, {"dob", "the date of birth"}, {"castcategory", "the category"},
            {"email", "the e-mail address"}, {"nationality", "the nationality"}, {"religion", "the religion"},
            {"martialtype", "the marital status"}, {"currentaddress", "the address"}, {"ca_city", "the city"},
            {"ca_pincode", "the PIN code"}, {"ca_state", "the state"}, {"ftitle", "the relationship"},
            {"fathername", "the father's name"}, {"mothername", "the mother's name"}};
    /** The calls that concern the logged-in student and so need a session. */
    private static final Set<String> STUDENT_METHODS = Set.of("getstudentdata", "student_Personalupdate",
            "updatefcmid", "qualificationdetaillist", "getqualifiationbyid", "DeleteQualifiationByID",
            "collegelist", "choicelist", "deletechoice", "savest_choicesubject", "getconfirmationdata",
            "updateconfirmation", "dashboardstatus", "feespaymentstatus");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = Store.fromSeed();
    private final List<String> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /** Session cookie value to application number; guarded by the store's lock. */
    private final Map<String, String> sessions = new HashMap<>();
    /** OTPs sent for registration, by mobile number; guarded by the store's lock. */
    private final Map<String, String> registrationOtps = new HashMap<>();

    private AdmissionServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "admission-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at this port (0 = a free one). */
    public static AdmissionServer start(int port) {
        try {
            AdmissionServer server = new AdmissionServer(port);
            server.log("Listening at " + server.getDomain());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        AdmissionServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Student demo = server.store.student("12345678900");
        if (demo != null) {
            server.log("Demo student: application no " + demo.applicationno + ", password " + demo.password);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT": what the rest stand-in must return (property rest.domain). */
    public String getDomain() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The data, for tests: look up a student or mark a step complete. */
    public Store store() {
        return store;
    }

    /** A copy of the lines written so far, including every OTP "sent". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[admission-server] " + line);
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.equals("/app/payment")) {
                paymentPage(ex);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, Object> reply;
            synchronized (store) {
                reply = route(ex, path, body);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("Failed: " + e);
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(error("Server error: " + e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> route(HttpExchange ex, String path, byte[] body) {
        log(ex.getRequestMethod() + " " + path);
        switch (path) {
            case "/apiapp/api":
                return api(ex, body);
            case "/apiapp/AddNewQualification10":
                return addQualification(ex, body, true);
            case "/apiapp/AddNewQualification12":
                return addQualification(ex, body, false);
            case "/apiapp/DocumentUpload":
                return uploadDocuments(ex, body);
            case "/apiapp/studentdeactive":
                return deactivate(ex);
            default:
                return error("Unknown path: " + path);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] content) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(content);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] content = store.file(name);
        if (content == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", content);
    }

    /** The billing stand-in: shows the fee and its status; nothing on it can pay the fee. */
    private void paymentPage(HttpExchange ex) throws IOException {
        String applicationno = query(ex, "applicationno");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Screening fee</title>"
                + "<script>function setHeight(h) {}</script></head><body><h2>Screening fee</h2>");
        synchronized (store) {
            Student student = store.student(applicationno);
            if (student == null) {
                html.append("<p>No application ").append(escape(applicationno)).append(".</p>");
            } else {
                html.append("<p>Application no: ").append(escape(student.applicationno)).append("</p>")
                        .append("<p>Name: ").append(escape(fullName(student))).append("</p>")
                        .append("<p>Amount: INR ").append(escape(store.fee)).append("</p>")
                        .append("<p>Status: ").append(student.feePaid ? "Paid" : "Pending").append("</p>");
            }
        }
        html.append("<p>This is the billing stand-in of the test server: no payment can be made here.</p></body></html>");
        log("GET /app/payment " + applicationno);
        send(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- POST /apiapp/api ----------------------------------------------------------------------

    private Map<String, Object> api(HttpExchange ex, byte[] body) {
        JsonObject request = parseObject(new String(body, StandardCharsets.UTF_8));
        if (request == null) {
            return error("The request is not a JSON object.");
        }
        String method = text(request, "method");
        JsonElement dataElement = request.get("data");
        JsonObject data = dataElement != null && dataElement.isJsonObject() ? dataElement.getAsJsonObject() : new JsonObject();
        log("method " + method);
        switch (method) {
            case "GetSession":
                return ok("", items(store.sessions, item -> true));
            case "getEducationType":
                return ok("", items(store.programmes, item -> item.session.equals(text(data, "sessionid"))));
            case "GetCourse":
                return ok("", items(store.courses, item -> item.session.equals(text(data, "sessionid"))
                        && item.programme.equals(text(data, "educationid"))));
            case "GetStream":
                return ok("", items(store.streams, item -> item.course.equals(text(data, "coursecategoryid"))));
            case "getstate":
                return ok("", items(store.states, item -> true));
            case "getcastlist":
                return ok("", items(store.castes, item -> true));
            case "st_sendotp":
                return sendRegistrationOtp(data);
            case "st_signup":
                return signUp(data);
            case "login":
                return login(ex, data);
            case "forgetpassword":
                return forgotPassword(data);
            case "forgetverifyotp":
                return verifyResetOtp(data);
            case "forgetpasswordupdate":
                return updatePassword(data);
            default:
                break;
        }
        if (!STUDENT_METHODS.contains(method)) {
            return error("Unknown method: " + method);
        }
        Student student = loggedIn(ex);
        if (student == null) {
            return error(NO_SESSION);
        }
        switch (method) {
            case "getstudentdata":
                return ok("", personalDetail(student, base(ex)));
            case "student_Personalupdate":
                return updatePersonal(student, data);
            case "updatefcmid":
                return ok("", null);
            case "qualificationdetaillist":
                return qualificationList(student, data, base(ex));
            case "getqualifiationbyid":
                return qualificationById(student, data, base(ex));
            case "DeleteQualifiationByID":
                return deleteQualification(student, data);
            case "collegelist":
                return collegeList(data);
            case "choicelist":
                return ok("", student.choices.stream().map(this::college).collect(Collectors.toList()));
            case "deletechoice":
                return deleteChoices(student);
            case "savest_choicesubject":
                return saveChoices(student, data);
            case "getconfirmationdata":
                return ok("", confirmation(student, base(ex)));
            case "updateconfirmation":
                return confirm(student);
            case "dashboardstatus":
                return ok("", dashboard(student));
            case "feespaymentstatus":
                return ok("", fees(student));
            default:
                return error("Unknown method: " + method);
        }
    }

    // ---- registration, login, forgotten password -------------------------------------------

    /** Checks the registration data; returns the message to refuse it with, or null. */
    private String checkRegistration(JsonObject d) {
        Item session = Store.find(store.sessions, text(d, "sessionid"));
        Item programme = Store.find(store.programmes, text(d, "educationtypeid"));
        Item course = Store.find(store.courses, text(d, "coursecategoryid"));
        Item stream = Store.find(store.streams, text(d, "streamcategoryid"));
        if (session == null) {
            return "Please select a session.";
        }
        if (programme == null || !programme.session.equals(session.id)) {
            return "Please select a programme of the session.";
        }
        if (course == null || !course.session.equals(session.id) || !course.programme.equals(programme.id)) {
            return "Please select a course of the programme.";
        }
        if (stream == null || !stream.course.equals(course.id)) {
            return "Please select a stream of the course.";
        }
        if (text(d, "firstname").trim().isEmpty()) {
            return "Please enter your name.";
        }
        if (!text(d, "mobileno").matches("^(\\+\\d{1,2})?\\d{10}$")) {
            return "Please enter a valid registration (mobile) number.";
        }
        if (text(d, "password").length() <= 4) {
            return "The password must be longer than 4 characters.";
        }
        if (store.mobileUsed(text(d, "mobileno"))) {
            return "This registration number is already registered.";
        }
        return null;
    }

    private Map<String, Object> sendRegistrationOtp(JsonObject d) {
        String refusal = checkRegistration(d);
        if (refusal != null) {
            return error(refusal);
        }
        String mobile = text(d, "mobileno");
        String otp = newOtp();
        registrationOtps.put(mobile, otp);
        log("OTP " + otp + " sent to " + mobile + " for registration");
        return ok("OTP sent to " + mobile, null);
    }

    private Map<String, Object> signUp(JsonObject d) {
        String refusal = checkRegistration(d);
        if (refusal != null) {
            return error(refusal);
        }
        String mobile = text(d, "mobileno");
        String otp = registrationOtps.get(mobile);
        if (otp == null) {
            return error("Please ask for an OTP first.");
        }
        if (!otp.equals(text(d, "otp").trim())) {
            return error("The OTP is not valid.");
        }
        registrationOtps.remove(mobile);
        Student student = store.addStudent(null, text(d, "password"), mobile, text(d, "firstname").trim(),
                text(d, "sessionid"), text(d, "educationtypeid"), text(d, "coursecategoryid"), text(d, "streamcategoryid"));
        log("Registered " + student.applicationno + " (" + mobile + ")");
        return ok("Registration successful. Your application number is " + student.applicationno, null);
    }

    private Map<String, Object> login(HttpExchange ex, JsonObject d) {
        String applicationno = text(d, "applicationno").trim();
        String password = text(d, "password");
        if (applicationno.isEmpty() || password.isEmpty()) {
            return error("Please enter the application number and the password.");
        }
        Student student = store.student(applicationno);
        if (student == null || !student.password.equals(password)) {
            return error("Invalid application number or password.");
        }
        if (student.deactivated) {
            return error("This account is deactivated.");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, applicationno);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
        log("Logged in " + applicationno);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("applicationno", student.applicationno);
        user.put("firstname", student.personal != null ? text(student.personal, "firstname") : student.firstname);
        user.put("email", text(student.personal, "email"));
        user.put("mobileno", student.mobileno);
        user.put("stphoto", url(base(ex), student.documents.get("photo")));
        user.put("programmetype", Store.name(store.programmes, student.programme));
        user.put("courseCategoryname", Store.name(store.courses, student.course));
        user.put("streamcategory", Store.name(store.streams, student.stream));
        return ok("Login successful", user);
    }

    private Map<String, Object> forgotPassword(JsonObject d) {
        String applicationno = text(d, "username").trim();
        String mobile = text(d, "mobile").trim();
        if (applicationno.isEmpty() || mobile.isEmpty()) {
            return error("Please enter the application number and the mobile number.");
        }
        Student student = store.student(applicationno);
        if (student == null || !student.mobileno.equals(mobile)) {
            return error("The application number and the mobile number do not match.");
        }
        student.resetOtp = newOtp();
        student.resetVerified = false;
        log("OTP " + student.resetOtp + " sent to " + mobile + " for password reset of " + applicationno);
        return ok("OTP sent to " + mobile, reset(student, "OTP sent to " + mobile));
    }

    private Map<String, Object> verifyResetOtp(JsonObject d) {
        Student student = store.studentById(text(d, "empid"));
        if (student == null || student.resetOtp == null) {
            return error("Please ask for a new OTP.");
        }
        if (!student.resetOtp.equals(text(d, "otp").trim())) {
            return error("The OTP is not valid.");
        }
        student.resetVerified = true;
        return ok("OTP verified", reset(student, "OTP verified"));
    }

    private Map<String, Object> updatePassword(JsonObject d) {
        Student student = store.studentById(text(d, "empid"));
        if (student == null || student.resetOtp == null || !student.resetVerified
                || !student.resetOtp.equals(text(d, "otp"))) {
            return error("Please verify the OTP first.");
        }
        String password = text(d, "password");
        if (password.length() <= 4) {
            return error("The password must be longer than 4 characters.");
        }
        student.password = password;
        student.resetOtp = null;
        student.resetVerified = false;
        log("Password changed for " + student.applicationno);
        return ok("Password changed successfully", null);
    }

    private static Map<String, Object> reset(Student student, String msg) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", msg);
        data.put("mobile", student.mobileno);
        data.put("otp", student.resetOtp);
        data.put("empid", String.valueOf(student.id));
        return data;
    }

    private Map<String, Object> deactivate(HttpExchange ex) {
        Student student = loggedIn(ex);
        if (student == null) {
            return error(NO_SESSION);
        }
        if (!student.applicationno.equals(query(ex, "applicationno"))) {
            return error("The application number is not the logged-in student's.");
        }
        student.deactivated = true;
        sessions.values().removeIf(student.applicationno::equals);
        log("Deactivated " + student.applicationno);
        return ok("Account deactivated", null);
    }

    // ---- step 1: personal details ----------------------------------------------------------

    private Map<String, Object> personalDetail(Student student, String base) {
        JsonObject p = student.personal;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", student.id);
        m.put("applicationno", student.applicationno);
        m.put("firstname", p != null ? text(p, "firstname") : student.firstname);
        for (String key : TEXTS) {
            m.put(key, text(p, key));
        }
        for (String key : FLAGS) {
            m.put(key, number(p, key));
        }
        m.put("is_permanentaddress", number(p, "is_permanentaddress"));
        m.put("ca_country", "India");
        m.put("pa_country", "India");
        m.put("ftile", text(p, "ftitle"));
        m.put("isqualifying", number(p, "isqualifying"));
        m.put("isnetqualify", !"false".equals(text(p, "isnetqualify")));
        m.put("previous_qua_id", 0);
        m.put("mobileno", student.mobileno);
        m.put("session", Store.name(store.sessions, student.session));
        m.put("educationtype", student.programme);
        m.put("coursetype", student.course);
        m.put("coursecategoryid", number(student.course));
        m.put("streamCategoryid", number(student.stream));
        m.put("stphoto", url(base, student.documents.get("photo")));
        m.put("stsign", url(base, student.documents.get("sign")));
        m.put("status", 1);
        return m;
    }

    private Map<String, Object> updatePersonal(Student student, JsonObject d) {
        if (student.confirmed) {
            return error(LOCKED);
        }
        String applicationno = text(d, "applicationno");
        if (!applicationno.isEmpty() && !applicationno.equals(student.applicationno)) {
            return error("The application number is not the logged-in student's.");
        }
        for (String[] required : REQUIRED) {
            if (text(d, required[0]).trim().isEmpty()) {
                return error("Please enter " + required[1] + ".");
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setLenient(false);
        try {
            format.parse(text(d, "dob"));
        } catch (ParseException e) {
            return error("Please enter the date of birth as dd/MM/yyyy.");
        }
        if (!GENDERS.containsKey(text(d, "gender"))) {
            return error("Please select a valid gender.");
        }
        if (!BLOOD_GROUPS.containsKey(text(d, "bloodgroup"))) {
            return error("Please select a valid blood group.");
        }
        if (Store.find(store.castes, text(d, "castcategory")) == null) {
            return error("Please select a valid category.");
        }
        String paState = text(d, "pa_state");
        if (Store.find(store.states, text(d, "ca_state")) == null
                || (!paState.isEmpty() && Store.find(store.states, paState) == null)) {
            return error("Please select a valid state.");
        }
        student.personal = d.deepCopy();
        log("Personal details of " + student.applicationno + " saved");
        return ok("Personal details updated successfully", null);
    }

    // ---- step 2: qualifications ------------------------------------------------------------

    private static Qualification findQualification(Student student, String encriptedid) {
        for (Qualification q : student.qualifications) {
            if (encriptedid(q).equals(encriptedid)) {
                return q;
            }
        }
        return null;
    }

    private static String encriptedid(Qualification q) {
        return "q-" + q.id;
    }

    private Map<String, Object> qualificationList(Student student, JsonObject d, String base) {
        String applicationno = text(d, "enapplication");
        if (!applicationno.isEmpty() && !applicationno.equals(student.applicationno)) {
            return error("The application number is not the logged-in student's.");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Qualification q : student.qualifications) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("encriptedid", encriptedid(q));
            m.put("id", String.valueOf(q.id));
            m.put("qualificationtypename", QUALIFICATIONS.get(q.type));
            m.put("board_universityname", q.universityname);
            m.put("rollno", q.rollno);
            m.put("percentage", q.percentage);
            m.put("totaobtaindmasks", q.obtained);
            m.put("totalpapermasks", q.total);
            m.put("passingyear", q.passingyear);
            m.put("registrationno", "");
            m.put("applicationno", student.applicationno);
            m.put("fileurl", url(base, q.file));
            m.put("honourspercentage", "");
            m.put("msg", "");
            m.put("status", true);
            list.add(m);
        }
        return ok("", list);
    }

    private Map<String, Object> qualificationById(Student student, JsonObject d, String base) {
        Qualification q = findQualification(student, text(d, "encriptedid"));
        if (q == null) {
            return error("No such qualification.");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("encriptedid", encriptedid(q));
        m.put("qualicationtype", q.type);
        m.put("qualificationtypename", QUALIFICATIONS.get(q.type));
        m.put("boardtype", q.boardtype);
        m.put("board_universityname", q.universityname);
        m.put("rollno", q.rollno);
        m.put("passingyear", q.passingyear);
        m.put("totaobtaindmasks", q.obtained);
        m.put("totalpapermasks", q.total);
        m.put("percentage", q.percentage);
        m.put("applicationno", student.applicationno);
        m.put("session", number(student.session));
        m.put("fileurl", url(base, q.file));
        m.put("honourspercentage", 0);
        m.put("status", true);
        return ok("", m);
    }

    private Map<String, Object> addQualification(HttpExchange ex, byte[] body, boolean tenth) {
        Student student = loggedIn(ex);
        if (student == null) {
            return error(NO_SESSION);
        }
        if (student.confirmed) {
            return error(LOCKED);
        }
        Map<String, Part> parts = form(ex, body);
        Part dataPart = parts.get("data");
        JsonObject request = dataPart == null ? null : parseObject(dataPart.text());
        JsonElement element = request == null ? null : request.get("data");
        if (element == null || !element.isJsonObject()) {
            return error("The qualification data is missing.");
        }
        JsonObject d = element.getAsJsonObject();
        String type = text(d, "qualicationtype");
        if (!QUALIFICATIONS.containsKey(type) || "1".equals(type) != tenth) {
            return error("Please select a qualification of this form.");
        }
        if (!"1".equals(text(d, "boardtype")) && !"2".equals(text(d, "boardtype"))) {
            return error("Please select a board.");
        }
        if (text(d, "rollno").trim().isEmpty()) {
            return error("Please enter the roll number.");
        }
        if (!text(d, "passingyear").matches("\\d{4}")) {
            return error("Please enter a valid passing year.");
        }
        int obtained;
        int total;
        try {
            obtained = Integer.parseInt(text(d, "papermarksobtain").trim());
            total = Integer.parseInt(text(d, "papertotalmarks").trim());
        } catch (NumberFormatException e) {
            return error("Please enter the marks as whole numbers.");
        }
        if (total <= 0 || obtained < 0 || obtained > total) {
            return error("Please enter valid marks.");
        }
        String id = text(d, "id");
        Part file = parts.get("file");
        boolean hasFile = file != null && file.filename != null && file.content.length > 0;
        Qualification q;
        if (id.isEmpty() || id.equals("0")) {
            if (tenth ? student.has10th() : student.has12th()) {
                return error("The " + (tenth ? "10th" : "12th") + " qualification is already added.");
            }
            if (!hasFile) {
                return error("Please upload the document.");
            }
            q = store.newQualification();
            student.qualifications.add(q);
        } else {
            q = findQualification(student, "q-" + id);
            if (q == null || q.is10th() != tenth) {
                return error("No such qualification.");
            }
        }
        q.type = type;
        q.boardtype = text(d, "boardtype");
        q.universityname = text(d, "universityname");
        q.rollno = text(d, "rollno").trim();
        q.passingyear = text(d, "passingyear");
        q.obtained = String.valueOf(obtained);
        q.total = String.valueOf(total);
        q.percentage = String.format(Locale.US, "%.2f", obtained * 100.0 / total);
        if (hasFile) {
            q.file = store.saveFile(file.filename, file.content);
        }
        log("Qualification " + encriptedid(q) + " of " + student.applicationno + " saved");
        return ok("Qualification saved successfully", null);
    }

    private Map<String, Object> deleteQualification(Student student, JsonObject d) {
        if (student.confirmed) {
            return error(LOCKED);
        }
        Qualification q = findQualification(student, text(d, "encriptedid"));
        if (q == null) {
            return error("No such qualification.");
        }
        student.qualifications.remove(q);
        return ok("Qualification deleted successfully", null);
    }

    // ---- step 3: college choice ------------------------------------------------------------

    private Map<String, Object> college(String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("collegecode", Store.name(store.colleges, id));
        return m;
    }

    /** Colleges of the districts in "districtids" (comma separated; "0" = all). */
    private Map<String, Object> collegeList(JsonObject d) {
        Set<String> districts = new LinkedHashSet<>(Arrays.asList(text(d, "districtids").split("\\s*,\\s*")));
        return ok("", store.colleges.stream()
                .filter(c -> districts.contains("0") || districts.contains(c.district))
                .map(c -> college(c.id))
                .collect(Collectors.toList()));
    }

    private Map<String, Object> deleteChoices(Student student) {
        if (student.confirmed) {
            return error(LOCKED);
        }
        student.choices.clear();
        return ok("Choices deleted", null);
    }

    private Map<String, Object> saveChoices(Student student, JsonObject d) {
        if (student.confirmed) {
            return error(LOCKED);
        }
        List<String> ids = Arrays.stream(text(d, "collegeidlist").split(","))
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        if (ids.isEmpty()) {
            return error("Please select a college.");
        }
        if (ids.size() > 5) {
            return error("At most five colleges can be chosen.");
        }
        if (new LinkedHashSet<>(ids).size() != ids.size()) {
            return error("A college is chosen twice.");
        }
        for (String id : ids) {
            if (Store.find(store.colleges, id) == null) {
                return error("No college " + id + ".");
            }
        }
        student.choices.clear();
        student.choices.addAll(ids);
        log("Choices of " + student.applicationno + ": " + ids);
        return ok("College choices saved successfully", null);
    }

    // ---- step 4: documents -----------------------------------------------------------------

    private Map<String, Object> uploadDocuments(HttpExchange ex, byte[] body) {
        Student student = loggedIn(ex);
        if (student == null) {
            return error(NO_SESSION);
        }
        if (student.confirmed) {
            return error(LOCKED);
        }
        Map<String, Part> parts = form(ex, body);
        int saved = 0;
        for (String name : DOCUMENTS) {
            Part part = parts.get(name);
            if (part != null && part.content.length > 0) {
                student.documents.put(name, store.saveFile(part.filename != null ? part.filename : name, part.content));
                saved++;
            }
        }
        if (saved == 0) {
            return error("Please upload the photo, the signature and both sides of the ID.");
        }
        log(saved + " documents of " + student.applicationno + " saved");
        return ok("Documents uploaded successfully", null);
    }

    // ---- step 5: final confirmation --------------------------------------------------------

    private Map<String, Object> confirmation(Student student, String base) {
        JsonObject p = student.personal;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", student.id);
        b.put("applicationno", student.applicationno);
        b.put("name", fullName(student));
        b.put("session", Store.name(store.sessions, student.session));
        b.put("educationtype", Store.name(store.programmes, student.programme));
        b.put("coursecategory", Store.name(store.courses, student.course));
        b.put("admisitioncategory", Store.name(store.streams, student.stream));
        b.put("dob", text(p, "dob"));
        b.put("mobileno", student.mobileno);
        b.put("email", text(p, "email"));
        b.put("gender", GENDERS.getOrDefault(text(p, "gender"), ""));
        b.put("castcategory", Store.name(store.castes, text(p, "castcategory")));
        b.put("bloodgroup", BLOOD_GROUPS.getOrDefault(text(p, "bloodgroup"), ""));
        b.put("newnationality", NATIONALITIES.getOrDefault(text(p, "nationality"), ""));
        b.put("newreligion", !text(p, "religonother").isEmpty() ? text(p, "religonother")
                : RELIGIONS.getOrDefault(text(p, "religion"), ""));
        b.put("aadharno", text(p, "aadharno"));
        b.put("apaarid", text(p, "apaarid"));
        b.put("ftitle", number(p, "ftitle"));
        b.put("fathertitle", FATHER_TITLES.getOrDefault(text(p, "ftitle"), ""));
        b.put("fathername", text(p, "fathername"));
        b.put("fathermobile", text(p, "fathermobile"));
        b.put("mothername", text(p, "mothername"));
        b.put("currentaddress", text(p, "currentaddress"));
        b.put("ca_pincode", text(p, "ca_pincode"));
        b.put("ca_city", text(p, "ca_city"));
        b.put("ca_state", Store.name(store.states, text(p, "ca_state")));
        b.put("ca_country", "India");
        b.put("pa_address", text(p, "pa_address"));
        b.put("pa_pincode", text(p, "pa_pinCode"));
        b.put("pa_city", text(p, "pa_city"));
        b.put("pa_state", Store.name(store.states, text(p, "pa_state")));
        b.put("pa_country", "India");
        for (String key : FLAGS) {
            b.put(key, number(p, key) != 0);
        }
        b.put("isnetqualify", true);
        b.put("isconfirmation", student.confirmed);
        b.put("status", true);
        b.put("stphoto", url(base, student.documents.get("photo")));
        b.put("stsign", url(base, student.documents.get("sign")));
        b.put("aadhardoc", url(base, student.documents.get("adhar")));
        b.put("aadhardocback", url(base, student.documents.get("adharback")));
        b.put("isfeesubmit", student.feePaid ? "1" : "0");
        b.put("feeininr", store.fee);
        b.put("transactionid", student.transactionId);

        List<Map<String, Object>> choices = new ArrayList<>();
        for (String id : student.choices) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("collegename", Store.name(store.colleges, id));
            c.put("hounors_subject", Store.name(store.streams, student.stream));
            choices.add(c);
        }
        List<Map<String, Object>> qualifications = new ArrayList<>();
        for (Qualification q : student.qualifications) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("qualication", QUALIFICATIONS.get(q.type));
            m.put("board", q.universityname);
            m.put("registrationno", "");
            m.put("rollno", q.rollno);
            m.put("percentage", q.percentage);
            m.put("passingyear", q.passingyear);
            m.put("totaobtaindmasks", q.obtained);
            m.put("totalpapermasks", q.total);
            m.put("documenturl", url(base, q.file));
            qualifications.add(m);
        }
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("id", student.id);
        fee.put("fees", store.fee);
        fee.put("isfeesubmit", student.feePaid ? "1" : "0");
        fee.put("feestatus", student.feePaid ? "Paid" : "Pending");
        fee.put("status", student.feePaid);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("objbasicdetails", b);
        data.put("objchoices", choices);
        data.put("objqualification", qualifications);
        data.put("objintermidataesubjects", new ArrayList<>());
        data.put("objfeesubmit1", fee);
        return data;
    }

    private Map<String, Object> confirm(Student student) {
        if (student.confirmed) {
            return error("The application is already confirmed.");
        }
        for (int step = 1; step <= 4; step++) {
            if (!student.stepComplete(step)) {
                return error("Please complete the " + STEPS[step] + " before the final confirmation.");
            }
        }
        student.confirmed = true;
        log("Application " + student.applicationno + " confirmed");
        return ok("Application confirmed successfully", null);
    }

    // ---- dashboard and fee -----------------------------------------------------------------

    private static Map<String, Object> dashboard(Student student) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean form = true;
        for (int step = 1; step <= 5; step++) {
            form &= student.stepComplete(step);
        }
        m.put("applicationform_complete", form);
        m.put("feepayment_complete", student.stepComplete(6));
        m.put("personaldetatils_complete", student.stepComplete(1));
        m.put("qualification_complete", student.stepComplete(2));
        m.put("collegechoice_complete", student.stepComplete(3));
        m.put("document_complete", student.stepComplete(4));
        m.put("finalconfirmation", student.stepComplete(5));
        return m;
    }

    private Map<String, Object> fees(Student student) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(student.id));
        m.put("studentname", fullName(student));
        m.put("dob", text(student.personal, "dob"));
        m.put("mothername", text(student.personal, "mothername"));
        m.put("session", Store.name(store.sessions, student.session));
        m.put("program", Store.name(store.programmes, student.programme));
        m.put("course", Store.name(store.courses, student.course));
        m.put("isfeesubmit", student.feePaid ? "1" : "0");
        m.put("fees", store.fee);
        m.put("feestatus", student.feePaid ? "Paid" : "Pending");
        m.put("status", student.feePaid);
        m.put("transactionid", student.transactionId);
        m.put("banktrxid", student.bankReference);
        m.put("amount", store.fee);
        m.put("trxdate", student.paidOn);
        m.put("reason", "");
        return m;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", false);
        reply.put("message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", true);
        reply.put("message", message);
        return reply;
    }

    private static List<Map<String, Object>> items(List<Item> list, Predicate<Item> filter) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Item item : list) {
            if (filter.test(item)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", item.id);
                m.put("name", item.name);
                result.add(m);
            }
        }
        return result;
    }

    private String newOtp() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    private String fullName(Student student) {
        if (student.personal == null) {
            return student.firstname;
        }
        return String.join(" ", Arrays.stream(new String[]{text(student.personal, "firstname"),
                        text(student.personal, "middlename"), text(student.personal, "lastname")})
                .map(String::trim).filter(s -> !s.isEmpty()).toArray(String[]::new));
    }

    /** The student of the request's session cookie, or null. */
    private Student loggedIn(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE) && sessions.containsKey(pair[1])) {
                    Student student = store.student(sessions.get(pair[1]));
                    return student == null || student.deactivated ? null : student;
                }
            }
        }
        return null;
    }

    /** The address the client used, for the file URLs of the reply. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host : getDomain();
    }

    private static String url(String base, String path) {
        return path == null ? "" : base + path;
    }

    private static String query(HttpExchange ex, String key) {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(key)) {
                    return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                }
            }
        }
        return "";
    }

    private static JsonObject parseObject(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** A key's value as text: "" when the object or key is missing, null or not a primitive. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static int number(JsonObject o, String key) {
        return number(text(o, key));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A form field: text, or a file with its name. */
    private static class Part {
        final String filename;
        final byte[] content;

        Part(String filename, byte[] content) {
            this.filename = filename;
            this.content = content;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    /** The fields of a multipart/form-data or application/x-www-form-urlencoded body. */
    private static Map<String, Part> form(HttpExchange ex, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return parts;
        }
        if (type.toLowerCase(Locale.US).startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                    parts.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            new Part(null, value.getBytes(StandardCharsets.UTF_8)));
                }
            }
            return parts;
        }
        String boundary = parameter(type, "boundary");
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = null;
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase(Locale.US).startsWith("content-disposition:")) {
                    name = parameter(line, "name");
                    filename = parameter(line, "filename");
                }
            }
            int end = Math.max(headersEnd + 4, next - 2);
            if (name != null) {
                parts.put(name, new Part(filename, Arrays.copyOfRange(body, headersEnd + 4, end)));
            }
            pos = next;
        }
        return parts;
    }

    /** A header parameter such as boundary=... or name="...", or null. */
    private static String parameter(String header, String key) {
        for (String piece : header.split(";")) {
            String[] kv = piece.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(key)) {
                String value = kv[1].trim();
                return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
