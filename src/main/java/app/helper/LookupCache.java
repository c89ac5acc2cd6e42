/*
 * Final helper class with a constructor and no fields.
 */
package app.helper;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class LookupCache {
    public LookupCache() {
        new SparseIntArray();
        new HashMap<>();
    }
}
