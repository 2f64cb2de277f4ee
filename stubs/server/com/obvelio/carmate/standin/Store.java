// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The stand-in's data, in memory: the JSON of stubs/server-data.json as mutable fastjson objects, plus what the
 * endpoints add (orders, papers, exam records, face reports, uploads...). Lists are read with list(name).
 */
public class Store {
    static final String FILE = "stubs/server-data.json";
    JSONObject data;
    final Map<String, byte[]> files = new HashMap<>();
    private int sequence;

    synchronized void load() {
        try {
            String text = new String(java.nio.file.Files.readAllBytes(new File(FILE).toPath()), StandardCharsets.UTF_8);
            data = JSON.parseObject(text, Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + FILE + " (run from the project root)", e);
        }
        files.clear();
        sequence = 0;
    }

    /** A named list of the data (users, plans, orders, examRecords, faceReports...), created when missing. */
    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) data.put(name, list = new JSONArray());
        return list;
    }

    public JSONObject object(String name) {
        JSONObject o = data.getJSONObject(name);
        if (o == null) data.put(name, o = new JSONObject());
        return o;
    }

    /** The first entry of a list whose key equals value (compared as text), or null. */
    public JSONObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (Object o : list(list)) {
            JSONObject item = (JSONObject) o;
            if (Objects.equals(String.valueOf(item.get(key)), String.valueOf(value))) return item;
        }
        return null;
    }

    public JSONObject user(String suId) {
        return find("users", "suId", suId);
    }

    /** The user whose phone or ID card (lower-cased, as the app sends it) is the account. */
    public JSONObject account(String account) {
        for (Object o : list("users")) {
            JSONObject u = (JSONObject) o;
            if (account.equals(u.getString("mobilePhone")) || account.equalsIgnoreCase(String.valueOf(u.getString("idCard")))) return u;
        }
        return null;
    }

    public JSONObject plan(String trainingPlanId) {
        return find("plans", "trainingPlanId", trainingPlanId);
    }

    public JSONObject course(String courseId) {
        return find("courses", "courseId", courseId);
    }

    public JSONObject organization(String soId) {
        return find("organizations", "soId", soId);
    }

    public JSONArray orders() {
        return list("orders");
    }

    public JSONArray examRecords() {
        return list("examRecords");
    }

    /** Base64 of the stored face template of a user, or null (what the face SDK stand-in should hand over). */
    public String faceTemplate(String suId) {
        JSONObject u = user(suId);
        return u == null ? null : u.getString("faceImage");
    }

    /** Bytes of an uploaded file by its path ("/files/..."), or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    synchronized String id(String prefix) {
        return prefix + System.currentTimeMillis() % 100000 + "" + (++sequence);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
