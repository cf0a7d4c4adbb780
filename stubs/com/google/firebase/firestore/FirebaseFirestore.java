// Stands in for Firestore's FirebaseFirestore (firebase-firestore, a server): the data is the JSON file named by the
// system property firestore.file, shaped {"collection": {"docId": {"field": value}}}.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final long POLL_INTERVAL_MS = 1000;

    /**
     * No FirebaseApp is needed here, unlike Firestore, which throws when no default app is
     * initialized.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    interface Read<T> {
        T read() throws FirebaseFirestoreException;
    }

    static <T> Task<T> get(Read<T> read) {
        try {
            return Tasks.forResult(read.read());
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    // A new listener gets the current documents at once, posted to the main thread, then again each time the file has
    // changed (looked at about once a second) until it is removed.
    static <T> ListenerRegistration listen(Read<T> read, EventListener<T> listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable tick = new Runnable() {
            private byte[] seen;

            @Override
            public void run() {
                byte[] now = fileBytes();
                // Any change to the file fires the listener, even outside this collection;
                // Firestore fires only when the results change.
                if (seen == null || !Arrays.equals(seen, now)) {
                    seen = now;
                    T value = null;
                    FirebaseFirestoreException error = null;
                    try {
                        value = read.read();
                    } catch (FirebaseFirestoreException e) {
                        error = e;
                    }
                    listener.onEvent(value, error);
                }
                handler.postDelayed(this, POLL_INTERVAL_MS);
            }
        };
        handler.post(tick);
        return () -> handler.removeCallbacks(tick);
    }

    private static byte[] fileBytes() {
        try {
            return Files.readAllBytes(new File(System.getProperty("firestore.file", "")).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    // The documents of one collection by id, in file order; no file or no such collection gives none.
    static Map<String, Map<String, Object>> documents(String collectionPath) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
        File file = new File(System.getProperty("firestore.file", ""));
        if (!file.isFile()) {
            return documents;
        }
        try {
            JSONObject collection = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .optJSONObject(collectionPath);
            if (collection != null) {
                for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    documents.put(id, fields(collection.getJSONObject(id)));
                }
            }
            return documents;
        } catch (IOException | JSONException e) {
            throw new FirebaseFirestoreException("Cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    private static Map<String, Object> fields(JSONObject object) throws JSONException {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Iterator<String> names = object.keys(); names.hasNext(); ) {
            String name = names.next();
            fields.put(name, value(object.get(name)));
        }
        return fields;
    }

    // As Firestore gives them: integers as Long, other numbers as Double, maps and arrays nested.
    private static Object value(Object value) throws JSONException {
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof JSONObject) {
            return fields((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
