/*
 * Checks how ActivityResultRegistry maps keys to request codes, passes results to callbacks, and
 * handles results that arrive after unregister. A bare anonymous subclass is enough, since no
 * launch is made and results go straight to dispatchResult. The contract turns a result into
 * code:action, so each delivered result can be matched as a string in received.
 */
package d.a.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {

    private final ActivityResultRegistry registry = new ActivityResultRegistry() { };
    private final List<String> received = new ArrayList<>();
    /**
     * Example: result code 7 with an Intent whose action is done parses to 7:done.
     */
    private final ActivityResultContract<Void, String> contract = new ActivityResultContract<Void, String>() {
        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent();
        }

        @Override
        public String parseResult(int resultCode, Intent data) {
            return resultCode + ":" + data.getAction();
        }
    };

    private ActivityResultLauncher<Void> register(String key) {
        return registry.register(key, contract, received::add);
    }

    @Test
    public void registeredCallbackGetsParsedResult() {
        register("pick");
        int code = registry.keyToRequestCode.get("pick");
        // Codes are 0x10000 or above, and registering the same key again keeps the code it already
        // had.
        assertTrue(code >= 0x10000);
        register("pick");
        assertEquals(code, (int) registry.keyToRequestCode.get("pick"));

        assertTrue(registry.dispatchResult(code, 7, new Intent("done")));
        assertEquals(List.of("7:done"), received);
        // A code that no key holds is reported as not handled.
        assertFalse(registry.dispatchResult(code + 1, 7, new Intent("done")));
    }

    @Test
    public void unregisterFreesCodeUnlessLaunchedAndKeepsLateResultForNextCallback() {
        ActivityResultLauncher<Void> launcher = register("pick");
        int code = registry.keyToRequestCode.get("pick");
        // With no launch pending, unregister drops the key's code, so a result for it is not
        // handled.
        launcher.unregister();
        assertFalse(registry.dispatchResult(code, 1, new Intent("x")));

        launcher = register("open");
        code = registry.keyToRequestCode.get("open");
        // Marking the key as awaiting a result, as a launch would, keeps its code through
        // unregister.
        registry.keysAwaitingResult.add("open");
        launcher.unregister();
        // The late result is accepted with no callback to take it, then reaches the callback
        // registered next under the same key.
        assertTrue(registry.dispatchResult(code, 2, new Intent("late")));
        register("open");
        assertEquals(List.of("2:late"), received);
    }
}
