package d.a.e;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {

    public Random a = new Random();

    // Create separate mappings for requestKey -> requestCode and requestCode -> requestKey
    // so that keys can be used to retrieve requestCodes and vice versa to avoid reusing requestCodes
    public final Map<Integer, String> b = new HashMap<>();
    public final Map<String, Integer> c = new HashMap<>();

    public final Map<String, c_3> d = new HashMap<>();

    // Keys whose request codes are kept on unregister until their result arrives
    public ArrayList<String> e = new ArrayList<>();

    public final transient Map<String, b<?>> f = new HashMap<>();

    // Parsed results waiting for a callback
    public final Map<String, Object> g = new HashMap<>();

    // Save parcelable stuff
    public final Bundle h = new Bundle();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = b.get(requestCode);
        if (key == null) {
            return false;
        }
        // With the key no longer in e, a later c(key) frees its request code.
        e.remove(key);

        b<?> callbackAndContract = f.get(key);
        if (callbackAndContract != null) {
            ActivityResultCallback callback = callbackAndContract.a;
            if (callback != null) {
                callback.onActivityResult(callbackAndContract.b.parseResult(resultCode, data));
                return true;
            }
        }
        // No callback yet: keep the raw result until one is registered
        g.remove(key);
        h.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> b(
            final String key,
            ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // A key already registered keeps its request code, so results for requests already sent
        // still find it.
        Integer existing = c.get(key);
        int requestCode;
        if (existing == null) {
            // Pick a random unused request code of at least 0x10000
            int next = this.a.nextInt(2147418112);
            while (true) {
                requestCode = next + 65536;
                if (!b.containsKey(requestCode)) {
                    break;
                }
                next = this.a.nextInt(2147418112);
            }
            b.put(requestCode, key);
            c.put(key, requestCode);
        } else {
            requestCode = existing;
        }
        // Registering again replaces the previous callback and contract for this key.
        f.put(key, new b<>(callback, contract));

        // Stored results are handed to the new callback at once, before this method returns.
        if (g.containsKey(key)) {
            final Object pendingResult = g.get(key);
            g.remove(key);
            callback.onActivityResult((O) pendingResult);
        }

        final ActivityResult pendingResult = (ActivityResult) h.getParcelable(key);
        if (pendingResult != null) {
            h.remove(key);
            callback.onActivityResult(
                    contract.parseResult(pendingResult.getResultCode(), pendingResult.getData()));
        }

        return new ActivityResultLauncher<I>() {
            @Override
            public void a() {
                ActivityResultRegistry.this.c(key);
            }
        };
    }

    public final void c(String key) {
        // Keys still in e keep their request-code mapping, so a late result can be matched.
        // Callbacks and stored results are dropped either way.
        if (!e.contains(key)) {
            Integer removed = c.remove(key);
            if (removed != null) {
                b.remove(removed);
            }
        }

        f.remove(key);
        if (g.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + g.get(key));
            g.remove(key);
        }
        if (h.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + String.valueOf(h.getParcelable(key)));
            h.remove(key);
        }
        // Nothing is ever stored in this map, so an entry here is an error
        if (d.get(key) != null) {
            throw null;
        }
    }

    public static class c_3 {}

    /**
     * Callback and contract holder
     */
    public static class b<O> {
        public final ActivityResultCallback<O> a;
        public final ActivityResultContract<?, O> b;

        public b(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            a = callback;
            b = contract;
        }
    }
}
