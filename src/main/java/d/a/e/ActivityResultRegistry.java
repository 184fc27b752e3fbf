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

/**
 * Maps string keys to request codes and callbacks; a result for a key with no callback is stored
 * until one registers.
 */
public abstract class ActivityResultRegistry {

    public Random random = new Random();

    // Create separate mappings for requestKey -> requestCode and requestCode -> requestKey
    // so that keys can be used to retrieve requestCodes and vice versa to avoid reusing requestCodes
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final Map<String, Integer> keyToRequestCode = new HashMap<>();

    public final Map<String, c_3> d = new HashMap<>();

    // Keys whose request codes are kept on unregister until their result arrives
    public ArrayList<String> keysAwaitingResult = new ArrayList<>();

    public final transient Map<String, CallbackAndContract<?>> keyToCallback = new HashMap<>();

    // Parsed results waiting for a callback
    public final Map<String, Object> parsedPendingResults = new HashMap<>();

    // Save parcelable stuff
    public final Bundle pendingResults = new Bundle();

    /**
     * Returns false only when the code is not mapped: it was never issued here, or unregister has
     * freed it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        // With the key no longer awaiting a result, a later unregister(key) frees its request code.
        keysAwaitingResult.remove(key);

        CallbackAndContract<?> callbackAndContract = keyToCallback.get(key);
        if (callbackAndContract != null) {
            ActivityResultCallback callback = callbackAndContract.callback;
            if (callback != null) {
                // With a callback present, the result is parsed and delivered now, and nothing is
                // stored.
                callback.onActivityResult(callbackAndContract.contract.parseResult(resultCode, data));
                return true;
            }
        }
        // No callback yet: keep the raw result until one is registered
        parsedPendingResults.remove(key);
        // A later result replaces one already stored for the key, and any parsed one is dropped,
        // so register delivers only the newest.
        pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> register(
            final String key,
            ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // A key already registered keeps its request code, so results for requests already sent
        // still find it.
        Integer existing = keyToRequestCode.get(key);
        int requestCode;
        if (existing == null) {
            // Pick a random unused request code of at least 0x10000
            int next = this.random.nextInt(2147418112);
            while (true) {
                // nextInt gives 0 to 2147418111, so codes run from 65536 to 2147483647
                // (Integer.MAX_VALUE) and the sum never overflows. A taken code is redrawn.
                requestCode = next + 65536;
                if (!requestCodeToKey.containsKey(requestCode)) {
                    break;
                }
                next = this.random.nextInt(2147418112);
            }
            // Both maps are written together so each stays the exact inverse of the other.
            requestCodeToKey.put(requestCode, key);
            keyToRequestCode.put(key, requestCode);
        } else {
            requestCode = existing;
        }
        // Registering again replaces the previous callback and contract for this key.
        keyToCallback.put(key, new CallbackAndContract<>(callback, contract));

        // Stored results are handed to the new callback at once, before this method returns.
        if (parsedPendingResults.containsKey(key)) {
            // containsKey rather than a null check on get, so a stored null is still delivered.
            // Parsed results go out before raw ones.
            final Object pendingResult = parsedPendingResults.get(key);
            parsedPendingResults.remove(key);
            callback.onActivityResult((O) pendingResult);
        }

        // A raw result is parsed with the contract just registered, not the one in force when it
        // arrived.
        final ActivityResult pendingResult = pendingResults.getParcelable(key);
        if (pendingResult != null) {
            pendingResults.remove(key);
            callback.onActivityResult(
                    contract.parseResult(pendingResult.getResultCode(), pendingResult.getData()));
        }

        // The launcher can only unregister. A second call finds nothing left to remove.
        return new ActivityResultLauncher<I>() {
            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    public final void unregister(String key) {
        // Keys still awaiting a result keep their request-code mapping, so a late result can be
        // matched.
        // Callbacks and stored results are dropped either way.
        if (!keysAwaitingResult.contains(key)) {
            // Removing from both maps keeps them inverse; an unknown key leaves both unchanged.
            Integer removed = keyToRequestCode.remove(key);
            if (removed != null) {
                requestCodeToKey.remove(removed);
            }
        }

        keyToCallback.remove(key);
        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + parsedPendingResults.get(key));
            parsedPendingResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": "
                    + String.valueOf(pendingResults.getParcelable(key)));
            pendingResults.remove(key);
        }
        // Nothing is ever stored in this map, so an entry here is an error
        if (d.get(key) != null) {
            // throw null raises a NullPointerException.
            throw null;
        }
    }

    public static class c_3 {}

    /**
     * Callback and contract holder
     */
    public static class CallbackAndContract<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
