/*
 * Part of the stand-in for the admission server that the app talks to (the real server is not
 * part of this project). The store keeps the seed look-up lists and the students with their
 * application data, in memory only.
 */
package com.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory data of the stand-in server. Every public method locks the store, as the server does
 * around each call, so tests may use it while the server runs.
 * <p>
 * Application steps: 1 personal details, 2 qualifications, 3 college choice, 4 documents,
 * 5 final confirmation, 6 screening fee.
 */
public class Store {

    /** A seed list entry; the parent ids are set only where the list has them. */
    static class Item {
        String id;
        String name;
        String session;
        String programme;
        String course;
        String district;
    }

    /** The shape of seed.json. */
    static class Seed {
        String fee;
        List<Item> sessions;
        List<Item> programmes;
        List<Item> courses;
        List<Item> streams;
        List<Item> states;
        List<Item> castes;
        List<Item> colleges;
        List<SeedStudent> students;
    }

    static class SeedStudent {
        String applicationno;
        String password;
        String mobileno;
        String firstname;
        String session;
        String programme;
        String course;
        String stream;
    }

    static class Qualification {
        int id;
        /** "1" 10th, "2".."4" 12th (arts, science, commerce), as ListUtils numbers them. */
        String type;
        String boardtype;
        String universityname;
        String rollno;
        String passingyear;
        String percentage;
        String obtained;
        String total;
        /** Server path of the document, e.g. "/files/3-doc.jpg". */
        String file;

        boolean is10th() {
            return "1".equals(type);
        }
    }

    /** A student and the application data the server holds for them. */
    public static class Student {
        final int id;
        final String applicationno;
        String password;
        final String mobileno;
        final String firstname;
        final String session;
        final String programme;
        final String course;
        final String stream;
        /** The last accepted "student_Personalupdate" data, null before the first one. */
        JsonObject personal;
        final List<Qualification> qualifications = new ArrayList<>();
        /** Chosen college ids in the order of choice. */
        final List<String> choices = new ArrayList<>();
        /** Uploaded documents: part name (photo, sign, adhar, adharback) to server path. */
        final Map<String, String> documents = new LinkedHashMap<>();
        /** Steps marked complete by test code, index 1..6. */
        final boolean[] marked = new boolean[7];
        boolean confirmed;
        boolean feePaid;
        String transactionId = "";
        String bankReference = "";
        String paidOn = "";
        /** Forgot-password OTP while a reset is under way, and whether it was verified. */
        String resetOtp;
        boolean resetVerified;
        boolean deactivated;

        Student(int id, String applicationno, String password, String mobileno, String firstname,
                String session, String programme, String course, String stream) {
            this.id = id;
            this.applicationno = applicationno;
            this.password = password;
            this.mobileno = mobileno;
            this.firstname = firstname;
            this.session = session;
            this.programme = programme;
            this.course = course;
            this.stream = stream;
        }

        public String getApplicationno() {
            return applicationno;
        }

        public String getPassword() {
            return password;
        }

        public String getMobileno() {
            return mobileno;
        }

        boolean has10th() {
            return qualifications.stream().anyMatch(Qualification::is10th);
        }

        boolean has12th() {
            return qualifications.stream().anyMatch(q -> !q.is10th());
        }

        /** Whether a step (1..6) is complete, from the stored data or a test's mark. */
        boolean stepComplete(int step) {
            switch (step) {
                case 1:
                    return marked[1] || personal != null;
                case 2:
                    return marked[2] || (has10th() && has12th());
                case 3:
                    return marked[3] || !choices.isEmpty();
                case 4:
                    return marked[4] || documents.size() == 4;
                case 5:
                    return confirmed;
                case 6:
                    return feePaid;
                default:
                    throw new IllegalArgumentException("No step " + step);
            }
        }
    }

    final String fee;
    final List<Item> sessions;
    final List<Item> programmes;
    final List<Item> courses;
    final List<Item> streams;
    final List<Item> states;
    final List<Item> castes;
    final List<Item> colleges;
    private final Map<String, Student> students = new LinkedHashMap<>();
    /** Uploaded files by name, served at /files/NAME. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextStudentId = 1;
    private int nextQualificationId = 1;
    private int nextFileId = 1;
    private long nextApplicationNo = 24000000001L;

    Store(Seed seed) {
        fee = seed.fee;
        sessions = seed.sessions;
        programmes = seed.programmes;
        courses = seed.courses;
        streams = seed.streams;
        states = seed.states;
        castes = seed.castes;
        colleges = seed.colleges;
        for (SeedStudent s : seed.students) {
            addStudent(s.applicationno, s.password, s.mobileno, s.firstname, s.session, s.programme,
                    s.course, s.stream);
        }
    }

    /** Loads seed.json from the class path, next to this class. */
    static Store fromSeed() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path next to " + Store.class.getName());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(reader, Seed.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json cannot be read", e);
        }
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The student with this application number, or null. */
    public synchronized Student student(String applicationno) {
        return students.get(applicationno);
    }

    /** Whether step 1..6 of the student's application is complete. */
    public synchronized boolean isStepComplete(String applicationno, int step) {
        return require(applicationno).stepComplete(step);
    }

    /** The student's uploaded documents: part name (photo, sign, adhar, adharback) to server path. */
    public synchronized Map<String, String> documents(String applicationno) {
        return new LinkedHashMap<>(require(applicationno).documents);
    }

    /**
     * Marks step 1..5 complete for the student; step 5 confirms the application. A fee is never
     * paid here: only test code may set it paid.
     */
    public synchronized void markStepComplete(String applicationno, int step) {
        if (step < 1 || step > 5) {
            throw new IllegalArgumentException("No step " + step);
        }
        Student student = require(applicationno);
        student.marked[step] = true;
        if (step == 5) {
            student.confirmed = true;
        }
    }

    /** Sets the student's password (a test that resets it puts the seed one back). */
    public synchronized void setPassword(String applicationno, String password) {
        require(applicationno).password = password;
    }

    private Student require(String applicationno) {
        Student student = students.get(applicationno);
        if (student == null) {
            throw new IllegalArgumentException("No student " + applicationno);
        }
        return student;
    }

    // ---- for the server ------------------------------------------------------------------------

    public synchronized Student addStudent(String applicationno, String password, String mobileno, String firstname,
                                           String session, String programme, String course, String stream) {
        if (applicationno == null) {
            do {
                applicationno = String.valueOf(nextApplicationNo++);
            } while (students.containsKey(applicationno));
        }
        Student student = new Student(nextStudentId++, applicationno, password, mobileno, firstname,
                session, programme, course, stream);
        students.put(applicationno, student);
        return student;
    }

    synchronized Student studentById(String id) {
        for (Student student : students.values()) {
            if (String.valueOf(student.id).equals(id)) {
                return student;
            }
        }
        return null;
    }

    synchronized boolean mobileUsed(String mobileno) {
        return students.values().stream().anyMatch(s -> s.mobileno.equals(mobileno));
    }

    synchronized Qualification newQualification() {
        Qualification q = new Qualification();
        q.id = nextQualificationId++;
        return q;
    }

    /** Keeps an uploaded file and returns its server path. */
    public synchronized String saveFile(String originalName, byte[] content) {
        String safe = originalName == null ? "file" : originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (nextFileId++) + "-" + safe;
        files.put(name, content);
        return "/files/" + name;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    static Item find(List<Item> list, String id) {
        for (Item item : list) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    static String name(List<Item> list, String id) {
        Item item = find(list, id);
        return item == null ? "" : item.name;
    }
}
